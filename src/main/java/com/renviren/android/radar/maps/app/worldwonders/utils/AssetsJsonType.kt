/*
 * Gson TypeToken subclass that captures List<Any> for reading untyped JSON arrays.
 */
package com.renviren.android.radar.maps.app.worldwonders.utils

import com.google.gson.reflect.TypeToken

class AssetsJsonType : TypeToken<List<Any>>()
