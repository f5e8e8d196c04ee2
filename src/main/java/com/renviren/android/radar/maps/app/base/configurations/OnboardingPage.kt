/*
 * Holds seven optional resource IDs for an onboarding page and parcels them by hand. Each field is
 * written as a presence flag, 1 or 0, followed by its value only when present. createFromParcel
 * reads the fields back in the same order.
 */
package com.renviren.android.radar.maps.app.base.configurations

import android.os.Parcel
import android.os.Parcelable

data class OnboardingPage(

    val text1Res: Int?,
    val text2Res: Int?,
    val text3Res: Int?,
    val imageRes: Int?,
    val backgroundRes: Int?,
    val buttonTextRes: Int?,
    val lottieRes: Int?

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // For example, text1Res = 5 writes 1 then 5, while null writes only 0. The elvis
            // applies only when the field is null, because let returns Unit otherwise.
            text1Res?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            text2Res?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            text3Res?.let { writeInt(1); writeInt(it) } ?: writeInt(0)

            imageRes?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            backgroundRes?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            buttonTextRes?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            lottieRes?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnboardingPage> {
        override fun createFromParcel(parcel: Parcel): OnboardingPage {
            // Arguments are evaluated left to right, so each flag is read before its value. The
            // argument order must match the write order in writeToParcel, or the fields shift.
            return OnboardingPage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OnboardingPage?> {
            return arrayOfNulls(size)
        }
    }

}
