/*
 * Represents an outcome as either Success with data or Error with an exception.
 */
package garsaro.aiweiwang.cn.data.entities

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Because T is declared out and Error's type argument is Nothing, one Error can serve as any
     * Result<T>.
     */
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
