/*
 * A Glide listener that, once a bitmap loads, fills a provider item from a template's type and
 * angle and adds the item to a shared list. Every outcome counts the shared latch down exactly
 * once, so a caller waiting on the latch can tell when all loads are done.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.concurrent.CountDownLatch
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.GraffitiEntity

class CoverBitmapLoadListener(private val countDownLatch: CountDownLatch, private val data: ProviderMultiEntity, private val template: TemplateEntity.Template, private val dataList: MutableList<ProviderMultiEntity>) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        countDownLatch.countDown()
        // Returning true marks the failure as handled, so Glide does not also notify the target.
        return true
    }

    override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // If type or angle is null, the !! throws inside runCatching and the item is not added,
        // but the latch still counts down.
        kotlin.runCatching {
            data.apply {
                itemType = template.type!!
                graffitiEntity = GraffitiEntity(angle = template.angle!!, bitmap = resource)
                template.bitmap = resource
            }
            dataList.add(data)
        }
        countDownLatch.countDown()
        return true
    }
}
