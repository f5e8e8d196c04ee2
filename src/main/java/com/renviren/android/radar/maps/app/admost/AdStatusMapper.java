/*
 * Picks the analytics event for a full-screen ad's loaded, error or displayed outcome from its
 * placement string, and returns fixed events for native and banner ads. The three placement
 * methods share the same rules. Null, empty, the listed interstitial, tutorial and rewarded
 * placements, and any unrecognised placement give the interstitial event. "app_open_ad_resume"
 * gives the on-resume app-open event. "app_open_ad_start" and "inters_start" give the start
 * app-open event.
 */
package com.renviren.android.radar.maps.app.admost;

import app.ads.FirebaseEventTracker.AdEvent;

public class AdStatusMapper {
    public static AdEvent getLoadedStatus(String placement) {
        // The null check has to come first, because the later equals calls on placement would
        // throw on null. For example, "inters_start" skips this branch and returns the start
        // app-open event.
        if (placement == null || placement.isEmpty() || placement.equals("inters_lib")
                || placement.equals("inters_main") || placement.equals("inters_tut") || placement.equals("app_open_ad_tut") || placement.equals("rewarded")) {
            return AdEvent.AD_LOADED_INTERS;
        }
        if (placement.equals("app_open_ad_resume")) return AdEvent.AD_LOADED_APP_OPEN_ONRESUME;
        if (placement.equals("app_open_ad_start") || placement.equals("inters_start")) return AdEvent.AD_LOADED_APP_OPEN_START;
        // Any placement not matched above, such as an unknown string, falls back to the
        // interstitial event.
        return AdEvent.AD_LOADED_INTERS;
    }
    public static AdEvent getErrorStatus(String placement) {
        if (placement == null || placement.isEmpty() || placement.equals("inters_lib")
                || placement.equals("inters_main") || placement.equals("inters_tut") || placement.equals("app_open_ad_tut") || placement.equals("rewarded")) {
            return AdEvent.AD_ERROR_INTERS;
        }
        if (placement.equals("app_open_ad_resume")) return AdEvent.AD_ERROR_APP_OPEN_ONRESUME;
        if (placement.equals("app_open_ad_start") || placement.equals("inters_start")) return AdEvent.AD_ERROR_APP_OPEN_START;
        return AdEvent.AD_ERROR_INTERS;
    }
    /**
     * Uses the same placement rules as getLoadedStatus, so a new placement must be added to all
     * three methods to keep their events consistent.
     */
    public static AdEvent getDisplayedStatus(String placement) {
        if (placement == null || placement.isEmpty() || placement.equals("inters_lib")
                || placement.equals("inters_main") || placement.equals("inters_tut") || placement.equals("app_open_ad_tut") || placement.equals("rewarded")) {
            return AdEvent.AD_DISPLAYED_INTERS;
        }
        if (placement.equals("app_open_ad_resume")) return AdEvent.AD_DISPLAYED_APP_OPEN_ONRESUME;
        if (placement.equals("app_open_ad_start") || placement.equals("inters_start")) return AdEvent.AD_DISPLAYED_APP_OPEN_START;
        return AdEvent.AD_DISPLAYED_INTERS;
    }
    public static AdEvent getNativeLoadedStatus() {
        return AdEvent.AD_LOADED_NATIVE;
    }
    public static AdEvent getBannerLoadedStatus() {
        return AdEvent.AD_LOADED_BANNER;
    }
    public static AdEvent getNativeErrorStatus() {
        return AdEvent.AD_ERROR_NATIVE;
    }
    public static AdEvent getBannerErrorStatus() {
        return AdEvent.AD_ERROR_BANNER;
    }
}
