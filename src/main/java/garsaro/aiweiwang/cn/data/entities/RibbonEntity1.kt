/*
 * Plain holder for ribbon fields plus an optional bitmap, with no serialization support.
 */
package garsaro.aiweiwang.cn.data.entities

import android.graphics.Bitmap

class RibbonEntity1(val ribbon: String, val type: Int, val number: String, val english_name: String, val name: String, val pid: Int, val bitmap: Bitmap?)
