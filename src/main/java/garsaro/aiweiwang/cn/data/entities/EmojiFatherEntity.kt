/*
 * Groups a parent emoji with its list of child EmojiEntity items and sends the whole tree through
 * one Parcel. writeToParcel writes three ints, then the list size, then each child through the
 * child's own writeToParcel. The Parcel constructor reads everything back in exactly that order
 * and hands each child to EmojiEntity.CREATOR.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class EmojiFatherEntity(
    val emojiType: Int,
    val path: Int,
    var emojiStatus: Boolean = false,
    val emojiList: ArrayList<EmojiEntity>
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<EmojiFatherEntity> = object :
        Parcelable.Creator<EmojiFatherEntity> {
      override fun createFromParcel(input: Parcel): EmojiFatherEntity = EmojiFatherEntity(input)

      override fun newArray(size: Int): Array<EmojiFatherEntity?> = arrayOfNulls(size)
    }
  }

  constructor(source: Parcel) : this(
      source.readInt(),
      source.readInt(),
      source.readInt() != 0,
      // list is stored as its size followed by each entry's own parcel data
      source.readInt().let { size ->
        ArrayList<EmojiEntity>(size).apply {
          // A size of 0 leaves an empty list, while a size of 2 reads six more ints, three for
          // each child.
          repeat(size) { add(EmojiEntity.CREATOR.createFromParcel(source)) }
        }
      }
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(emojiType)
    writeInt(path)
    writeInt((if (emojiStatus) 1 else 0))
    writeInt(emojiList.size)
    emojiList.forEach { it.writeToParcel(this, flags) }
  }
}
