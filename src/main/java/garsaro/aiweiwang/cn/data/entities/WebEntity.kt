/*
 * Carries a page title and URL as a Parcelable, writing both strings and reading them back in the
 * same order.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class WebEntity(val title: String, val url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<WebEntity> {
        /**
         * Reads title before url to match writeToParcel; the !! throws if a read returns null.
         */
        override fun createFromParcel(parcel: Parcel): WebEntity {
            return WebEntity(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebEntity?> {
            return arrayOfNulls(size)
        }
    }
}
