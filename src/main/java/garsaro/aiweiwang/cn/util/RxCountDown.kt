/*
 * A seconds countdown as an Observable: it emits time, time - 1, ... 0, one value a second
 * starting at once, on the main thread, then completes. A negative time counts down from 0.
 */
package garsaro.aiweiwang.cn.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

object RxCountDown {
    fun countdown(time: Int): Observable<Int> {
        val countTime = if (time < 0) 0 else time
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countTime + 1L)
            .map { countTime - it.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
