/*
 * Reads a text file from the app's assets as UTF-8 and returns its lines joined without
 * separators. An IOException is printed, and whatever was read before it is returned, which may be
 * empty.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import garsaro.aiweiwang.cn.app.App
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ReadJsonFileUtil{
    fun readJsonFile(fileName: String, context: Context = App.CONTEXT): String {
        val result = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(assetManager.open(fileName), "utf-8")
            )
            var line: String? = null
            // readLine strips line terminators, so the result has no newlines; this is harmless
            // for JSON but merges lines of plain text.
            while ((bf.readLine().also { line = it }) != null) {
                result.append(line)
            }
            bf.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result.toString()
    }
}
