/*
 * Pairs each language value with its remoteType integer: CH is 1, EN is 2.
 */
package garsaro.aiweiwang.cn.data.entities

enum class LyLanguageType(val remoteType: Int) {
    CH(1),
    EN(2),
}
