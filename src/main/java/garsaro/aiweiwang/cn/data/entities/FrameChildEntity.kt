/*
 * Holds one child frame belonging to a parent frame type, and writes it to and reads it from a
 * Parcel by hand: two ints and two strings in a fixed order that createFromParcel must read back
 * in the same order.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FrameChildEntity(
    val fatherFrameType: Int,
    val path: Int,
    val legend: String? = null,
    val childFrameType: ChildFrameType = ChildFrameType.BORDERED
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fatherFrameType)
        dest.writeInt(path)
        dest.writeString(legend)
        dest.writeString(childFrameType.name)
    }

    companion object CREATOR : Parcelable.Creator<FrameChildEntity> {
        override fun createFromParcel(parcel: Parcel): FrameChildEntity {
            val fatherFrameType: Int = parcel.readInt()
            val path: Int = parcel.readInt()
            val legend: String? = parcel.readString()
            // The enum travels by its name, so renaming a ChildFrameType constant breaks reading;
            // an unknown name or a null string throws.
            val childFrameType: ChildFrameType = ChildFrameType.valueOf(parcel.readString()!!)
            return FrameChildEntity(fatherFrameType, path, legend, childFrameType)
        }

        override fun newArray(size: Int): Array<FrameChildEntity?> {
            return arrayOfNulls(size)
        }
    }
}
