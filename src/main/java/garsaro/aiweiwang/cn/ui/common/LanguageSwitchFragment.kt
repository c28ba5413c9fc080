/*
 * Lets the user choose between following the system language and one fixed language from a list of
 * Chinese and English. mCurrentPosition is the single selection state: -1 means follow-system,
 * shown by the ivSelected tick, and any other value is a row index whose entity has choose set to
 * true. Both choice paths update MultiLanguageUtil, copy its locale into the app-wide resource
 * configuration, and then recreate the activity. lazyInitView must run before any click, because
 * it restores the selection from the stored languageType and creates the adapter that the handlers
 * use.
 */
package garsaro.aiweiwang.cn.ui.common

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.finddreams.languagelib.MultiLanguageUtil
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.LanguageEntity
import garsaro.aiweiwang.cn.data.entities.LanguageType
import garsaro.aiweiwang.cn.databinding.FragmentLanguageSwitchBinding
import garsaro.aiweiwang.cn.databinding.ItemLanguageBinding
import garsaro.aiweiwang.cn.extension.isIndustry
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter

/**
 * 多语言切换
 *
 */
class LanguageSwitchFragment : BaseVMFragment<FragmentLanguageSwitchBinding, Nothing>(), View.OnClickListener, OnItemClickListener {


    /**
     * -1 means no list row is chosen (follow system). Otherwise it is an index into languages.
     */
    private var mCurrentPosition = -1
    private lateinit var mLanguageListAdapter: LanguageListAdapter
    /**
     * Backs the adapter directly, so choose flags changed here are what the rows display after
     * notifyItemChanged.
     */
    private val languages =
        mutableListOf(
            LanguageEntity(LanguageType.CHINESE, false),
            LanguageEntity(LanguageType.ENGLISH, false)
        )

    override fun onClick(v: View) {


        //切换到跟随系统时取消列表中的选中项
        if (mCurrentPosition != -1) {
            // The old index is kept before the reset, so the correct row can be cleared and
            // refreshed.
            val notifyPosition = mCurrentPosition
            mCurrentPosition = -1
            (mLanguageListAdapter.data[notifyPosition] as LanguageEntity).isChoose = false
            mLanguageListAdapter.notifyItemChanged(notifyPosition)
        }

        dataBinding.ivSelected.visibility = View.VISIBLE


        // Language type 0 is follow-system, matching the check in lazyInitView.
        MultiLanguageUtil.getInstance()
            .updateLanguage(0)


        //更新设置项中的语言设置
        val resources = App.CONTEXT.resources
        val config = resources.configuration
        config.setLocale(
            MultiLanguageUtil.getInstance().languageLocale
        )

        // Writes the new locale into the application resources, so strings loaded after the
        // recreate use it.
        resources.updateConfiguration(
            config,
            resources.displayMetrics
        )


        requireActivity().recreate()




    }

    override fun viewModel(): Nothing? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_language_switch
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the row that is already selected returns early, which avoids a needless activity
        // recreate.
        if (mCurrentPosition == position) {
            return
        }
        val item = adapter.data[position] as LanguageEntity
        item.isChoose = true



        // Coming from follow-system only the tick needs hiding. Otherwise the previous row is
        // unchosen and redrawn, so exactly one item keeps choose set to true.
        if (mCurrentPosition == -1) {
            dataBinding.ivSelected.visibility = View.GONE
        } else {
            val lastItem =
                adapter.data[mCurrentPosition] as LanguageEntity
            lastItem.isChoose = false
            adapter.notifyItemChanged(mCurrentPosition)
        }
        adapter.notifyItemChanged(position)

        mCurrentPosition = position


        // The stored code is the same value that lazyInitView later compares against each entity's
        // languageCode.
        MultiLanguageUtil.getInstance()
            .updateLanguage(item.language.languageCode)


        //更新设置项中的语言设置
        val resources = App.CONTEXT.resources
        val config = resources.configuration
        config.setLocale(
            MultiLanguageUtil.getInstance().languageLocale
        )
        resources.updateConfiguration(
            config,
            resources.displayMetrics
        )
        Logger.i("language onItemClick() = ${item.language.languageCode}")

        requireActivity().recreate()

    }


    override fun isEnableLoadingHelper(): Boolean {
        return true
    }

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {

        return TitleBarUniversalAdapter(
            getString(R.string.language_selection), action = ::titleAction
        )
    }

    override fun isNeedInjection(isNeedInjection: Boolean): Boolean {
        return false
    }

    override fun lazyInitView() {
        dataBinding.setListener(this)
        // isIndustry() hides the decorative images and picks the tick drawable.
        dataBinding.imageView2.isVisible = !isIndustry()
        dataBinding.ivBackground.isVisible = !isIndustry()
        dataBinding.ivSelected.setImageResource(if (isIndustry()) R.drawable.selected_blue1 else R.drawable.selected_blue)

        if (MultiLanguageUtil.getInstance().languageType == 0) {
            dataBinding.ivSelected.visibility = View.VISIBLE
        } else {
            // For example, if the stored type equals ENGLISH's code, index 1 is selected. If no
            // entry matches, mCurrentPosition stays -1 and the tick is hidden, so nothing appears
            // selected.
            languages.forEachIndexed { index, item ->
                if (MultiLanguageUtil.getInstance().languageType == item.language.languageCode) {
                    mCurrentPosition = index
                    item.isChoose = true
                }
            }
            dataBinding.ivSelected.visibility = View.GONE
        }


        val rvLanguage = dataBinding.rvLanguage
        rvLanguage.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the same list instance, so the choose flags set above show on the
        // first draw.
        val languageListAdapter = LanguageListAdapter(languages)
        languageListAdapter.setOnItemClickListener(this)
        mLanguageListAdapter = languageListAdapter
        rvLanguage.adapter = languageListAdapter
    }

    class LanguageListAdapter(typeList: MutableList<LanguageEntity>, layoutResId: Int = R.layout.item_language) :
        BaseQuickAdapter<LanguageEntity, BaseDataBindingHolder<ItemLanguageBinding>>(
            layoutResId,
            typeList
        ) {

        override fun convert(holder: BaseDataBindingHolder<ItemLanguageBinding>, item: LanguageEntity) {
            holder.dataBinding?.setLanguage(item)
            // The tick drawable follows isIndustry(), the same as ivSelected in the fragment.
            holder.setImageResource(R.id.is_Selected,if (isIndustry()) R.drawable.selected_blue1 else R.drawable.selected_blue)
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // item's state.
            holder.dataBinding?.executePendingBindings()
        }
    }

}
