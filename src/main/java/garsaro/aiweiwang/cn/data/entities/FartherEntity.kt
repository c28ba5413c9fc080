/*
 * Holds a named group with an id, a mutable source string and its list of ChildrenEntity items,
 * and exposes the list and the isChoose flag through BaseEntity. It can be sent through a Parcel
 * and can also be serialized. In a Parcel the id comes first, then the name, the source, the list
 * size, each child's own parcel data, and last the flag as 1 or 0.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class FartherEntity(
  val id: Int,
  val name: String,
  var src: String,
  override val data: ArrayList<ChildrenEntity>,
  override var isChoose: Boolean = false
) : BaseEntity<ChildrenEntity>, Parcelable, Serializable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<FartherEntity> = object :
        Parcelable.Creator<FartherEntity> {
      override fun createFromParcel(parcel: Parcel): FartherEntity =
          FartherEntity(parcel)

      override fun newArray(size: Int): Array<FartherEntity?> = arrayOfNulls(size)
    }
  }

  /**
   * Reads the fields in the same order writeToParcel writes them. Because name and src use !!, a
   * null string in either position throws.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      // list is stored as its size followed by each entry's own parcel data
      parcel.readInt().let { size ->
        ArrayList<ChildrenEntity>(size).apply {
          repeat(size) { add(ChildrenEntity.CREATOR.createFromParcel(parcel)) }
        }
      },
      parcel.readInt() != 0
  )

  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    writeInt(id)
    writeString(name)
    writeString(src)
    writeInt(data.size)
    data.forEach { it.writeToParcel(this, flags) }
    writeInt((if (isChoose) 1 else 0))
  }
}
