/*
 * Holds six optional resource ids for one onboarding page and makes them Parcelable, with
 * value-based equality. writeToParcel writes each field as a presence flag of 0 or 1, followed by
 * the value only when it is present. CREATOR reads the fields back in the same fixed order, so
 * adding or reordering a field means changing both sides together. equals and hashCode both cover
 * all six fields.
 */
package com.renviren.android.radar.maps.app.core.configurations

import android.os.Parcel
import android.os.Parcelable

class OnboardingPage(
    val text1Res: Int?,
    val text2Res: Int?,
    val text3Res: Int?,
    val imageRes: Int?,
    val backgroundRes: Int?,
    val buttonTextRes: Int?
) : Parcelable {

    /**
     * The field order here must match the argument order in createFromParcel. For example,
     * text1Res=5 with text2Res=null writes 1, 5, 0, and reading that back gives 5 and then null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if(text1Res == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)

        }
        if(text1Res != null)out.writeInt(text1Res)

        if(text2Res == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)

        }
        if(text2Res != null) out.writeInt(text2Res)

        if(text3Res == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)

        }
        if(text3Res != null)out.writeInt(text3Res)

        if(imageRes == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)

        }
        if(imageRes != null)out.writeInt(imageRes)

        if(backgroundRes == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)

        }
        if(backgroundRes != null) out.writeInt(backgroundRes)

        if(buttonTextRes == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)

        }
        if(buttonTextRes != null)out.writeInt(buttonTextRes)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if(this===other)return true
        if(other !is OnboardingPage)return false

        if(text1Res != other.text1Res)return false
        if(text2Res != other.text2Res)return false
        if(text3Res != other.text3Res)return false
        if(imageRes != other.imageRes)return false
        if(backgroundRes != other.backgroundRes)return false
        if(buttonTextRes != other.buttonTextRes)return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31, and each null field adds 0. Pages
        // that equals treats as equal therefore always produce the same hash.
        var result = text1Res?.hashCode() ?: 0
        result = 31 * result + (text2Res?.hashCode() ?: 0)
        result =  31 * result + (text3Res?.hashCode() ?: 0)
        result =  31 * result + (imageRes?.hashCode() ?: 0)
        result =  31 * result + (backgroundRes?.hashCode() ?: 0)
        result =  31 * result + (buttonTextRes?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {

         return "OnboardingPage(text1Res=$text1Res, text2Res=$text2Res" +
                 ", text3Res=$text3Res, imageRes=$imageRes, " +
                 "backgroundRes=$backgroundRes, " +
                 "buttonTextRes=$buttonTextRes)"

    }

    companion object CREATOR : Parcelable.Creator<OnboardingPage> {
        override fun createFromParcel(parcel: Parcel): OnboardingPage {
            // Each argument reads a flag and then reads the value only when the flag is nonzero.
            // Kotlin evaluates arguments left to right, so the reads follow the same order as the
            // writes.
            return OnboardingPage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Parcelable.Creator requires this method; every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<OnboardingPage?> {
            return arrayOfNulls(size)
        }
    }
}
