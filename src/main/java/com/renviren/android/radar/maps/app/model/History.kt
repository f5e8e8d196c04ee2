/*
 * Holds one history entry as six strings (date, start time, duration, distance, average speed and
 * max speed) and makes it Parcelable so it can travel in an Intent or Bundle. Fields are written
 * and read back purely by position, so writeToParcel and the Parcel constructor must list them in
 * the same order.
 */
package com.renviren.android.radar.maps.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class History(
    var date: String,
    var startTime: String,
    var duration: String,
    var distance: String,
    var averageSpeed: String,
    var maxSpeed: String
) : Parcelable {
    /**
     * Each !! throws if a string was written as null; values written by writeToParcel come from
     * non-null properties, so they never are.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(startTime)
        out.writeString(duration)
        out.writeString(distance)
        out.writeString(averageSpeed)
        out.writeString(maxSpeed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<History> {
            override fun createFromParcel(parcel: Parcel): History {
                return History(parcel)
            }

            override fun newArray(size: Int): Array<History?> {
                return arrayOfNulls(size)
            }
        }
    }
}
