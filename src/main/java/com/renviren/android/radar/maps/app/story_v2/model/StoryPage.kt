/*
 * Carries one story page's identifiers, title, text and image URL, and flattens them into a Parcel
 * as six strings. writeToParcel and StoryPageCreator use the same field order, so changing the
 * order in only one of them corrupts every field read after that point. imageUrl is the only
 * property that can be reassigned.
 */
package com.renviren.android.radar.maps.app.story_v2.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoryPage(
    val id: String,
    val menuId: String,
    val pageId: String,
    val title: String,
    val text: String,
    var imageUrl: String,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(menuId)
        dest.writeString(pageId)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(imageUrl)
    }

    class StoryPageCreator: Parcelable.Creator<StoryPage> {
        override fun createFromParcel(parcel: Parcel): StoryPage {
            // Each read uses !!, so a null string in the parcel makes this throw a
            // NullPointerException.
            return StoryPage(
                id = parcel.readString()!!,
                menuId = parcel.readString()!!,
                pageId = parcel.readString()!!,
                title = parcel.readString()!!,
                text = parcel.readString()!!,
                imageUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoryPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPage> = StoryPageCreator()
    }
}
