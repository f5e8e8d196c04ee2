/*
 * AppIconRequest calls onLoading first, then either onFailed or onSuccessful.
 */
package com.renviren.android.radar.maps.app.base.othersapps

interface AppsCallback {
    fun onLoading()
    fun onFailed(errorMessage: String)
    fun onSuccessful(data: List<MymApps>)
}
