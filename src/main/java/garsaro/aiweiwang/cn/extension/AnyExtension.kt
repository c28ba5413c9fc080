/*
 * Resource, JSON and theme helpers callable from any receiver, all resolving resources through
 * App.CONTEXT, plus a coroutine countdown timer. themeColor reads the stored edition flag through
 * isIndustry, then resolves one of two colors through getColorAgency.
 */
package garsaro.aiweiwang.cn.extension

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.util.SpUtil

fun Any.getString(@StringRes id: Int): String = App.CONTEXT.resources.getString(id)

fun Any.getDrawableAgency(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(App.CONTEXT, id)

fun Any.getColorAgency(@ColorRes id: Int): Int = ContextCompat.getColor(App.CONTEXT, id)

/**
 * The anonymous TypeToken subclass, with T reified, keeps the full generic arguments, so List<Foo>
 * parses into Foo elements rather than plain maps.
 */
inline fun<reified T> Any.typeFromJson(json:String): T {
    return Gson().fromJson(json,object : TypeToken<T>(){}.type)
}

fun <T> Any.pareEntity(json: T): String {
    return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(json)
}

fun Any.themeColor(): Int {
    return getColorAgency(if (isIndustry()) R.color.color0091FF else R.color.colorFFA1A1)
}

fun Any.isIndustry(): Boolean {
    return SpUtil.decodeBoolean("IS_INDUSTRY_EDITION")
}


/**
 * Emits total down to 0 once per second, so total = 3 gives ticks 3, 2, 1, 0 over about four
 * seconds, and a negative total emits nothing. The counting runs on Default while the callbacks
 * run on Main. Cancel the returned Job to stop early.
 */
fun Any.countDownCoroutines(
    total: Int,
    onTick: ((Int) -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    scope: CoroutineScope = GlobalScope
): Job {
    return flow {
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }
        .flowOn(Dispatchers.Default)
        .onCompletion {
            // onCompletion fires on a normal end as well as on cancellation or failure, so
            // onCancel also runs after a full countdown.
            onCancel?.invoke()
        }
        .onEach {
            // At zero, onFinish runs before the final onTick.
            if (it == 0) onFinish?.invoke()
            onTick?.invoke(it)   // onTick 不需要判空，因为如果为 null 是不会执行的
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
