/*
 * Holds a size record that can be passed as either Parcelable or Serializable. writeToParcel and
 * Creator must keep the same field order: id, pid, sort, name.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class SizeEntity(val id: Int, val pid: Int, val sort: Int, val name: String) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(pid)
        out.writeInt(sort)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<SizeEntity> {
        /**
         * Reads the fields back in write order; a null name throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SizeEntity = SizeEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
        )
        override fun newArray(size: Int): Array<SizeEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeEntity> = Creator()
    }
}
