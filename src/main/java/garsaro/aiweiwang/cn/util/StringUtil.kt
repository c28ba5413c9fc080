/*
 * Validates form input, maps server error messages to localized text, splits path-like strings and
 * builds the language id and per-user cache keys. Each check method returns a Boolean and, on
 * failure, hands exactly one localized message to the optional error callback, so a caller can
 * show the first problem without a second lookup.
 */
package garsaro.aiweiwang.cn.util

import com.finddreams.languagelib.MultiLanguageUtil
import com.orhanobut.logger.Logger
import java.util.Locale
import java.util.regex.Pattern
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.IndustryTextDistinguish
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.gsonFormat

object StringUtil {
    fun checkIsEmail(s: String, error: ((String) -> Unit)? = null): Boolean {
        return if (s.isBlank()) {
            error
                    ?.invoke(App.CONTEXT.getString(R.string.pleaseInputYourEmail))
            false
        } else if (s.trim().contains(" ").not() && s.contains("@") && !s.endsWith("@") && !s.startsWith("@")) {
            true
        } else {
            error?.invoke(App.CONTEXT.getString(R.string.eMailFormatIsIncorrect))
            false
        }
    }

    fun checkIsPassword(s: String, error: ((String) -> Unit)? = null): Boolean {
        return if (s.isBlank()) {
            error?.invoke(App.CONTEXT.getString(R.string.pleaseEnterPassword))
            false
        } else if (s.contains(" ")) {
            error?.invoke(App.CONTEXT.getString(R.string.passwordCannotUseSpaces))
            false
        } else {
            true
        }
    }

    fun checkVerificationCode(s: String, error: ((String) -> Unit)? = null): Boolean {
        return if (s.isBlank()){
            error?.invoke(App.CONTEXT.getString(R.string.pleaseEnterVerificationCode))
            false
        }else{
            // Allows one optional leading plus, then one or more digits: "1234" and "+1234" pass,
            // "12a" fails; the error callback fires only on a mismatch.
            val compile = Pattern.compile("^[+]{0,1}(\\d+)\$").matcher(s)
            val matches = compile.matches()
            if (matches.not()){
                error?.invoke(App.CONTEXT.getString(R.string.verificationCodeError))
            }
            matches
        }
    }

    fun checkIsName(s: String, error: ((String) -> Unit)? = null): Boolean {
        return if (s.isBlank()) {
            error?.invoke(App.CONTEXT.getString(R.string.please_enter_the_name))
            false
        } else {
            true
        }
    }

    fun getErrorMsg(result: Result.Error): String {
        // Compares the exception message with fixed server texts; any other message, including
        // null, maps to the network anomaly text.
        return when (result.exception.message) {
            getString(R.string.networkAnomaly) -> {
                getString(R.string.networkAnomaly)
            }
            "账号密码错误" -> {
                getString(R.string.incorrectEmailOrPassword)
            }
            "该邮箱已被注册" -> {
                getString(R.string.the_mailbox_has_been_registered)
            }
            "账号已经被注册" -> {
                getString(R.string.accountHasBeenRegistered)
            }
            else -> {
                getString(R.string.networkAnomaly)
            }
        }
    }

    /**
     * 根据"/"截取id
     */
    fun separationSuffix(url: String): String {
        val maxIndex = url.lastIndexOf("/")
        if (maxIndex == -1) {
            return url
        }
        // Keeps the text after the last slash: "a/b/c" gives "c"; when the slash is the final
        // char, maxIndex itself is kept, so "a/b/" gives "/".
        return url.subSequence(if (url.endsWith("/").not()) maxIndex + 1 else maxIndex, url.length)
                .toString()
    }

    /**
     * 根据"."截取后缀名称
     */
    fun separateSuffix(url: String, delimiter: String = "."): String {
        val maxIndex = url.lastIndexOf(delimiter)
        return if (maxIndex == -1) {
            "UNKNOWN_FILE"
        } else {
            // The result keeps the delimiter: "font.ttf" gives ".ttf".
            url.subSequence(maxIndex, url.length)
                    .toString()
        }
    }

    /**
     * 根据"."截取文件名称
     */
    fun separateName(url: String, delimiter: String = ".", default: String = "UNKNOWN_FILE"): String {
        val maxIndex = url.lastIndexOf(delimiter)
        return if (maxIndex == -1) {
            default
        } else {
            // Everything before the last delimiter: "font.ttf" gives "font".
            val substring = url.subSequence(0, maxIndex)
                    .toString()
            Logger.i("字体 =  $substring")
            substring
        }
    }

    /**
     * 解析返回结果
     */
    fun recognitionResult(json: String): String {
        val stringBuilder = StringBuilder()
        json.gsonFormat(IndustryTextDistinguish::class.java).apply {
            // Joins the words with newlines, leaving out the newline on the item at index
            // wordsResultNum - 1: three words with a count of 3 give "a\nb\nc".
            this.wordsResult.forEachIndexed { index, result ->
                if (index == this.wordsResultNum - 1) {
                    stringBuilder.append(result.words)
                } else {
                    stringBuilder.append(result.words + "\n")
                }
            }
        }
        return stringBuilder.toString()
    }

    val languageId: String
        get() {
            val locale = MultiLanguageUtil.getLanguageLocale(App.CONTEXT)
            // A Chinese locale gives "1"; English and every other language give "2".
            return if (locale.language == Locale.CHINA.language){
                "1"
            }else if (locale.language == Locale.ENGLISH.language){
                "2"
            }else {
                "2"
            }
        }

    fun getUseCacheKey(cacheKey: String): String {
        // Throws when no id is stored, since -1 is the decodeLong fallback; otherwise key "list"
        // with id 42 gives "list_42".
        val longValue = SpUtil.decodeLong("LOGGING_IN_ID")!!
        if (longValue == -1L) {
            throw Exception()
        } else
            return "${cacheKey}_${SpUtil.decodeLong("LOGGING_IN_ID")!!}"
    }
}
