/*
 * Carries one promoted app as four strings. Gson fills them from snake_case JSON keys, and the
 * Parcelable code writes and reads them in the same fixed order so the object can pass between
 * Android components.
 */
package com.renviren.android.radar.maps.app.base.othersapps

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MymApps(
    @SerializedName("app_name") val appName: String,
    @SerializedName("package_name") val appPackageName: String,
    @SerializedName("app_icon_url") val appIconUrl: String,
    @SerializedName("app_store_url") val appStoreUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(appPackageName)
        parcel.writeString(appIconUrl)
        parcel.writeString(appStoreUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MymApps> {
        /**
         * Reads the strings back in the order writeToParcel wrote them; a null string fails the !!
         * check with an exception.
         */
        override fun createFromParcel(parcel: Parcel): MymApps {
            return MymApps(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MymApps?>
       {
            return arrayOfNulls(size)
        }
    }
}
