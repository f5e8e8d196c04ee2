/*
 * Describes a story thumbnail: an optional text resource, an image, an optional premium badge
 * resource, and seen and shimmer flags. It writes these to a Parcel as plain ints. Each nullable
 * field is written as a presence int, followed by the value only when the value is present, and
 * each boolean is written as 1 or 0. StoryThumbnailCreator reads the same sequence back, so the
 * writer and the reader must keep the same order.
 */
package com.renviren.android.radar.maps.app.story_v2.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class StoryThumbnail(
    @StringRes val textRes: Int?,
    @DrawableRes val imageRes: Int,
    @DrawableRes val premiumFlagRes: Int? = null,
    val isSeen: Boolean = false,
    val hasShimmer: Boolean = false,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (textRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(textRes)
        }

        // imageRes is never null, so it is written without a presence flag.
        dest.writeInt(imageRes)

        if (premiumFlagRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(premiumFlagRes)
        }

        dest.writeInt(if(isSeen) 1 else 0)
        dest.writeInt(if(hasShimmer) 1 else 0)
    }

    class StoryThumbnailCreator: Parcelable.Creator<StoryThumbnail> {
        override fun createFromParcel(parcel: Parcel): StoryThumbnail {
            // The flag is read first, and only a nonzero flag triggers a second read, so a null
            // textRes consumes one int and a set textRes consumes two.
            val textRes = if (parcel.readInt() == 0) null else (parcel.readInt())
            val imageRes = parcel.readInt()
            val premiumFlagRes = if (parcel.readInt() == 0) null else (parcel.readInt())
            // Any nonzero value counts as true, which matches the 1 written for true.
            val isSeen = parcel.readInt() != 0
            val hasShimmer = parcel.readInt() != 0
            return StoryThumbnail(textRes, imageRes, premiumFlagRes, isSeen, hasShimmer)
        }

        override fun newArray(size: Int): Array<StoryThumbnail?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<StoryThumbnail> = StoryThumbnailCreator()
    }
}
