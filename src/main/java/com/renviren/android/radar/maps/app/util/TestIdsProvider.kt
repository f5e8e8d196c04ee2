/*
 * Builds a new mutable map on every call, so a caller that changes its map does not affect later
 * calls.
 */
package com.renviren.android.radar.maps.app.util

object TestIdsProvider {
    /** The ad ids used on test devices, by their remote-config keys. */
    fun getTestIds(): HashMap<String, Any> = hashMapOf(
        "ADMOST_APP_ID" to "TEST_ADMOST_APP_ID",
        "app_open_zone_id" to "TEST_APP_OPEN_ZONE_ID",
        "main_inters_id" to "TEST_MAIN_INTERS_ID",
        "main_banner_id" to "TEST_MAIN_BANNER_ID"
    )
}
