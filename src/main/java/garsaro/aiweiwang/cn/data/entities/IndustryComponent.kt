/*
 * Describes a saved print layout: mirroring, paper type, clearance, direction, machine, print
 * time, a save timestamp, canvas size and the list of elements. Each field is mapped to a JSON
 * name for Gson through Expose and SerializedName. Equality and hashing are written by hand
 * instead of using the data-class defaults.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * saveTime defaults to the construction time, so two freshly built instances usually differ in
 * saveTime; canvas size defaults to -1.
 */
data class IndustryComponent(
    //是否镜像
    @Expose
    @SerializedName("mirror")
    var mirror: Boolean = false,
    //纸张
    @Expose
    @SerializedName("paperType")
    var paperType: Int? = null,
    //间隙
    @Expose
    @SerializedName("clearance")
    var clearance: Int? = null,
    //打印方向
    @Expose
    @SerializedName("printDirection")
    var printDirection: Int? = null,
    //printMachine
    @Expose
    @SerializedName("machine")
    var machine: String? = null,

    //print time
    @Expose
    @SerializedName("printTime")
    var printTime: Int? = null,
    //create Time
    @Expose
    @SerializedName("saveTime")
    var saveTime: Long = System.currentTimeMillis(),

    //画布宽高
    @Expose
    @SerializedName("canvasWidth")
    var canvasWidth: Int = -1,
    @Expose
    @SerializedName("canvasHeight")
    var canvasHeight: Int = -1,
    @Expose
    @SerializedName("element")
    var elements: MutableList<garsaro.aiweiwang.cn.data.entities.IndustryElement>? = null
) {
    /**
     * Scalar fields are compared first. Only when both element lists are non-null are their sizes
     * and the type at each index compared; if either list is null, the element check is skipped.
     */
    override fun equals(other: Any?): Boolean {
        when {
            other == null -> return false
            other is IndustryComponent -> {
                if (other.mirror == mirror
                    && other.paperType == paperType
                    && other.clearance == clearance
                    && other.printDirection == printDirection
                    && other.machine == machine
                    && other.printTime == printTime
                    && other.saveTime == saveTime
                    && other.canvasWidth == canvasWidth
                    && other.canvasHeight == canvasHeight
                ) {
                    if (other.elements != null && elements != null) {
                        if (other.elements!!.size != elements!!.size) {
                            return false
                        }
                        other.elements!!.forEachIndexed { index, industryElement ->
                            if (industryElement.type != elements!![index].type) {
                                return false
                            }
                        }
                    }
                    // Once those checks pass, the two components are equal.
                    return true
                }
            }
            else -> return false
        }
        // Reached when other is an IndustryComponent but a scalar field differs.
        return false
    }

    override fun hashCode(): Int {
        var result = mirror.hashCode()
        // Null Int fields hash as 0, so a paperType of null and a paperType of 0 contribute the
        // same value.
        result = 31 * result + (paperType ?: 0)
        result = 31 * result + (clearance ?: 0)
        result = 31 * result + (printDirection ?: 0)
        result = 31 * result + (machine?.hashCode() ?: 0)
        result = 31 * result + (printTime ?: 0)
        result = 31 * result + saveTime.hashCode()
        result = 31 * result + canvasWidth
        result = 31 * result + canvasHeight
        // Elements are left out because equals compares only their types, and ignores them when
        // either list is null.
        return result
    }
}
