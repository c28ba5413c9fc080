/*
 * Enumerates the date and time pattern strings offered in the editor, and formatOf maps a pattern
 * string back to its entry.
 */
package garsaro.aiweiwang.cn.ui.edit.date

enum class Date(var dateFormat: String) {
    FORMAT_1("YYYY/MM/DD"), FORMAT_2("YYYY-MM-DD"), FORMAT_3("MMM.DD, YYYY"), FORMAT_4("HH:MM"), FORMAT_5(
        "HH:MM:SS"
    ),
    FORMAT_6("MM:HH");
    companion object{
        fun formatOf(f:String):Date{
            // Matching is exact and case-sensitive, and any text that matches no pattern falls
            // back to FORMAT_1.
            return when(f){
                "YYYY/MM/DD" -> FORMAT_1
                "YYYY-MM-DD" -> FORMAT_2
                "MMM.DD, YYYY" -> FORMAT_3
                "HH:MM" -> FORMAT_4
                "HH:MM:SS" -> FORMAT_5
                "MM:HH" -> FORMAT_6
                else -> FORMAT_1
            }
        }
    }
}
