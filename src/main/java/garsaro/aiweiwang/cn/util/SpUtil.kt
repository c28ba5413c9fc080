/*
 * Wraps the default MMKV key-value store behind one shared field, with typed write overloads and
 * typed reads that supply a fallback when a key is absent. Writes pick the store's overload from
 * the runtime type of the value, so only the listed types are stored and anything else, including
 * null, is silently dropped. Every call goes through the nullable field, so reads return null and
 * writes do nothing while it is null.
 */
package garsaro.aiweiwang.cn.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object SpUtil {
    /**
     * Set once, when the object is first accessed; it is a var, so every method uses whatever it
     * holds at call time.
     */
    var mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * 保存数据方法，拿到数据保存类型，根据保存的数据类型，调用不同的保存方法
     */
    fun encode(key: String, value: Any?) {
        // Inside each run block the receiver is the store, so encode resolves to the store's
        // overload for the smart-cast type rather than calling back into this method.
        when (value) {
            is String -> {
                mmkv?.run {
                    encode(key, value)
                }
            }
            is Float -> {
                mmkv?.run {
                    encode(key, value)
                }
            }
            is Boolean -> {
                mmkv?.run {
                    encode(key, value)
                }
            }
            is Int -> {
                mmkv?.run {
                    encode(key, value)
                }
            }
            is Long -> {
                mmkv?.run {
                    encode(key, value)
                }
            }
            is Double -> {
                mmkv?.run {
                    encode(key, value)
                }
            }
            is ByteArray -> {
                mmkv?.run {
                    encode(key, value)
                }
            }
            else -> {
                return
            }
        }
    }

    fun <T : Parcelable> encode(key: String, t: T?) {
        if (t == null) return
        mmkv?.run {
           encode(key, t)
        }
    }

    fun encode(key: String, sets: Set<String>?) {
        if (sets == null) return
        mmkv?.run {
            encode(key, sets)
        }
    }

    /**
     * Fallbacks for missing keys are -1 for Int and Long, 0.0 for Double and Float and an empty
     * set for string sets; StringUtil reads LOGGING_IN_ID and treats the -1 fallback as no stored
     * id.
     */
    fun decodeInt(key: String, default: Int = -1): Int? {
        return mmkv?.decodeInt(key, default)
    }

    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun decodeLong(key: String, value: Long = -1): Long? {
        return mmkv?.decodeLong(key, value)
    }

    fun decodeBoolean(key: String, default: Boolean = false): Boolean {
        return mmkv?.decodeBool(key, default)!!
    }

    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0.0f)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun decodeString(key: String, default: String = ""): String? {
        return mmkv?.decodeString(key, default)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
       return mmkv?.decodeParcelable(key, tClass)
    }

    fun decodeStringSet(key: String): MutableSet<String>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    /**
     * 删除指定 key 的数据
     */
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 清空所有数据
     */
    fun clearAll() {
        mmkv?.clearAll()
    }
}
