/*
 * Turns each ApiService endpoint into a suspend function that returns a Result, as the
 * implementation of ApiHelper. Every method takes the same path. It builds a lambda that calls the
 * matching apiService method and hands the response to executeResponse. That lambda, together with
 * one fixed error message, goes to safeApiCall, so the handling of responses and failures lives in
 * those two helpers rather than here. The class keeps no state beyond the injected apiService, so
 * it imposes no call order of its own. The only variations are the Class-typed executeResponse
 * overloads used for WeChat and QQ, and the spread of image arrays in multipart uploads.
 */
package garsaro.aiweiwang.cn.data.network

import javax.inject.Inject
import javax.inject.Singleton

import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.entities.FeedBackInfoEntity
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.HomeResponse
import garsaro.aiweiwang.cn.data.entities.IndustryTemplateEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.QQErrorEntity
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
import garsaro.aiweiwang.cn.di.api.executeResponse
import garsaro.aiweiwang.cn.di.api.safeApiCall

import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class ApiHelperImpl @Inject constructor(private val apiService: ApiService) : ApiHelper {

    /**
     * This is the pattern for every method below. The lambda is not run where it is written. It is
     * passed as call to safeApiCall, so both the service request and executeResponse happen when
     * safeApiCall invokes it. errorMessage is the same literal in every method.
     */
    override suspend fun getHomeResponse(): Result<HomeResponse> {
        return safeApiCall(call = {
            val response = apiService.requestHomeData()
            executeResponse(response)
        }, errorMessage = "网络异常")
    }

    //接口申请注册
    override suspend fun requestRegister(type: String, commonCode:String,avatarUrl: String, nickName: String): Result<UserEntity> {
        // The four values go to the service in declared order: type, commonCode, avatarUrl,
        // nickName. All are Strings, so a caller that swaps avatarUrl and nickName gets no compile
        // error.
        return  safeApiCall(call = {
            val response = apiService.requestRegister(type, commonCode,avatarUrl, nickName)
            executeResponse(response)
        },  errorMessage = "网络异常")
    }

    /**
     * user_id is sent unchanged. The Result carries a String rather than an entity, the same shape
     * used by the other action calls such as feedback and password reset.
     */
    override suspend fun deluser(user_id: String): Result<String>{
        return  safeApiCall(call = {
            val response = apiService.deluser(user_id)
            executeResponse(response)
        },  errorMessage = "网络异常")
    }

    //接口微信登录获取access_token
    override suspend fun requestWXAccessToken(code: String): Result<WeiXinEntity> {
        // executeResponse receives the target Class explicitly here. If the entity type changes,
        // both the declared return type and this argument must change together.
        return  safeApiCall(call = {
            val response = apiService.requestWXAccessToken(code)
            executeResponse(WeiXinEntity::class.java, response)
        }, errorMessage = "网络异常")
    }

    //接口微信登录获取获取个人信息
    override suspend fun requestWXUserInfo(access_token: String, openid: String): Result<WeiXinUserInfoEntity> {
        // This class keeps nothing from requestWXAccessToken, so whatever token and openid the
        // caller holds are sent exactly as given.
        return  safeApiCall(call = {
            val response = apiService.requestWXUserInfo(access_token, openid)
            executeResponse(WeiXinUserInfoEntity::class.java, response)
        },   errorMessage = "网络异常")
    }

    //获取邮箱短信
    override suspend fun requestGetEmailSms(email: String): Result<String> {
        // Only the email string is sent, and the Result holds a String, not a user entity.
        return  safeApiCall(call = {
            val response = apiService.requestGetEmailSms(email)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //绑定邮箱
    override suspend fun requestSaveEmailMsg(user_id: String,email: String, code: String): Result<String> {
        // This is the first of two requestSaveEmailMsg overloads. Kotlin picks it for three
        // arguments and picks the map version below for a single map. user_id is forwarded with
        // no check here.
        return  safeApiCall(call = {
            val response = apiService.requestSaveEmailMsg(user_id,email, code)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //修改头像
    override suspend fun requestUploadPhoto(paramFromBuilder: RequestBody): Result<String> {
        // Sends one prebuilt RequestBody, so assembling its content is the caller's job.
        // requestUploadPhoto1, by contrast, receives separate parts.
        return  safeApiCall(call = {
            val response = apiService.requestUploadPhoto(paramFromBuilder)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //修改头像
    override suspend fun requestUploadPhoto1(img: MultipartBody.Part, id: MultipartBody.Part): Result<String> {
        // img and id arrive as ready MultipartBody.Part values and are passed in that order.
        return  safeApiCall(call = {
            val response = apiService.requestUploadPhoto1(img, id)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    /**
     * Same as requestUploadPhoto1 but without the id part, so only the image part is sent.
     */
    override suspend fun requestUploadPhoto2(img: MultipartBody.Part): Result<String> {
        return  safeApiCall(call = {
            val response = apiService.requestUploadPhoto2(img)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }


    //邮箱登录
    override suspend fun requestEmailLand(fieldMap: Map<String, String>): Result<UserEntity> {
        // The whole field map is forwarded. The caller decides which keys it contains, and an
        // empty map is sent as it is.
        return  safeApiCall(call = {
            val response = apiService.requestEmailLand(fieldMap)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //邮箱注册
    override suspend fun requestEmailRegister(fieldMap: Map<String, String>): Result<UserEntity> {
        // Shares the map form with requestEmailLand, and both return UserEntity, so login
        // and registration yield the same result type.
        return  safeApiCall(call = {
            val response = apiService.requestEmailRegister(fieldMap)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取生成设置的表情
    override suspend fun requestGetExpressionList(type: String): Result<List<FartherEntity>> {
        // type is the only filter. The result is a list of FartherEntity, the same list type
        // returned by the frame and character requests below.
        return  safeApiCall(call = {
            val response = apiService.requestGetExpressionList(type)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取相框
    override suspend fun requestGetFrameList(): Result<List<FartherEntity>> {
        // Takes no arguments, so every call asks the service for the same list.
        return  safeApiCall(call = {
            val response = apiService.requestGetFrameList()
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取角色
    override suspend fun requestGetCharactersList(): Result<List<FartherEntity>> {
        return  safeApiCall(call = {
            val response = apiService.requestGetCharactersList()
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取热门字体和尺寸
    override suspend fun requestGetLabelType(language_id: String, type: String): Result<MutableList<SizeEntity>> {
        // language_id and type are both Strings passed in that order, so a swapped call still
        // compiles.
        return  safeApiCall(call = {
            val response = apiService.requestGetLabelType(language_id, type)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取热门字体和尺寸下面数据
    override suspend fun requestGetLabel(typeid: Int): Result<List<SizeItemEntity>> {
        // typeid is an Int, unlike the String type arguments used by most other list requests.
        return  safeApiCall(call = {
            val response = apiService.requestGetLabel(typeid)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取所有热门字体
    override suspend fun requestGetFontTypeList(): Result<List<FontsEntity>> {
        return  safeApiCall(call = {
            val response = apiService.requestGetFontTypeList()
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //更新字体使用数量的接口
    override suspend fun requestUpdateUseData(map: Map<String, String>): Result<String> {
        // The map is forwarded unchanged; no counts are computed or adjusted in this class.
        return  safeApiCall(call = {
            val response = apiService.requestUpdateUseData(map)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取设备
    override suspend fun requestMachineList(): Result<List<MachineEntity>> {
        return  safeApiCall(call = {
            val response = apiService.requestMachineList()
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //更新邮箱接口
    override suspend fun requestSaveEmailMsg(map: Map<String, String>): Result<String> {
        // This is the map-based overload of requestSaveEmailMsg. Given a map argument,
        // Kotlin resolves to this one rather than the three-argument version above.
        return  safeApiCall(call = {
            val response = apiService.requestSaveEmailMsg(map)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取QQ个人信息
    override suspend fun requestQQUseInfo(access_token: String, openid: String): Result<QQUserInfoEntity> {
        // Uses the longest executeResponse form, the only call that does. Besides QQUserInfoEntity
        // it passes QQErrorEntity, the field name "ret" with the value 0, and the two mappers
        // that turn the parsed error or user info into the Result.
        return  safeApiCall(call = {
            val response = apiService.requestQQUseInfo(access_token,openid)
            executeResponse(QQUserInfoEntity::class.java,
                QQErrorEntity::class.java,
                response,
                "ret",
                0,
                QQUseInfoErrorMapper,
                QQUseInfoSuccessMapper)!!
        },   errorMessage = "网络异常")
    }

    //添加模板
    override suspend fun requestAddTemplatesItem(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part): Result<IndustryTemplateEntity> {
        // imgs is a vararg array, so the spread operator * expands it into the service method's
        // vararg parameter. An empty array sends partMap with no image parts.
        return  safeApiCall(call = {
            val response = apiService.requestAddTemplatesItem(partMap, *imgs)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取模板详情
    override suspend fun requestGetTemplatesDetails(id: String, type: String, pattern: String): Result<IndustryTemplateEntity> {
        // id, type and pattern are all Strings passed in order. requestDeleteItem takes the same
        // three arguments.
        return  safeApiCall(call = {
            val response = apiService.requestGetTemplatesDetails(id,type,pattern)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取模板
    override suspend fun requestGetTemplates(language_id: String, type: String): Result<List<TemplateClassifyEntity>> {
        // The service has no separate endpoint for this, so it asks the same one as
        // requestGetTemplatesNew.
        return  safeApiCall(call = {
            val response = apiService.requestGetTemplatesNew(language_id,type)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    override suspend fun requestGetTemplatesNew(language_id: String, type: String): Result<List<TemplateClassifyEntity>> {
        return  safeApiCall(call = {
            val response = apiService.requestGetTemplatesNew(language_id,type)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    /**
     * Paging values pass straight through. For example, page 3 with per_page 10 reaches the
     * service as 3 and 10. There is no range check, so zero or negative values are sent as they
     * are.
     */
    override suspend fun requestGetTemplatesList(page: Int, type: String, pid: String, per_page: Int): Result<SimpleTemplateListEntity> {
        return  safeApiCall(call = {
            val response = apiService.requestGetTemplatesList(page,type,pid,per_page)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取个人的模板
    override suspend fun requestGetTemplatesPersonalList(language_id: String, type: String): Result<SimpleTemplateListEntity> {
        // Returns SimpleTemplateListEntity like the paged lists, yet takes no page or per_page
        // arguments.
        return  safeApiCall(call = {
            val response = apiService.requestGetTemplatesPersonalList(language_id,type)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //分享模板
    override suspend fun shareTemplates(user_id: String, type: String, id: String, language: String): Result<String> {
        // All four identifiers are Strings, in the order user_id, type, id, language, so their
        // order must match the service signature.
        return  safeApiCall(call = {
            val response = apiService.shareTemplates(user_id,type,id,language)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    /**
     * Same paging shape as requestGetTemplatesList, but the third argument is user_id instead of
     * pid.
     */
    override suspend fun requestMyList(page: Int, type: String, user_id: String, per_page: Int): Result<SimpleTemplateListEntity> {
        return  safeApiCall(call = {
            val response = apiService.requestMyList(page,type,user_id,per_page)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //选择打印应用列表
    override suspend fun requestSelectPrintingItem(page: Int, type: String, user_id: String, per_page: Int): Result<SimpleTemplateListEntity> {
        // The parameter list is identical to requestMyList's; only the service method called
        // differs.
        return  safeApiCall(call = {
            val response = apiService.requestSelectPrintingItem(page, type, user_id, per_page)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //查询详情
    override suspend fun requestGetDimTemplatesDetails(page: Int, type: String, name: String, per_page: Int): Result<SimpleTemplateListEntity> {
        // name takes the third position, where the paged requests above pass pid or user_id.
        return  safeApiCall(call = {
            val response = apiService.requestGetDimTemplatesDetails(page, type, name, per_page)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    /**
     * Here type is an Int, whereas requestGetTemplatesList takes it as a String. Argument order is
     * page, type, per_page.
     */
    override suspend fun requestGetNewHotTemplates(page: Int, type: Int, per_page: Int): Result<SimpleTemplateListEntity> {
        return  safeApiCall(call = {
            val response = apiService.requestGetNewHotTemplates(page,type,per_page)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //自助分享海报
    override suspend fun sharePost(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part ): Result<String> {
        // Like requestAddTemplatesItem, the image array is spread into the vararg call, but the
        // result is a String rather than an entity.
        return  safeApiCall(call = {
            val response = apiService.sharePost(partMap, *imgs)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }


    /**
     * user_id, hot and collect are nullable and forwarded without defaults, so null values go
     * through to the service unchanged. The order starts with type and then page, the reverse of
     * requestGetNewHotTemplates.
     */
    override suspend fun requestGetNewHotTemplatesNew(type: Int, page: Int,per_page: Int,user_id: Long?,language: String, hot: Int?,collect: Int?): Result< List<HNTemplateListEntity>> {
        return  safeApiCall(call = {
            val response = apiService.requestGetNewHotTemplatesNew(type,page,per_page,user_id,language,hot,collect)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    /**
     * Fetches one HNTemplateListEntity by its Int id. This is the same type whose list
     * requestGetNewHotTemplatesNew returns.
     */
    override suspend fun requestGetNewHotTemplatesNewDetail(id: Int): Result< HNTemplateListEntity> {
        return  safeApiCall(call = {
            val response = apiService.requestGetNewHotTemplatesNewDetail(id)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取个人收集列表
    override suspend fun requestGetMyCollection(page: Int, user_id: Long, per_page: Int): Result<SimpleTemplateListEntity> {
        // user_id is a non-null Long here, while requestGetNewHotTemplatesNew accepts it as Long?.
        return  safeApiCall(call = {
            val response = apiService.requestGetMyCollection(page,user_id, per_page)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }


//用户喜欢
    override suspend fun requestAddLike(user_id: Long, id: Int): Result<String> {
        // user_id is a Long and id an Int, the same id type that
        // requestGetNewHotTemplatesNewDetail takes.
        return  safeApiCall(call = {
            val response = apiService.requestAddLike(user_id, id)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    /**
     * share_collect and share_collect_cancel take identical arguments, so calling the wrong one
     * still compiles and only the name tells them apart.
     */
    override suspend fun share_collect(user_id: Long, share_id: Int): Result<String> {
        return  safeApiCall(call = {
            val response = apiService.share_collect(user_id, share_id)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }


     override suspend fun share_collect_cancel(user_id: Long, share_id: Int): Result<String> {
        return  safeApiCall(call = {
            val response = apiService.share_collect_cancel(user_id, share_id)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }



    //添加打印内容
    override suspend fun requestAddPrinting(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part): Result<String> {
        // Spreads imgs into the service method's vararg parameter, as the other multipart uploads
        // do.
        return  safeApiCall(call = {
            val response = apiService.requestAddPrinting(partMap, *imgs)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //设置背景
    override suspend fun requestAddBackgroundPersonal(user_id: Long, number: String): Result<MutableList<RibbonEntity>> {
        // number is a String. The response is a RibbonEntity list, the same type
        // requestGetBackgroundList returns.
        return  safeApiCall(call = {
            val response = apiService.requestAddBackgroundPersonal(user_id,number)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //获取背景列表
    override suspend fun requestGetBackgroundList(user_id: Long): Result<MutableList<RibbonEntity>> {
        return  safeApiCall(call = {
            val response = apiService.requestGetBackgroundList(user_id)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //提交反馈
    override suspend fun requestSaveFeedback(partMap: Map<String, RequestBody>, vararg imgs: MultipartBody.Part): Result<String> {
        // Follows the same partMap plus spread image array pattern as the template and poster
        // uploads.
        return  safeApiCall(call = {
            val response = apiService.requestSaveFeedback(partMap, *imgs)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //删除个人模板
    override suspend fun requestDeleteItem(id: String, type: String, pattern: String): Result<String> {
        // Takes the same id, type, pattern triple as requestGetTemplatesDetails, in the same
        // order.
        return  safeApiCall(call = {
            val response = apiService.requestDeleteItem(id,type,pattern)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

    //请求分享信息
    override suspend fun requestGetShareInfo(): Result<FeedBackInfoEntity> {
        // Takes no arguments, and its payload type is FeedBackInfoEntity.
        return  safeApiCall(call = {
            val response = apiService.requestGetShareInfo()
            executeResponse(response)
        },   errorMessage = "网络异常")
    }

   //重置密码
    override suspend fun requestResetPass(email: String, user_pass: String): Result<String> {
        // email and user_pass are both Strings sent in that order, and the password is not checked
        // here.
        return  safeApiCall(call = {
            val response = apiService.requestResetPass(email,user_pass)
            executeResponse(response)
        },   errorMessage = "网络异常")
    }
}
