/*
 * Runs a push-to-talk speech recognition screen. Pressing the touch target starts the Baidu ASR
 * event manager and releasing it sends a stop. Recognition events come back through onEvent, which
 * writes partial results into mStringBuilder from index mStart and mirrors them into the edit box.
 * onTextChanged copies the edit box back into the builder, so both hold the same text. asr and
 * mPermissionsRequester are lateinit, so initialize must run before onResume, onTouch or onEvent
 * use them.
 */
package garsaro.aiweiwang.cn.ui.industry.voice

import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.WordResultEntity
import garsaro.aiweiwang.cn.databinding.IndustryActivityVoiceBinding
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import org.json.JSONObject
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class IndustryVoiceActivity : BaseLoadingActivity<IndustryActivityVoiceBinding, BaseViewModel>(),
    HasAndroidInjector, View.OnTouchListener, EventListener {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Holds the text shown in the edit box; partial recognition results overwrite its tail from
     * mStart onward.
     */
    private val mStringBuilder = StringBuilder()
    // Index in mStringBuilder from which partial recognition results are written
    var mStart: Int = 0
    private lateinit var asr: EventManager
    private lateinit var mPermissionsRequester: PermissionsRequester
    private var mAudioDenied = false
    override fun getLayout(): Int {
        return R.layout.industry_activity_voice
    }

    override fun initialize() {
        // The layout binds this activity as both the touch listener and the text-change handler.
        dataBinding.listener = this
        dataBinding.change = this
        val loadingHelper = LoadingHelper(this)
        loadingHelper.register(
            ViewType.TITLE,
            TitleBarUniversalAdapter(getString(R.string.speechRecognition), resIdRight = R.drawable.blue_ok,
                action = this::titleAction, isShowRightImage = true)
        )
        loadingHelper.setDecorHeader(ViewType.TITLE)

        // Creates the recognizer and registers this activity, so every recognizer event arrives in
        // onEvent until onDestroy unregisters it.
        asr = EventManagerFactory.create(this, "asr")
        asr.registerListener(this)
        initPermissions()
    }

    /**
     * Refills the builder from the edit box and puts the cursor at the end, so the next
     * recognition round continues from whatever the user typed or deleted.
     */
    fun onTextChanged() {
        mStringBuilder.clear()
        mStringBuilder.append(dataBinding.etVoiceDistinguish.text.toString())
        dataBinding.etVoiceDistinguish.setSelection(dataBinding.etVoiceDistinguish.text.toString().length)
    }

    override fun viewModel(): BaseViewModel =
        ViewModelProvider(this, viewModelFactory).get(BaseViewModel::class.java)


    /**
     * Only the right title icon is handled. Empty text shows a toast and keeps the screen open;
     * otherwise the screen finishes and the text is posted under the SHOW_DISTINGUISH_POPUP_VIEW
     * key.
     */
    internal fun titleAction(it: View) {
        when (it.id) {
            R.id.ivRight -> {
                if (dataBinding.etVoiceDistinguish.text.toString().isEmpty()) {
                    toast(getString(R.string.identified_content_is_empty))
                }else{
                    finish()
                    postObject("SHOW_DISTINGUISH_POPUP_VIEW",dataBinding.etVoiceDistinguish.text.toString())
                }
            }
        }
    }

    private fun initPermissions() {
        // The requester is built once here and launched from onResume. The rationale callback
        // proceeds straight to the system dialog, while the denied and never-ask-again callbacks
        // only log.
        mPermissionsRequester = constructPermissionsRequest(
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain
        ) {

        }
    }

    private fun start() {
        // These parameters reach the recognizer as a JSON string, and a linked map keeps their
        // insertion order. Punctuation stays enabled, and raw audio and volume callbacks are
        // turned off.
        val params = linkedMapOf<String, Any>()
        params["disable-punctuation"] = false
        params["accept-audio-data"] = false
        params["accept-audio-volume"] = false
        params["pid"] = 1537
        val json = JSONObject(params).toString()
        asr.send("asr.start", json, null, 0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        asr.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
        // Only RECORD_AUDIO is checked, so the request, which also asks for network state, is
        // launched on resume while audio access is missing and the user has not denied it.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED && !mAudioDenied
        ) {
            mPermissionsRequester.launch()
        }
    }


    override fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int) {
        Logger.i("录音name:$name; params:$params ,offset = $offset ,offset = $length")
        when (name) {
            "asr.ready" -> {
                // On ready, a non-empty buffer sets mStart to its length, e.g. "abc"
                // gives 3, so the next partial result is written after the existing text; an
                // empty buffer starts at 0.
                if (mStringBuilder.toString().isNotEmpty()) {
                    mStart = mStringBuilder.toString().length
                } else mStart = 0
                dataBinding.waveLineView.visibility = View.VISIBLE
                dataBinding.waveLineView.startAnim()
            }
            "asr.partial" -> {
                // Results with a nonzero error are ignored. The span from mStart to the end is
                // replaced rather than appended, so each partial result overwrites the previous
                // one. params is parsed twice, once for error and once for bestResult.
                if (params != null && params.gsonFormat(WordResultEntity::class.java).error == 0) {
                    mStringBuilder.replace(
                        mStart,
                        mStringBuilder.toString().length,
                        params.gsonFormat(WordResultEntity::class.java).bestResult
                    )
                    Logger.i("SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL$mStringBuilder")
                    dataBinding.etVoiceDistinguish.setText(mStringBuilder.toString())
                }
            }
            "asr.finish" -> {
                // Finish only hides and stops the wave animation; the recognized text stays in the
                // edit box.
                dataBinding.waveLineView.stopAnim()
                dataBinding.waveLineView.visibility = View.GONE
            }
        }
    }

    /**
     * A press starts recognition only if audio is granted, while a release or cancel always sends
     * stop. Down, up and cancel return true and consume the touch; any other action returns false.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    start()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                asr.send("asr.stop", "{}", null, 0, 0)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Calling proceed at once skips any rationale UI and goes straight to the permission prompt.
     */
    internal fun onCameraShowRationale(request: PermissionRequest) {
        Logger.i("权限方法执行 onCameraShowRationale")
        request.proceed()
    }

    internal fun onCameraDenied() {
        Logger.i("权限方法执行 onCameraDenied")
        mAudioDenied = true
    }

    internal fun onCameraNeverAskAgain() {
        Logger.i("权限方法执行 onCameraNeverAskAgain")
    }

}
