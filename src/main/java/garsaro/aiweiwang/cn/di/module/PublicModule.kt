/*
 * Gives a new LinearLayoutManager on each request, built from ChooseRibbonFragment's context.
 * requireContext throws if that fragment is not attached.
 */
package garsaro.aiweiwang.cn.di.module

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides

import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonFragment

@Module
class PublicModule {
    @Provides
    fun provideLinearLayoutManager(fragment: ChooseRibbonFragment):LinearLayoutManager{
        return LinearLayoutManager(fragment.requireContext())
    }
}
