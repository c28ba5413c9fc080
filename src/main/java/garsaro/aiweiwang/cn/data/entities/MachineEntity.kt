/*
 * One printer series from the backend's machine list (and the bundled device.json): its name,
 * remark and the models in it. Each model (PidArray) carries the printer's limits and defaults as
 * Gson reads them, plus the user_* settings the label editor changes for the selected printer.
 * PidArray travels in Intents, Bundles and MMKV as a Parcelable and inside
 * ProviderMultiMachineEntity through Java serialization.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MachineEntity(
    val name: String,
    val remark: String,
    val pidArray: List<PidArray>
) : Serializable {

    data class PidArray(
        val model: String,
        val englishName: String,
        /**
         * The series kind, compared with SeriesType ordinals: 0 consumer, 1 industry.
         */
        val type: Int,
        val machine_img: String,
        val firmwareVersion: String,
        val bluetoothVersion: String,
        val print_width_min: Int,
        val print_width_max: Int,
        val print_width_default: Int,
        val print_height_min: Int,
        val print_height_max: Int,
        val print_height_default: Int,
        var interval_min: Int,
        var interval_max: Int,
        var interval_default: Int,
        val speed_min: Int,
        val speed_max: Int,
        val speed_default: Int,
        val concentration_min: Int,
        val concentration_max: Int,
        val concentration_default: Int,
        /**
         * Set from the series name when the list is flattened for display. The user_* fields that
         * follow are the label settings for this printer, which the label screens change in
         * place; selected marks the model chosen in the machine list.
         */
        var series_name: String? = null,
        var user_width_size: Int = 0,
        var user_height_size: Int = 0,
        var user_interval: Int = 0,
        var user_angle: Float = 0f,
        var user_paper_type: Int = 0,
        var user_mirror: Boolean = false,
        var user_label_name: String? = null,
        var selected: Boolean = false
    ) : Parcelable, Serializable {

        override fun describeContents(): Int = 0

        /**
         * The order must match createFromParcel below, field for field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(model)
            parcel.writeString(englishName)
            parcel.writeInt(type)
            parcel.writeString(machine_img)
            parcel.writeString(firmwareVersion)
            parcel.writeString(bluetoothVersion)
            parcel.writeInt(print_width_min)
            parcel.writeInt(print_width_max)
            parcel.writeInt(print_width_default)
            parcel.writeInt(print_height_min)
            parcel.writeInt(print_height_max)
            parcel.writeInt(print_height_default)
            parcel.writeInt(interval_min)
            parcel.writeInt(interval_max)
            parcel.writeInt(interval_default)
            parcel.writeInt(speed_min)
            parcel.writeInt(speed_max)
            parcel.writeInt(speed_default)
            parcel.writeInt(concentration_min)
            parcel.writeInt(concentration_max)
            parcel.writeInt(concentration_default)
            parcel.writeString(series_name)
            parcel.writeInt(user_width_size)
            parcel.writeInt(user_height_size)
            parcel.writeInt(user_interval)
            parcel.writeFloat(user_angle)
            parcel.writeInt(user_paper_type)
            parcel.writeInt(if (user_mirror) 1 else 0)
            parcel.writeString(user_label_name)
            parcel.writeInt(if (selected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PidArray> = object : Parcelable.Creator<PidArray> {
                override fun createFromParcel(parcel: Parcel): PidArray = PidArray(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readInt() == 1
                )

                override fun newArray(size: Int): Array<PidArray?> = arrayOfNulls(size)
            }
        }
    }
}
