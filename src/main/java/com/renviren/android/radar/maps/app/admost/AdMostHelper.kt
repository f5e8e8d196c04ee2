/*
 * Provides a companion getInstance that always returns null instead of an instance.
 */
package com.renviren.android.radar.maps.app.admost

class AdMostHelper {

    companion object{

        @JvmStatic
        fun getInstance(): AdMostHelper? {
            return null
        }
    }
}
