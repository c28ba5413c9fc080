/*
 * Empty Dagger module that the fragment's injector includes; it provides no bindings.
 */
package garsaro.aiweiwang.cn.ui.category.popular

import dagger.Module

@Module
class CategoryModule
