/*
 * Holds a login response parsed by Gson: tokens, openid, timing costs, expiry values and a ret/msg
 * status pair, with @SerializedName mapping each snake_case JSON key onto its camelCase property.
 */
package garsaro.aiweiwang.cn.data.entities

import com.google.gson.annotations.SerializedName

data class QQLoginEntity(@SerializedName("access_token")
                         val accessToken: String,
                         @SerializedName("authority_cost")
                         val authorityCost: Int,
                         val code: String,
                         @SerializedName("expires_in")
                         val expiresIn: String,
                         @SerializedName("expires_time")
                         val expiresTime: Long,
                         @SerializedName("login_cost")
                         val loginCost: Int,
                         val msg: String,
                         val openid: String,
                         @SerializedName("pay_token")
                         val payToken: String,
                         val pf: String,
                         val pfkey: String,
                         @SerializedName("proxy_code")
                         val proxyCode: String,
                         @SerializedName("proxy_expires_in")
                         val proxyExpiresIn: Int,
                         @SerializedName("query_authority_cost")
                         val queryAuthorityCost: Int,
                         val ret: Int)
