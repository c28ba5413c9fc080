/*
 * Startup step that registers LoadingHelper's default adapter pool. The loading, error and empty
 * view types each map to one adapter instance created here.
 */
package garsaro.aiweiwang.cn.initializer

import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType

import javax.inject.Inject

import garsaro.aiweiwang.cn.helper.loading.EmptyAdapter
import garsaro.aiweiwang.cn.helper.loading.ErrorAdapter
import garsaro.aiweiwang.cn.helper.loading.LoadingAdapter

class LoadingHelperInitializer @Inject constructor() : Initializer {

    override fun initialize() {
        LoadingHelper.setDefaultAdapterPool {
            register(ViewType.LOADING, LoadingAdapter())
            register(ViewType.ERROR, ErrorAdapter())
            register(ViewType.EMPTY, EmptyAdapter())
        }
    }
}
