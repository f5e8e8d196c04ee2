/*
 * Captures the generic type HashMap<Long, Boolean> so that Gson can deserialize into it.
 */
package com.renviren.android.radar.maps.app.apputils

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class BooleanHashMapType : TypeToken<HashMap<Long, Boolean>>()
