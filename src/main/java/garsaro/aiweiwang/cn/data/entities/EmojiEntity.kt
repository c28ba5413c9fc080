/*
 * Carries one emoji's type, path and selection flag, and lets it travel through a Parcel as three
 * ints.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class EmojiEntity(
    val emojiType: Int,
    val path: Int,
    var emojiStatus: Boolean = false
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<EmojiEntity> = object :
        Parcelable.Creator<EmojiEntity> {
      override fun createFromParcel(input: Parcel): EmojiEntity = EmojiEntity(input)

      override fun newArray(size: Int): Array<EmojiEntity?> = arrayOfNulls(size)
    }
  }

  /**
   * Reads the three ints in the order writeToParcel writes them, with 1 meaning true and 0 false,
   * so changing the order on either side shifts every field.
   */
  constructor(source: Parcel) : this(
      source.readInt(),
      source.readInt(),
      source.readInt() != 0
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(emojiType)
    writeInt(path)
    writeInt((if (emojiStatus) 1 else 0))
  }
}
