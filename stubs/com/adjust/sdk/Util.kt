/*
 * Any other payload, an empty one included, gives false.
 */
package com.adjust.sdk

/** Stand-in for the Adjust SDK's helpers: tells its uninstall-detection push from the app's own. */
object Util {
    @JvmStatic
    fun isAdjustUninstallDetectionPayload(payload: Map<String, String>): Boolean =
        payload["adjust_purpose"] == "uninstall detection"
}
