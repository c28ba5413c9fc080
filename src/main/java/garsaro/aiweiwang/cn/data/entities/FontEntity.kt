/*
 * Holds a font size, an image resource number and a download state.
 */
package garsaro.aiweiwang.cn.data.entities

data class FontEntity(var fontSize:Float, var fontImageUrl:Int, val fontStatus: FontStatus)  {
    /**
     * Built once at construction, so later fontSize changes leave it stale; 12f gives "12.0 m".
     */
    var fontSizeString: String = "${fontSize} m"
}
