/*
 * Holds app-wide constants for paging, print sizing, preference keys, the Bluetooth pairing action
 * and the MIME type.
 */
package garsaro.aiweiwang.cn.helper

const val PICK_PDF_FILE = 2

// 填充间距
const val EXPAND_PADDING = 5f

/**
 * InstanceFactory also uses this value as the default line spacing.
 */
const val DEFAULT_ERROR_TEXT_SIZE = 8.0f

const val PRINT_MM_PX_SIZE = 8.0f

// 打印的时候手动调整
const val MANUAL_CORRECTION = 0.0f

const val MAX_TOTAL_PAGE = 500

/**
 * Paging starts at page 0 and loads 10 items per page.
 */
const val PAGE_ZERO = 0
const val PAGE_COUNT = 10

const val REMOTE_MACHINE_LIST_VERSION_KEY = "REMOTE_MACHINE_LIST_VERSION_KEY"
const val LOCAL_LAST_MACHINE_LIST_VERSION_KEY = "LOCAL_LAST_MACHINE_LIST_VERSION_KEY"

// 蓝牙配对的广播
const val BROADCAST_RECEIVER_ACTION_PAIRING_REQUEST = "android.bluetooth.device.action.PAIRING_REQUEST"

// 默认值
const val SYSTEM_LANGUAGE = -1

const val MEDIA_TYPE_TEXT = "text/plain"
