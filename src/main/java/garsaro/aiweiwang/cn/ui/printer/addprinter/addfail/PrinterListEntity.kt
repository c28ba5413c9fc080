/*
 * Wraps the Bluetooth SearchResult items found in a scan so the list can travel in a Parcel.
 * writeToParcel writes the count and then each result, and CREATOR.createFromParcel reads them
 * back in that same order. Both sides must keep the same layout, or reading gets out of step.
 */
package garsaro.aiweiwang.cn.ui.printer.addprinter.addfail

import android.os.Parcel
import android.os.Parcelable
import com.inuker.bluetooth.library.search.SearchResult

/**
 * Description: 搜索到的小票机列表实体类
 */
data class PrinterListEntity(val printers: List<SearchResult>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many results to read; for three
        // printers it writes 3, then three parcelables.
        parcel.writeInt(printers.size)

        printers.forEach {

            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterListEntity> {
        override fun createFromParcel(parcel: Parcel): PrinterListEntity {
            val size = parcel.readInt()
            val printers = ArrayList<SearchResult?>(size)
            for (i in 0 until size) {
                // This class's class loader is given so each SearchResult can be instantiated
                // while reading.
                printers.add(parcel.readParcelable<SearchResult>(PrinterListEntity::class.java.classLoader))
            }

            @Suppress("UNCHECKED_CAST")
            return PrinterListEntity(printers as List<SearchResult>)
        }

        override fun newArray(size: Int): Array<PrinterListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
