/*
 * Gson type token for reading a HashMap from Long keys to String values.
 */
package com.renviren.android.radar.maps.app.utils.apputils

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class StringHashMapTypeToken internal constructor() : TypeToken<HashMap<Long, String>>()
