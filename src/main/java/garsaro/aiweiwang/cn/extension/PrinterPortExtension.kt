/*
 * Sends lists of command byte arrays to a BYPrintPort in order and runs callbacks that depend on
 * whether the port is connected.
 */
package garsaro.aiweiwang.cn.extension

import com.welvelin.sdk.BYPrintPort
import com.orhanobut.logger.Logger

/**
 * desc:扩展BYPrintPort的方法
 */
/**
 * 批量传输指令给打印机
 */
fun BYPrintPort.portSendCmdList(array:ArrayList<ByteArray>){
    array.forEach{
        this.portSendCmd(it)
    }
}

/**
 * 批量传输指令给打印机, 有返回结果
 */
fun BYPrintPort.portSendCmdListResult(array:ArrayList<ByteArray>):Boolean{

    // The result stays false unless the second-to-last command reports success.
    var result = false
    array.forEachIndexed {
        index, byte ->
        val data = this.portSendCmd(byte)
        Logger.i("result = $data")
        //最后第二个才是表示打印成功，（最后一个是结束指令）
        if(index == (array.size - 2)){
            result = data
        }
    }

    return result
}

/**
 * 根据打印机连接状态执行对应动作( 同步执行 )
 */
fun BYPrintPort.connectAction(disconnect:(() ->Unit)? = null,connected:(() ->Unit)? = null,):Boolean{

    if(this.isConnectedBY){
        connected?.invoke()
    }else{
        disconnect?.invoke()
    }
        // The connection state is read again here, so the value returned can differ from the
        // branch taken above.
        return  this.isConnectedBY
}
