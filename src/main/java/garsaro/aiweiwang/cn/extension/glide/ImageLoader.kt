/*
 * Configures Glide's caches and reports on its disk cache. diskCacheOptions() collects where the
 * disk cache lives and how big it may grow, and how many screens' worth of memory cache and bitmap
 * pool to keep; build() starts Glide with them. The disk cache size is reported in KB, and clearing
 * it must run off the main thread.
 */
package garsaro.aiweiwang.cn.extension.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import java.io.File
import garsaro.aiweiwang.cn.app.App

class ImageLoader private constructor() {
    /**
     * Null until build() runs; Glide's default cache folder is measured until then.
     */
    private var diskCacheDir: File? = null

    fun diskCacheOptions() = DiskCacheOptions()

    fun clearDiskCache(context: Context) {
        Glide.get(context).clearDiskCache()
    }

    fun getDiskCacheSize(context: Context): Long {
        val dir = diskCacheDir ?: File(context.cacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)
        return dir.walk().filter { it.isFile }.sumOf { it.length() } / 1024
    }

    inner class DiskCacheOptions {
        private var dirPath: String = App.CONTEXT.cacheDir.path
        private var folderName: String = DiskCache.Factory.DEFAULT_DISK_CACHE_DIR
        private var diskCacheSize: Long = DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE.toLong()
        private val memorySizeCalculator = MemorySizeCalculator.Builder(App.CONTEXT)

        fun setDiskCacheDirPath(path: String) = apply { dirPath = path }

        fun setDiskCacheFolderName(name: String) = apply { folderName = name }

        /**
         * In bytes.
         */
        fun setDiskCacheSize(size: Long) = apply { diskCacheSize = size }

        /**
         * In screens' worth of pixels, as Glide sizes its bitmap pool.
         */
        fun setBitmapPoolSize(screens: Float) = apply { memorySizeCalculator.setBitmapPoolScreens(screens) }

        /**
         * In screens' worth of pixels, as Glide sizes its memory cache.
         */
        fun setMemoryCacheSize(screens: Float) = apply { memorySizeCalculator.setMemoryCacheScreens(screens) }

        fun build() {
            diskCacheDir = File(dirPath, folderName)
            Glide.init(
                App.CONTEXT, GlideBuilder()
                    .setDiskCache(DiskLruCacheFactory(dirPath, folderName, diskCacheSize))
                    .setMemorySizeCalculator(memorySizeCalculator)
            )
        }
    }

    companion object {
        private val default = ImageLoader()

        @JvmStatic
        fun getDefault(): ImageLoader = default
    }
}
