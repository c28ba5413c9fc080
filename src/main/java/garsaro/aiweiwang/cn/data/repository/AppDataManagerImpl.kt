/*
 * Gives callers one object for both local storage and remote requests, routing each call to the
 * database helper or the API helper received in its constructor. Cache, user, ribbon, template and
 * banner calls go to the database side. Registration, login, uploads, template listings, sharing
 * and feedback go to the network side and come back wrapped in Result. Nearly every method passes
 * its arguments through unchanged and returns the delegate's value, so behaviour on empty, null or
 * failing input is set by the helpers. The class keeps no state beyond the two helpers, so its
 * calls can be made in any order.
 */
package garsaro.aiweiwang.cn.data.repository

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import garsaro.aiweiwang.cn.data.db.AppDbHelper
import garsaro.aiweiwang.cn.data.entities.BannerEntity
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
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntityWithList
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.data.entities.WeiXinEntity
import garsaro.aiweiwang.cn.data.entities.WeiXinUserInfoEntity
import garsaro.aiweiwang.cn.data.network.ApiHelper
import garsaro.aiweiwang.cn.ui.category.TemplateListWithUseEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Marked as a singleton with an injectable constructor, so the injector builds one shared instance
 * from whichever ApiHelper and AppDbHelper bindings it supplies.
 */
@Singleton
class AppDataManagerImpl @Inject constructor(
    private val apiHelper: ApiHelper,
    private val appDbHelper: AppDbHelper
) : AppDataManager {

    /**
     * Stores a value of any type under a string key; T is only a compile-time hint at this layer
     * and nothing records which type was stored.
     */
    override suspend fun <T> insertCache(key: String, cacheEntity: T): Boolean {
        return appDbHelper.insertCache(key, cacheEntity)
    }
    /**
     * The caller picks T at the call site and it is not checked here, so reading a key back with a
     * different T than it was stored with is left to the database helper.
     */
    override suspend fun <T> findByKey(key: String): T? {
        return appDbHelper.findByKey(key)
    }

    /**
     * Callback-style read: nothing is returned, and the helper decides whether to run successBlock
     * with the cached value or errorBlock with the supplied error. Both blocks are suspend
     * functions, so they may call other suspend methods.
     */
    override suspend fun <T> queryCache(
        key: String,
        error: Result.Error,
        successBlock: suspend (T) -> Unit,
        errorBlock: suspend (Result.Error) -> Unit
    ) {
        appDbHelper.queryCache(key, error, successBlock, errorBlock)
    }
    /**
     * The helper's own result is not read: this returns true whenever the insert call finishes
     * without throwing, so an exception is the only failure signal a caller sees.
     */
    override suspend fun insertUserEntity(userEntity: UserEntity): Boolean {
        appDbHelper.insertUserEntity(userEntity)
        return true
    }
    /**
     * Returns null when no row matches id.
     */
    override suspend fun findUserEntity(id: Long): UserEntity? {
        return appDbHelper.findUserEntity(id)
    }
    override suspend fun updateUseInfo(userEntity: Array<UserEntity>): Boolean = withContext(Dispatchers.IO) {
        true
    }
    override suspend fun insertRibbonEntity(ribbonEntity: RibbonEntity): Boolean {
        return appDbHelper.insertRibbonEntity(ribbonEntity)

    }
    override suspend fun findRibbonEntityById(id: Long): RibbonEntity {
        TODO("Not yet implemented")
    }
    /**
     * Returns null when no ribbon matches, like findUserEntity.
     */
    override suspend fun findRibbonByUrl(ribbon: String): RibbonEntity? {
        return appDbHelper.findRibbonByUrl(ribbon)
    }

    /**
     * Like the single-item lookups, this list may be null, so callers must handle both null and
     * empty.
     */
    override suspend fun getRibbonEntityList(): List<RibbonEntity>? {
        return appDbHelper.getRibbonEntityList()
    }

    override suspend fun insertTemplateEntity(templateEntity: TemplateEntity): Long {
        return appDbHelper.insertTemplateEntity(templateEntity)
    }

    /**
     * Sends the whole list in one helper call and returns the helper's list of Long values
     * unchanged.
     */
    override suspend fun insertTemplateElements(templateElements: List<TemplateEntity.Template>): List<Long>? {
        return appDbHelper.insertTemplateElements(templateElements)
    }

    /**
     * The spread operator re-expands the vararg array, so deleteTemplateElements(a, b) reaches the
     * helper as (a, b). A call with no arguments is passed on as an empty call, and the Int count
     * comes straight from the helper.
     */
    override suspend fun deleteTemplateElements(vararg templateElements: TemplateEntity.Template): Int {
        return appDbHelper.deleteTemplateElements(*templateElements)
    }

    override suspend fun getTemplateEntityWithList(userId: Long): List<TemplateEntityWithList> {
        return appDbHelper.getTemplateEntityWithList(userId)
    }

    /**
     * id and userId are both Long and are forwarded in that order; swapping them at a call site
     * would not be caught by the compiler.
     */
    override suspend fun getTemplateEntityWithListById(id: Long,userId: Long): TemplateEntityWithList? {
        return appDbHelper.getTemplateEntityWithListById(id,userId)
    }

    /**
     * Not suspend: it returns LiveData at once and observers are notified as the helper's source
     * changes, so no coroutine is needed to call it.
     */
    override fun findUserTemplateEntity(userId: Long): LiveData<List<TemplateListWithUseEntity>> {
        return appDbHelper.findUserTemplateEntity(userId)
    }
    /**
     * Same signature and forwarding as findUserTemplateEntity but routed to a separate helper
     * method, so the two may yield different lists.
     */
    override fun findUserTemplateEntity1(userId: Long): LiveData<List<TemplateListWithUseEntity>> {
        return appDbHelper.findUserTemplateEntity1(userId)
    }

    /**
     * The banners are handed over as they are; as in insertUserEntity, true means only that the
     * call did not throw.
     */
    override suspend fun insertHomeBanner(bannerEntities: List<BannerEntity>): Boolean {
        appDbHelper.insertHomeBanner(bannerEntities)
        return true
    }

    /**
     * Network-backed calls start here: each returns ApiHelper's Result directly, so success and
     * Result.Error values are built entirely by ApiHelper and nothing here reads or writes the
     * database.
     */
    override suspend fun getHomeResponse(): Result<HomeResponse> {
        return apiHelper.getHomeResponse()
    }

    override suspend fun requestRegister(
        type: String,
        commonCode: String,
        avatarUrl: String,
        nickName: String
    ): Result<UserEntity> {
        // Arguments go out in declared order type, commonCode, avatarUrl, nickName; all four are
        // Strings, so a reordering would compile and send the wrong values.
        return apiHelper.requestRegister(
            type, commonCode, avatarUrl, nickName
        )
    }

    /**
     * user_id is a String here, unlike the Long ids used by the database methods.
     */
    override suspend fun deluser(user_id: String): Result<String> {
        return apiHelper.deluser(user_id)
    }

    override suspend fun requestWXAccessToken(code: String): Result<WeiXinEntity> {
        return apiHelper.requestWXAccessToken(code)
    }

    override suspend fun requestWXUserInfo(
        access_token: String,
        openid: String
    ): Result<WeiXinUserInfoEntity> {
        // access_token and openid are both Strings and are forwarded in that order.
        return apiHelper.requestWXUserInfo(access_token, openid)
    }
    override suspend fun requestGetEmailSms(email: String): Result<String> {
        return apiHelper.requestGetEmailSms(email)
    }

    override suspend fun requestSaveEmailMsg(
        user_id: String,
        email: String,
        code: String
    ): Result<String> {
        // Three-String overload; a map-taking requestSaveEmailMsg appears further down, and Kotlin
        // picks between them by argument types.
        return apiHelper.requestSaveEmailMsg(user_id, email, code )
    }

    /**
     * Sends one pre-built RequestBody, whereas requestUploadPhoto1 and requestUploadPhoto2 send
     * multipart parts.
     */
    override suspend fun requestUploadPhoto(paramFromBuilder: RequestBody): Result<String> {
        return apiHelper.requestUploadPhoto(paramFromBuilder)
    }

    override suspend fun requestUploadPhoto1(
        img: MultipartBody.Part,
        id: MultipartBody.Part
    ): Result<String> {
        // img and id go out as two separate multipart parts, in that order.
        return apiHelper.requestUploadPhoto1(img, id)
    }

    override suspend fun requestUploadPhoto2(img: MultipartBody.Part): Result<String> {
        return apiHelper.requestUploadPhoto2(img)
    }

    override suspend fun requestEmailLand(fieldMap: Map<String, String>): Result<UserEntity> {
        // The field map is passed through unchanged, so which keys are present is decided by the
        // caller and ApiHelper.
        return apiHelper.requestEmailLand(fieldMap)
    }

    override suspend fun requestEmailRegister(fieldMap: Map<String, String>): Result<UserEntity> {
        return apiHelper.requestEmailRegister(fieldMap)
    }

    override suspend fun requestQQUseInfo(
        access_token: String,
        openid: String
    ): Result<QQUserInfoEntity> {
        return apiHelper.requestQQUseInfo(access_token, openid)
    }

    /**
     * The expression, frame and characters lists all come back as FartherEntity lists; only the
     * expression list takes a type filter.
     */
    override suspend fun requestGetExpressionList(type: String): Result<List<FartherEntity>> {
        return apiHelper.requestGetExpressionList(type)
    }

    override suspend fun requestGetFrameList(): Result<List<FartherEntity>> {
        return apiHelper.requestGetFrameList()
    }

    override suspend fun requestGetCharactersList(): Result<List<FartherEntity>> {
        return apiHelper.requestGetCharactersList()
    }

    override suspend fun requestGetLabelType(
        language_id: String,
        type: String
    ): Result<MutableList<SizeEntity>> {
        // language_id then type, both Strings; requestGetLabel below takes a numeric typeid
        // instead.
        return apiHelper.requestGetLabelType(language_id, type)
    }

    override suspend fun requestGetLabel(typeid: Int): Result<List<SizeItemEntity>> {
        return apiHelper.requestGetLabel(typeid)
    }

    override suspend fun requestGetFontTypeList(): Result<List<FontsEntity>> {
        return apiHelper.requestGetFontTypeList()
    }

    override suspend fun requestUpdateUseData(fieldMap: Map<String, String>): Result<String> {
        return apiHelper.requestUpdateUseData(fieldMap)
    }

    override suspend fun requestMachineList(): Result<List<MachineEntity>> {
        return apiHelper.requestMachineList()
    }

    override suspend fun requestAddTemplatesItem(
        partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        vararg imgs: MultipartBody.Part
    ): Result<IndustryTemplateEntity> {
        // Multipart upload: text fields go in partMap and any number of image parts in imgs,
        // re-spread with * so ApiHelper gets them as varargs. @JvmSuppressWildcards keeps the
        // map's value type exactly RequestBody in the JVM signature instead of a wildcard.
        return apiHelper.requestAddTemplatesItem(partMap, *imgs)
    }

    override suspend fun requestGetTemplatesDetails(
        id: String,
        type: String,
        pattern: String
    ): Result<IndustryTemplateEntity> {
        // id, type and pattern are forwarded in that order; requestDeleteItem takes the same three
        // values.
        return apiHelper.requestGetTemplatesDetails(id, type, pattern)
    }

    override suspend fun requestGetTemplates(
        language_id: String,
        type: String
    ): Result<List<TemplateClassifyEntity>> {
        return apiHelper.requestGetTemplates(language_id, type)
    }

    override suspend fun requestGetTemplatesNew(
        language_id: String,
        type: String
    ): Result<List<TemplateClassifyEntity>> {
        // Same parameters as requestGetTemplates but routed to a separate ApiHelper method.
        return apiHelper.requestGetTemplatesNew(language_id,type)
    }

    override suspend fun requestGetTemplatesList(
        page: Int,
        type: String,
        pid: String,
        per_page: Int
    ): Result<SimpleTemplateListEntity> {
        // page and per_page are forwarded untouched; no bounds check happens here, so zero or
        // negative values reach ApiHelper as given.
        return apiHelper.requestGetTemplatesList(page, type, pid, per_page)
    }

    override suspend fun requestGetTemplatesPersonalList(
        language_id: String,
        type: String
    ): Result<SimpleTemplateListEntity> {
        return apiHelper.requestGetTemplatesPersonalList(language_id, type)
    }

    override suspend fun shareTemplates(
        user_id: String,
        type: String,
        id: String,
        language: String
    ): Result<String> {
        return apiHelper.shareTemplates(user_id, type, id, language)
    }

    override suspend fun requestMyList(
        page: Int,
        type: String,
        user_id: String,
        per_page: Int
    ): Result<SimpleTemplateListEntity> {
        return apiHelper.requestMyList(page, type, user_id, per_page)
    }

    override suspend fun requestSelectPrintingItem(
        page: Int,
        type: String,
        user_id: String,
        per_page: Int
    ): Result<SimpleTemplateListEntity> {
        return apiHelper.requestSelectPrintingItem(page, type, user_id, per_page)
    }

    override suspend fun requestGetDimTemplatesDetails(
        page: Int,
        type: String,
        name: String,
        per_page: Int
    ): Result<SimpleTemplateListEntity> {
        return apiHelper.requestGetDimTemplatesDetails(page, type, name, per_page)
    }

    override suspend fun requestGetNewHotTemplates(
        page: Int,
        type: Int,
        per_page: Int
    ): Result<SimpleTemplateListEntity> {
        // type is an Int here, while the other paged template calls take type as a String.
        return apiHelper.requestGetNewHotTemplates(page, type, per_page)
    }

    override suspend fun sharePost(
        partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        vararg imgs: MultipartBody.Part
    ): Result<String> {
        return apiHelper.sharePost(partMap, *imgs)
    }

    override suspend fun requestGetNewHotTemplatesNew(
        type: Int,
        page: Int,
        per_page: Int,
        user_id: Long?,
        language: String,
        hot: Int?,
        collect: Int?
    ): Result<List<HNTemplateListEntity>> {
        // The nullable user_id, hot and collect are forwarded as null when absent; how a null is
        // encoded in the request is up to ApiHelper.
        return apiHelper.requestGetNewHotTemplatesNew(type, page, per_page, user_id, language, hot, collect)
    }

    override suspend fun requestGetNewHotTemplatesNewDetail(id: Int): Result<HNTemplateListEntity> {
        return apiHelper.requestGetNewHotTemplatesNewDetail(id)
    }

    override suspend fun requestGetMyCollection(
        page: Int,
        user_id: Long,
        per_page: Int
    ): Result<SimpleTemplateListEntity> {
        // user_id is a Long here, unlike the String user_id of requestMyList.
        return apiHelper.requestGetMyCollection(page,user_id,per_page)
    }

    override suspend fun requestAddLike(user_id: Long,id: Int): Result<String> {
        return apiHelper.requestAddLike(user_id,id)
    }

    override suspend fun share_collect(user_id: Long, share_id: Int): Result<String> {
        // share_collect and share_collect_cancel take the same two arguments and differ only in
        // which ApiHelper method they call.
        return apiHelper.share_collect(user_id, share_id)
    }

    override suspend fun share_collect_cancel(user_id: Long, share_id: Int):Result<String> {
        return apiHelper.share_collect_cancel(user_id, share_id)
    }

    override suspend fun requestAddPrinting(
        partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        vararg imgs: MultipartBody.Part
    ): Result<String> {
        // Same multipart shape as requestAddTemplatesItem: fields in partMap, images spread from
        // imgs.
        return apiHelper.requestAddPrinting(partMap, *imgs)
    }

    override suspend fun requestSaveEmailMsg(fieldMap: Map<String, String>): Result<String> {
        // Map overload of requestSaveEmailMsg; the caller chooses the keys.
        return apiHelper.requestSaveEmailMsg(fieldMap)
    }

    override suspend fun requestAddBackgroundPersonal(user_id: Long,number: String): Result<MutableList<RibbonEntity>> {
        // Returns the ribbon list from the server only; nothing is stored through
        // insertRibbonEntity here.
        return apiHelper.requestAddBackgroundPersonal(user_id,number)
    }

    override suspend fun requestGetBackgroundList(user_id: Long): Result<MutableList<RibbonEntity>>{
        return apiHelper.requestGetBackgroundList(user_id)
    }

    override suspend fun requestSaveFeedback(
        partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        vararg imgs: MultipartBody.Part
    ): Result<String> {
        // Same multipart shape as sharePost and requestAddPrinting.
        return apiHelper.requestSaveFeedback(partMap, *imgs)
    }

    override suspend fun requestDeleteItem(id: String, type: String, pattern: String): Result<String> {
        return apiHelper.requestDeleteItem(id,type,pattern)
    }

    override suspend fun requestGetShareInfo(): Result<FeedBackInfoEntity> {
        return apiHelper.requestGetShareInfo()
    }

    override suspend fun requestResetPass(email: String, user_pass: String): Result<String> {
        // email and user_pass are both Strings and are forwarded in that order.
        return apiHelper.requestResetPass(email, user_pass)
    }
}
