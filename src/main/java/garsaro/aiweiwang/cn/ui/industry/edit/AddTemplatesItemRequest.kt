/*
 * Thin wrapper that sends template-item form fields and file parts through AppDataManager.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import garsaro.aiweiwang.cn.data.entities.IndustryTemplateEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Spreads the part list into the vararg, so the parts go into the request in list order.
 */
internal suspend fun AppDataManager.addTemplatesItemRequest(mutableMap: Map<String, RequestBody>, list: ArrayList<MultipartBody.Part>): Result<IndustryTemplateEntity> =
    requestAddTemplatesItem(mutableMap, *list.toTypedArray())
