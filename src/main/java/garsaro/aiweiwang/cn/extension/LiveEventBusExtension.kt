/*
 * Gives any object a way to post events to LiveEventBus under a string key, either at once or
 * after a delay, and lets a lifecycle owner subscribe to a key with a typed lambda, which gets the
 * value both as its receiver and as its parameter. Each subscription is tied to the owner's
 * lifecycle and turns off the one the owner made to the key from the same place in the code (a
 * fragment's lazy init runs again for each new view), and the sticky form also receives a value
 * posted before it subscribed.
 */
package garsaro.aiweiwang.cn.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.WeakHashMap

/**
 *
 * describe:LiveEventBus扩展函数类
 */


/**
 * 不带对象发送
 */
fun  <T : Any> Any.postObject(key:String,entity:T = Any() as T){
    // If no entity is given, a bare Any instance is posted as the payload, so the event carries a
    // signal and no data.
    LiveEventBus.get<T>(key).post(entity)
}
/**
 * 延时发送，不带带对象发送
 */
fun <T> Any.postDelayObject(key:String,entity:T = Any() as T,delay:Long){
    LiveEventBus.get<T>(key).postDelay(entity,delay)
}

/**
 *接收(带对象)
 */
fun <T> Any.observeObject(key:String, owner: LifecycleOwner,clazz:Class<T>, accept: T.(T) -> Unit){
    LiveEventBus
        .get(key,clazz)
        .observe(owner, replacing(key, owner, accept, Observer {
           accept(it, it)
        }))
}

/** An observer that a later subscription of its owner, to its key, from the same place turns off. */
private class Replaceable<T>(private val observer: Observer<T>) : Observer<T> {
    var replaced = false
    override fun onChanged(value: T) {
        if (!replaced) observer.onChanged(value)
    }
}

/** Each owner's observers by key and by the place in the code that subscribed them (its lambda's class). */
private val subscriptions = WeakHashMap<LifecycleOwner, MutableMap<Pair<String, Class<*>>, Replaceable<*>>>()

/** [observer] as [owner]'s subscription to [key] from [site], turning off the one it replaces. */
private fun <T> replacing(key: String, owner: LifecycleOwner, site: Any, observer: Observer<T>): Observer<T> =
    Replaceable(observer).also { subscriptions.getOrPut(owner) { HashMap() }.put(key to site.javaClass, it)?.replaced = true }

/**
 * 在扩展的内部的owner使用的this，
 * 在使用observeObject的时候，会把owner直接传过来
 */
fun <T> LifecycleOwner.observeObject(key:String,clazz:Class<T>,accept: T.(T) -> Unit){
    LiveEventBus
        .get(key,clazz)
        .observe(this, replacing(key, this, accept, Observer {
            accept(it, it)
        }))
}



fun <T> Any.observeObjectSticky(
    key: String,
    owner: LifecycleOwner,
    clazz: Class<T>,
    isRemove:Boolean = false,
    accept: T.(T) -> Unit
) {

    // The observer is kept in a local variable so that this same instance can be passed to
    // removeObserver below.
    val tempObserver = replacing(key, owner, accept, Observer<T> {
        accept(it, it)
    })

    LiveEventBus.get(key, clazz).observeSticky(owner, tempObserver)

    // With isRemove set, the observer is detached right after it is registered, so it gets no
    // later posts.
    if (isRemove) {
        LiveEventBus.get(key, clazz).removeObserver(tempObserver)
    }
}
