/*
 * Groups a story's thumbnail and ordered pages under an integer id and flattens them into a
 * Parcel. writeToParcel writes the id, hands the thumbnail to StoryThumbnail, then writes a page
 * count followed by each page. StoryGroupCreator reads the fields back in exactly that order, so
 * the writer and the reader must change together.
 */
package com.renviren.android.radar.maps.app.story_v2.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoryGroup(
    val id: Int,
    val thumbnail: StoryThumbnail,
    val pages: List<StoryPage>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        thumbnail.writeToParcel(dest, flags)
        // The count tells the creator how many page records follow; three pages write 3 and then
        // three records.
        dest.writeInt(pages.size)
        pages.forEach { it.writeToParcel(dest, flags) }
    }

    class StoryGroupCreator: Parcelable.Creator<StoryGroup>{
        override fun createFromParcel(parcel: Parcel): StoryGroup {
            val id = parcel.readInt()
            // Reads the thumbnail from the current parcel position, so StoryThumbnail must consume
            // exactly the ints it wrote.
            val thumbnail = StoryThumbnail.CREATOR.createFromParcel(parcel)
            val sizePages = parcel.readInt()
            val pages: MutableList<StoryPage> = ArrayList(sizePages)

            for (i in 0 until sizePages){
                val page = StoryPage.CREATOR.createFromParcel(parcel)
                pages.add(page)
            }

            return StoryGroup(id, thumbnail, pages)
        }

        override fun newArray(size: Int): Array<StoryGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoryGroup> = StoryGroupCreator()
    }
}
