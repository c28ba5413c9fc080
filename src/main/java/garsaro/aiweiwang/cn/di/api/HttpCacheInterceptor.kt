/*
 * Defines the header name constant HEADER_EXPIRED_TIME, holding the string expired_time.
 */
package garsaro.aiweiwang.cn.di.api

const val HEADER_EXPIRED_TIME = "expired_time"
