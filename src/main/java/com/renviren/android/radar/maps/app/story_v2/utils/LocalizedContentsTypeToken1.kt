/*
 * Subclassing Gson's TypeToken with Any makes its captured type plain Object.
 */
package com.renviren.android.radar.maps.app.story_v2.utils

import com.google.gson.reflect.TypeToken

class LocalizedContentsTypeToken1 : TypeToken<Any>()
