/*
 * Defines Parcelable payloads carrying page counts, template filters, a print-setting target, and
 * delete and scan flags between Android components. Each writes its fields to a Parcel in a fixed
 * order, and its CREATOR reads them back in exactly that order. Nullable Ints are preceded by a
 * 0/1 presence marker, and enums travel as their name and are restored with valueOf. The two
 * template wrappers reuse IndustryTemplateSealed's own write and create methods, so its fields
 * come first in their stream.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, its subclasses are all declared here, so a when over them can be exhaustive.
 * PreviewEntity and BundleDeleteSealed sit inside it but implement Parcelable directly rather than
 * extending it.
 */
sealed class BundleEntitySealed : Parcelable {
    data class BundleEntityEntitySealed(
        val representativeBitmap: String,
        var maxPage: Int,
        var nowPage: Int = 0,
    ) : BundleEntitySealed() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order must match createFromParcel: string, then maxPage, then nowPage. Swapping the
         * two Int writes would not fail; it would silently exchange the page values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(representativeBitmap)
            parcel.writeInt(maxPage)
            parcel.writeInt(nowPage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BundleEntityEntitySealed> = object : Parcelable.Creator<BundleEntityEntitySealed> {
                // The !! throws NullPointerException if the string slot is null. Since
                // representativeBitmap is non-null, a parcel written by writeToParcel always has a
                // string there.
                override fun createFromParcel(parcel: Parcel): BundleEntityEntitySealed =
                    BundleEntityEntitySealed(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt()
                    )

                // Parcel uses newArray when reading typed arrays; every slot starts as null until
                // filled.
                override fun newArray(size: Int): Array<BundleEntityEntitySealed?> = arrayOfNulls(size)
            }
        }
    }

    data class BundleEntityEntitySealed1(
        var maxPage: String,
    ) : BundleEntitySealed() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The only field is written, so the parcel holds one string that createFromParcel
            // reads back with !!.
            parcel.writeString(maxPage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BundleEntityEntitySealed1> = object : Parcelable.Creator<BundleEntityEntitySealed1> {
                override fun createFromParcel(parcel: Parcel): BundleEntityEntitySealed1 =
                    BundleEntityEntitySealed1(
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<BundleEntityEntitySealed1?> = arrayOfNulls(size)
            }
        }
    }

    data class LabelSetFragmentEntitySealed(
        val type: PrintSettingJumpAction
    ) : BundleEntitySealed() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by constant name. On read, valueOf throws
            // IllegalArgumentException if the name matches no constant of PrintSettingJumpAction.
            parcel.writeString(type.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LabelSetFragmentEntitySealed> = object : Parcelable.Creator<LabelSetFragmentEntitySealed> {
                override fun createFromParcel(parcel: Parcel): LabelSetFragmentEntitySealed =
                    LabelSetFragmentEntitySealed(PrintSettingJumpAction.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<LabelSetFragmentEntitySealed?> = arrayOfNulls(size)
            }
        }
    }

    data class IndustryTemplateSealed(
        val title: String? = null,
        val type: Int? = null,
        val id: Int? = null,
        var keyWord: String? = null,
    ) : BundleEntitySealed() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is title, presence marker, optional type, presence marker, optional id, keyWord.
         * For example, type = null and id = 7 writes title, 0, 1, 7, keyWord, so a null field
         * costs only its marker.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            // parcel.apply returns the parcel, and the whole if is used only for its writes.
            if (type == null) parcel.writeInt(0) else parcel.apply {
                writeInt(1)
                writeInt(type)
            }
            if (id == null) parcel.writeInt(0) else parcel.apply {
                writeInt(1)
                writeInt(id)
            }
            parcel.writeString(keyWord)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IndustryTemplateSealed> = object : Parcelable.Creator<IndustryTemplateSealed> {
                override fun createFromParcel(parcel: Parcel): IndustryTemplateSealed {
                    // Kotlin evaluates constructor arguments left to right, so the reads follow
                    // the written order. The inner readInt runs only when the marker is non-zero,
                    // so a null field consumes just the marker. The strings have no !! because
                    // title and keyWord may be null.
                    return IndustryTemplateSealed(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<IndustryTemplateSealed?> = arrayOfNulls(size)
            }
        }
    }

    data class IndustryMyTemplateSealed(
        val industryTemplateSealed: IndustryTemplateSealed,
        val homeTemplateType: HomeTemplateType,
    ) : BundleEntitySealed() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The nested template is written inline, field by field rather than via
            // writeParcelable, so no class name precedes it. It must therefore be read back with
            // IndustryTemplateSealed.CREATOR directly, followed by the enum name.
            industryTemplateSealed.writeToParcel(parcel, flags)
            parcel.writeString(homeTemplateType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IndustryMyTemplateSealed> = object : Parcelable.Creator<IndustryMyTemplateSealed> {
                override fun createFromParcel(parcel: Parcel): IndustryMyTemplateSealed {
                    // The template must be read first because its fields precede the
                    // HomeTemplateType name in the stream.
                    return IndustryMyTemplateSealed(
                        IndustryTemplateSealed.CREATOR.createFromParcel(parcel),
                        HomeTemplateType.valueOf(parcel.readString()!!)

                    )
                }

                override fun newArray(size: Int): Array<IndustryMyTemplateSealed?> = arrayOfNulls(size)
            }
        }
    }

    data class HotOrNewTemplateSealed(
        val industryTemplateSealed: IndustryTemplateSealed,
        val mostNewOrHot: MostNewOrHot,
    ) : BundleEntitySealed() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same inline layout as IndustryMyTemplateSealed: the template fields first, then the
            // MostNewOrHot constant name.
            industryTemplateSealed.writeToParcel(parcel, flags)
            parcel.writeString(mostNewOrHot.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HotOrNewTemplateSealed> = object : Parcelable.Creator<HotOrNewTemplateSealed> {
                override fun createFromParcel(parcel: Parcel): HotOrNewTemplateSealed {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // MostNewOrHot constant.
                    return HotOrNewTemplateSealed(
                        IndustryTemplateSealed.CREATOR.createFromParcel(parcel),
                        MostNewOrHot.valueOf(parcel.readString()!!)

                    )
                }

                override fun newArray(size: Int): Array<HotOrNewTemplateSealed?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The same page pair as BundleEntityEntitySealed without the string, so its parcel is just two
     * Ints: maxPage, then nowPage.
     */
    data class PreviewEntity(
        val maxPage: Int,
        var nowPage: Int = 0,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(maxPage)
            parcel.writeInt(nowPage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PreviewEntity> = object : Parcelable.Creator<PreviewEntity> {
                override fun createFromParcel(parcel: Parcel): PreviewEntity =
                    PreviewEntity(
                        parcel.readInt(),
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<PreviewEntity?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The defaults localType = -1 and pid = "0" apply only when the constructor omits them. A
     * parcel round trip always restores the written values.
     */
    data class BundleDeleteSealed(
        val id: String,
        var type: String,
        var pattern: String,
        var localType: Int = -1,
        var isShowDelete: Boolean = false,
        var isScanQrCode: Boolean = false,
        var pid: String = "0",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(pattern)
            parcel.writeInt(localType)
            // Booleans are stored as Ints, 1 for true and 0 for false.
            parcel.writeInt(if (isShowDelete) 1 else 0)
            parcel.writeInt(if (isScanQrCode) 1 else 0)
            parcel.writeString(pid)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BundleDeleteSealed> = object : Parcelable.Creator<BundleDeleteSealed> {
                // Reading mirrors the write order of three strings, localType, two flags and pid.
                // Any non-zero flag Int reads as true, and each string read throws
                // NullPointerException through !! if its slot is null.
                override fun createFromParcel(parcel: Parcel): BundleDeleteSealed =
                    BundleDeleteSealed(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<BundleDeleteSealed?> = arrayOfNulls(size)
            }
        }
    }
}
