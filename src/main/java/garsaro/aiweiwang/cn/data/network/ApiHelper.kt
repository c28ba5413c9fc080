/*
 * Declares the suspend calls the data layer makes for templates, likes and collections, user
 * accounts, uploads, print material, and WeChat and QQ login. Every call returns Result, so a
 * caller gets success or error as a value and must branch on it. Listing calls take a page number
 * and a per_page size, while uploads take RequestBody maps with MultipartBody parts. Every
 * call promises a non-null payload on success.
 */
package garsaro.aiweiwang.cn.data.network

import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.entities.FeedBackInfoEntity
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.HomeResponse
import garsaro.aiweiwang.cn.data.entities.IndustryTemplateEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.QQUserInfoEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.SizeEntity
import garsaro.aiweiwang.cn.data.entities.SizeItemEntity
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.data.entities.WeiXinEntity
import garsaro.aiweiwang.cn.data.entities.WeiXinUserInfoEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiHelper {

    //首页数据请求
    suspend fun getHomeResponse(): Result<HomeResponse>

    //请求行业模板数据
    suspend fun requestGetTemplates(language_id: String, type: String): Result<List<TemplateClassifyEntity>>

    //请求模板新的数据
    suspend fun requestGetTemplatesNew(language_id: String, type: String): Result<List<TemplateClassifyEntity>>

    /**
     *  请求行业模板数据
     */
    suspend fun requestGetTemplatesList(page:Int,type:String,pid:String,per_page:Int): Result<SimpleTemplateListEntity>

    /**
     * Unlike requestGetTemplatesList, type here is an Int and there is no pid filter.
     */
    suspend fun requestGetNewHotTemplates(page:Int,type:Int,per_page:Int): Result<SimpleTemplateListEntity>

    /**
     * The argument order differs from requestGetNewHotTemplates, with type first. user_id, hot and
     * collect are nullable, and the result is a plain list rather than a page entity.
     */
    suspend fun requestGetNewHotTemplatesNew(type:Int,page:Int,per_page:Int,user_id:Long?,language: String,hot:Int?,collect:Int?): Result<List<HNTemplateListEntity>>

    suspend fun requestGetNewHotTemplatesNewDetail(id:Int): Result<HNTemplateListEntity>

    /**
     *  请求个性化定制数据
     */
    suspend fun requestGetDimTemplatesDetails(page: Int,type: String,name:String,per_page:Int): Result<SimpleTemplateListEntity>

    /**
     * 请求模板详情
     */
    suspend fun requestGetTemplatesDetails(id: String, type: String,pattern: String): Result<IndustryTemplateEntity>

    /**
     * user_id is a Long here but a String in requestMyList and requestSelectPrintingItem, so
     * callers convert as needed.
     */
    suspend fun requestAddLike(user_id: Long, id: Int): Result<String>


    suspend fun requestMyList(page:Int,type: String, user_id: String,per_page:Int): Result<SimpleTemplateListEntity>

    suspend fun requestSelectPrintingItem(page:Int,type: String, user_id: String,per_page:Int): Result<SimpleTemplateListEntity>

    suspend fun requestDeleteItem(id: String, type: String,pattern: String): Result<String>

    /**
     * share_collect and share_collect_cancel take the same arguments, so only the function name
     * decides the direction.
     */
    suspend fun share_collect(user_id: Long, id: Int): Result<String>
    suspend fun share_collect_cancel(user_id: Long, id: Int): Result<String>

    suspend fun requestGetMyCollection(page: Int, user_id: Long, per_page: Int): Result<SimpleTemplateListEntity>

    /**
     * 请求 个人中心 信息
     */
    suspend fun requestGetTemplatesPersonalList(language_id: String, type: String): Result<SimpleTemplateListEntity>
    /**
     * All four arguments are Strings, including user_id and id, which are numeric types in
     * share_collect.
     */
    suspend fun shareTemplates(user_id: String, type: String, id: String, language: String): Result<String>

    suspend fun requestAddPrinting(@PartMap partMap: Map<String, RequestBody>, @Part vararg imgs: MultipartBody.Part): Result<String>

    /**
     * partMap is a read-only Map, as in requestAddPrinting, sharePost and requestSaveFeedback, and
     * the image parts are passed as varargs.
     */
    suspend fun requestAddTemplatesItem(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part): Result<IndustryTemplateEntity>
    suspend fun sharePost(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part): Result<String>

    /**
     * typeid is an Int, and the list is non-null on success, so an empty payload only shows up as
     * an empty list.
     */
    suspend fun requestGetLabel(typeid: Int): Result<List<SizeItemEntity>>

    suspend fun requestGetLabelType(language_id: String, type: String): Result<MutableList<SizeEntity>>

    /**
     * Login and registration take prebuilt field maps and return the user on success.
     */
    suspend fun requestEmailLand(fieldMap: Map<String, String>): Result<UserEntity>

    suspend fun requestEmailRegister(fieldMap: Map<String, String>): Result<UserEntity>
    /**
     * Overloaded: one form takes a field map, the other separate user_id, email and code strings,
     * and the argument types pick which runs.
     */
    suspend fun requestSaveEmailMsg(fieldMap: Map<String, String>): Result<String>

    suspend fun requestSaveEmailMsg(user_id: String, email: String, code: String): Result<String>
    suspend fun requestResetPass(email: String, user_pass: String): Result<String>

    suspend fun requestGetEmailSms(email: String): Result<String>

    /**
     * Builds an account from type, commonCode, avatarUrl and nickName strings rather than from a
     * field map.
     */
    suspend fun requestRegister(type: String, commonCode: String, avatarUrl: String, nickName: String): Result<UserEntity>
    suspend fun requestUpdateUseData(fieldMap: Map<String, String>): Result<String>

    suspend fun requestSaveFeedback(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part): Result<String>

    suspend fun requestMachineList(): Result<List<MachineEntity>>

    suspend fun requestGetShareInfo(): Result<FeedBackInfoEntity>

    suspend fun deluser(user_id:String): Result<String>

    /**
     * There are three upload forms: a single prebuilt RequestBody, an image part with an id part,
     * or an image part alone.
     */
    suspend fun requestUploadPhoto(paramFromBuilder: RequestBody): Result<String>
    suspend fun requestUploadPhoto1(img: MultipartBody.Part, id: MultipartBody.Part): Result<String>
    suspend fun requestUploadPhoto2(img: MultipartBody.Part): Result<String>

    /**
     * 请求 微信 授权token
     */
    suspend fun requestWXAccessToken(code:String): Result<WeiXinEntity>
    /**
     * 请求 微信 用户信息获取
     */
    suspend fun requestWXUserInfo(access_token:String,openid:String): Result<WeiXinUserInfoEntity>

    /**
     * 请求 qq 用户信息获取
     */
    suspend fun requestQQUseInfo(access_token:String,openid:String): Result<QQUserInfoEntity>

    /**
     * 请求 气泡字体框
     */
    suspend fun requestGetFontTypeList(): Result<List<FontsEntity>>


    /**
     * 请求 相框
     */
    suspend fun requestGetFrameList(): Result<List<FartherEntity>>

    /**
     * 请求 角色
     */
    suspend fun requestGetCharactersList(): Result<List<FartherEntity>>


    /**
     * 请求 表情
     */
    suspend fun requestGetExpressionList(type: String): Result<List<FartherEntity>>


    suspend fun requestGetBackgroundList(user_id:Long): Result<MutableList<RibbonEntity>>
    /**
     * Returns the background list in the same shape as requestGetBackgroundList, and number is
     * passed as a String.
     */
    suspend fun requestAddBackgroundPersonal(user_id:Long,number:String): Result<MutableList<RibbonEntity>>


}
