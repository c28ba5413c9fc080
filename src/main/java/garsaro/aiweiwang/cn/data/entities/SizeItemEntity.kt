/*
 * Carries one size item's id, type, name, image source, sort order, time and popularity, plus
 * width, height and a custom flag. Those last three can change and default to 0, 0 and false. The
 * class can be passed both as a Parcelable and as a Serializable.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SizeItemEntity(val id: Int,
                          val typeid:String,
                          val name:String,
                          val src_img:String,
                          val sort:Int,
                          val time:Long,
                          val hot:Int,
                          var w:Int = 0,
                          var h:Int = 0,
                          var custom: Boolean = false

):Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order, and createFromParcel must read them back in exactly
     * that order. Reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(typeid)
        parcel.writeString(name)
        parcel.writeString(src_img)
        parcel.writeInt(sort)
        parcel.writeLong(time)
        parcel.writeInt(hot)
        parcel.writeInt(w)
        parcel.writeInt(h)
        // The boolean is stored as an int, so custom=true writes 1, and the reader turns any
        // nonzero int back into true.
        parcel.writeInt(if (custom) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeItemEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SizeItemEntity> {

        override fun createFromParcel(parcel: Parcel): SizeItemEntity {
            // Each string read uses !!, so it throws if the parcel yields a null string at that
            // position.
            return SizeItemEntity(parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SizeItemEntity?> {
            return arrayOfNulls(size)
        }

    }
}
