/*
 * Bundles three Int values named as text, image and big-image resource ids into a Parcelable. The
 * Parcel constructor reads the ints in the same order that writeToParcel writes them, so adding or
 * reordering a field means changing both places.
 */
package com.renviren.android.radar.maps.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Story(
    var txtResId: Int,
    var imgResId: Int,
    var bigImgResId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(txtResId)
        out.writeInt(imgResId)
        out.writeInt(bigImgResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Story> {
            override fun createFromParcel(parcel: Parcel): Story {
                return Story(parcel)
            }

            override fun newArray(size: Int): Array<Story?> {
                return arrayOfNulls(size)
            }
        }
    }
}
