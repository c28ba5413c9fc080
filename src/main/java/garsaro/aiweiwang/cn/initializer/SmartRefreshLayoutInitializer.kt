/*
 * Startup step that installs global default header and footer creators for SmartRefreshLayout.
 */
package garsaro.aiweiwang.cn.initializer

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.isIndustry

class SmartRefreshLayoutInitializer @Inject constructor() : Initializer {

    override fun initialize() {
        // Default SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableLoadMore(false)
            layout.setPrimaryColorsId(
                R.color.colorFFFFFF,
                if (isIndustry()) R.color.color0091FF else R.color.colorFFA1A1
            )
            ClassicsHeader(context)
        }
        // Every layout using the default footer gets a new ClassicsFooter with drawable size 20f.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }
}
