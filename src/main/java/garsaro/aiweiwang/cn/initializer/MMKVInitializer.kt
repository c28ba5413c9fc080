/*
 * Startup step that calls MMKV.initialize with the context, which MMKV requires before its storage
 * is used.
 */
package garsaro.aiweiwang.cn.initializer

import android.content.Context

import com.tencent.mmkv.MMKV

import javax.inject.Inject

class MMKVInitializer @Inject constructor(private val context: Context) : Initializer {

    override fun initialize() {
        MMKV.initialize(context)
    }
}
