/*
 * Gson type token for reading a HashMap from String keys to String values.
 */
package com.renviren.android.radar.maps.app.utils.apputils

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class StringKeyHashMapTypeToken internal constructor() : TypeToken<HashMap<String, String>>()
