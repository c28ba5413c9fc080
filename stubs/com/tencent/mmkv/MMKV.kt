/*
 * Stand-in for MMKV (com.tencent.mmkv.MMKV), whose served AAR carries only Android native
 * libraries. It is a key-value store kept in the app's SharedPreferences file "mmkv", with the
 * encode and decode calls the app makes. Like MMKV, numbers read back under any numeric type;
 * byte arrays and Parcelables are stored as Base64 text, doubles as text.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    private fun put(action: SharedPreferences.Editor.() -> Unit) {
        val editor = prefs.edit()
        editor.action()
        editor.apply()
    }

    private fun number(key: String) = prefs.all[key] as? Number

    /**
     * Each encode here returns Unit, while MMKV's encode methods return a Boolean that tells
     * whether the write succeeded.
     */
    fun encode(key: String, value: String?) = put { putString(key, value) }
    fun encode(key: String, value: Boolean) = put { putBoolean(key, value) }
    fun encode(key: String, value: Int) = put { putInt(key, value) }
    fun encode(key: String, value: Long) = put { putLong(key, value) }
    fun encode(key: String, value: Float) = put { putFloat(key, value) }
    fun encode(key: String, value: Double) = put { putString(key, value.toString()) }
    fun encode(key: String, value: Set<String>?) = put { putStringSet(key, value) }
    fun encode(key: String, value: ByteArray?) =
        put { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }

    fun encode(key: String, value: Parcelable?) {
        if (value == null) return put { remove(key) }
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        encode(key, bytes)
    }

    fun decodeString(key: String, default: String?) = prefs.getString(key, default)
    fun decodeBool(key: String, default: Boolean) = prefs.all[key] as? Boolean ?: default
    fun decodeInt(key: String, default: Int) = number(key)?.toInt() ?: default
    fun decodeLong(key: String, default: Long) = number(key)?.toLong() ?: default
    fun decodeFloat(key: String, default: Float) = number(key)?.toFloat() ?: default
    fun decodeDouble(key: String, default: Double) = prefs.getString(key, null)?.toDouble() ?: default
    fun decodeStringSet(key: String, default: Set<String>?): MutableSet<String>? =
        prefs.getStringSet(key, default)?.toMutableSet()
    fun decodeBytes(key: String): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeBytes(key) ?: return null
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    fun removeValueForKey(key: String) = put { remove(key) }

    fun clearAll() = put { clear() }

    companion object {
        private var prefs: SharedPreferences? = null

        /**
         * MMKV's initialize returns its root directory as a String; this one returns nothing and
         * only opens the preferences file.
         */
        @JvmStatic
        fun initialize(context: Context) {
            prefs = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun defaultMMKV() = MMKV(checkNotNull(prefs) { "MMKV.initialize() must be called first" })
    }
}
