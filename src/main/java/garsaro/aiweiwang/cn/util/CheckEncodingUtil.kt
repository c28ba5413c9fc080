/*
 * Validates and repairs numeric barcode strings in four formats: ITF, EAN-13, EAN-8 and UPC-A.
 * Each public check method tests the input. It then passes a verdict to an optional callback,
 * together with a repaired code from the matching generate method, so callers get a usable value
 * even when the verdict is false. The repair methods share one recipe. Every non-digit character
 * becomes 0, the string is cut or zero-padded to the format's length, and a check digit is
 * computed as 10 minus the weighted digit sum modulo 10, with 10 mapped to 0. The object keeps no
 * state, so its methods may be called in any order.
 */
package garsaro.aiweiwang.cn.util

import com.orhanobut.logger.Logger
import java.util.regex.Pattern

object CheckEncodingUtil {
    /*
    ITF码
    只能录入数字0-9，长度必须为偶数
    最大 80位
     */
    /**
     *
     * 生成正确的ITF
     * @param code
     */
    private fun generateCorrectITF(code: String): String {
        // Shadows the parameter so it can be reassigned. Each non-digit character is swapped for a
        // single 0, which keeps the length, so "12a4" becomes "1204" before the length rules run.
        var code = code
        // 修正中文的内容
        code = code.replace("[^\\d]".toRegex(), "0")//0-9 都不存在就替换成0
        // Truncation runs before the parity step. Because 80 is even, a cut string stays even, and
        // padding an odd string of at most 79 characters gives at most 80.
        if (code.length > 80) {
            code = code.substring(0, 80)
        }
        // Only an empty input can get here, because the replacement keeps the length. It becomes
        // the shortest even code.
        if (code.isEmpty()) {
            code = "00"
        }
        // Odd lengths get a leading zero rather than a trailing one, so "123" becomes "0123" and
        // the existing digits keep their right-aligned places.
        if (code.length % 2 != 0) {
            val buffer = StringBuffer(code)
            buffer.insert(0, "0")
            code = buffer.toString()
        }
        return code
    }

    /**
     *
     * 检测ITF码
     * @param code
     * @param result
     */
    fun checkIsITF(code: String, result: ((Boolean, String) -> Unit)? = null) {
        var code = code

        // The tests run in order and the first failure returns. Every path, failing or passing,
        // still hands the callback the repaired code from generateCorrectITF, and a null callback
        // makes the call do nothing visible.
        if (!isNumeric(code)) {

            result?.invoke(false, generateCorrectITF(code))
            return
        }

        // An odd count such as "123" is reported false, and the callback receives the
        // zero-prefixed "0123".
        if (code.length % 2 != 0) {
            result?.invoke(false, generateCorrectITF(code))
            return
        }

        // A numeric string of even length over 80 is reported false and comes back cut to its
        // first 80 digits.
        if (code.length > 80) {
            result?.invoke(false, generateCorrectITF(code))
            return
        }


        // An empty string passes the two earlier tests, because the [0-9]* pattern matches it and
        // zero is even. It is reported false with the repaired value "00".
        if (code.isEmpty()) {
            result?.invoke(false, generateCorrectITF(code))
            return
        }

        // For input that passes every test the repair changes nothing, so the callback receives
        // the same digits it was given.
        result?.invoke(true, generateCorrectITF(code))
    }

    //是否只包含数字 0-9
    fun isNumeric(str: String): Boolean {
        // The pattern is compiled on each call. matches() requires the whole string to fit, and
        // the star allows zero digits, so an empty string counts as numeric and only ASCII 0-9 are
        // accepted.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    /**
     * 修正 EAN13 码
     */
    fun generateCorrectEAN13(code: String): String {
        // This is the same per-character swap as the ITF repair. Only ASCII digits remain
        // afterwards, so the Integer.parseInt calls below always get a digit.
        var code = code
        code = code.replace("[^\\d]".toRegex(), "0")//0-9 都不存在就替换成0
        // Inputs of 13 or more characters are cut to 13 and their last digit is compared with a
        // recomputed value. Shorter inputs go to the padding branch.
        if (code.length >= 13) {
            code = code.substring(0, 13)
            var codestrarr = code.toCharArray()
            var StrarrLen = codestrarr.size - 1
            var opSum = 0
            var notOpSum = 0
            var Str: Int
            for (i in 0 until StrarrLen) {
                Str = Integer.parseInt(codestrarr[i].toString() + "")
                if (i >= 1 && i % 2 != 0) {
                    opSum = opSum + Str
                }
                if (i >= 0 && i % 2 == 0) {
                    notOpSum = notOpSum + Str
                }
            }
            var currrentEan13OneNum = (10 - (opSum * 3 + notOpSum) % 10)
            currrentEan13OneNum = if (currrentEan13OneNum != 10) currrentEan13OneNum else 0
            if (currrentEan13OneNum != Integer.parseInt(codestrarr[12].toString() + "")) {
                var stringBuilder = StringBuilder(code)
                stringBuilder?.replace(12, 13, currrentEan13OneNum.toString() + "")
                code = stringBuilder.toString()
            }
            return code
        } else {
            // This test always holds in this branch. The loop appends zeros until the length is
            // 12, then appends the check digit and stops. Thirteen passes are enough even for an
            // empty string: 12 padding passes and one final pass.
            if (code.length < 13) {
                for (i in 0 until 13) {
                    // Odd indexes are weighted three and even indexes one. For "000000000001",
                    // index 11 gives opSum 1, so 10 - 3 % 10 = 7 and the result is
                    // "0000000000017".
                    if (code.length == 12) {//如果当前的条码的长度为12的情况下
                        var codestrarr = code.toCharArray()
                        var StrarrLen = codestrarr.size
                        var opSum = 0
                        var notOpSum = 0
                        var Str: Int
                        for (i in 0 until StrarrLen) {
                            Str = Integer.parseInt(codestrarr[i].toString() + "")
                            if (i >= 1 && i % 2 != 0) {
                                opSum = opSum + Str
                            }
                            if (i >= 0 && i % 2 == 0) {
                                notOpSum = notOpSum + Str
                            }
                        }
                        var currrentEan13OneNum = (10 - (opSum * 3 + notOpSum) % 10)
                        // A weighted sum already divisible by 10 gives 10 - 0 = 10. That is folded
                        // to 0 so the appended check value stays a single character.
                        currrentEan13OneNum = if (currrentEan13OneNum != 10) currrentEan13OneNum else 0
                        code = code + currrentEan13OneNum
                        break
                    } else {
                        code = code + "0"

                    }
                }
                return code
            }
            return code
        }
    }

    /**
     * 修正 EAN8 码
     */
    fun generateCorrectEAN8(code: String): String {
        var code = code
        code = code.replace("[^\\d]".toRegex(), "0")//0-9 都不存在就替换成0
        // Eight or more characters are cut to eight. The first seven are summed with even indexes
        // weighted three, and the eighth is overwritten when it differs. For example, "00000010"
        // gives opSum 1, check 10 - 3 = 7, and the result "00000017".
        if (code.length >= 8) {
            code = code.substring(0, 8)//截取前8位
            var codestrarr = code.substring(0, 7).toCharArray()
            var StrarrLen = codestrarr.size
            var opSum = 0//奇数的和
            var notOpSum = 0//偶数的和
            var Str: Int
            for (i in 0 until StrarrLen) {
                Str = Integer.parseInt(codestrarr[i].toString() + "")
                if (i % 2 == 0) {//奇数，相乘
                    opSum = opSum + Str
                }
                if (i % 2 != 0) {//偶数，相加
                    notOpSum = notOpSum + Str
                }
            }
            //校验码
            var currrentEan8OneNum = (10 - (opSum * 3 + notOpSum) % 10)
            currrentEan8OneNum = if (currrentEan8OneNum != 10) currrentEan8OneNum else 0
            if (currrentEan8OneNum != Integer.parseInt(code.substring(7, 8).toString() + "")) {//如果当前校验码不等于取第8位的校验码
                var stringBuilder = StringBuilder(code)
                code = stringBuilder.replace(7, 8, currrentEan8OneNum.toString() + "").toString()
            }
            return code
        } else {
            // Shorter codes get zeros up to seven digits, then the check digit. "123" becomes
            // "1230000"; opSum 1+3+0+0 = 4 and notOpSum 2+0+0 = 2 give 10 - 14 % 10 = 6, so the
            // result is "12300006".
            if (code.length < 8) {
                for (i in 0 until 8) {
                    if (code.length == 7) {//如果当前的条码的长度为7的情况下
                        var codestrarr = code.toCharArray()
                        var StrarrLen = codestrarr.size
                        var opSum = 0
                        var notOpSum = 0
                        var Str: Int
                        for (i in 0 until StrarrLen) {
                            Str = Integer.parseInt(codestrarr[i].toString() + "")
                            if (i % 2 == 0) {//奇数，相乘
                                opSum = opSum + Str
                            }
                            if (i % 2 != 0) {//偶数，相加
                                notOpSum = notOpSum + Str
                            }
                        }

                        var currrentEan8OneNum = (10 - (opSum * 3 + notOpSum) % 10)
                        currrentEan8OneNum = if (currrentEan8OneNum != 10) currrentEan8OneNum else 0

                        code = code + currrentEan8OneNum
                        break
                    } else {
                        code = code + "0"
                    }
                }
                return code
            }
            return code
        }
    }

    //检测EAN13
    fun checkIsEAN13New(code: String, result: ((Boolean, String) -> Unit)? = null) {
        var code = code
        // Any letter, space or other non-digit fails before the length is looked at. The callback
        // still receives the repaired value.
        if (!isNumeric(code)) {
            result?.invoke(false, generateCorrectEAN13(code))
            return
        }

        // A 13-digit code is judged by comparing its final digit with the value computed in the
        // loop below.
        if (code.length == 13) {
            //开始检测校验码
            var codestrarr = code.toCharArray()
            var strarrLen = codestrarr.size - 1
            var opSum = 0
            var notOpSum = 0
            var str: Int
            for (i in 0 until strarrLen) {
                str = Integer.parseInt(codestrarr[i].toString() + "")
                if (i >= 1 && i % 2 != 0) { //奇数，相乘
                    opSum = opSum + str
                }
                if (i >= 0 && i % 2 == 0) { //偶数，相加
                    notOpSum = notOpSum + str
                }
            }
            //校验码
            var currrentEan13OneNum = (10 - (opSum * 3 + notOpSum) % 10)
            currrentEan13OneNum =
                if (currrentEan13OneNum != 10) currrentEan13OneNum else 0

            if (currrentEan13OneNum == Integer.parseInt(codestrarr[12].toString() + "")) {
                result?.invoke(true, generateCorrectEAN13(code))
            } else {
                result?.invoke(false, generateCorrectEAN13(code))
            }
        } else {
            // Exactly 12 digits count as valid because there is no check digit yet to compare, and
            // the repair appends one. Every other length is reported false.
            if (code.length == 12) {
                result?.invoke(true, generateCorrectEAN13(code))
            } else {
                result?.invoke(false, generateCorrectEAN13(code))
            }
        }
    }

    //检测EAN8
    fun checkIsEAN8(code: String, result: ((Boolean, String) -> Unit)? = null) {
        // Non-numeric input fails first and comes back with non-digits turned into zeros and the
        // length fixed to eight.
        if (!isNumeric(code)) {
            result?.invoke(false, generateCorrectEAN8(code))
            return
        }

        // An 8-digit code is judged by comparing its last digit with the value computed in this
        // loop.
        if (code.length == 8) {
            var codestrarr = code.toCharArray()
            var StrarrLen = codestrarr.size - 1
            var opSum = 0//奇数的和
            var notOpSum = 0//偶数的和
            var Str: Int
            for (i in 0 until StrarrLen) {
                Str = Integer.parseInt(codestrarr[i].toString() + "")
                if (i % 2 == 0) {//奇数，相乘
                    opSum = opSum + Str
                }
                if (i % 2 != 0) {//偶数，相加
                    notOpSum = notOpSum + Str
                }
            }
            //校验码
            var currrentEan8OneNum = (10 - (opSum * 3 + notOpSum) % 10)
            currrentEan8OneNum =
                if (currrentEan8OneNum != 10) currrentEan8OneNum else 0

            if (currrentEan8OneNum == Integer.parseInt(codestrarr[7].toString() + "")) {
                result?.invoke(true, generateCorrectEAN8(code))
            } else {
                result?.invoke(false, generateCorrectEAN8(code))
            }
        } else {
            // Seven digits are accepted without a check, like the 12-digit EAN-13 case, and the
            // repair appends the eighth digit.
            if (code.length == 7) {
                result?.invoke(true, generateCorrectEAN8(code))
            } else {
                result?.invoke(false, generateCorrectEAN8(code))
            }
        }
    }

    /**
     * 修正 UPC A 码
     */
    private fun generateCorrectUPCA(code: String): String {
        var code = code
        code = code.replace("[^\\d]".toRegex(), "0")//0-9 都不存在就替换成0

        // With 11 or more characters, the first 11 are kept and a fresh check digit is always
        // appended, so any twelfth input digit is discarded. For example, "00000000001" gives
        // opSum 1, so 10 - 3 = 7 and the result is "000000000017".
        return if (code.length >= 11) {
            //截取前11位
            code = code.substring(0, 11)
            //对 数字中的每一位 0-9 进行校验
            var codestrarr = code.toCharArray()
            var strarrLen = codestrarr.size
            var opSum = 0//奇数的和
            var notOpSum = 0//偶数的和
            var str: Int
            for (i in 0 until strarrLen) {
                str = Integer.parseInt(codestrarr[i].toString() + "")
                if (i % 2 == 0) {//奇数，相乘
                    opSum = opSum + str
                }
                if (i % 2 != 0) {//偶数，相加
                    notOpSum = notOpSum + str
                }
            }
            //校验码，计算结果为10时取0
            var currrentEan8OneNum = (10 - (opSum * 3 + notOpSum) % 10)
            currrentEan8OneNum =
                if (currrentEan8OneNum != 10) currrentEan8OneNum else 0

            code += currrentEan8OneNum
            code
        } else {
            // This test always holds in this branch. Zeros are appended up to 11 digits, then the
            // check digit, so an empty string becomes eleven zeros followed by 0.
            if (code.length < 11) {
                for (i in 0 until 12) {
                    //如果当前的条码的长度为11的情况下，
                    if (code.length == 11) {
                        //如果当前的条码的长度为11的情况下
                        var codestrarr = code.toCharArray()
                        var StrarrLen = codestrarr.size
                        var opSum = 0//奇数的和
                        var notOpSum = 0//偶数的和
                        var Str: Int
                        for (i in 0 until StrarrLen) {
                            Str = Integer.parseInt(codestrarr[i].toString() + "")
                            if (i % 2 == 0) {//奇数，相乘
                                opSum = opSum + Str
                            }
                            if (i % 2 != 0) {//偶数，相加
                                notOpSum = notOpSum + Str
                            }
                        }
                        //校验码，计算结果为10时取0
                        var currrentEan8OneNum = (10 - (opSum * 3 + notOpSum) % 10)
                        currrentEan8OneNum =
                            if (currrentEan8OneNum != 10) currrentEan8OneNum else 0
                        //拼接校验码
                        code += currrentEan8OneNum
                        break
                    } else {
                        //补0操作
                        code += "0"
                    }
                }
                return code
            }
            return code
        }
    }

    /**
     * UPCA 码校验方法
     * @param code
     * @param result
     */
    fun checkIsUPCA(code: String, result: ((Boolean, String) -> Unit)? = null) {
        var code = code
        // Non-numeric input is rejected before any length handling, and the repaired value is
        // always 12 digits long.
        if (!isNumeric(code)) {
            result?.invoke(false, generateCorrectUPCA(code))
            return
        }
        // For 12 digits, each digit is logged while it is summed, with even indexes weighted
        // three. The computed value is then compared with the digit at index 11.
        if (code.length == 12) {
            var codestrarr = code.toCharArray()
            var strarr_length = codestrarr.size - 1
            var opSum = 0                   //奇数的和
            var notOpSum = 0                //偶数的和
            var str: Int
            for (i in 0 until strarr_length) {
                str = Integer.parseInt(codestrarr[i].toString() + "")
                if (i % 2 == 0) {
                    //奇数，相乘
                    Logger.i("奇数的值 = ${str}")
                    opSum += str
                }
                if (i % 2 != 0) {
                    //偶数，相加
                    Logger.i("偶数的值 = ${str}")
                    notOpSum += str
                }
            }
            //校验码，计算结果为10时取0
            var currrentUpcaOneNum = (10 - (opSum * 3 + notOpSum) % 10)
            currrentUpcaOneNum =
                if (currrentUpcaOneNum != 10) currrentUpcaOneNum else 0
            //取到真正的校验码
            var cutCodeCheckOneNum = Integer.parseInt(codestrarr[11].toString() + "")


            Logger.i(
                "奇数的总值 = ${opSum}" +
                        " , 偶数的总值 = ${notOpSum}" +
                        ", 截取第12位校验码 = ${cutCodeCheckOneNum}" +
                        " , 计算所得的第12位校验码 = ${currrentUpcaOneNum}"
            )

            if (currrentUpcaOneNum == cutCodeCheckOneNum) {
                result?.invoke(true, generateCorrectUPCA(code))
            } else {
                result?.invoke(false, generateCorrectUPCA(code))
            }

        } else {
            // Eleven digits are accepted because the check digit is still missing, and the repair
            // appends it. Any other length is false.
            if (code.length == 11) {
                result?.invoke(true, generateCorrectUPCA(code))
            } else {
                result?.invoke(false, generateCorrectUPCA(code))
            }
        }
    }
}
