/*
 * Pairs the newest and hottest choices with a remoteType and a zero-based index.
 */
package garsaro.aiweiwang.cn.data.entities

enum class MostNewOrHot(val remoteType: Int, val index: Int) {
    NEWEST(1, 0),
    HOTTEST(2, 1),
}
