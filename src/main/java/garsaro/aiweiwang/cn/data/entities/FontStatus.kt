/*
 * Serializable enum of three download states, ordered from none to done.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.Serializable

enum class FontStatus : Serializable {
    NO_DOWNLOAD_YET,//未下载
    DOWNLOADING,//下载中
    DOWNLOADED //下载完成
}
