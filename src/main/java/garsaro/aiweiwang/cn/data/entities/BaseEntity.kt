/*
 * Contract for selectable items that expose a list of Parcelable children.
 */
package garsaro.aiweiwang.cn.data.entities

import android.os.Parcelable
import java.util.ArrayList

interface BaseEntity<T : Parcelable> {
    var isChoose: Boolean

    val data: ArrayList<T>
}
