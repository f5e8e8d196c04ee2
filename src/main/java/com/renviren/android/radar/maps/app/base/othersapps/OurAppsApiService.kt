/*
 * Retrofit GET of the promoted-apps list for one group, named in the v1 path segment.
 */
package com.renviren.android.radar.maps.app.base.othersapps

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface OurAppsApiService {
    @GET("v1/{groupType}")
    fun getApps(@Path("groupType") groupType: String):Call<List<MymApps>>
}
