/*
 * Captures the generic type HashMap<Long, Int> so that Gson can deserialize into it.
 */
package com.renviren.android.radar.maps.app.apputils

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class IntegerHashMapType : TypeToken<HashMap<Long, Int>>()
