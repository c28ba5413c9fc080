/*
 * Declares a Dagger module with no bindings; the UserInfoFragment injector lists it.
 */
package garsaro.aiweiwang.cn.ui.user

import dagger.Module

@Module
class UserInfoModule {
}
