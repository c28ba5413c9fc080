/*
 * Startup step that configures the default ImageLoader's disk, bitmap pool and memory caches.
 */
package garsaro.aiweiwang.cn.initializer

import android.content.Context

import javax.inject.Inject

import garsaro.aiweiwang.cn.extension.glide.ImageLoader

class ImageLoaderInitializer @Inject constructor(
    private val context: Context,
) : Initializer {

    override fun initialize() {
        // The cache goes under the external files "Cache" directory, or under the internal files
        // directory when getExternalFilesDir returns null. The disk size is 2 * 1024 * 1024 =
        // 2097152.
        ImageLoader.getDefault().diskCacheOptions()
            .setDiskCacheDirPath(context.getExternalFilesDir("Cache")?.path ?: context.filesDir.path)
            .setDiskCacheFolderName("Image")
            .setDiskCacheSize((2 * 1024 * 1024).toLong())
            .setBitmapPoolSize(2f)
            .setMemoryCacheSize(1.5f)
            .build()
    }
}
