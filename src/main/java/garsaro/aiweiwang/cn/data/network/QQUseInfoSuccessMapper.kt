/*
 * Wraps a QQ user-info response unchanged in Result.Success, as the counterpart of
 * QQUseInfoErrorMapper.
 */
package garsaro.aiweiwang.cn.data.network

import garsaro.aiweiwang.cn.data.entities.QQUserInfoEntity
import garsaro.aiweiwang.cn.data.entities.Result

/**
 * Description:QQ 登录获取用户信息 成功回调
 */
internal object QQUseInfoSuccessMapper :(QQUserInfoEntity) -> Result.Success<QQUserInfoEntity>{
    override fun invoke(qqUserInfoEntity: QQUserInfoEntity): Result.Success<QQUserInfoEntity> {
        return  Result.Success(qqUserInfoEntity)
    }
}
