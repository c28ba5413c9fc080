/*
 * Holds a type, a path, a list of SymbolChildEntity items and a selection flag. It parcels the
 * whole group by writing a child count followed by each child's own two-int record. That count
 * lets the reader rebuild the list with no separators.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class SymbolFartherEntity(val symbolFartherType: Int,
                               var path: Int,
                               override val data: ArrayList<SymbolChildEntity>,
                               override var isChoose: Boolean = false) : BaseEntity<SymbolChildEntity>, Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(symbolFartherType)
        parcel.writeInt(path)

        // Both branches write the list size, so an empty list gives a count of 0 and no child
        // records.
        if (data.size == 0) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // For two children the stream is: type, path, 2, child1 type, child1 path, child2 type,
        // child2 path, then 1 or 0 for isChoose.
        parcel.writeInt(if (isChoose) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SymbolFartherEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SymbolFartherEntity> {

        override fun createFromParcel(parcel: Parcel): SymbolFartherEntity {
            val symbolFartherType = parcel.readInt()
            val path = parcel.readInt()
            val data = arrayListOf<SymbolChildEntity>()
            // This count drives the loop, so a 0 count gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                data.add(SymbolChildEntity.CREATOR.createFromParcel(parcel))
            }
            val isChoose = parcel.readInt()
            return SymbolFartherEntity(symbolFartherType, path, data, isChoose != 0)
        }

        override fun newArray(size: Int): Array<SymbolFartherEntity?> {
            return arrayOfNulls(size)
        }
    }
}
