/*
 * Groups a parent frame type with its child frames and a status flag. Each child is written inline
 * through FrameChildEntity's own writeToParcel and read back through its CREATOR, so the field
 * orders of both classes must stay matched.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FrameFatherEntity(
    val fatherFrameType: Int,
    val path: Int,
    val frameList: ArrayList<FrameChildEntity>,
    var frameStatus: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fatherFrameType)
        parcel.writeInt(path)
        // The count goes first so the reader knows how many child records follow; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(frameList.size) // 写入列表的大小
        for (child in frameList) {
            child.writeToParcel(parcel, flags) // 写入每个子对象
        }
        parcel.writeInt(if (frameStatus) 1 else 0) // 将 Boolean 转为 Int
    }

    companion object CREATOR : Parcelable.Creator<FrameFatherEntity> {
        override fun createFromParcel(parcel: Parcel): FrameFatherEntity {
            val fatherFrameType = parcel.readInt()
            val path = parcel.readInt()
            val frameListSize = parcel.readInt() // 读取列表大小
            val frameList = ArrayList<FrameChildEntity>(frameListSize)
            for (i in 0 until frameListSize) {
                frameList.add(FrameChildEntity.CREATOR.createFromParcel(parcel)) // 从 Parcel 读取 FrameChildEntity
            }
            // Any nonzero int reads back as true.
            val frameStatus = parcel.readInt() != 0 // 将 Int 转为 Boolean
            return FrameFatherEntity(fatherFrameType, path, frameList, frameStatus)
        }

        override fun newArray(size: Int): Array<FrameFatherEntity?> {
            return arrayOfNulls(size)
        }
    }
}
