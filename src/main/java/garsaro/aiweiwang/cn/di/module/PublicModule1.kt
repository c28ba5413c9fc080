/*
 * Builds a fresh LinearLayoutManager each time from ChooseRibbonFragment's context, so the
 * fragment must be attached or requireContext throws.
 */
package garsaro.aiweiwang.cn.di.module

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides

import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonFragment

@Module
class PublicModule1 {
    @Provides
    fun provideLinearLayoutManager(fragment: ChooseRibbonFragment):LinearLayoutManager{
        return LinearLayoutManager(fragment.requireContext())
    }
}
