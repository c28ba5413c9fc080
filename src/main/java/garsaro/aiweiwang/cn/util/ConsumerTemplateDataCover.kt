/*
 * Converts TemplateEntity to and from JSON as a paired Gson adapter. Both directions walk the
 * "element" array and match each entry's "type" string against a fixed set of kinds, writing a
 * matched string back under the same key. The field mapping itself is handed to separately built
 * Gson instances, and serialization logs the resulting JSON.
 */
package garsaro.aiweiwang.cn.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import java.lang.reflect.Type

class ConsumerTemplateDataCover : JsonDeserializer<TemplateEntity>, JsonSerializer<TemplateEntity> {
    /**
     * Requires a JSON object whose "element" member is an array of objects, each holding a "type"
     * string. If either is missing, the Gson accessors return null and the call fails.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): TemplateEntity {
        //json 对象
        val jsonObject = json.asJsonObject

        //element
        val jsonArray = jsonObject.getAsJsonArray("element")

        // addProperty replaces the existing "type" member, so the number and order of elements
        // stay as given, and unlisted types fall to the empty else.
        jsonArray.forEach {
            val jsonElementObject = it.asJsonObject
            when (jsonElementObject.get("type").asString) {
                "one_code" -> {
                    jsonElementObject.addProperty("type", "one_code")
                }
                "character" -> {
                    jsonElementObject.addProperty("type", "character")
                }
                "qr_code" -> {
                    jsonElementObject.addProperty("type", "qr_code")
                }
                "time" -> {
                    jsonElementObject.addProperty("type", "time")
                }
                "line" -> {
                    jsonElementObject.addProperty("type", "line")
                }
                "date" -> {
                    jsonElementObject.addProperty("type", "date")
                }
                "graffitiView" -> {
                    jsonElementObject.addProperty("type", "graffitiView")
                }
                "symbol" -> {
                    jsonElementObject.addProperty("type", "symbol")
                }
                "expression" -> {
                    jsonElementObject.addProperty("type", "expression")
                }
                else -> {

                }
            }
        }

        // A fresh Gson without this adapter does the mapping, so the call does not re-enter
        // deserialize. It reads the object as modified above.
        return Gson().fromJson(jsonObject, TemplateEntity::class.java)
    }


    /**
     * Maps "FORMAT_1" to 0 and "FORMAT_2" to 1. Every other value, including an empty string,
     * falls to 2.
     */
    fun getTimeFormatInt(time_format: String): Int {
        return when (time_format) {
            "FORMAT_1" -> {
                0
            }
            "FORMAT_2" -> {
                1
            }
            else -> {
                2
            }
        }
    }

    override fun serialize(
        src: TemplateEntity,
        typeOfSrc: Type,
        context: JsonSerializationContext?
    ): JsonElement {
        // Only fields marked with @Expose are written. If the "element" field is not exposed,
        // getAsJsonArray returns null and the loop below fails.
        val jsonElement =
            GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(src)
        val jsonArray = jsonElement.asJsonObject.getAsJsonArray("element")
        jsonArray.forEach {
            val jsonObject = it.asJsonObject
            when (jsonObject.get("type").asString) {
                "one_code" -> {
                    jsonObject.addProperty("type", "one_code")
                }
                "character" -> {
                    jsonObject.addProperty("type", "character")
                }
                "qr_code" -> {
                    jsonObject.addProperty("type", "qr_code")
                }
                "time" -> {
                    jsonObject.addProperty("type", "time")
                }
                "line" -> {
                    jsonObject.addProperty("type", "line")
                }
                "date" -> {
                    jsonObject.addProperty("type", "date")
                }
                "graffitiView" -> {
                    jsonObject.addProperty("type", "graffitiView")
                }
                "symbol" -> {
                    jsonObject.addProperty("type", "symbol")
                }
                "expression" -> {
                    jsonObject.addProperty("type", "expression")
                }
            }
        }
        // The whole tree is turned into a string on every call, because the template is built
        // before Logger receives it.
        Logger.i("Gson().toJson(jsonElement) = ${Gson().toJson(jsonElement)}")
        return jsonElement
    }
}
