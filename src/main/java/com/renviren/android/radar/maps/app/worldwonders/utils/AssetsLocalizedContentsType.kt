/*
 * TypeToken subclass whose captured type is List<Any>, for untyped JSON array parsing.
 */
package com.renviren.android.radar.maps.app.worldwonders.utils

import com.google.gson.reflect.TypeToken

class AssetsLocalizedContentsType : TypeToken<List<Any>>()
