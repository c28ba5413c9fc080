/*
 * Bottom sheet with three share channels and a cancel row. onCreate finds the four views and
 * passes them, with this popup, to setOnClickListenerAgency. onClick turns each channel id into a
 * ChannelTypes value for openOtherApp, and the cancel row just dismisses.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.ChannelTypes
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.util.OpenOtherAppUtil

/**
 * shareText is used only by the second callback in openOtherApp, which puts it on the clipboard.
 */
class BottomSharePopupView(context: Context,private val shareText:String) : BottomPopupView(context),View.OnClickListener {

    override fun getImplLayoutId(): Int = R.layout.popupview_share_template

    lateinit var mTvFacebook : View
    lateinit var mTvWeChat : View
    lateinit var mTvQQ : View
    lateinit var mSlCancel : View

    override fun onCreate() {
        super.onCreate()
        mTvFacebook=findViewById(R.id.tvFacebook)
        mTvWeChat=findViewById(R.id.tvWeChat)
        mTvQQ=findViewById(R.id.tvQQ)
        mSlCancel=findViewById(R.id.slCancel)
        setOnClickListenerAgency(this,mTvFacebook ,mTvWeChat ,mTvQQ ,mSlCancel)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvFacebook -> {
                openOtherApp(ChannelTypes.FACE_BOOK)
            }
            R.id.tvWeChat -> {
                openOtherApp(ChannelTypes.WE_CHAT)
            }
            R.id.tvQQ -> {
                openOtherApp(ChannelTypes.QQ)
            }
            R.id.slCancel -> {
                dismiss()
            }
        }
    }

    /**
     * 打开渠道对应的app
     */
    private fun openOtherApp(channelTypes: ChannelTypes) {
        // The host context is cast to Activity, both for OpenOtherAppUtil and for the clipboard
        // service. The first callback only shows the can_t_find_app toast and leaves the sheet
        // open. The second copies shareText as plain text labelled "simple text" and then
        // dismisses, so the text is already on the clipboard when the sheet closes.
        OpenOtherAppUtil.openOtherApp(context as Activity,channelTypes.path,{
            toast(getString(R.string.can_t_find_app))
        },{
            val cmb: ClipboardManager = (context as Activity)
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("simple text", shareText))
            dismiss()
        })
    }
}
