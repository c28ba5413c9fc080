/*
 * Plain exception without message or cause, so callers branch on its type.
 */
package garsaro.aiweiwang.cn.data.network

class LocationPermissionNotGrantedException : Exception()
