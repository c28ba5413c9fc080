/*
 * Turns a QQ error response into a Result.Error carrying an IOException whose message is the
 * response's msg.
 */
package garsaro.aiweiwang.cn.data.network

import java.io.IOException
import garsaro.aiweiwang.cn.data.entities.QQErrorEntity
import garsaro.aiweiwang.cn.data.entities.Result

/**
 * Description:QQ 登录获取用户信息 错误回调 return: IO异常 异常信息
 */
internal object QQUseInfoErrorMapper : (QQErrorEntity) -> Result.Error {

    override fun invoke(qqErrorEntity: QQErrorEntity): Result.Error {
        return Result.Error(IOException(qqErrorEntity.msg))
    }
}
