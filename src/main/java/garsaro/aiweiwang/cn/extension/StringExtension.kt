/*
 * Extensions on String that parse JSON with Gson, append query parameters to URLs, and pull a
 * shared template's name, text and url out of pasted text.
 */
package garsaro.aiweiwang.cn.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger

import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.ShareTemplateEntity
import garsaro.aiweiwang.cn.util.IndustryTemplateDataCover

import org.apache.commons.text.StringEscapeUtils

/**
 * 将JSON字符串解析为指定类型，unescapeJava为true时先反转义再解析
 */
fun <T> String.gsonFormat(classOfT: Class<T>, unescapeJava: Boolean = false): T {
    return if (unescapeJava) {
        // Unescaping turns escaped sequences back into characters, and any backslashes left are
        // turned into slashes before parsing with the IndustryElement adapter; malformed JSON
        // throws from fromJson.
        val json = StringEscapeUtils.unescapeJava(this).replace("\\", "/")
        Logger.i("JSON Un = $json")
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(
                IndustryElement::class.java,
                IndustryTemplateDataCover()
            )
            .create()
        gson.fromJson(json, classOfT)

    } else Gson().fromJson(this, classOfT)
}

/**
 * 给当前Url地址拼接language参数
 */
fun String.urlWithId(language: String): String {
    // This uses '?', so it must run before urlWithType adds '&type='; for example,
    // "a".urlWithId("en").urlWithType() gives "a?language=en&type=0" or "&type=1".
    return this + "?language=" + language
}

/**
 * 给url加上工业模板或者服务模板type参数
 */
fun String.urlWithType(): String {
    //模板总类 如果是工业总类，type = 1，否则 = 0
    return if (this.isIndustry()) this + "&type=1" else this + "&type=0"
}

/**
 * 按"N:"拆分字符串，目前始终返回空字符串
 */
fun String.getMac(): String {
    var macAddress = ""
    val mac = this.split("N:")
    return macAddress
}

fun String.filterShareParams(prefix: String = "garsaro"): ShareTemplateEntity? {
    try {
        //须注意：字符串里不能包含"!"和"&"、"X"三个字符
        val item = this.substring(0, this.lastIndexOf('!') + 1)
        val index = item.lastIndexOf(' ')
        val psw = item.substring( index + 1)
        Logger.i("模板分享核心内容 = $psw")

        val name = psw.substring(0, psw.indexOf("&"))
        val text = psw.substring(psw.indexOf("&") + 1, psw.indexOf("X"))
        val url = psw.substring(psw.indexOf("X") + 1, psw.indexOf("!"))

        val share = ShareTemplateEntity(
            version = name,
            templateType = text,
            templateId = url
        )
        Logger.i("模板分享 = $share")
        return share
    } catch (e: Exception) {
        Logger.i("模板分享 = null")
        return null
    }
}
