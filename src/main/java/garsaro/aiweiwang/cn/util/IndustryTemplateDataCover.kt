/*
 * Gson adapter that converts IndustryElement between its wire JSON and the in-app model, reshaping
 * only elements whose "type" equals PrintElementType.FORM.type. On read, the value of formLineSize
 * is stored under coarseLine, and the flat formModel array becomes a row list held in excelArray.
 * On write, both steps are reversed: coarseLine goes back to formLineSize, and the rows are
 * flattened into formModel. Each conversion uses a fresh Gson() so that this adapter is not called
 * again; other element types go through that plain Gson unchanged.
 */
package garsaro.aiweiwang.cn.util

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryFormViewEntity
import garsaro.aiweiwang.cn.data.entities.PrintElementType

class IndustryTemplateDataCover : JsonDeserializer<IndustryElement>, JsonSerializer<IndustryElement> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): IndustryElement {
        val element = json.asJsonObject
        if (element["type"].asString == PrintElementType.FORM.type) {
            val formColumn: Int = element["formColumn"].asInt
            val formLine: Int = element["formLine"].asInt
            // The wire coarseLine is discarded and the value of formLineSize is stored under
            // coarseLine; serialize reads coarseLine back into formLineSize.
            element.remove("coarseLine")
            element.add("coarseLine", JsonPrimitive(element["formLineSize"].asInt))
            val formModel: JsonArray = element.getAsJsonArray("formModel")
            // Taken out before the element is parsed, so the flat list is not bound onto
            // IndustryElement; it returns later as excelArray.
            element.remove("formModel")
            val model: List<IndustryFormViewEntity>
            model = try {
                Gson().fromJson<List<IndustryFormViewEntity>>(
                    formModel,
                    object : TypeToken<ArrayList<IndustryFormViewEntity?>?>() {}.type
                )
            } catch (e: Exception) {
                // An unparsable formModel becomes an empty list instead of failing the whole
                // element.
                ArrayList()
            }
            val excelArray = transformFormModelFromJson(formColumn, formLine, model)
            // Parses the trimmed element, then attaches the grid built above.
            val result = Gson().fromJson(element, IndustryElement::class.java)
            result.excelArray = excelArray
            return result
        } else {
            return Gson().fromJson(json, IndustryElement::class.java)
        }
    }


    override fun serialize(
        src: IndustryElement?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val element = Gson().toJsonTree(src)
        val json = element.asJsonObject
        if (json["type"].asString == PrintElementType.FORM.type) {
            // Reverses the rename made in deserialize: the value leaves coarseLine and returns as
            // formLineSize.
            val formLineSize = json.remove("coarseLine").asInt
            json.add("formLineSize", JsonPrimitive(formLineSize))
            // Form elements must carry a non-null excelArray here, or the !! throws.
            val excelArray = src!!.excelArray
            val model = transformFormModelFromLocal(excelArray!!, formLineSize)
            json.remove("formModel")
            json.add("formModel", Gson().toJsonTree(model))
            return json
        } else {
            return element
        }
    }

    /**
     * Builds formLine rows of formColumn entries each, picking every cell through
     * ArrayIndexConvert.twoDimensionalIndexToOne; for example, formLine 2 and formColumn 3 give 2
     * lists of 3; a zero for either yields no rows or empty rows.
     */
    private fun transformFormModelFromJson(
        formColumn: Int,
        formLine: Int,
        formModel: List<IndustryFormViewEntity>
    ): MutableList<MutableList<IndustryFormViewEntity>> {
        val lines = ArrayList<MutableList<IndustryFormViewEntity>>()
        for (line in 0..<formLine) {
            val array: MutableList<IndustryFormViewEntity> = ArrayList<IndustryFormViewEntity>()
            for (column in 0..<formColumn) {
                array.add(formModel[ArrayIndexConvert.twoDimensionalIndexToOne(column, line, formLine)])
            }
            lines.add(array)
        }
        return lines
    }

    /**
     * Flattens rows in order, first row first, and stamps every entity with formLineSize in place,
     * so the caller's excelArray entries are modified too.
     */
    private fun transformFormModelFromLocal(
        localFormEntity: List<List<IndustryFormViewEntity>>,
        formLineSize: Int
    ): MutableList<IndustryFormViewEntity> {
        val formModelList = ArrayList<IndustryFormViewEntity>()
        localFormEntity.forEach { entitys ->
            entitys.forEach { entity ->
                entity.formLineSize = formLineSize
                formModelList.add(entity)
            }
        }
        return formModelList
    }
}
