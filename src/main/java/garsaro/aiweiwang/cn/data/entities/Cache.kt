/*
 * One row of the key-value cache table: a string key and the value stored as the bytes
 * RoomManagerUtil makes of it. CacheDao_Impl reads and writes it in the `cache` table.
 */
package garsaro.aiweiwang.cn.data.entities

data class Cache(
    val key: String,
    val data: ByteArray
)
