/*
 * Holds a recognition result that Gson parses from JSON, mapping snake_case keys to camelCase
 * properties through SerializedName.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.SerializedName

data class WordResultEntity(
    @SerializedName("best_result")
    val bestResult: String,
    val error: Int,
    @SerializedName("origin_result")
    val originResult: OriginResult,
    @SerializedName("result_type")
    val resultType: String,
    @SerializedName("results_recognition")
    val resultsRecognition: List<String>
) {
    /**
     * Mirrors the nested origin_result object, whose result.word list holds the word strings.
     */
    data class OriginResult(
        @SerializedName("corpus_no")
        val corpusNo: Long,
        @SerializedName("err_no")
        val errNo: Int,
        val raf: Int,
        val result: Result,
        val sn: String
    ) {
        data class Result(
            val word: List<String>
        )
    }
}
