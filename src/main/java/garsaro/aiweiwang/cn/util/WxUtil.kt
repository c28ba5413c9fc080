/*
 * Builds WeChat SDK clients and sends login and payment requests through them; each method needs
 * an IWXAPI from getIWXAPI, which creates and registers a new client on every call.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxUtil {

    fun getIWXAPI(context: Context):IWXAPI{
        val api= WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        api.registerApp("YOUR_WECHAT_APP_ID")
        return api
    }

    fun callWxLogin(api: IWXAPI){
        val req = SendAuth.Req();
        req.scope = "snsapi_userinfo"
        // WeChat returns this state in the auth response, so the receiver can match the reply to
        // this request.
        req.state = "garsaro.aiweiwang.cn"
        api.sendReq(req);
    }

    fun weChatPay(partnerId: String?, nonceStr: String?, prepayId: String?, iwxapi: IWXAPI) {
        // Returns without notice when WeChat is not installed, so the caller gets no payment
        // callback.
        if (!iwxapi.isWXAppInstalled) {
            return
        }
        val PAY_WX_APP_ID = "YOUR_WECHAT_APP_ID"
        val request = PayReq()
        request.appId = PAY_WX_APP_ID // 必须是配置PAY_WX_APP_ID
        request.partnerId = partnerId
        request.nonceStr = nonceStr
        request.prepayId = prepayId
        // The timestamp is in seconds: 1700000000123 ms becomes "1700000000".
        request.timeStamp = (System.currentTimeMillis() / 1000).toString()
        request.packageValue = "Sign=WXPay"
        iwxapi.sendReq(request)
    }

}
