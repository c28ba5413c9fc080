/*
 * Declares HomeRepository, an empty class with no members or constructor parameters.
 */
package garsaro.aiweiwang.cn.di.api

class HomeRepository
