package garsaro.aiweiwang.cn.util

/**
 * Receives printer connection updates as a status name string plus a connected flag.
 */
interface PrinterListenerStatusCallBack {
    /**
     * 打印机连接状态回调
     * @param connectionStatusDetailed 详细连接状态
     * @param connectStatus 连接状态
     */
    fun callConnectionStatus(
        connectionStatusDetailed: String,connectStatus: Boolean
    )
}
