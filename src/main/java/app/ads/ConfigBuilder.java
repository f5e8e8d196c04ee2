/*
 * Wraps a PickerSession made from the activity: options, auto-close and the intent go straight to
 * the session as they are set, while the listener and callback are held here until build passes
 * them on.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * 方便快捷构建Picker的builder
 */

public class ConfigBuilder {

	private PickerSession picker;
	private PickerSession.PickerListener listener;
	private PickerSession.PickerCallback callback;
	private Intent intent;

	public ConfigBuilder(Activity context) {
		picker = new PickerSession(context);
	}

	public ConfigBuilder addOption(PickerOption option) {
		picker.addOption(option);
		return this;
	}

	public PickerSession build(){
		// The listener and callback are read only here, so setting them after build does not
		// change the returned session. The middle argument is always null.
		return picker.build(listener, null, callback);
	}

	public ConfigBuilder disableAutoClose() {
		picker.autoClose = false;
		return this;
	}

	public ConfigBuilder setCallback(PickerSession.PickerCallback callback) {
		this.callback = callback;

		return this;
	}

	public ConfigBuilder setListener(PickerSession.PickerListener listener) {
		this.listener = listener;

		return this;
	}

	public ConfigBuilder setIntent(Intent intent) {
		this.intent = intent;
		picker.setIntent(intent);

		return this;
	}
}
