/*
 * Chooses which publisher list AppIconRequest fetches; the constant's name is sent as is.
 */
package com.renviren.android.radar.maps.app.base.othersapps

/** The publisher whose apps are promoted; its name is the server's path segment. */
enum class GroupType {
    RENVIREN,
    APPWEST
}
