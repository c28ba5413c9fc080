/*
 * Lets the user pick the app language from a fixed list or follow the system setting, then applies
 * it and restarts the main screen. On start it reads the stored language type and marks either the
 * matching row or the follow-system check mark, keeping the marked row's index in
 * mCurrentPosition. Picking a row or the follow-system row clears the old mark and stores the new
 * type through MultiLanguageUtil. It then pushes the locale into the application resources and
 * reopens MainActivity before finishing with RESULT_OK.
 */
package garsaro.aiweiwang.cn.ui.language

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.finddreams.languagelib.MultiLanguageUtil
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.data.entities.LanguageEntity
import garsaro.aiweiwang.cn.data.entities.LanguageType
import garsaro.aiweiwang.cn.databinding.ActivityLanguageBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarAdapter
import garsaro.aiweiwang.cn.ui.main.MainActivity

class LanguageActivity : BaseActivity<ActivityLanguageBinding, LanguageViewModel>(), HasAndroidInjector, View.OnClickListener, OnItemClickListener {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    var languageListAdapter: LanguageListAdapter? = null

    override fun viewModel(): LanguageViewModel {
        return ViewModelProvider(this, viewModelFactory)[LanguageViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Returns the injected dispatcher so Dagger can inject fragments hosted by this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayout(): Int {
        return R.layout.activity_language
    }

    /**
     * Fixed row order: mCurrentPosition stores an index into this list, and every entry starts
     * unchosen until initialize marks the stored one.
     */
    private val languages: MutableList<LanguageEntity> = mutableListOf(LanguageEntity(LanguageType.CHINESE, false), LanguageEntity(LanguageType.ENGLISH, false))

    var defaultLanguage: LanguageType = LanguageType.SYSTEM

    override fun initialize() {
        val loadingHelper = LoadingHelper(this)
        loadingHelper.register(ViewType.TITLE, TitleBarAdapter(getString(R.string.language_selection)) {
            finish()
        })
        loadingHelper.setDecorHeader(ViewType.TITLE)

        //跟随系统
        if (MultiLanguageUtil.getInstance().languageType == 0) {
            dataBinding.isSelected.visibility = View.VISIBLE
        } else {
            for (i in languages.indices) {
                if (MultiLanguageUtil.getInstance().languageType == languages[i].language.languageCode) {
                    mCurrentPosition = i
                    languages[i].apply { isChoose = true }
                }
            }
            dataBinding.isSelected.visibility = View.GONE
        }

        dataBinding.rvLanguage.layoutManager = LinearLayoutManager(this)

        languageListAdapter = LanguageListAdapter(languages).apply {
            setOnItemClickListener(this@LanguageActivity)
        }

        dataBinding.rvLanguage.adapter = languageListAdapter

        dataBinding.clLanguage.setOnClickListener {
            //跟随系统
            if (mCurrentPosition != -1) {
                languageListAdapter!!.data[mCurrentPosition].apply { isChoose = false }
                languageListAdapter!!.notifyItemChanged(mCurrentPosition)
            }
            mCurrentPosition = -1
            dataBinding.isSelected.visibility = View.VISIBLE

            // Type 0 records the follow-system choice, which is the same value initialize checks
            // for.
            MultiLanguageUtil.getInstance().updateLanguage(0)

            // Updating the application-wide resources makes strings loaded later, including those
            // loaded by the relaunched MainActivity, use the new locale.
            val configuration: Configuration = App.CONTEXT.resources.configuration
            val locale: Locale = MultiLanguageUtil.getInstance().getLanguageLocale()
            configuration.setLocale(locale)
            App.CONTEXT.resources.updateConfiguration(configuration, App.CONTEXT.resources.displayMetrics)

            // CLEAR_TOP removes the activities above an existing MainActivity so the screens are
            // rebuilt in the new language.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        initImmersion(true)
    }

    /**
     * Any click delivered here only closes the screen and leaves the language unchanged.
     */
    override fun onClick(v: View) {
        finish()
    }

    /**
     * Index of the marked row, or -1 while follow-system is in effect. initialize and both click
     * handlers keep it in step with isChoose and the check mark.
     */
    private var mCurrentPosition = -1
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the row that is already chosen does nothing. For example, with Chinese at 0
        // chosen, tapping 1 unmarks row 0, marks row 1, refreshes both rows and stores English's
        // code.
        if (mCurrentPosition != position) {
            val entity = adapter.data[position] as LanguageEntity
            entity.apply { isChoose = true }
            // When coming from follow-system there is no old row to unmark, so only the system
            // check mark is hidden.
            if (mCurrentPosition == -1) {
                dataBinding.isSelected.visibility = View.GONE
            } else {
                (adapter.data[mCurrentPosition] as LanguageEntity).apply { isChoose = false }
                adapter.notifyItemChanged(mCurrentPosition)
            }
            adapter.notifyItemChanged(position)
            mCurrentPosition = position
            MultiLanguageUtil.getInstance().updateLanguage(entity.language.languageCode)
            val configuration: Configuration = App.CONTEXT.resources.configuration
            val locale: Locale = MultiLanguageUtil.getInstance().languageLocale
            configuration.setLocale(locale)
            App.CONTEXT.resources.updateConfiguration(configuration, App.CONTEXT.resources.displayMetrics)
            Logger.i("language onItemClick() = ${entity.language.languageCode}")
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            setResult(RESULT_OK)
            finish()
        }
    }


}
