/*
 * Holds two ints and writes them into a Parcel as type then path, and createFromParcel reads them
 * back in the same order.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class SymbolChildEntity(val symbolFartherType: Int, var path: Int) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(symbolFartherType)
        parcel.writeInt(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SymbolChildEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SymbolChildEntity> {

        override fun createFromParcel(parcel: Parcel): SymbolChildEntity {
            // Kotlin evaluates arguments left to right, so the first readInt fills
            // symbolFartherType and the second fills path.
            return SymbolChildEntity(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SymbolChildEntity?> {
            return arrayOfNulls(size)
        }
    }
}
