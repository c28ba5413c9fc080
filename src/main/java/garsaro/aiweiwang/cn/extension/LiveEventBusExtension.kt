/*
 * Gives any object a way to post events to LiveEventBus under a string key, either at once or
 * after a delay, and lets a lifecycle owner subscribe to a key with a typed lambda, which gets the
 * value both as its receiver and as its parameter. Each subscription is tied to the owner's
 * lifecycle (observeObject with an owner: its view's, for a fragment that has a view), and the
 * sticky form also receives a value posted before it subscribed.
 */
package garsaro.aiweiwang.cn.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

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
    // A fragment subscribing while it has a view does so for that view: its lazy init subscribes
    // again for each new view, and the subscription of a destroyed view would answer too.
    LiveEventBus
        .get(key,clazz)
        .observe(if (owner is Fragment && owner.view != null) owner.viewLifecycleOwner else owner, Observer {
           accept(it, it)
        })
}

/**
 * 在扩展的内部的owner使用的this，
 * 在使用observeObject的时候，会把owner直接传过来
 */
fun <T> LifecycleOwner.observeObject(key:String,clazz:Class<T>,accept: T.(T) -> Unit){
    LiveEventBus
        .get(key,clazz)
        .observe(this, Observer {
            accept(it, it)
        })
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
    val tempObserver = Observer<T> {
        accept(it, it)
    }

    LiveEventBus.get(key, clazz).observeSticky(owner, tempObserver)

    // With isRemove set, the observer is detached right after it is registered, so it gets no
    // later posts.
    if (isRemove) {
        LiveEventBus.get(key, clazz).removeObserver(tempObserver)
    }
}
