/*
 * Dagger map key that tags a multibinding entry with a Fragment class, so the provided entries
 * gather into a map keyed by Fragment types.
 */
package garsaro.aiweiwang.cn.di.module

import androidx.fragment.app.Fragment

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class FragmentModelKey(val value: KClass<out Fragment>)
