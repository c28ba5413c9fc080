/*
 * Stand-in for RxHttp's Progress: one download progress report, percent done plus bytes so far
 * and in all (totalSize is -1 when the server gives no length).
 */
package rxhttp.wrapper.entity

class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)
