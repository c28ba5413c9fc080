/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so each suspend method becomes one
 * request whose annotations name the path, the encoding and where each argument goes. Relative
 * paths resolve against the base URL given to Retrofit in ApiServiceClient, and most replies come
 * wrapped in LazyEntity and are decoded by Gson. The WeChat and QQ calls use absolute URLs, which
 * replace the base URL, and return the raw body as a String through the scalars converter. Form
 * methods put arguments in the body with @Field, while any @Query argument such as page goes into
 * the URL even on a POST.
 */
package garsaro.aiweiwang.cn.data.network

import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.entities.FeedBackInfoEntity
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.HomeResponse
import garsaro.aiweiwang.cn.data.entities.IndustryTemplateEntity
import garsaro.aiweiwang.cn.data.entities.LazyEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.SizeEntity
import garsaro.aiweiwang.cn.data.entities.SizeItemEntity
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.data.entities.UserEntity

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these declarations, and every call goes
 * through the OkHttp client built in ApiServiceClient, so its interceptors, cookie jar and
 * 10-second timeouts apply to all methods. As suspend functions, the calls return the decoded body
 * directly. A non-2xx status surfaces as an HttpException, and a transport failure, including one
 * raised by the connectivity interceptor, surfaces as an IOException. Two names are overloaded on
 * one path: requestDeleteItem sends id and pattern as numbers with id in the URL, or as strings in
 * the body, and requestSaveEmailMsg takes either a free map or three fixed fields.
 */
interface ApiService {

    @GET("/api/demo/index/index")
    suspend fun requestHomeData(): LazyEntity<HomeResponse>

    //获取行业模板和分类一起
    @FormUrlEncoded
    @POST("/api/demo/index/get_templates_new")
    suspend fun requestGetTemplatesNew(
        @Field("language") language_id: String,
        @Field("type") type: String
    ): LazyEntity<List<TemplateClassifyEntity>>

    //获取单个行业模板详情
    @FormUrlEncoded
    @POST("/api/demo/index/get_templates_details")
    suspend fun requestGetTemplatesDetails(
        @Field("id") id: String,
        @Field("type") type: String,
        @Field("pattern") pattern: String
    ): LazyEntity<IndustryTemplateEntity>

    //获取模板列表 通过类型id获取模板列表
    @FormUrlEncoded
    @POST("/api/demo/index/get_templates_list")
    suspend fun requestGetTemplatesList(
        @Query("page") page: Int,
        @Field("type") type: String,
        @Field("pid") pid: String,
        @Field("per_page") perPage: Int = 20
    ): LazyEntity<SimpleTemplateListEntity>

    //获取个人模板列表
    @FormUrlEncoded
    @POST("/api/demo/index/get_templates_personal")
    suspend fun requestGetTemplatesPersonalList(
        @Field("language") language_id: String,
        @Field("type") type: String
    ): LazyEntity<SimpleTemplateListEntity>

    //获取我的模板列表
    @FormUrlEncoded
    @POST("/api/demo/index/my_list")
    suspend fun requestMyList(@Query("page") page:Int,
        @Field("type") type: String,
        @Field("user_id") columnId: String,
        @Field("per_page") perPage: Int
    ): LazyEntity<SimpleTemplateListEntity>

    //获取尺寸尺寸类型
    @FormUrlEncoded
    @POST("/api/demo/index/get_label_type")
    suspend fun requestGetLabelType(
        @Field("language") language_id: String,
        @Field("type") type: String
    ): LazyEntity<MutableList<SizeEntity>>

    //获取白板模板或空白模板
    @FormUrlEncoded
    @POST("/api/demo/index/get_label")
    suspend fun requestGetLabel(
        @Field("typeid") type: Int
    ): LazyEntity<List<SizeItemEntity>>


    //保存用户数据
    @Multipart
    @POST("/api/demo/index/add_printing")
    suspend fun requestAddPrinting(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part vararg imgs: MultipartBody.Part
    ): LazyEntity<String>

    //修改用户保存的数据
    @Multipart
    @POST("/api/demo/index/update_templates_item")
    suspend fun requestAddTemplatesItem(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part vararg imgs: MultipartBody.Part
    ): LazyEntity<IndustryTemplateEntity>

    //获取印刷内容(购物清单)
    @FormUrlEncoded
    @POST("/api/demo/index/select_printing_item")
    suspend fun requestSelectPrintingItem(@Query("page") page:Int,@Field("type") type: String, @Field("user_id") columnId: String,@Field("per_page") per_page: Int=20): LazyEntity<SimpleTemplateListEntity>

    //删除某一个模板
    @FormUrlEncoded
    @POST("/api/demo/index/delete_item")
    suspend fun requestDeleteItem(
        @Query("id") id: Int,
        @Field("type") type: String,
        @Field("pattern") pattern: Int
    ): LazyEntity<String>

    //删除印刷某一个模板
    @FormUrlEncoded
    @POST("/api/demo/index/delete_item")
    suspend fun requestDeleteItem(
        @Field("id") id: String,
        @Field("type") type: String,
        @Field("pattern") time: String
    ): LazyEntity<String>


    //获取最新，收藏最高
    @FormUrlEncoded
    @POST("/api/demo/index/get_new_hot_templates")
    suspend fun requestGetNewHotTemplates(
        @Query("page") page: Int,
        @Field("type") type: Int,
        @Field("per_page") per_page: Int
    ): LazyEntity<SimpleTemplateListEntity>

    @FormUrlEncoded
    @POST("/api/demo/index/get_my_collection")
    suspend fun requestGetMyCollection(
        @Query("page") page: Int,
        @Field("user_id") user_id: Long,
        @Field("per_page") per_page: Int
    ): LazyEntity<SimpleTemplateListEntity>


    //发送邮箱验证码
    @FormUrlEncoded
    @POST("/api/demo/index/get_email_sms")
    suspend fun requestGetEmailSms(
        @Field("email") email: String
    ): LazyEntity<String>

    //获取邮箱注册
    @FormUrlEncoded
    @POST("/api/demo/index/email_register")
    suspend fun requestEmailRegister(@FieldMap fieldMap: Map<String, String>): LazyEntity<UserEntity>

    //获取邮箱登陆
    @FormUrlEncoded
    @POST("/api/demo/index/email_land")
    suspend fun requestEmailLand(@FieldMap fieldMap: Map<String, String>): LazyEntity<UserEntity>

    //重置邮箱密码
    @FormUrlEncoded
    @POST("/api/demo/index/resetPass")
    suspend fun requestResetPass(
        @Field("email") email: String,
        @Field("user_pass") user_pass: String
    ): LazyEntity<String>

    //保存邮箱密码【共同】
    @FormUrlEncoded
    @POST("/api/demo/index/save_email_msg")
    suspend fun requestSaveEmailMsg(@FieldMap map: Map<String, String>): LazyEntity<String>


    //保存邮箱密码【共同】
    @FormUrlEncoded
    @POST("/api/demo/index/save_email_msg")
    suspend fun requestSaveEmailMsg(
        @Field("user_id") user_id: String,
        @Field("email") email: String,
        @Field("user_pass") user_pass: String
    ): LazyEntity<String>

    @FormUrlEncoded
    @POST("/api/demo/index/update_data")
    suspend fun requestUpdateUseData(@FieldMap map: Map<String, String>): LazyEntity<String>


    //第三方登陆注册
    @FormUrlEncoded
    @POST("/api/demo/index/account")
    suspend fun requestRegister(
        @Field("type") type: String,
        @Field("common_code") common_code: String,
        @Field("avatarUrl") avatarUrl: String,
        @Field("nickName") nickName: String
    ): LazyEntity<UserEntity>


    //微信登陆获取access_token
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&grant_type=authorization_code")
    suspend fun requestWXAccessToken(
        @Query("code") code: String
    ): String


    //微信登陆获取用户信息
    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun requestWXUserInfo(
        @Query("access_token") code: String,
        @Query("openid") qq_openid: String
    ): String


    //qq登陆获取用户信息
    @GET("https://graph.qq.com/user/get_user_info?oauth_consumer_key=YOUR_QQ_APP_ID")
    suspend fun requestQQUseInfo(
        @Query("access_token") code: String,
        @Query("openid") qq_openid: String
    ): String


    //上传头像
    @Multipart
    @POST("/api/demo/index/file_upload")
    suspend fun requestUploadPhoto1(
        @Part img: MultipartBody.Part,
        @Part id: MultipartBody.Part
    ): LazyEntity<String>

    //上传图片
    @Multipart
    @POST("/api/demo/index/img_upload")
    suspend fun requestUploadPhoto2(@Part files: MultipartBody.Part): LazyEntity<String>

    //保存意见反馈
    @Multipart
    @POST("/api/demo/index/save_feedback")
    suspend fun requestSaveFeedback(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part vararg imgs: MultipartBody.Part
    ): LazyEntity<String>

    //保存一个btmap图片
    @POST("/api/demo/index/file_upload")
    suspend fun requestUploadPhoto(@Body body: RequestBody): LazyEntity<String>


    //获取字体类型
    @GET("/api/demo/index/get_font_type_list")
    suspend fun requestGetFontTypeList(): LazyEntity<List<FontsEntity>>

    //获取装饰框架
    @GET("/api/demo/index/get_frame_list")
    suspend fun requestGetFrameList(): LazyEntity<List<FartherEntity>>


    //获取表情
    @FormUrlEncoded
    @POST("/api/demo/index/get_expression_list")
    suspend fun requestGetExpressionList(@Field("type") type: String): LazyEntity<List<FartherEntity>>


    //获取机器列表
    @GET("/api/demo/index/get_machine_list")
    suspend fun requestMachineList(): LazyEntity<List<MachineEntity>>

    //分享模板
    @FormUrlEncoded
    @POST("/api/demo/index/share_templates")
    suspend fun shareTemplates(
        @Field("user_id") user_id: String,
        @Field("type") type: String,
        @Field("id") id: String,
        @Field("language") language_id: String
    ): LazyEntity<String>

    //发布分享
    @Multipart
    @POST("/api/demo/index/share_post")
    suspend fun sharePost(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part vararg files: MultipartBody.Part
    ): LazyEntity<String>

    //按名称搜索模板
    @FormUrlEncoded
    @POST("/api/demo/index/get_dim_templates_details")
    suspend fun requestGetDimTemplatesDetails(@Query("page") page: Int,@Field("type") type: String, @Field("name") name: String,@Field("per_page") per_page: Int): LazyEntity<SimpleTemplateListEntity>

    //分享模型列表
    @FormUrlEncoded
    @POST("/api/demo/index/share_list")
    suspend fun requestGetNewHotTemplatesNew(
        @Field("type") type: Int,
        @Field("page") page: Int,
        @Field("per_page") per_page: Int,
        @Field("user_id") user_id: Long?,
        @Field("language") language: String,
        @Field("hot") hot: Int?,
      @Field("collect") collect: Int?
    ): LazyEntity<List<HNTemplateListEntity>>

    //分享模型列表详情
    @FormUrlEncoded
    @POST("/api/demo/index/share_detail")
    suspend fun requestGetNewHotTemplatesNewDetail(
        @Field("id") id: Int
    ): LazyEntity<HNTemplateListEntity>

    //收藏
    @FormUrlEncoded
    @POST("/api/demo/index/share_collect")
    suspend fun share_collect(
        @Field("user_id") user_id: Long,
        @Field("share_id") share_id: Int
    ): LazyEntity<String>

    //取消收藏
    @FormUrlEncoded
    @POST("/api/demo/index/share_collect_cancel")
    suspend fun share_collect_cancel(
        @Field("user_id") user_id: Long,
        @Field("share_id") share_id: Int
    ): LazyEntity<String>

    //添加喜欢模板（模板喜欢）
    @FormUrlEncoded
    @POST("/api/demo/index/add_like")
    suspend fun requestAddLike(
        @Field("user_id") user_id: Long,
        @Field("id") id: Int
    ): LazyEntity<String>

    //添加客户背景
    @FormUrlEncoded
    @POST("/api/demo/index/add_background_personal")
    suspend fun requestAddBackgroundPersonal(
        @Field("user_id") user_id: Long,
        @Field("number") number: String
    ): LazyEntity<MutableList<RibbonEntity>>

    //获取背景
    @FormUrlEncoded
    @POST("/api/demo/index/get_background_list")
    suspend fun requestGetBackgroundList(
        @Field("user_id") user_id: Long
    ): LazyEntity<MutableList<RibbonEntity>>

    //获取联系方式
    @GET("/api/demo/index/get_contact")
    suspend fun requestGetShareInfo(): LazyEntity<FeedBackInfoEntity>

    //删除用户
    @FormUrlEncoded
    @POST("/api/demo/index/deluser")
    suspend fun deluser(
        @Field("userid") userid: String
    ): LazyEntity<String>

    /**
     * GET with no arguments returning a list of FartherEntity, the same element type used by the
     * frame and expression lists, so one model serves all three. The upload methods split into
     * multipart calls with named parts and requestUploadPhoto. requestUploadPhoto posts a prebuilt
     * RequestBody as it is, to the same file_upload path as requestUploadPhoto1, and leaves its
     * content type to whoever built it.
     */
    @GET("/api/demo/index/get_characters_list")
    suspend fun requestGetCharactersList(): LazyEntity<List<FartherEntity>>
}
