/*
 * Loads an image into an ImageView with Glide, from a URL, a file path, a resource id or anything
 * else Glide can load. setImageUrl(view, ...) takes every option (placeholder, error and fallback
 * drawables, a fixed width and height, a disk cache strategy, circle cropping) and is also the
 * data-binding adapter; ImageView.setImageUrl is the short form for code.
 */
package garsaro.aiweiwang.cn.extension.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The size applies only when both width and height are given.
 */
@BindingAdapter(
    value = ["imageUrl", "placeholder", "error", "fallback", "width", "height", "diskCacheStrategy", "isCircle"],
    requireAll = false
)
fun setImageUrl(
    view: ImageView,
    url: Any?,
    placeholder: Drawable? = null,
    error: Drawable? = null,
    fallback: Drawable? = null,
    width: Int? = null,
    height: Int? = null,
    diskCacheStrategy: DiskCacheStrategy? = null,
    isCircle: Boolean? = false
) {
    var request = Glide.with(view).load(url)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (error != null) request = request.error(error)
    if (fallback != null) request = request.fallback(fallback)
    if (width != null && height != null) request = request.override(width, height)
    if (diskCacheStrategy != null) request = request.diskCacheStrategy(diskCacheStrategy)
    if (isCircle == true) request = request.circleCrop()
    request.into(view)
}

fun ImageView.setImageUrl(
    src: Any?,
    placeholder: Drawable? = null,
    diskCacheStrategy: DiskCacheStrategy? = null
) = setImageUrl(view = this, url = src, placeholder = placeholder, diskCacheStrategy = diskCacheStrategy)
