/*
 * Pairs each language option with a display label and integer code.
 */
package garsaro.aiweiwang.cn.data.entities

/**
 * @description:语言类型
 **/
enum class LanguageType (val language : String ,val languageCode: Int){
    SYSTEM("系统",0),
    /**
     * Codes don't match declaration order: CHINESE is 2, ENGLISH 1.
     */
    CHINESE("中文",2),
    ENGLISH("English",1)
}
