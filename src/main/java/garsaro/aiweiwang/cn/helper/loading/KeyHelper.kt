/*
 * Collects the string keys and small integer codes that the app's screens pass to each other,
 * gathered in one singleton object so that a sender and a receiver name the same value. Most
 * string keys hold their own constant name as text, which keeps them distinct from one another and
 * readable wherever they are logged. Integer codes are distinct only within their own group: 0, 1
 * and 2 recur freely across unrelated groups. A few nested annotation classes use androidx IntDef
 * and StringDef so that lint can check that an annotated parameter receives one of the listed
 * constants. Every value is a compile-time constant, and the annotations exist only in source, so
 * nothing here runs or holds state.
 */
package garsaro.aiweiwang.cn.helper.loading

import androidx.annotation.IntDef
import androidx.annotation.StringDef

/**
 * Because the members are const val, Kotlin copies each value into the calling code at compile
 * time, so after a value changes every module that uses it must be rebuilt. Being const is also
 * what lets these values appear as arguments to IntDef and StringDef further down.
 */
object KeyHelper {

    //标识图片存储文件
    const val LOCAL_IMAGE = "LOCAL_IMAGE"

    //是否工业模板
    const val SP_IS_INDUSTRY_EDITION = "IS_INDUSTRY_EDITION"


    //标识是图片和视频识别
    const val STORAGE_ACTION = 5
    /**
     * Together with STORAGE_ACTION above, these action codes are 5, 0 and 1 and differ from each
     * other. The values 0 and 1 recur in many other groups here, so a bare Int says nothing about
     * which group it came from.
     */
    const val CAMERA_STORAGE_ACTION = 0
    const val LOCATION_ACTION = 1

    const val SCAN_ACTIVITY_JUMP_PATH = "SCAN_ACTIVITY_JUMP_PATH"

    const val UPDATE_USER_PHOTO = "UPDATE_USER_PHOTO"

    const val UNKNOWN_FILE = "UNKNOWN_FILE"//标识未知的连接

    /**
     * Has the same value 0 as CAMERA_STORAGE_ACTION, so code that receives a 0 must already know
     * from context which of the two meanings applies.
     */
    const val CAMERA_TO_SCAN_CONNECT_ACTION = 0// 打开相机扫码连接

    /**
     * Source retention drops this annotation during compilation, so it cannot be found by
     * reflection at run time. With no IntDef or StringDef attached, lint has no list of allowed
     * values to check a marked parameter against.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class JumpPath


    //模板分类
    const val TEMPLATE_CLASSIFICATION = "TEMPLATE_CLASSIFICATION"

    const val TEMPLATE_INIT = "TEMPLATE_INIT"

    const val RESTORATION = "RESTORATION" //恢复

    const val JUMP_HOME_FRAGMENT = 0// 去首页
    const val JUMP_USE_INFO_FRAGMENT = 1// 去个人中心

    @IntDef(JUMP_HOME_FRAGMENT, JUMP_USE_INFO_FRAGMENT) // 去首页的dialog
    @Retention(AnnotationRetention.SOURCE)
    annotation class JumpMain

    /**
     * These are plain Int codes outside any IntDef, so nothing checks where they are passed. They
     * share the values 0 and 1 with the jump targets above and with MY_COLLECTION and MY_CREATION
     * below.
     */
    const val MAIN_ACTIVITY = 0
    const val MAIN_EDIT_ACTIVITY = 1

    const val MY_COLLECTION = 0// 我的收藏
    const val MY_CREATION = 1// 我的创作

    //当前Ret按下的key，只能被按下还没有弹起来
    const val RET_KEY = "RET_KEY"

    /**
     * The value equals the constant name. If data has already been saved under this key, renaming
     * the string makes that earlier entry unreachable, because a lookup with new text finds a
     * different, empty slot.
     */
    const val MMKV_IS_FIRST_SHOW_AGREEMENT = "MMKV_IS_FIRST_SHOW_AGREEMENT"// 是否显示过隐私协议

    const val HOME_TEMPLATE_TYPE = "HOME_TEMPLATE_TYPE"

    const val BLUETOOTH_SEARCHRESULT_KEY = "BLUETOOTH_SEARCHRESULT_KEY"
    const val BLUETOOTH_CONNECTION_KEY = "BLUETOOTH_CONNECTION_KEY"//连接
    const val BLUETOOTH_SEARCHRESULT_LIST_KEY = "BLUETOOTH_SEARCHRESULT_LIST_KEY"//搜索到的蓝牙设备列表
    /**
     * Keys for details of the last connected printer. Wherever they are used to store values, each
     * string must stay exactly as it is, since a new spelling looks up a different entry and finds
     * nothing saved before.
     */
    const val LAST_CONNECT_MAC_KEY = "LAST_CONNECT_MAC_KEY"//上次连接的mac地址KEY
    const val LAST_CONNECT_PRINTER_NAME_KEY = "LAST_CONNECT_PRINTER_NAME_KEY"//上次连接的打印机名字KEY
    const val LAST_CONNECT_PRINTER_MODEL_NAME_KEY = "LAST_CONNECT_PRINTER_MODEL_NAME_KEY"//上次连接的型号名字KEY
    const val LAST_CONNECT_PRINTER_IMG_KEY = "LAST_CONNECT_PRINTER_IMG_KEY"// 上次连接的图片
    const val LAST_CONNECT_PRINTER_FIRMWARE_VERSION_KEY = "LAST_CONNECT_PRINTER_FIRMWARE_VERSION_KEY"// 上次连接的固件版本
    const val LAST_CONNECT_PRINTER_BLUETOOTH_VERSION_KEY = "LAST_CONNECT_PRINTER_BLUETOOTH_VERSION_KEY"// 上次连接蓝牙版本

    /** 部分接口名字 */
    const val USER_TEMPLATE_UI_KEY = "USER_TEMPLATE_UI_KEY"
    /**
     * Differs from USER_TEMPLATE_UI_KEY only by the trailing 1, so the two never collide.
     * Mistyping one for the other still compiles, though, and silently addresses the other key.
     */
    const val USER_TEMPLATE_UI_KEY1 = "USER_TEMPLATE_UI_KEY1"

    @Retention(AnnotationRetention.SOURCE)
    annotation class UserTemplateUI

    const val REFRESH_BLUETOOTH_CONNECT_STATUS_KEY = "REFRESH_BLUETOOTH_CONNECT_STATUS_KEY"//刷新蓝牙连接状态

    //缓存固定的ID
    const val CACHE_FIXED_ID = 0

    //版本更新
    const val EXPRESSION_VERSION = "EXPRESSION_VERSION"//表情版本
    const val FRAME_VERSION = "FRAME_VERSION"//边框版本
    const val CACHE_MACHINE_LIST_KEY = "CACHE_MACHINE_LIST_KEY"//机器型号
    const val FONT_VERSION = "FONT_VERSION"//字体版本

    const val FROM_THIRD_PART = 0//从第三方进入
    const val FROM_REGISTER_BUTTON = 1//从注册界面进入 需要做授权与 用户跳入的区分

    const val JUMP_MAIN_KEY = "JUMP_MAIN_KEY"
    const val JUMP_REGISTER_ACTIVITY_ACTION_KEY = "JUMP_REGISTER_ACTIVITY_ACTION_KEY"

    @IntDef(FROM_THIRD_PART, FROM_REGISTER_BUTTON) // 注册进入类型
    @Retention(AnnotationRetention.SOURCE)
    annotation class FromIn

    // 第三方sdk类型
    const val QQ = "qq"
    /**
     * Unlike the uppercase keys in this object, the login type values are short lowercase tags,
     * and Kotlin string equality is case-sensitive: "WX" is not equal to WE_CHAT.
     */
    const val WE_CHAT = "wx"
    const val FACE_BOOK = "facebook"
    const val TWITTER = "twitter"
    const val EMAIL = "email"

    @StringDef(QQ, WE_CHAT, FACE_BOOK, TWITTER, EMAIL) // 第三方登录类型
    @Retention(AnnotationRetention.SOURCE)
    annotation class ThirdLoginType


    /** 通信KEY */
    const val FRAME_CHANGE_KEY = "FRAME_CHANGE_KEY"//边框改变key

    const val ACCEPT_TEMPLATE_KEY = "ACCEPT_TEMPLATE_KEY"//选择模板key

    const val EDIT_OFFICIAL_TEMPLATE = "EDIT_OFFICIAL_TEMPLATE"

    const val FACEBOOK_USE_ID = "FACEBOOK_USE_ID"// Facebook uid

    const val APP_LANGUAGE = "APP_LANGUAGE"//语言设置

    const val PERMISSION_REQUEST_KEY = "PERMISSION_REQUEST_KEY"


    const val LOGGING_IN_ID = "LOGGING_IN_ID"// 登录的id

    const val FONT_CHANGE_INFO = "FONT_CHANGE_INFO"//修改字体信息

    const val LOGGING_OUT = "LOGGING_OUT"//退出登录

    const val REGISTER_USE_INFO = "REGISTER_USE_INFO"//注册更新UserInfo  eventBus 名字

    const val USE_INFO = "USE_INFO"// 用户信息

    const val UPDATE_FONT_STATUS = "UPDATE_FONT_STATUS"//更新字体状态

    const val CHOOSE_OR_DOWNLOAD_FONT = "CHOOSE_OR_DOWNLOAD_FONT"// 选择或者下载字体

    const val FONT_POSITION = "FONT_POSITION"//字体下载位置

    const val FONT_POSITION_CHANGE = "FONT_POSITION_CHANGE"

    /**
     * Unlike the other string constants, the value is Chinese display text rather than the
     * constant's own name. Any comparison against this constant therefore depends on that exact
     * text, character for character.
     */
    const val SYSTEM_FONT = "系统默认"// 系统默认字体名

    /**
     * 下载文件name
     */
    const val DOWNLOAD_FONT_TAG = "DOWNLOAD_FONT_TAG"

    /**
     * 显示选中的view
     */
    const val SHOW_SELECT_POSITION = "SHOW_SELECT_POSITION"

    const val SHOW_DISTINGUISH_POPUP_VIEW = "SHOW_DISTINGUISH_POPUP_VIEW"

    /**
     * 二维码改变
     */
    const val QR_CODE_CHANGE_KEY = "QR_CODE_CHANGE_KEY"

    /**
     * 显示fragment
     */
    const val SHOW_FRAGMENT = "SHOW_FRAGMENT"

    /**
     * 显示fragment的Data
     */
    const val SHOW_FRAGMENT_DATA = "SHOW_FRAGMENT_DATA"

    /**
     * Bundle 传参
     */
    const val BUNDLE_DATA = "BUNDLE_DATA"
    /**
     * These are Bundle argument keys. A receiver must read with the same key and the same type the
     * sender used, because a Bundle lookup with an unknown key returns null or the supplied
     * default instead of failing.
     */
    const val BUNDLE_PATTERN = "BUNDLE_PATTERN"
    const val BUNDLE_PRINT_SETTING_ENTITY = "BUNDLE_PRINT_SETTING_ENTITY"

    /**
     * 模板
     */
    const val TEPMLATES = 3

    /**
     * boardIcon
     */
    const val BOARD_BITMAP_CHANGE_KEY = "BOARD_BITMAP_CHANGE_KEY"
    const val BOARD_BITMAP_ADD_KEY = "BOARD_BITMAP_ADD_KEY"

    /**
     * 表情改变
     */
    const val EXPRESSION_CHANGE_KEY = "EXPRESSION_CHANGE_KEY"//表情改变key

    const val EXPRESSION_ADD_KEY = "EXPRESSION_ADD_KEY"//表情添加key

    const val EVENT_UNDO_DOWN = "EVENT_UNDO_DOWN"

    const val EVENT_UNDO_UP_GROUP = "EVENT_UNDO_UP_GROUP"

    const val EVENT_UNDO_UP_SINGLE = "EVENT_UNDO_UP_SINGLE"

    const val IS_HAS_REDO = "IS_HAS_REDO"

    const val IS_HAS_UNDO = "IS_HAS_UNDO"

    const val IS_HAS_SELECT = "IS_HAS_SELECT"



    const val KEY_WORD = "KEY_WORD"


    /**
     * 一维码
     */
    const val ADD_OR_CHANGE_KEY = "ADD_OR_CHANGE_KEY"//添加或者修改
    /**
     * The one-dimensional code keys come in change and add pairs, as do the date, time, line,
     * symbol and expression keys further down. Each pair holds two different strings, so matching
     * on one never matches the other.
     */
    const val ONE_CODE_CHANGE_KEY = "ONE_CODE_CHANGE_KEY"//一维码修改
    const val ONE_CODE_ADD_KEY = "ONE_CODE_ADD_KEY"//一维码添加

    /**
     * 字体
     */
    const val FONT_ADD_KEY = "FONT_ADD_KEY"//字体添加key
    const val FONT_CHANGE_BOLD = "FONT_CHANGE_BOLD"//字体变粗
    const val FONT_CHANGE_ITALICS = "FONT_CHANGE_ITALICS"//字体斜体
    const val FONT_CHANGE_UNDERLINE = "FONT_CHANGE_UNDERLINE"//字体下换线
    const val FONT_CHANGE_DELETELINE = "FONT_CHANGE_DELETELINE"//字体删除线
    const val FONT_CHANGE_SIZE_MINUS_OR_PLUS = "FONT_CHANGE_SIZE_MINUS_OR_PLUS"//字体放大缩小
    const val FONT_CHANGE_TEXTSP_MINUS_OR_PLUS = "FONT_CHANGE_TEXTSP_MINUS_OR_PLUS"//单个文字间距变化
    const val FONT_CHANGE_LINESP_MINUS_OR_PLUS = "FONT_CHANGE_LINESP_MINUS_OR_PLUS"//文本行距变化

    const val SPACE_ADD_CHANGE = "SPACE_ADD_CHANGE"

    /**
     * 图片
     */
    const val MOVE_UP_DOWN_LEFT_RIGHT = "MOVE_UP_DOWN_LEFT_RIGHT"



    /** 日期 时间 */
    const val DATE_INTERFACE_KEY = "DATE_INTERFACE_KEY"
    const val TIME_INTERFACE_KEY = "TIME_INTERFACE_KEY"

    const val DATE_FORMAT_CHANGE_KEY = "DATE_FORMAT_CHANGE_KEY"//日期格式变化
    const val DATE_FORMAT_CHANGE_1_KEY = "DATE_FORMAT_CHANGE_1_KEY"//日期格式变化修改样式1（关闭2）
    const val DATE_ADD_KEY = "DATE_ADD_KEY"//日期新增

    const val TIME_FORMAT_CHANGE_KEY = "TIME_FORMAT_CHANGE_KEY"//时间格式变化
    const val TIME_FORMAT_CHANGE_1_KEY = "TIME_FORMAT_CHANGE_1_KEY"//时间格式变化修改样式1（关闭2）
    const val TIME_ADD_KEY = "TIME_ADD_KEY"//时间新增

    /**
     * 行列引用
     */
    const val DOUBLE_CLICK_P = "DOUBLE_CLICK_P"

    /**
     * 二维码
     */
    const val QR_CODE = "QR_CODE"

    //添加一维码
    const val ONE_DIMENSIONAL_ADD = "ONE_DIMENSIONAL_ADD"

    const val ONE_DIMENSIONAL_CODE = "ONE_DIMENSIONAL_CODE"

    const val ONE_DIMENSIONAL_CODE_CHANGE_KEY = "ONE_DIMENSIONAL_CODE_CHANGE_KEY"

    /**
     * line
     */
    const val LINE_CHANGE_KEY = "LINE_CHANGE_KEY"

    const val LINE_ADD_KEY = "LINE_ADD_KEY"

    const val LINE_SYNCHRONIZE = "LINE_SYNCHRONIZE"

    const val LINE_HEIGHT_CHANGE = "LINE_HEIGHT_CHANGE"

    const val LINE_HEIGHT_CHANGE_KEY = "LINE_HEIGHT_CHANGE_KEY"//高度修改

    const val LINE_WIDTH_CHANGE_KEY = "LINE_WIDTH_CHANGE_KEY"

    const val LINE_DOTTED_CHANGE = "LINE_DOTTED_CHANGE"

    const val LINE_DOTTED_CHANGE_KEY = "LINE_DOTTED_CHANGE_KEY"//虚线

    /**
     *   MoveInside - 上下左右
     */
    const val ALIGN_TOP = "ALIGN_TOP"//顶部
    const val ALIGN_BOTTOM = "ALIGN_BOTTOM"//底部
    const val ALIGN_LEFT = "ALIGN_LEFT"//左对齐
    const val ALIGN_RIGHT = "ALIGN_RIGHT"//右对齐
    const val ALIGN_CENTER_VERTICAL = "ALIGN_CENTER_VERTICAL"//垂直居中
    const val ALIGN_CENTER_HORIZONTAL = "ALIGN_CENTER_HORIZONTAL"//水平居中
    const val ALIGN_DATE_TEXT = "ALIGN_DATE_TEXT"//日期和文字

    const val VERTICAL_TOGETHER = "VERTICAL_TOGETHER"//竖向合并

    const val HORIZONTAL_TOGETHER = "HORIZONTAL_TOGETHER"//横向合并

    const val SELECT_NONE_CHANGE = "SELECT_NONE_CHANGE"//是否有选中

    const val UNIFORM_HORIZONTAL = "UNIFORM_HORIZONTAL"//横向均匀

    const val UNIFORM_VERTICAL = "UNIFORM_VERTICAL"//竖向均匀


    /**
     * DetailsSet
     */
    const val CANVAS_WIDTH_SIZE_CHANGE = "CANVAS_WIDTH_SIZE_CHANGE"

    const val CANVAS_WIDTH_HEIGHT_SIZE_CHANGE = "CANVAS_WIDTH_HEIGHT_SIZE_CHANGE"

    const val SYMBOL_CHANGE_KEY = "SYMBOL_CHANGE_KEY"//特殊符号改变key

    const val SYMBOL_ADD_KEY = "SYMBOL_ADD_KEY"//特殊符号添加key

    const val EXPRESSION_PROPORTION_CHANGE = "EXPRESSION_PROPORTION_CHANGE"

    const val EXPRESSION_PROPORTION_SYNCHRONIZE = "EXPRESSION_PROPORTION_SYNCHRONIZE"//表情包比例

    const val PAPER_SIZE_P_PAPERTYPE = "PAPER_SIZE_P_PAPERTYPE" // 纸张信息选择， 企业横向 P型号

    const val COPY_SELECTED = "COPY_SELECTED"

    /**
     * The f suffix makes this a Float, so it adds to Float coordinates without conversion: 10f +
     * COPY_NEW_LOCATION gives 13f.
     */
    const val COPY_NEW_LOCATION = 3f// 复制新增位置偏移

    const val UNDO_SELECTED = "UNDO_SELECTED"

    const val REDO_SELECTED = "REDO_SELECTED"

    const val RESET_SELECT = "RESET_SELECT"

    const val SELECT_MODE_CHANGE = "SELECT_MODE_CHANGE"

    const val REMOVE_ITEM_1 = "REMOVE_ITEM_1"

    const val EDIT_FONT = "EDIT_FONT" // 修改字体名字

    const val CONSUME_SWITCH_HOT_OR_NEW_KEY = "CONSUME_SWITCH_HOT_OR_NEW_KEY"//切换表情、字体 热门或者最新
    const val CHARACTER_CHANGE_KEY = "CHARACTER_CHANGE_KEY"//切换期号


    /**
     * The L suffix makes this a Long. Kotlin refuses == between an Int and a Long, so an Int id
     * must be converted with toLong() before it can be tested against this value.
     */
    const val NO_SELECT_VIEW = -1L// 无选中项


    /**
     * excel工业 部分key
     */
    const val INDUSTRY_IS_SHOW_PAGE_KEY = "INDUSTRY_IS_SHOW_PAGE_KEY"

    const val INDUSTRY_RESET_TRUE = "INDUSTRY_RESET_TRUE"

    const val INDUSTRY_DATA_ORIGIN_CHANGE = "INDUSTRY_DATA_ORIGIN_CHANGE"

    const val INDUSTRY_PREVIEW_KEY = "INDUSTRY_PREVIEW_KEY"//预览
    const val INDUSTRY_PRINTING_KEY = "INDUSTRY_PRINTING_KEY" // 打印
    const val INDUSTRY_PRINTING_KEYZXASEED = "INDUSTRY_PRINTING_KEYZXASEED" // 打印 SEED
    const val INDUSTRY_PRINT_KEY = "INDUSTRY_PRINT_KEY"//打印历史
    const val INDUSTRY_IMPORT_EXCEL_ENTITY = "INDUSTRY_IMPORT_EXCEL_ENTITY"//导入的excel
    const val INDUSTRY_SELECT_EXCEL_ENTITY = "INDUSTRY_SELECT_EXCEL_ENTITY"//选择的excel
    const val INDUSTRY_PREVIEW_BITMAP_ENTITY_KEY = "INDUSTRY_PREVIEW_BITMAP_ENTITY_KEY"//预览的excel
    const val INDUSTRY_NEED_WHICH_PAGE_PREVIEW_BITMAP_ENTITY_KEY = "INDUSTRY_NEED_WHICH_PAGE_PREVIEW_BITMAP_ENTITY_KEY"//根据key查找映射关系
    const val INDUSTRY_INIT_SELF_INCREASING_CHANGE = "INDUSTRY_INIT_SELF_INCREASING_CHANGE"//初始化自增长化数字
    const val INDUSTRY_SELF_INCREASING_STEP_CHANGE = "INDUSTRY_SELF_INCREASING_STEP_CHANGE"//自增长化数字步长
    const val INDUSTRY_COLUMN_CHANGE_KEY = "INDUSTRY_COLUMN_CHANGE_KEY"//数据列变化
    const val INDUSTRY_PDF_PATH_KEY = "INDUSTRY_PDF_PATH_KEY"//预览界面生成的pdf路径
    const val INDUSTRY_PREVIEW_TEMPLATE_KEY = "INDUSTRY_PREVIEW_TEMPLATE_KEY"//预览模板
    const val INDUSTRY_MODEL = "INDUSTRY_MODEL"//工业标识
    const val INDUSTRY_GENERATE_PRINT_IMAGE_FILE_KEY = "INDUSTRY_GENERATE_PRINT_IMAGE_FILE_KEY"// 数据分页打印生成文件
    const val INDUSTRY_GENERATE_PREVIEW_IMAGE_FILE_KEY = "INDUSTRY_GENERATE_PREVIEW_IMAGE_FILE_KEY"// 数据分页预览生成文件
    const val INDUSTRY_REFRESH_PDF_LIST_KEY = "INDUSTRY_REFRESH_PDF_LIST_KEY"// 刷新pdf路径文件缓存列表
    const val INDUSTRY_BITMAP_KEY = "INDUSTRY_BITMAP_KEY"// VM 跳转相片
    const val INDUSTRY_FORM_DECORATION_INIT = "INDUSTRY_FORM_DECORATION_INIT"// 表头和表尾
    const val INDUSTRY_TEXT_FONT_CHANGE_KEY = "INDUSTRY_TEXT_FONT_CHANGE_KEY"//添加文本字体修改
    const val INDUSTRY_TEXT_CHANGE = "INDUSTRY_TEXT_CHANGE"//文本修改
    const val INDUSTRY_FIRST_ICON = "INDUSTRY_FIRST_ICON"

    /**
     * 数据公式修改 修改范围
     */
    const val INDUSTRY_DATA_FONT_CHANGE_KEY = "INDUSTRY_DATA_FONT_CHANGE_KEY"
    const val INDUSTRY_FONT_CHANGE_KEY = "INDUSTRY_FONT_CHANGE_KEY"


    /**
     * 二维码
     */
    const val INDUSTRY_QR_CODE_CHANGE_KEY = "INDUSTRY_QR_CODE_CHANGE_KEY"//二维码修改

    const val INDUSTRY_BAR_CODE_CHANGE_KEY = "INDUSTRY_QR_CODE_CHANGE_KEY"//条形码修改


    /**
     * 日期
     */
    const val INDUSTRY_DATE_CHANGE_KEY = "INDUSTRY_DATE_CHANGE_KEY"//日期修改
    const val INDUSTRY_DATE_TEXT_BOLD = "INDUSTRY_DATE_TEXT_BOLD"//日期加粗
    const val INDUSTRY_DATE_TEXT_SKEWX = "INDUSTRY_DATE_TEXT_SKEWX"//日期斜体
    const val INDUSTRY_DATE_TEXT_UNDERLINE = "INDUSTRY_DATE_TEXT_UNDERLINE"//日期下划线
    const val INDUSTRY_DATE_TEXT_DELETE_LINE = "INDUSTRY_DATE_TEXT_DELETE_LINE"//日期删除线

    /**
     * icon 改变
     */
    const val INDUSTRY_ICON_CHANGE = "INDUSTRY_ICON_CHANGE"//icon修改


    //工业样式
    const val INDUSTRY_TEXT = 0 // 文本
    /**
     * The style codes are declared out of numeric order: bar code 1 is listed after QR code 2, and
     * picture 4 comes before form 3. The twelve values cover 0 through 11 with none repeated, so a
     * new style needs 12 or higher to stay unique.
     */
    const val INDUSTRY_QR_CODE = 2 // 二维码
    const val INDUSTRY_BAR_CODE = 1 // 条形码
    const val INDUSTRY_PICTURE = 4 // 图片
    const val INDUSTRY_FORM = 3 // 表格
    const val INDUSTRY_SCAN_CODE = 5 // 扫描识别二维码
    const val INDUSTRY_DATE = 6 // 日期
    const val INDUSTRY_SHAPE = 7 // 图形
    const val INDUSTRY_ICON = 8 // Icon
    const val INDUSTRY_LINE = 9 // 线
    const val INDUSTRY_SPEECH_RECOGNITION = 10 // 语音识别
    const val INDUSTRY_PICTURE_RECOGNITION = 11 // 图像识别

    // 工业菜单 fragment
    const val INDUSTRY_MENU_FRAGMENT_CAMERA_1 = 2
    /**
     * The menu fragment codes 2, 3, 4 and 6, counting the one declared just above, overlap the
     * style codes. For example, 2 is both INDUSTRY_MENU_FRAGMENT_CAMERA_1 and INDUSTRY_QR_CODE, so
     * an Int holding 2 cannot say which set it belongs to.
     */
    const val INDUSTRY_MENU_FRAGMENT_CAMERA_2 = 3
    const val INDUSTRY_MENU_FRAGMENT_RECORDING = 4
    const val INDUSTRY_MENU_FRAGMENT_CAMERA_6 = 6

    const val RECOGNIZED_TEXT = "RECOGNIZED_TEXT" // 识别出的文本


    /**
     * Each ADD_INDUSTRY_ key lines up with one INDUSTRY_ style code above and one ACCEPT_INDUSTRY_
     * key below. The exception is ADD_INDUSTRY_UNDO_LIST, which has neither a style code nor an
     * ACCEPT_ counterpart.
     */
    const val ADD_INDUSTRY_TEXT = "ADD_INDUSTRY_TEXT" // 添加文本
    const val ADD_INDUSTRY_QR_CODE = "ADD_INDUSTRY_QR_CODE" // 添加二维码
    const val ADD_INDUSTRY_BAR_CODE = "ADD_INDUSTRY_BAR_CODE" // 添加条形码
    const val ADD_INDUSTRY_PICTURE = "ADD_INDUSTRY_PICTURE" // 添加图片
    const val ADD_INDUSTRY_FORM = "ADD_INDUSTRY_FORM" // 添加表格
    const val ADD_INDUSTRY_SCAN_CODE = "ADD_INDUSTRY_SCAN_CODE" // 添加扫描识别二维码
    const val ADD_INDUSTRY_DATE = "ADD_INDUSTRY_DATE" // 添加日期
    const val ADD_INDUSTRY_SHAPE = "ADD_INDUSTRY_SHAPE" // 添加图形
    const val ADD_INDUSTRY_ICON = "ADD_INDUSTRY_ICON" // 添加Icon
    const val ADD_INDUSTRY_LINE = "ADD_INDUSTRY_LINE" // 添加线
    const val ADD_INDUSTRY_SPEECH_RECOGNITION = "ADD_INDUSTRY_SPEECH_RECOGNITION" // 语音
    const val ADD_INDUSTRY_PICTURE_RECOGNITION = "ADD_INDUSTRY_PICTURE_RECOGNITION" // 图像
    const val ADD_INDUSTRY_UNDO_LIST = "ADD_INDUSTRY_UNDO_LIST" // 撤销 备忘录

    /**
     * Each ACCEPT_ value differs from its ADD_ partner only by its prefix, so every add and accept
     * pair stays two distinct strings.
     */
    const val ACCEPT_INDUSTRY_TEXT = "ACCEPT_INDUSTRY_TEXT" // 接收添加文本
    const val ACCEPT_INDUSTRY_QR_CODE = "ACCEPT_INDUSTRY_QR_CODE" // 接收添加二维码
    const val ACCEPT_INDUSTRY_BAR_CODE = "ACCEPT_INDUSTRY_BAR_CODE" // 接收添加条形码
    const val ACCEPT_INDUSTRY_PICTURE = "ACCEPT_INDUSTRY_PICTURE" // 接收添加图片
    const val ACCEPT_INDUSTRY_FORM = "ACCEPT_INDUSTRY_FORM" // 接收添加表格
    const val ACCEPT_INDUSTRY_SCAN_CODE = "ACCEPT_INDUSTRY_SCAN_CODE" // 接收添加扫描识别二维码
    const val ACCEPT_INDUSTRY_DATE = "ACCEPT_INDUSTRY_DATE" // 接收添加日期
    const val ACCEPT_INDUSTRY_SHAPE = "ACCEPT_INDUSTRY_SHAPE" // 接收添加图形
    const val ACCEPT_INDUSTRY_ICON = "ACCEPT_INDUSTRY_ICON" // 接收添加Icon
    const val ACCEPT_INDUSTRY_LINE = "ACCEPT_INDUSTRY_LINE" // 接收添加线
    const val ACCEPT_INDUSTRY_SPEECH_RECOGNITION = "ACCEPT_INDUSTRY_SPEECH_RECOGNITION" // 语音
    const val ACCEPT_INDUSTRY_PICTURE_RECOGNITION = "ACCEPT_INDUSTRY_PICTURE_RECOGNITION" // 图像


    @IntDef(INDUSTRY_TEXT, INDUSTRY_QR_CODE, INDUSTRY_FORM, INDUSTRY_PICTURE, INDUSTRY_BAR_CODE) // 工业编辑类型
    @Retention(AnnotationRetention.SOURCE)
    annotation class IndustryEditType


    /**
     * Scaling
     */
    const val FORM_WIDTH_CHANGE = "FORM_WIDTH_CHANGE"//表格宽度改变

    const val TEXT_SIZE_CHANGE = "TEXT_SIZE_CHANGE"//调整标准文本宽度、高度

    const val FORM_HEIGHT_CHANGE = "FORM_HEIGHT_CHANGE"//表格高度改变

    const val FORM_ROWS_OR_COLUMN_CHANGE = "FORM_ROWS_OR_COLUMN_CHANGE"//表格行数变化

    const val FORM_THICKNESS_CHANGE = "FORM_THICKNESS_CHANGE"//表格粗细变化

    const val DEFINITION_CHANGE = "DEFINITION_CHANGE"//分辨率

    const val FILTER_CHANGE = "FILTER_CHANGE"//滤镜

    const val SHAPE_CHANGE = "SHAPE_CHANGE"//图形改色

    /**
     * Layout
     */
    const val ASK_NEED_SAVE = "ASK_NEED_SAVE"//跳转时，确认是否保存

    const val SAVE_DIRECTLY = "SAVE_DIRECTLY"//直接保存

    const val CLOSE_ALL_MENU = "CLOSE_ALL_MENU"//关闭所有的菜单栏

    /**
     * CreateTimer
     */
    const val START_THE_TIMER_KEY = "START_THE_TIMER_KEY"

    const val START_TIMER_RECORD_KEY = "START_TIMER_RECORD_KEY"

    const val SECONDS_REMAINING = "SECONDS_REMAINING"

    const val FORGET_PASSWORD_VERIFICATION_CODE_KEY = "FORGET_PASSWORD_VERIFICATION_CODE_KEY"

    /**
     * The forgot-password keys carry a FORGET_PASSWORD_ prefix, while the VERIFICATION_CODE_ keys
     * further down do not, so the two sets of strings never coincide.
     */
    const val FORGET_PASSWORD_VERIFICATION_CODE_RECORD_TIME_KEY = "FORGET_PASSWORD_VERIFICATION_CODE_RECORD_TIME_KEY"

    const val FORGET_PASSWORD_VERIFICATION_CODE_EMAIL_KEY = "FORGET_PASSWORD_VERIFICATION_CODE_EMAIL_KEY"

    const val FORGET_PASSWORD_RECORD_TIME = "FORGET_PASSWORD_RECORD_TIME"

    const val FORGET_PASSWORD_SYSTEM_REMAINDER_TIME = "FORGET_PASSWORD_SYSTEM_REMAINDER_TIME"

    //打印相关
    const val CHANGE_PRINTER = "CHANGE_PRINTER" //换打印机

    const val IS_LOCK = "IS_LOCK"//是否锁定

    const val RIBBON = "RIBBON"//色带

    const val ADD_RIBBON_FROM_KEY = "ADD_RIBBON_FROM_KEY"

    const val QQ_LOGIN_DATA = "QQ_LOGIN_DATA"// QQ数据

    const val PRINT_COUNT_SET = "PRINT_COUNT_SET"//设置打印

    const val PRINT_KEY = "PRINT_KEY"

    const val VERIFICATION_CODE_KEY = "VERIFICATION_CODE_KEY"//验证信息key

    const val VERIFICATION_CODE_MATCH_MAILBOX_KEY = "VERIFICATION_CODE_MATCH_MAILBOX_KEY"//验证码匹配邮箱

    const val START_POSITION_MACHINE = "START_POSITION_MACHINE"//启动设备定位

    const val VERIFICATION_CODE_COUNTDOWN = "VERIFICATION_CODE_COUNTDOWN"//验证码倒计时
    const val VERIFICATION_CODE_RECORD_TIME_KEY = "VERIFICATION_CODE_RECORD_TIME_KEY"//验证码记录启动时间

    const val SELECT_CHANGE = "SELECT_CHANGE" //选择图层
    const val OPERATING_POSITION_CHANGE_KEY = "OPERATING_POSITION_CHANGE_KEY" //底部菜单

    /**
     * 蓝牙连接状态
     */
    const val PRINTER_ABNORMAL_DISCONNECTION = "PRINTER_ABNORMAL_DISCONNECTION" //异常断开

    /**
     * Each connection outcome has its own string value: success, failure, status change,
     * disconnection and adapter on or off. A listener matching on one of them receives none of the
     * others.
     */
    const val PRINTER_ON_CONNECTED = "PRINTER_ON_CONNECTED" //连接成功
    const val PRINTER_ON_CONNECTED_FAIL = "PRINTER_ON_CONNECTED_FAIL" //连接失败
    const val PRINTER_ON_CONNECTED_STATUS_CHANGE = "PRINTER_ON_CONNECTED_STATUS_CHANGE" //连接状态改变

    const val PRINTER_ON_DISCONNECTED = "PRINTER_ON_DISCONNECTED" //断开连接
    const val PRINTER_DISCONNECTED_FAIL = "PRINTER_DISCONNECTED_FAIL" //断开连接失败

    const val PRINTER_ON_SATE_ON = "PRINTER_ON_SATE_ON" //打开蓝牙适配器
    const val PRINTER_ON_SATE_OFF = "PRINTER_ON_SATE_OFF" //关闭蓝牙适配器
    const val PRINTER_LISTENER_INIT = "PRINTER_LISTENER_INIT" //初始化监听

    /**
     * 网页参数
     */
    const val WEB_PARAMETER = "WEB_PARAMETER"

    /**
     * 切换第一个icon
     */
    const val FIRST_ICON_PID = "FIRST_ICON_PID"
    /**
     * The FIRST_ICON_ and FIRST_SYMBOL_ keys share the PID and ID suffixes but differ in prefix,
     * so icon and symbol values never share a key.
     */
    const val FIRST_ICON_ID = "FIRST_ICON_ID"
    const val FIRST_ICON_SRC = "FIRST_ICON_SRC"

    /**
     * 切换第一个符号
     */
    const val FIRST_SYMBOL_PID = "FIRST_SYMBOL_PID"
    const val FIRST_SYMBOL_ID = "FIRST_SYMBOL_ID"
    const val FIRST_SYMBOL_UNICODE_JS = "FIRST_SYMBOL_UNICODE_JS"

    /**
     * 是否向下移动了键盘
     */
    const val KEYBOARD_IS_CLOSED = "KEYBOARD_IS_CLOSED"
    const val KEYBOARD_CONTROL = "KEYBOARD_CONTROL"

    const val KEYBOARD_HEIGHT = "KEYBOARD_HEIGHT"

    /**
     * 再次打印
     */
    const val PRINT_COUNT = "PRINT_COUNT"
    const val PRINT_NEXT = "PRINT_NEXT"
    const val SHOWERROR = "SHOWERROR"

    /**
     *  SP
     */
    const val SP_SERIES_MODEL = "SP_SERIES_MODEL" // SP 存储系列的型号

    const val FONT_NAME_KEY = "FONT_NAME_KEY"


    // 文字识别相关
    const val REQUEST_CODE_GENERAL_BASIC = 106

    const val FONT_NET_PATH = "FONT_NET_PATH"

    const val WHE = "WHE"

    const val WHE_NEED_KEYBOARD_LISTENER = "WHE_NEED_KEYBOARD_LISTENER"

    const val CANVAS_SIZE_CHANGE_KEY = "CANVAS_SIZE_CHANGE_KEY" // 尺寸改变key

    const val CANVAS_SIZE_MODEL_CHANGE = "CANVAS_SIZE_MODEL_CHANGE" // 模板尺寸改变触发edit activity尺寸改变

    // 纸张尺寸默认选中
    const val PAPER_SIZE_CHOICED = "PAPER_SIZE_CHOICED"

    const val CANVAS_SIZE_IS_SYMBOL_STANDARD = "CANVAS_SIZE_IS_SYMBOL_STANDARD" // 尺寸是否科目标准

    const val PAPER_TYPE_CHOICED = "PAPER_TYPE_CHOICED" // 纸张类型选择

    const val PAPER_TYPE_CHOICED_CONFIRM = "PAPER_TYPE_CHOICED_CONFIRM" // 纸张类型选择 二次确认

    const val PAPER_TYPE_CHOICED_NEW = "PAPER_TYPE_CHOICED_NEW" // 纸张类型选择

    const val CANVAS_SIZE_AUTO_CHANGE = "CANVAS_SIZE_MODEL_CHANGE" // 尺寸自动改变

    const val CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT = "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT" // 尺寸审核是否符合规范

    const val CANVAS_WIDTH_ADD_OR_REDUCE = "CANVAS_WIDTH_ADD_OR_REDUCE" // Canvas宽度增减变化


    /**
     * Excel切换页
     */
    const val EXCEL_PAGE_CHANGE = "EXCEL_PAGE_CHANGE" // Excel切换页


    const val DELETE_SELECTED = "DELETE_SELECTED"

    const val INSERT_FONT = "INSERT_FONT"

    const val WHIRLING_SELECTED = "WHIRLING_SELECTED"

    const val TRANSLATION_TOGETHER = "TRANSLATION_TOGETHER" // 平移合并


    const val PRINT_HISTORY = 2// 打印历史

    /**
     * 首页
     */
    const val CACHE_HOME_DATA_KEY = "CACHE_HOME_DATA_KEY"

    /**
     * The industry variants of the home and expression cache keys carry an INDUSTRY infix. This
     * keeps them under names separate from the plain variants, even for the same kind of content.
     */
    const val CACHE_INDUSTRY_HOME_DATA_KEY = "CACHE_INDUSTRY_HOME_DATA_KEY"

    /**
     * 边框列表数据标识
     */
    const val CACHE_GET_FRAME_LIST_DATA_KEY = "CACHE_GET_FRAME_LIST_DATA_KEY"

    /**
     * 请求机器型号数据标识
     */
    const val CACHE_GET_MACHINE_LIST_DATA_KEY = "CACHE_GET_MACHINE_LIST_DATA_KEY"


    /**
     * 字体类型列表数据标识
     */
    const val CACHE_GET_FONT_TYPE_LIST_DATA_KEY = "CACHE_GET_FONT_TYPE_LIST_DATA_KEY"


    /**
     * 表情数据标识
     */
    const val CACHE_GET_EXPRESSION_LIST_DATA_KEY = "CACHE_GET_EXPRESSION_LIST_DATA_KEY"

    const val CACHE_GET_RIBBON_LIST_DATA_KEY = "CACHE_GET_RIBBON_LIST_DATA_KEY"

    const val CACHE_GET_CHARACTERS_LIST_DATA_KEY = "CACHE_GET_CHARACTERS_LIST_DATA_KEY"

    const val CACHE_INDUSTRY_GET_EXPRESSION_LIST_DATA_KEY = "CACHE_INDUSTRY_GET_EXPRESSION_LIST_DATA_KEY"

    /**
     * 二维码 文本改变
     */
    const val QR_CODE_ADD_DEFAULT_KEY = "QR_CODE_ADD_DEFAULT_KEY"

    const val QR_CODE_EDITTEXT_CHANGE_KEY = "QR_CODE_EDITTEXT_CHANGE_KEY"

    const val QR_CODE_ADD_KEY = "QR_CODE_ADD_KEY"

    /**
     * Like the QR code keys just above, the value equals the constant name, so it cannot collide
     * with any other key that follows the same pattern.
     */
    const val BAR_CODE_TEXT_IS_SHOW = "BAR_CODE_TEXT_IS_SHOW"//条形码显示文本


}
