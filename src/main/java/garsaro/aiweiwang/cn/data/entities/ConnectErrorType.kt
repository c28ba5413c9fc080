/*
 * Connection failure kinds, each carrying a distinct negative code from -1 to -4.
 */
package garsaro.aiweiwang.cn.data.entities

enum class ConnectErrorType(val remoteType: Int) {
    MAC_NULL(-1),
    ADAPTER_STATE_TIME_OUT(-2),
    SOCKET_SERVICE_RECORD_EXCEPTION(-3),
    CONNECT_TIME_OUT(-4),
}
