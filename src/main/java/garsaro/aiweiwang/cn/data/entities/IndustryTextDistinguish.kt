/*
 * Gson maps a JSON response here, renaming the snake_case keys to camelCase fields; each
 * WordsResult holds one words string.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.SerializedName

/**
 * @description 图片请求返回的数据实体类
 */
data class IndustryTextDistinguish(
    val direction: Int,
    @SerializedName("log_id")
    val logId: Long,
    @SerializedName("words_result")
    val wordsResult: List<WordsResult>,
    @SerializedName("words_result_num")
    val wordsResultNum: Int
) {
    /**
     * One entry of wordsResult, carrying only its words text.
     */
    data class WordsResult(
        val words: String
    )
}
