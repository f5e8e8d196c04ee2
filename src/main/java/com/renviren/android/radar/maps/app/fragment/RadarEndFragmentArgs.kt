/*
 * Carries the single optional History summary that RadarEndFragment reads through navArgs, moving
 * it in and out of a Bundle or SavedStateHandle under the key "summary". Writers store it as
 * Parcelable or Serializable, depending on which interface History implements at runtime. Readers
 * rebuild the args from either container and fall back to a null summary when the key is absent.
 */
package com.renviren.android.radar.maps.app.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renviren.android.radar.maps.app.model.History
import java.io.Serializable

data class RadarEndFragmentArgs(val summary: History? = null) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a History implementing both interfaces goes in as
        // Parcelable. If it implements neither, nothing is put, and fromBundle later reads that
        // empty bundle as a null summary.
        if (Parcelable::class.java.isAssignableFrom(History::class.java)) {
            result.putParcelable("summary", this.summary as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(History::class.java)) {
            result.putSerializable("summary", this.summary as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(History::class.java)) {
            result.set("summary", this.summary as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(History::class.java)) {
            result.set("summary", this.summary as Serializable?)
        }
        return result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RadarEndFragmentArgs {
            // The bundle needs a class loader that can see History before it can unparcel the
            // stored value.
            bundle.classLoader = RadarEndFragmentArgs::class.java.classLoader
            val __summary : History?
            if (bundle.containsKey("summary")) {
                if (Parcelable::class.java.isAssignableFrom(History::class.java) ||
                        Serializable::class.java.isAssignableFrom(History::class.java)) {
                    __summary = bundle.get("summary") as History?
                } else {
                    // Reached only when the key is present but History implements neither
                    // interface.
                    throw UnsupportedOperationException(History::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __summary = null
            }
            return RadarEndFragmentArgs(__summary)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RadarEndFragmentArgs {
            val __summary : History?
            if (savedStateHandle.contains("summary")) {
                if (Parcelable::class.java.isAssignableFrom(History::class.java) ||
                        Serializable::class.java.isAssignableFrom(History::class.java)) {
                    __summary = savedStateHandle.get<History?>("summary")
                } else {
                    throw UnsupportedOperationException(History::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __summary = null
            }
            return RadarEndFragmentArgs(__summary)
        }
    }
}
