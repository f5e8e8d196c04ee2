/*
 * Base for native ad loaders that render an ad view into a caller's vertical LinearLayout, wrapped
 * in an outer layout with optional top and bottom dividers. Subclasses supply the ad through
 * setAdView, which calls loadInto again with the stored container. loadInto switches to the given
 * activity and rebuilds the layout, and onLoadFailed hides the container. Whether anything shows
 * depends on isEnabled, which combines per-unit and global FeatureFlags with a ListenerRegistry
 * block. A lifecycle callback on the activity's application is removed when that activity is
 * destroyed or replaced through updateActivity.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.renviren.android.radar.maps.app.base.R;

import app.config.FeatureFlags;
import app.listeners.ListenerRegistry;

/**
 * L is meant to be the concrete subclass, returned by setLoadListener so that calls can chain.
 */
public abstract class NativeAdLoader<L extends NativeAdLoader> {

	public static final int primaryColor = R.color.colorPrimary;
	private final String adTag;
	/**
	 * Only onActivityDestroyed does anything: it unregisters this callback when the destroyed
	 * activity is the one this loader currently holds.
	 */
	private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
		@Override
		public void onActivityDestroyed(Activity activity) {
			if (isSameActivity(activity)) {
				activity.getApplication().unregisterActivityLifecycleCallbacks(this);
			}
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

		}

		@Override
		public void onActivityStarted(Activity activity) {

		}

		@Override
		public void onActivityResumed(Activity activity) {

		}

		@Override
		public void onActivityPaused(Activity activity) {

		}

		@Override
		public void onActivityStopped(Activity activity) {

		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}
	};
	protected int placeholderBackground = android.R.color.transparent;

	protected int loadingBackground = android.R.color.transparent;

	protected int textColor = android.R.color.black;

	protected float elevation = 0f;
	protected int strokeWidth = 0;
	protected int[] sizes;
	protected Activity activity;
	private AdLoadListener listener;
	private int extraHeight = 0;
	private String logTag = "MYM_NativeLoader";
	private String adUnitId;
	private Integer topDividerHeight;
	private Integer topDividerColor;
	private Integer bottomDividerHeight;
	private Integer bottomDividerColor;
	protected LinearLayout container;
	/**
	 * Applied to the container in loadInto and to the inner ad layout in styleLayout.
	 */
	private int gravity = Gravity.BOTTOM;

	private int marginDp = 0;
	protected int spacing = 0;

	/**
	 * Set by onLoadFailed. While no ad view exists, it makes renderPlaceholder hide the container.
	 */
	protected boolean loadFailed;
	private View adView;

	public NativeAdLoader(Activity context, String tag, LinearLayout container, String adUnitId) {
		// FeatureFlags is set up from the activity before this loader reads any flag.
		FeatureFlags.init(context);

		activity = context;
		adTag = tag;
		this.adUnitId = adUnitId;
		this.container = container;

		// Check for invalid logging tag.
		logTag = logTag.substring(0, Math.min(23, logTag.length()));

		// Unregistered when this activity is destroyed, or in updateActivity when it is replaced.
		activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
	}

	private void addDivider(Integer topDividerHeight, Integer topDividerColor,
							LinearLayout container) {
		// A divider is added only when both height and color are given; if either is null, it is
		// skipped.
		if (topDividerColor == null || topDividerHeight == null) {
			return;
		}

		LinearLayout topDivider = new LinearLayout(getActivity());

		// The height is given in dp, converted to pixels and truncated to int. The width -1 is
		// MATCH_PARENT.
		float pixels = ViewUtils.dpToPx(getActivity(), topDividerHeight);

		topDivider.setLayoutParams(new LinearLayout.LayoutParams(
				-1, (int) pixels));

		topDivider.setOrientation(LinearLayout.VERTICAL);
		topDivider.setBackgroundColor(ContextCompat.getColor(getActivity(), topDividerColor));

		container.addView(topDivider);
	}

	private LinearLayout newContainerLayout() {
		LinearLayout layout = new LinearLayout(getActivity());
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
		layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		layout.setOrientation(LinearLayout.VERTICAL);

		return layout;
	}

	private String getAdTag() {
		return adTag;
	}

	private void hideContainer() {
		if (container == null) {
			return;
		}

		// On the main thread the view is hidden directly. From any other thread the change is
		// posted to the UI thread, and it is dropped if the activity is null or finishing.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			container.setVisibility(View.GONE);
		} else if (!(getActivity() == null || getActivity().isFinishing())) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					container.setVisibility(View.GONE);
				}
			});
		}
	}

	private boolean isSameActivity(Activity activity) {
		// Compares instances, so a recreated activity of the same class counts as a new one.
		return activity == getActivity();
	}

	private void renderPlaceholder() {
		Log.d(logTag, "loadPlaceholder");
		// Renders when an ad view exists or no failure has been recorded, and the ad is enabled.
		// For example, loadFailed true with a null adView hides the container instead.
		if ((adView != null || !loadFailed) && isEnabled()) {
			container.setVisibility(View.VISIBLE);

			LinearLayout outerContainer = null;
			// The outer wrapper is created once and reused as child 0 on later calls, so its
			// height is set only when it is created.
			if (container.getChildCount() == 0) {
				outerContainer = newContainerLayout();

				if (!isEnabled()) {
					Log.i(logTag, getAdTag() + ": not enabled"); //$non-NLS-1$
					hideContainer();
				} else {
					applyHeight(activity, outerContainer, getExtraHeight());
				}

				container.addView(outerContainer);
			} else {
				outerContainer = (LinearLayout) container.getChildAt(0);
			}

			// Clearing the wrapper on each call keeps dividers and inner layouts from piling up
			// across repeated loadInto calls.
			outerContainer.removeAllViews();

			LinearLayout layout = newContainerLayout();

			if (this.marginDp > 0) {
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
				int pixels = (int) ViewUtils.dpToPx(activity, marginDp);
				lp.setMargins(pixels, pixels, pixels, pixels);
				layout.setLayoutParams(lp);
			}


			// The order of these adds places the top divider, the ad layout and the bottom divider
			// from top to bottom.
			addDivider(topDividerHeight, topDividerColor, outerContainer);

			outerContainer.addView(layout);

			addDivider(bottomDividerHeight, bottomDividerColor, outerContainer);

			if (adView != null) {
				// A view can have only one parent, so the ad view is detached from its previous
				// layout before being added here.
				if (adView.getParent() != null)
					((ViewGroup) adView.getParent()).removeView(adView);

				layout.addView(adView);

				styleLayout(layout);

				Log.d(logTag, getAdTag() + ": moved"); //$non-NLS-1$
			}
		} else {
			hideContainer();
		}
	}

	/**
	 * Replaces any params set earlier, including margins, with MATCH_PARENT by WRAP_CONTENT, then
	 * applies the gravity.
	 */
	private void styleLayout(LinearLayout layout) {
		layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

		layout.setGravity(gravity);
	}

	private void applyHeight(Activity activity, LinearLayout container, int heightWithoutDivider) {
		// Negative heights such as -1 or -2 are layout constants and pass through unchanged.
		// Otherwise both divider heights are added; for example, 100 with dividers of 2 and 3
		// gives 105.
		int height = heightWithoutDivider < 0 ? heightWithoutDivider :
				heightWithoutDivider + valueOrZero(bottomDividerHeight) + valueOrZero(topDividerHeight);

		container.setLayoutParams(
				new LinearLayout.LayoutParams(
						-1, height
				));
	}

	protected boolean isAdsDisabled() {
		return FeatureFlags.areAdsDisabled();
	}

	public L setLoadListener(AdLoadListener listener) {
		this.listener = listener;

		// Unchecked cast; it is correct only when L is the subclass's own type.
		return (L) this;
	}

	public void loadInto(Activity activity, LinearLayout layout) {
		// An invalid activity or a null layout returns before any state changes.
		if (ViewUtils.isActivityInvalid(activity)) {
			return;
		}

		if (layout == null) {
			return;
		}

		this.container = layout;
		this.container.setOrientation(LinearLayout.VERTICAL);
		this.container.setGravity(gravity);

		// The activity switch happens before rendering, so the new views are built with the new
		// activity.
		updateActivity(activity);
		renderPlaceholder();
	}

	protected void onLoadSuccess(String id) {
	}

	protected void onLoadFailed(String message) {
		Log.e(logTag, getAdTag() + ": " + message);
		// The flag stays set, so renderPlaceholder keeps hiding the container until setAdView
		// supplies a view.
		loadFailed = true;
		hideContainer();
	}

	protected Activity getActivity() {
		return activity;
	}

	public int valueOrZero(Integer num) {
		return num == null ? 0 : num;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	protected int getExtraHeight() {
		return extraHeight;
	}

	/**
	 * The event name is the ad tag, plus "_" and subEventName when that is given; tag "home" with
	 * "loaded" gives "home_loaded". Delivery runs on the UI thread, and nothing happens without a
	 * listener.
	 */
	protected void reportEvent(final String subEventName, final Double value) {
		if (listener == null) {
			return;
		}

		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String eventName = getAdTag();
				if (subEventName != null) {
					eventName += "_" + subEventName;
				}

				listener.onEvent(eventName, value);
			}
		});
	}

	/**
	 * A new ad view is rendered at once if a container exists; otherwise it waits for loadInto.
	 */
	protected void setAdView(View adView) {
		this.adView = adView;

		if (this.container == null) {
			return;
		}

		loadInto(activity, this.container);
	}

	protected final boolean isEnabled() {
		// The ad is enabled when the unit's config or the global flag allows it.
		// enabledByListenerRegistry holds blocksAds, and when true it disables the ad regardless
		// of the other two.
		boolean enabledForAdUnits = FeatureFlags.hasAdUnitConfig() && FeatureFlags.getAdUnitConfig().isEnabled(this.adUnitId);
		boolean enabledGlobally = FeatureFlags.isEnabledGlobally();
		boolean enabledByListenerRegistry = ListenerRegistry.INSTANCE.blocksAds();

		if ((!enabledForAdUnits && !enabledGlobally) || enabledByListenerRegistry) {
			Log.d(this.logTag, getAdTag() + ": not enabled"); //$non-NLS-1$
		}

		return (enabledForAdUnits || enabledGlobally) && !enabledByListenerRegistry;
	}

	protected void logError(String value) {
		Log.e(logTag, getAdTag() + ": " + value);
	}

	protected void logVerbose(String value) {
		Log.v(logTag, getAdTag() + ": " + value);
	}

	protected void updateActivity(Activity activity) {
		// The same activity keeps the current registration; otherwise the lifecycle callbacks move
		// to the new activity's application.
		if (isSameActivity(activity)) {
			return;
		}

		// This is null only if no activity was ever set. Otherwise the old registration is
		// removed, so the loader keeps one registration at a time.
		if (this.activity != null) {
			this.activity.getApplication().unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
		}

		this.activity = activity;
		this.activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
	}

	protected void logEvent(FirebaseEventTracker.AdEvent event, long timeMillis) {
		FirebaseEventTracker.sendEvent(getActivity(), event, timeMillis);
	}

	protected void setExtraHeight(int extraHeight) {
		this.extraHeight = extraHeight;
	}

	/**
	 * Receives names built by reportEvent, with an optional value, on the UI thread.
	 */
	public interface AdLoadListener {

		void onEvent(String eventName, Double time);
	}
}
