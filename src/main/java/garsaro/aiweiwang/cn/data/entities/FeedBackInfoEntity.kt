/*
 * Carries three optional contact fields, each null until set, and can be serialized.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.Serializable

data class FeedBackInfoEntity(
  var email: String? = null,
  var wechat: String? = null,
  var whatsapp: String? = null
) : Serializable
