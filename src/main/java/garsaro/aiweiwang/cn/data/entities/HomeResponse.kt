/*
 * Serializable wrapper holding the home screen's list of banner entries.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.Serializable

data class HomeResponse(val banner: List<BannerEntity>) : Serializable
