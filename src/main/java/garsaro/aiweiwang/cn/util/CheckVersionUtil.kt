/*
 * Compares two integers stored under the given keys. It returns true when the stored remote value
 * is -1, or when both stored values are equal.
 */
package garsaro.aiweiwang.cn.util

class CheckVersionUtil {

    companion object {
        //检测远端与本地的配置版本是否一致
        fun checkApiVersionIsNeedUpdate(remoteKey: String, localKey: String): Boolean {
            var conf_version_remote = SpUtil.decodeInt(remoteKey)
            if (conf_version_remote != -1) {
                return SpUtil.decodeInt(remoteKey) == SpUtil.decodeInt(localKey)
            }
            //远端版本为 -1 时直接返回 true
            return true
        }
    }
}
