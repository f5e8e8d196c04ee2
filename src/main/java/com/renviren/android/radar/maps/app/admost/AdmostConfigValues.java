/*
 * Serves feature-flag lookups from AdMost remote config, falling back to the parent class's value
 * for the same key when AdMost has none. Each lookup logs the key before reading.
 */
package com.renviren.android.radar.maps.app.admost;

import admost.sdk.base.AdMostRemoteConfig;

import android.util.Log;

import androidx.annotation.NonNull;

import config.FeatureFlags;

public class AdmostConfigValues extends FeatureFlags.DefaultRemoteConfig {
    @Override
    public long getLong2(@NonNull String key) {
        Log.d("RemoteConfigHelper", "checkedFromAdmost: " + key);
        // The parent's value is computed before the AdMost call because it is the default
        // argument, so the parent lookup runs even when AdMost holds a value.
        return AdMostRemoteConfig.getInstance().getLong(key,
                super.getLong2(key));
    }

    @Override
    public boolean getBoolean2(@NonNull String key) {
        Log.d("RemoteConfigHelper", "checkedFromAdmost: " + key);
        return AdMostRemoteConfig.getInstance().getBoolean(key,
                super.getBoolean2(key));
    }

    @NonNull
    @Override
    public String getString2(@NonNull String key) {
        Log.d("RemoteConfigHelper", "checkedFromAdmost: " + key);
        return AdMostRemoteConfig.getInstance().getString(key,
                super.getString2(key));
    }
}
