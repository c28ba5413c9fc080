/*
 * Computes a file's MD5 as 32 lower-case hex digits, for comparing downloaded fonts with the
 * hashes the backend lists. A path that is not a readable file gives null.
 */
package garsaro.aiweiwang.cn.util

import java.io.File
import java.security.MessageDigest

object Md5Utils {
    fun getFileMD5(file: File): String? {
        if (!file.isFile) return null
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
