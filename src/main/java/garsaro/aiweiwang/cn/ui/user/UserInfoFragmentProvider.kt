/*
 * Dagger-Android generates a subcomponent that injects UserInfoFragment, using ViewModelModule and
 * UserInfoModule bindings to fill its @Inject fields.
 */
package garsaro.aiweiwang.cn.ui.user

import dagger.Module
import dagger.android.ContributesAndroidInjector
import garsaro.aiweiwang.cn.di.module.ViewModelModule

@Module
abstract class UserInfoFragmentProvider {
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            UserInfoModule::class
        ]
    )
    abstract fun provideHomeFragmentFactory(): UserInfoFragment
}
