/*
 * Sends named ad and remote-config events to Firebase Analytics. Each event carries one long
 * parameter, "time2", which holds the caller's delay clamped to 0–120000 milliseconds. AdEvent
 * maps each constant to the event name that is logged. sendEvent resolves that name, clamps the
 * value, writes a debug log line and passes both to the FirebaseAnalytics instance for the
 * context.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventTracker {

	private static final String TAG = "MYM_Firebase_Event";

	public enum AdEvent {
		// Interstitial
		AD_ERROR_INTERS("Ad_Error_inters"),
		AD_LOADED_INTERS("Ad_Loaded_inters"),
		AD_DISPLAYED_INTERS("Ad_Displayed_inters"),

		// App Open On Resume
		AD_ERROR_APP_OPEN_ONRESUME("Ad_Error_app_open_onresume"),
		AD_LOADED_APP_OPEN_ONRESUME("Ad_Loaded_app_open_onresume"),
		AD_DISPLAYED_APP_OPEN_ONRESUME("Ad_Displayed_app_open_onresume"),

		// App Open On Start
		AD_ERROR_APP_OPEN_START("Ad_Error_app_open_start"),
		AD_LOADED_APP_OPEN_START("Ad_Loaded_app_open_start"),
		AD_DISPLAYED_APP_OPEN_START("Ad_Displayed_app_open_start"),

		// Banner
		AD_ERROR_BANNER("Ad_Error_banner"),
		AD_LOADED_BANNER("Ad_Loaded_banner"),

		// Native
		AD_ERROR_NATIVE("Ad_Error_native"),
		AD_LOADED_NATIVE("Ad_Loaded_native"),

		// Remote Config Loading
		REMOTE_CONFIG_LOADED("Remote_Config_Loaded"),
		REMOTE_CONFIG_NOT_LOADED("Remote_Config_Not_Loaded");

		private final String eventName;

		AdEvent(String eventName) {
			this.eventName = eventName;
		}

		public String getEventName() {
			return eventName;
		}
	}

	/**
	 * Negative values become 0 and values above 120000 become 120000. For example, -5 gives 0,
	 * 3000 stays 3000 and 500000 gives 120000.
	 */
	public static long clampDelay(long delay) {
		long normalized = delay < 0 ? 0 : delay;
		return normalized > 120000 ? 120000 : normalized;
	}

	public static void sendEvent(Context context, AdEvent event, long delayMillis) {
		// An invalid context or a null event is dropped silently, so nothing is logged or sent.
		if (ViewUtils.isContextInvalid(context)) {
			return;
		}
		if (event == null) {
			return;
		}

		Bundle bundle = new Bundle();
		long normalizedTime = clampDelay(delayMillis);
		// The clamped value, not the raw delay, is what both the bundle and the log line report.
		bundle.putLong("time2", normalizedTime);

		String eventName = event.getEventName();
		Log.d(TAG, eventName + " firebase event send...time2: " + normalizedTime);
		FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
	}
}
