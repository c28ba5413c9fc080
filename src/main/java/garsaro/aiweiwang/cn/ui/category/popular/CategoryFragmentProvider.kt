/*
 * Dagger module that makes CategoryFragment injectable, using the view-model module and
 * CategoryModule for its bindings.
 */
package garsaro.aiweiwang.cn.ui.category.popular

import dagger.Module
import dagger.android.ContributesAndroidInjector
import garsaro.aiweiwang.cn.di.module.ViewModelModule

@Module
abstract class CategoryFragmentProvider{
    @ContributesAndroidInjector(modules = [ViewModelModule::class, CategoryModule::class])
    abstract fun provideCategoryFragmentFactory(): CategoryFragment
}
