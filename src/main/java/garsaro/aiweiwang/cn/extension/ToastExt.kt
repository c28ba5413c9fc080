/*
 * Toast shortcuts on Context, plus Any versions that delegate to a given Context or, for a string
 * message, to App.CONTEXT by default.
 */
package garsaro.aiweiwang.cn.extension

import android.content.Context
import android.widget.Toast

import garsaro.aiweiwang.cn.app.App

/**
 * Context的扩展，可以在Activity、Fragment、Application或者自定义Context中提供Toast扩展
 * 只需要在相应的CONTEXT中导包，即可使用”.toast“快捷使用
 */
fun Context.toast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, content, duration).show()
}

fun Context.toast(id: Int, duration: Int = Toast.LENGTH_SHORT) {
    // getString throws for an unknown resource id before any toast is built.
    toast(getString(id), duration)
}

fun Context.longToast(content: String) {
    toast(content, Toast.LENGTH_LONG)
}

fun Context.longToast(id: Int) {
    toast(id, Toast.LENGTH_LONG)
}


/**
 * 同样XXX.toast也可以使用在任意继承自Any的类中
 */
fun Any.toast(content: String, duration: Int = Toast.LENGTH_SHORT, context: Context = App.CONTEXT) {
    // The receiver is ignored; only the context is used to show the toast.
    context.toast(content, duration)
}

fun Any.toast(context: Context, id: Int, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(id, duration)
}

fun Any.longToast(context: Context, content: String) {
    context.longToast(content)
}

fun Any.longToast(context: Context, id: Int) {
    context.longToast(id)
}
