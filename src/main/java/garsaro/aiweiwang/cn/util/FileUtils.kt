/*
 * Saves bitmaps and copies URI content into the app's private filesDir. Every target file is
 * resolved by getDeviceExternalFilesDir, which creates filesDir when it is missing and rejects any
 * name whose canonical path leaves it, so the path and savePath arguments never choose a
 * subdirectory. getFileFromUri splits by scheme. Content URIs go through a DISPLAY_NAME query,
 * getPathFromInputStreamUri and createTemporalFileFrom, while file URIs go through copy. Most
 * failures are logged or swallowed and come back as null or a partly written file, and few are
 * thrown.
 */
package garsaro.aiweiwang.cn.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import garsaro.aiweiwang.cn.app.App

object FileUtils {

    private const val TAG = "FileUtils"

    /**
     * 保存Bitmap到本地, 无压缩
     * @param bitmap
     * @param name 保存文件名称
     * @param path 保存路径
     */
    fun saveBitmap(bitmap: Bitmap?, name: String, path: String, isCovered: Boolean = true, context: Context = App.CONTEXT): File? {
        // Always JPEG at quality 100, the highest quality setting.
        return saveBitmapformat(bitmap, name, path, isCovered, context, Bitmap.CompressFormat.JPEG)
    }

    /**
     * 保存Bitmap到本地, 可选格式和无压缩
     * @param bitmap
     * @param name 保存文件名称
     * @param path 保存路径
     * @param format 保存格式
     */
    fun saveBitmapformat(bitmap: Bitmap?, name: String, path: String, isCovered: Boolean = true, context: Context = App.CONTEXT, format: Bitmap.CompressFormat): File? {
        // A null bitmap throws IllegalStateException here, before the try, so that exception
        // reaches the caller instead of being logged.
        checkNotNull(bitmap)
        var fos: FileOutputStream? = null
        var file: File? = null
        try {
            // If resolving the name throws, file stays null and null is returned. If only the
            // write fails, the File is still returned.
            file = getDeviceExternalFilesDir(path, name, context)
            if (isCovered && file.isFile && file.exists()) {
                file.delete()
            }
            fos = FileOutputStream(file)
            // Quality 100 is the top of the 0 to 100 range. PNG ignores this value.
            bitmap.compress(format, 100, fos)
        } catch (e: Exception) {
            Logger.i("图片存储异常 = " + e.message)
        } finally {
            // Runs even after a caught failure. fos is null when opening the stream failed.
            fos?.flush()
            fos?.close()
        }
        return file
    }

    /**
     * 获取持久化目录下的文件
     * @param path 子目录(未使用)
     * @param fileName 文件名称
     */
    fun getDeviceExternalFilesDir(path: String, fileName: String, context: Context = App.CONTEXT): File {
        //判断持久化存储目录是否为空
        val externalDir = context.filesDir
        var file: File = File("")
        if (externalDir != null) {
            if (!externalDir.exists()) {
                if (!externalDir.mkdirs()) {
                    Log.i(TAG, "外置路径创建失败")
                    throw IllegalArgumentException("可能因为手机SD卡没有挂载导致无法创建文件夹")
                }
                file = File(externalDir, fileName)
                Log.i(TAG, "外置路径已创建, 外置路径: $externalDir")
            } else {
                Log.i(TAG, "外置路径已存在不需要创建, 外置路径: $externalDir")
                file = File(externalDir, fileName)
            }
        } else {
            Log.i(TAG, "外置路径可能因为SD没有挂载导致无法创建")
        }
        // Both branches above end here when filesDir is null, after the log line.
        if (externalDir == null) throw IllegalArgumentException("可能因为手机SD卡没有挂载导致无法创建文件夹")
        // Canonical paths resolve "..", so a name such as "../x.jpg" ends outside basePath and is
        // rejected, while "a.jpg" gives basePath/a.jpg and passes.
        val basePath = externalDir.canonicalPath
        val filePath = file.canonicalPath
        // Adding the separator keeps a sibling such as basePath + "2/a.jpg" from passing a bare
        // prefix test.
        if (filePath != basePath && !filePath.startsWith(basePath + File.separator)) {
            throw IllegalArgumentException("文件名称无效: $fileName")
        }
        return file
    }


    /**
     * 获取资源目录文件列表
     *
     * @param path   路径(未使用)
     * @param isAssignSuffix 是否按后缀过滤
     * @param suffix 后缀名
     */
    fun getFileListInTheFolder(path: String, context: Context = App.CONTEXT, isAssignSuffix: Boolean = false, suffix: String = ""): Array<File> {
        //判断持久化存储目录是否为空
        val externalDir = context.filesDir
        if (externalDir == null) throw IllegalArgumentException("可能因为手机SD卡没有挂载导致无法创建文件夹")
        if (!externalDir.exists()) {
            if (!externalDir.mkdirs()) {
                throw IllegalArgumentException("可能因为手机SD卡没有挂载导致无法创建文件夹")
            }
            // A directory that was just created is returned unfiltered, because it can hold
            // nothing yet.
            return externalDir.listFiles()
        }
        return try {
            val listFiles = externalDir.listFiles()
            // A null listing throws IllegalStateException, which the catch below turns into an
            // empty array.
            checkNotNull(listFiles)
            if (isAssignSuffix) {
                // Filtering needs both the flag and a non-empty suffix. For example ".pdf" keeps
                // "a.pdf" and drops "a.jpg", and any other combination returns everything.
                if (suffix.isNotEmpty()) {
                    return listFiles.filter { it.name.endsWith(suffix) }.toTypedArray()
                }
            }
            return listFiles
        } catch (e: IllegalStateException) {
            emptyArray()
        }
    }


    /**
     * 获取保存的文件
     */
    fun getSaveFile(context: Context = App.CONTEXT): File {
        // Only builds the File object and never creates or checks the file.
        return File(context.filesDir, "pic.jpg")
    }

    /**
     * 从 URI 获取文件路径
     */
    fun getFileFromUri(uri: Uri?, savePath: String): String? {
        if (uri == null) return null

        // Content URIs are copied under their display name, and file URIs under their last path
        // segment. Any other scheme returns uri.path unchanged, with nothing copied.
        when (uri.scheme) {
            "content" -> {
                return getFilePathFromContentUri(uri, savePath)
            }
            "file" -> {
                Logger.i("文件名称 = ${uri.path} , 原路径 = ${uri.path},是否存在 = ${File(uri.path!!).exists()}")
                // The substring keeps the leading slash, so "/x/a.pdf" gives "/a.pdf", which
                // File(dir, child) still resolves to dir/a.pdf.
                val substring = uri.path!!.substring(uri.path!!.lastIndexOf("/"))
                val file = getDeviceExternalFilesDir("/pdf", substring)
                val destination = getDeviceExternalFilesDir("/pdf", substring).absolutePath
                copy(uri, destination)
                // The copy logs its own failures, so this path is returned even when the copy
                // wrote nothing.
                return file.absolutePath
            }
        }

        return uri.path
    }

    /**
     * Exceptions are logged and never thrown, and both streams are closed in finally.
     */
    fun copy(source: Uri, dest: String, bufferSize: Int = 1024) {
        var inStream: InputStream? = null
        var ouStream: OutputStream? = null
        try {
            inStream = App.CONTEXT.contentResolver.openInputStream(source)
            // Opening the output creates or truncates dest before any byte is read.
            ouStream = FileOutputStream(File(dest))
            val bytes = ByteArray(bufferSize)
            while (true) {
                // If the resolver returns no stream, !! throws a NullPointerException, which the
                // catch below logs.
                val read = inStream!!.read(bytes)
                // read returns -1 at the end of the stream, which stops the loop.
                if (read <= 0) {
                    break
                }
                ouStream.write(bytes, 0, read)
            }
        } catch (e: Exception) {
            Log.w("FileUtils:copy", "error occur while copy", e)
        } finally {
            inStream?.close()
            ouStream?.close()
        }
    }

    /**
     * 将 file 类型的 Uri 转换为媒体库中对应的 content Uri, 找不到时返回原 Uri
     */
    private fun file2Content(uri: Uri, context: Context = App.CONTEXT): Uri {
        if (uri.scheme != "file") return uri

        val cursor: Cursor?
        var dataUri: Uri? = null
        var filePath = uri.encodedPath ?: return uri
        filePath = Uri.decode(filePath)
        val contentResolver: ContentResolver = context.contentResolver
        val buffer = StringBuffer().append("(").append(MediaStore.Images.Media.DATA).append("=").append("?").append(")")
        cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), buffer.toString(), arrayOf(filePath), null)

        if (cursor != null) {
            var id = 0
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.moveToNext()
            }
            if (id != 0) {
                dataUri = Uri.parse("content://storage/emulated/0/pdf/$id")
            }

        }
        return if(dataUri == null) uri else dataUri
    }

    private fun getFilePathFromContentUri(selectedVideoUri: Uri, savePath: String, context: Context = App.CONTEXT): String? {
        var filePath: String? = null
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)

        // Only the first row's DISPLAY_NAME is used. A null cursor or no rows gives null.
        val cursor = context.getContentResolver().query(selectedVideoUri, filePathColumn, null, null, null)
        if (cursor != null) {

            if (cursor.moveToFirst()) {
                filePath = getPathFromInputStreamUri(selectedVideoUri, cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)), savePath)
            }
            cursor.close()
        }

        return filePath
    }

    private fun getPathFromInputStreamUri(uri: Uri, fileName: String, savePath: String, context: Context = App.CONTEXT): String? {
        var inputStream: InputStream? = null
        var filePath: String? = null

        // A URI without an authority is never opened and gives null.
        if (uri.authority != null) {
            try {
                inputStream = context.contentResolver.openInputStream(uri)

                val photoFile = createTemporalFileFrom(inputStream, fileName, savePath)

                // Every failure, including a rejected file name, is swallowed here and leaves
                // filePath null.
                filePath = photoFile!!.path

            } catch (e: Exception) {
            } finally {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                }

            }
        }
        return filePath
    }

    @Throws(IOException::class)
    private fun createTemporalFileFrom(inputStream: InputStream?, fileName: String, savePath: String): File? {
        var targetFile: File? = null
        if (inputStream != null) {
            var read: Int
            val buffer = ByteArray(8 * 1024)
            // fileName is the provider's display name, so a name that escapes filesDir throws
            // IllegalArgumentException, which the caller turns into null.
            targetFile = FileUtils.getDeviceExternalFilesDir(savePath, fileName)
            // An existing file with the same name is replaced.
            if (targetFile.exists()) {
                targetFile.delete()
            }
            val outputStream = FileOutputStream(targetFile)
            try {
                while (true) {
                    read = inputStream.read(buffer)
                    // -1 marks the end of the stream. A zero-length read just writes nothing and loops
                    // again.
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            } finally {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        return targetFile
    }
}
