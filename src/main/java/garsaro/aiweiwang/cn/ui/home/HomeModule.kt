/*
 * Empty Dagger module for the home screen that declares no bindings.
 */
package garsaro.aiweiwang.cn.ui.home

import dagger.Module

@Module
class HomeModule
