/*
 * Child item with a parent pid, an id, a source string and a key defaulting to -1, passable as a
 * Parcel or through Java serialization.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ChildrenEntity(val pid: Int, val id: Int, var src: String, var unicode_js: String = "", var key: Long = -1) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    /**
     * Fields go in the order pid, id, src, unicode_js, key, and createFromParcel must read them
     * back in exactly that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(pid)
            writeInt(id)
            writeString(src)
            writeString(unicode_js)
            writeLong(key)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChildrenEntity> {
            override fun createFromParcel(parcel: Parcel): ChildrenEntity {
                return with(parcel) {
                    // Both strings come from non-null String properties, so !! holds for data
                    // written by writeToParcel.
                    ChildrenEntity(readInt(), readInt(), readString()!!, readString()!!, readLong())
                }
            }

            override fun newArray(size: Int): Array<ChildrenEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
