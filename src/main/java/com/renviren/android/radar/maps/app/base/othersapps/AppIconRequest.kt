/*
 * Fetches a publisher's promoted apps. When no refresh is needed it serves the saved list;
 * otherwise it calls the server through Retrofit and saves a good answer. Every outcome goes to
 * the one AppsCallback, and without one the results are dropped.
 */
package com.renviren.android.radar.maps.app.base.othersapps

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Loads the promoted apps: from the server when MymOurAppsManager says the saved list is stale
 * (and saves what came), else the saved list.
 */
class AppIconRequest {
    private var callback: AppsCallback? = null

    fun setCallback(callback: AppsCallback) {
        this.callback = callback
    }

    fun load(groupType: GroupType) {
        // onLoading fires even when the saved list answers at once.
        callback?.onLoading()
        if (!MymOurAppsManager.isRefreshNeeded) {
            callback?.onSuccessful(MymOurAppsManager.getApps())
            return
        }
        // A new Retrofit client is built on every refresh.
        val service = Retrofit.Builder()
            .baseUrl(MymOurAppsManager.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            // the answer is shown in views: it comes back on the main thread on every host
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(OurAppsApiService::class.java)
        service.getApps(groupType.name).enqueue(object : Callback<List<MymApps>> {
            override fun onResponse(call: Call<List<MymApps>>, response: Response<List<MymApps>>) {
                val apps = response.body()
                // A non-2xx status or a null body reports, for example, "HTTP 404" and leaves the
                // saved list as it was.
                if (!response.isSuccessful || apps == null) {
                    callback?.onFailed("HTTP ${response.code()}")
                    return
                }
                MymOurAppsManager.saveApps(apps)
                callback?.onSuccessful(apps)
            }

            override fun onFailure(call: Call<List<MymApps>>, t: Throwable) {
                // A throwable without a message is described by toString.
                callback?.onFailed(t.message ?: t.toString())
            }
        })
    }
}
