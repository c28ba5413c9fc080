/*
 * Feedback screen that shows contact details with copy buttons. In lazyInitView it binds itself as
 * the click listener, watches mProviderMultiEntity to fill the email text, then starts
 * requestFeedbackData. The ViewModel's loading states go to the base class, because the loading
 * helper is turned on. Each copy button puts the text of its matching TextView on the system
 * clipboard under the label "Label" and shows a toast.
 */
package garsaro.aiweiwang.cn.ui.feedback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.databinding.FragmentCommentsFeedback2Binding
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.util.StringUtil

class FeedbackFragment : BaseVMFragment<FragmentCommentsFeedback2Binding, FeedbackViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Returning true turns on the base class loading helper for this fragment.
     */
    override fun isEnableLoadingHelper() = true

    /**
     * The title comes from the evaluation_and_feedback string, and titleAction is passed as the
     * title bar callback.
     */
    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter =
        TitleBarUniversalAdapter(getString(R.string.evaluation_and_feedback), 0, 0, ::titleAction, false)

    override fun viewModel(): FeedbackViewModel {
        return ViewModelProvider(this, viewModelFactory).get(FeedbackViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comments_feedback2
    }

    //懒加载控件
    override fun lazyInitView() {
        //ui绑定监听
        dataBinding.listener = this

        viewModel!!.run {
            //观察提供的反馈数据
            mProviderMultiEntity.observe(this@FeedbackFragment) {
                dataBinding.emailTv.run {
                    // A null email becomes an empty string, so the view never shows "null".
                    text = it.email ?: ""
                }

            }

            // Called after the observer is registered; the result reaches it either way, since
            // LiveData replays the latest value.
            requestFeedbackData()
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Copies whatever text emailTv holds now, which is the last value the observer set, or
            // the layout's text before the data arrives.
            R.id.copy_email_tv -> {
                // 获取剪贴板管理器：
                val cm = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData: ClipData = ClipData.newPlainText("Label", dataBinding.emailTv.text)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                toast(getString(R.string.feedback_3))
            }
            // Same steps as the email case, but for wechatTv, whose text is not set anywhere in
            // this class.
            R.id.copy_wechat_tv -> {
                val cm = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData: ClipData = ClipData.newPlainText("Label", dataBinding.wechatTv.text)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                toast(getString(R.string.feedback_3))
            }
            // Same steps again for WhatsAppTv, also filled only from the layout here.
            R.id.copy_WhatsApp_tv -> {
                val cm = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData: ClipData = ClipData.newPlainText("Label", dataBinding.WhatsAppTv.text)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                toast(getString(R.string.feedback_3))
            }
            else -> {

            }
        }

        // Runs after every click except the WeChat and WhatsApp copy buttons, and checks the email
        // as it is currently shown.
        val email: String = dataBinding.emailTv.text.toString().trim()
        if (v.id != R.id.copy_wechat_tv && v.id != R.id.copy_WhatsApp_tv && !StringUtil.checkIsEmail(email)) {
            toast(getString(R.string.eMailFormatIsIncorrect))
        }

    }
}
