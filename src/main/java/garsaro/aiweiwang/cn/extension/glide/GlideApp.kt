/*
 * The app's entry to Glide. Glide's annotation processor is not run in this build, so instead of
 * the generated GlideApp this hands out Glide's own RequestManager, which offers every request
 * option the app uses.
 */
package garsaro.aiweiwang.cn.extension.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
