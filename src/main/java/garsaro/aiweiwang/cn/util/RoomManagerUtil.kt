/*
 * Turns a cached value into bytes for the Room cache table and back, through Java serialization,
 * so whatever is cached must be Serializable (lists of entities such as ArrayList are).
 */
package garsaro.aiweiwang.cn.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object RoomManagerUtil {
    fun <T> toByteArray(value: T): ByteArray {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return bytes.toByteArray()
    }

    /**
     * The caller names the type it expects; the cast is not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> toObject(data: ByteArray): T =
        ObjectInputStream(ByteArrayInputStream(data)).use { it.readObject() as T }
}
