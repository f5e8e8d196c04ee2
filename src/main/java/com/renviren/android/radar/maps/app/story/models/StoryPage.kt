/*
 * A story page that can be sent through a Parcel. writeToParcel and CREATOR handle the image id,
 * title and text in that same order, so a change to one must be made to the other.
 */
package com.renviren.android.radar.maps.app.story.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * One story page: its picture and, when given, a title and a text over it.
 */
data class StoryPage(
    @DrawableRes val imageRes: Int,
    val title: String? = null,
    val text: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageRes)
        dest.writeString(title)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryPage> {
            // The reads must follow the write order exactly. writeString stores a null title or
            // text in a form that readString gives back as null, so the optional fields survive
            // the round trip.
            override fun createFromParcel(parcel: Parcel) = StoryPage(parcel.readInt(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<StoryPage?> = arrayOfNulls(size)
        }
    }
}
