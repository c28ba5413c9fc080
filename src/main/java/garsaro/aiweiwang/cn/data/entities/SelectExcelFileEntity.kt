/*
 * Carries a chosen Excel file's key, name and index between Android components through
 * hand-written Parcelable code, with index defaulting to -1.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class SelectExcelFileEntity(var key: Long, var excelFileName: String?, var index: Int = -1): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a long, then a nullable string, then an int, and createFromParcel reads them back in
     * that same order, so changing only one side corrupts the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(key)
        parcel.writeString(excelFileName)
        parcel.writeInt(index)
    }

    class Creator : Parcelable.Creator<SelectExcelFileEntity> {
        override fun createFromParcel(parcel: Parcel): SelectExcelFileEntity {
            return SelectExcelFileEntity(parcel.readLong(), parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SelectExcelFileEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectExcelFileEntity> = Creator()
    }
}
