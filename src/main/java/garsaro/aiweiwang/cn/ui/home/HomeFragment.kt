/*
 * Drives the home screen: it loads the banner and category grid through HomeViewModel, shows the
 * printer's connection state and the chosen machine model, and routes taps to the category,
 * hot/new, scan, template-list and printer screens. lazyInitView wires everything in a fixed
 * order: bindings and listeners first, then list observers, connection state, the camera
 * permission requester, the machine list and the scan event. The machine choice is shared through
 * the activity-scoped MainViewModel. When the machine list arrives, a start position is taken from
 * saved preferences and the bottom popup is built once. Picking in the popup either leaves for the
 * industry activity or sets mMachine, whose observer refreshes the header, saves the machine and
 * posts CHANGE_PRINTER. Other screens get their data through keyed events posted alongside showing
 * sibling fragments of the parent MainFragment.
 */
package garsaro.aiweiwang.cn.ui.home

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.welvelin.sdk.BYPrintPort
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.DeviceItemType
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.MostNewOrHot
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.data.entities.ScanEntity
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.databinding.FragmentHomePageBinding
import garsaro.aiweiwang.cn.extension.finishMyself
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.jumpTemplatesList
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.showHideFragmentAgency
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.MzBannerAdapter
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.category.hn.HotAndNewFragment
import garsaro.aiweiwang.cn.ui.category.popular.CategoryFragment
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.main.MainFragment
import garsaro.aiweiwang.cn.ui.main.MainViewModel
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterActivity
import garsaro.aiweiwang.cn.ui.printer.addprinter.addsuccess.PrinterDetailsActivity
import garsaro.aiweiwang.cn.ui.printer.scan.ScanActivity
import garsaro.aiweiwang.cn.ui.view.MergeCWHView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomMachineListPopupView
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import me.yokeyword.fragmentation.SupportFragment
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

/**
 * 应用首页
 */
class HomeFragment : BaseVMFragment<FragmentHomePageBinding, HomeViewModel>(),
    OnItemClickListener, View.OnClickListener, OnRefreshListener, MergeCWHView.CallBackClick {

    /**
     * Built on the first machine-list emission that yields a start position and reused afterwards;
     * until then it is null and the showPrinterList click does nothing.
     */
    var mBottomMachineListPopupView: BottomMachineListPopupView? = null

    /**
     * Connection state is read from this port in several places, and it is disconnected whenever
     * the series changes.
     */
    @Inject
    lateinit var mPrinterPort: BYPrintPort

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so the machine list and the current machine are shared with other fragments
     * of the same activity.
     */
    private val mMainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned only in initPermissions, so the scan click depends on lazyInitView having already
     * run.
     */
    private lateinit var mPermissionsRequester: PermissionsRequester

    override fun viewModel(): HomeViewModel {
        // Scoped to this fragment and built by the injected factory, so viewModelFactory must be
        // injected before this is first called.
        return ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page
    }

    /**
     * Order matters: initParameter binds the view model and listeners before any observer fires,
     * and initPermissions must run before a scan tap can launch the requester.
     */
    override fun lazyInitView() {
        initParameter() //初始化属性
        initRecycleViewList() //初始化视图列表
        initIsConnected() //初始化连接状态
        initPermissions() //初始化权限请求
        initMachineList() //初始化机型列表
        initScan() //初始化扫码
    }

    /**
     * 初始化扫码信息
     */
    private fun initScan() {
        // On a scan entry event, template details are requested for the consumption series and
        // template pattern, and the callback only runs once that request has delivered its result.
        observeObject("EDIT_OFFICIAL_TEMPLATE", ScanEntity::class.java) {
            viewModel!!.requestGetTemplatesDetails(id, SeriesType.CONSUMPTION_SERIES.remoteType,
                PatternType.TEMPLATE.type) {
                startActivityAgency(MainEditActivity::class.java)
                // Reads the template that the request just stored in viewModel.template and posts
                // it in EDIT mode with the true flag, 500 ms after the editor activity is started.
                postDelayObject("TEMPLATE_INIT",  TemplateInitEntity(viewModel!!.template.value!!,EditBodyFragment.TemplateModel.EDIT, true), 500)
            }
        }
    }

    private fun initMachineList() {
        // Both the version check and the list request start here; the result comes back only
        // through mMultiMachineList.
        mMainViewModel.checkMachineListVersion()
        mMainViewModel.requestGetMachineList()
        // Every emission re-runs initStartSelected, which re-marks the selection and may rewrite
        // preferences, but the popup and header texts are set only the first time.
        mMainViewModel.mMultiMachineList.observe(this) { s ->
            initStartSelected(s) { startSelectPosition ->
                if (null == mBottomMachineListPopupView) {
                    mBottomMachineListPopupView =
                        CreateXPopupHelper.createBottomMachineListPopupView(PopupViewEntity().apply {
                            machineEntities = s
                            machineStartIndex = startSelectPosition
                            context = requireContext()
                            machineOnSeriesFunction = ::onSeriesFunctionSwitch
                        })
                    dataBinding.tvCatena.text = s[startSelectPosition].pidArray!!.series_name
                    dataBinding.tvType.text = s[startSelectPosition].pidArray!!.englishName
                }
            }
        }
        // Single sink for machine changes, whether from onSeriesFunctionSwitch or from
        // initStartSelected restoring a saved consumption model.
        mMainViewModel.mMachine.observe(this) {
            dataBinding.run {
                ivBluetooth.isSelected = mPrinterPort.isConnectedBY
                tvCatena.text = it.series_name
                tvType.text = it.model
                ivPrinter.setImageUrl(it.machine_img)
                println("选择的机型 ：$it")
                // Persists the chosen machine under "pppmMachine" and then announces the change to
                // other listeners with CHANGE_PRINTER.
                SpUtil.encode("pppmMachine", it)
                postObject("CHANGE_PRINTER", this@HomeFragment)
            }
        }
    }

    /**
     * 点击进行不同类型的切换
     */
    internal fun onSeriesFunctionSwitch(machineEntity: MachineEntity.PidArray) {
        // The series type is compared with the enum ordinal; choosing an industry model
        // disconnects the printer, finishes this screen and opens IndustryMainActivity.
        if (machineEntity.type == SeriesType.INDUSTRY_SERIES.ordinal) {
            mPrinterPort.disconnectBY()
            finishMyself()
            startActivityAgency(IndustryMainActivity::class.java) //跳转工业版
        } else {
            dataBinding.tvCatena.text = machineEntity.series_name
            dataBinding.tvType.text = machineEntity.englishName
            dataBinding.run {
                // For a consumption model, any open connection is dropped before the new model is
                // shown, so the Bluetooth icon reads the port again afterwards and shows it
                // unselected.
                if (mPrinterPort.isConnectedBY()) {
                    mPrinterPort.disconnectBY();
                }
                ivBluetooth.isSelected = mPrinterPort.isConnectedBY
                tvCatena.text = machineEntity.series_name
                tvType.text = machineEntity.englishName
                ivPrinter.setImageUrl(machineEntity.machine_img)
                // Setting mMachine triggers the mMachine observer, which repeats the header
                // update, saves the machine and posts CHANGE_PRINTER.
                mMainViewModel.mMachine.value = machineEntity
            }
        }
    }

    /**
     * Picks the initially selected entry, reports its index through the callback, marks it
     * selected and saves its englishName under SP_SERIES_MODEL. Loops only consider PATTERN
     * entries, and the industry-edition flag decides whether industry or consumption entries
     * count. If nothing matches, the callback never runs and no popup is built for that emission.
     * Example: not industry edition, saved name "Y", list [header, A consumption "X", B industry
     * "Y"]: B matches by name but fails the consumption check, so nothing is chosen.
     */
    private fun initStartSelected(
        s: List<ProviderMultiMachineEntity>,
        onInitSeriesPositionFunction: (Int) -> Unit
    ) {
        if (SpUtil.decodeBoolean("IS_INDUSTRY_EDITION")) {
            if (SpUtil.decodeString("SP_SERIES_MODEL").isNullOrEmpty()) {
                for (i in s.indices) {
                    if (s[i].type == DeviceItemType.PATTERN.type) {
                        if (s[i].pidArray!!.type == SeriesType.INDUSTRY_SERIES.ordinal) {
                            onInitSeriesPositionFunction(i)
                            s[i].pidArray!!.selected = true
                            SpUtil.encode("SP_SERIES_MODEL", s[i].pidArray!!.englishName)
                            // A local activityViewModels delegate reaches the activity-scoped
                            // IndustryMainViewModel, which receives the chosen industry machine.
                            val industryViewModel: IndustryMainViewModel by activityViewModels()
                            industryViewModel.mMachine.value = s[i].pidArray!!
                            break
                        }
                    }
                }
            } else {
                for (i in s.indices) {
                    if (s[i].type == DeviceItemType.PATTERN.type) {
                        if (s[i].pidArray!!.englishName == SpUtil.decodeString("SP_SERIES_MODEL")) {
                            if (s[i].pidArray!!.type == SeriesType.INDUSTRY_SERIES.ordinal) {
                                onInitSeriesPositionFunction(i)
                                s[i].pidArray!!.selected = true
                                SpUtil.encode("SP_SERIES_MODEL", s[i].pidArray!!.englishName)
                                val industryViewModel: IndustryMainViewModel by activityViewModels()
                                industryViewModel.mMachine.value = s[i].pidArray!!
                                break
                            }
                        }
                    }
                }
            }
        } else {
            if (SpUtil.decodeString("SP_SERIES_MODEL").isNullOrEmpty()) {
                // With no saved model, position 1 is used directly without checking its type, so
                // the list must have a pidArray entry at index 1. mMachine is set to that entry.
                onInitSeriesPositionFunction(1)
                s[1].pidArray!!.selected = true
                SpUtil.encode("SP_SERIES_MODEL", s[1].pidArray!!.englishName)
                mMainViewModel.mMachine.value = s[1].pidArray!!
            } else {
                for (i in s.indices) {
                    if (s[i].type == DeviceItemType.PATTERN.type) {
                        val pidArray = s[i].pidArray
                        Logger.i("SP_SERIES_MODEL = ${SpUtil.decodeString("SP_SERIES_MODEL")}")
                        // A saved model counts only when both the name and the consumption series
                        // match, and the preference is read again on each iteration.
                        if ((pidArray!!.englishName == SpUtil.decodeString("SP_SERIES_MODEL")
                                    && pidArray.type == SeriesType.CONSUMPTION_SERIES.ordinal)
                        ) {
                            onInitSeriesPositionFunction(i)
                            pidArray.selected = true
                            SpUtil.encode("SP_SERIES_MODEL", pidArray.englishName)
                            val mainViewModel: MainViewModel by activityViewModels()
                            mainViewModel.mMachine.value = pidArray
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化相机权限请求
     */
    private fun initPermissions() {
        // On grant, 0 is posted under SCAN_ACTIVITY_JUMP_PATH and then ScanActivity is opened; the
        // callbacks below handle rationale, denial and never-ask-again.
        mPermissionsRequester = constructPermissionsRequest(
            Manifest.permission.CAMERA,
            onShowRationale = ::onCameraShowRationale,
            onPermissionDenied = ::onCameraDenied,
            onNeverAskAgain = ::onCameraNeverAskAgain
        ) {
            postObject("SCAN_ACTIVITY_JUMP_PATH", 0)
            startActivityAgency(ScanActivity::class.java)
        }
    }

    private fun initRecycleViewList() {
        // getClassifyData feeds classifyEntities, and getHomePageResponse feeds uiState, which
        // pull-to-refresh requests again.
        viewModel!!.getClassifyData()
        viewModel!!.getHomePageResponse()
        //请求回调数据
        viewModel!!.uiState.observe(viewLifecycleOwner) {
            //是否正在请求
            it.isRefresh.let {
                // Every state update ends the refresh animation, passing isRefresh as the boolean
                // argument.
                dataBinding.refreshLayout.finishRefresh(it)
            }
            //请求成功
            it.isSuccess?.let {
                    dataBinding.banner.run {
                        MzBannerAdapter(it.banner)
                        addBannerLifecycleObserver(viewLifecycleOwner)
                        // Spacing comes from DisplayUtil screen ratios: 0.03 for the gallery, 0.02
                        // for indicator spacing and normal width, and 0.03 for the selected width,
                        // so the selected dot is drawn wider.
                        setBannerGalleryMZ(
                            DisplayUtil.getRatioWidthFromScreen(0.03f, 1).toInt(),
                        )
                        setAdapter(MzBannerAdapter(it.banner))
                        setIndicator(dataBinding.roundIndicator, false)
                        setIndicatorSpace(
                            DisplayUtil.getRatioWidthFromScreen(0.02f).toInt()
                        )
                        setIndicatorNormalWidth(
                            DisplayUtil.getRatioWidthFromScreen(0.02f).toInt()
                        )
                        setIndicatorSelectedWidth(
                            DisplayUtil.getRatioWidthFromScreen(0.03f).toInt()
                        )
                    }
            }
            //状态管理错误展示
            it.isError?.run {
                // A blank error message is replaced by a fixed network-error text before it is
                // toasted.
                activity?.toast(if (isBlank()) "网络异常" else this)
            }
        }

        // The three-column grid is built in a block posted 500 ms later on rvLive, and the view's
        // height is read inside that block and passed to HomeClassifyAdapter.
        viewModel!!.classifyEntities.observe(this) { list ->
            dataBinding.rvLive.apply {
                postDelayed({
                    layoutManager = GridLayoutManager(requireContext(), 3,
                        GridLayoutManager.VERTICAL,
                        false)
                    adapter = HomeClassifyAdapter(typeList = list as MutableList<TemplateClassifyEntity>, height = height)
                    (adapter as HomeClassifyAdapter).setOnItemClickListener(this@HomeFragment)
                }, 500)
            }
        }
    }

    private fun initParameter() {
        // Routes layout clicks to onClick, merge-view clicks to callBackOnClick and pull-down to
        // onRefresh.
        dataBinding.listener = this
        dataBinding.viewModel = viewModel
        dataBinding.mergeView.callBackClick = this
        dataBinding.refreshLayout.setOnRefreshListener(this)
    }

    private fun initIsConnected() {
        dataBinding.run {
            // The icon and label start from the port's current state. After that, the status event
            // decides them, and only the exact string "PRINTER_ON_CONNECTED" counts as connected.
            ivBluetooth.isSelected = mPrinterPort.isConnectedBY
            tvConnectStatus.text =
                this@HomeFragment.getString(if (mPrinterPort.isConnectedBY) R.string.connected else R.string.ununited)
            observeObjectSticky("PRINTER_ON_CONNECTED_STATUS_CHANGE", this@HomeFragment,
                String::class.java) {
                dataBinding.ivBluetooth.isSelected = this == "PRINTER_ON_CONNECTED"
                dataBinding.tvConnectStatus.text =
                    getString(if (this == "PRINTER_ON_CONNECTED") R.string.connected else R.string.ununited)
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Banner autoplay runs only while this fragment is visible and is stopped in
        // onSupportInvisible.
        initImmersion(true, R.color.colorFFFFFF, dataBinding.placeholder)
        dataBinding.banner.start()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        dataBinding.banner.stop()
    }

    /**
     * 分类中的 item 点击事件，进入分类
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked entity is given the whole current category list, every entry is deselected
        // and the one at the clicked position is selected. This assumes the adapter data and
        // classifyEntities share the same order. The entity is posted 200 ms after
        // CategoryFragment is shown.
        val data = (adapter.data[position] as TemplateClassifyEntity)
            .also { classifyEntity ->
                classifyEntity.categories =
                    viewModel!!.classifyEntities.value as MutableList<TemplateClassifyEntity>
                classifyEntity.categories!!.forEach { it.isSelected = false }
                classifyEntity.categories!![position].isSelected = true
            }
        showHideFragmentAgency(CategoryFragment::class.java)
        postDelayObject("TEMPLATE_CLASSIFICATION", data, 200)
    }

    /**
     * 按钮点击事件
     */
    override fun onClick(view: View) {
        // When connected, the current machine goes to the details screen. Otherwise, an ArrayList
        // copy of the loaded machine list goes to the add-printer screen, and nothing happens
        // until that list has loaded.
        when (view.id) {
            R.id.connectionStatus -> {
                val bundle = Bundle()
                if (mPrinterPort.isConnectedBY) {
                    bundle.putParcelable("mMachine", mMainViewModel.mMachine.value)
                    startActivityAgency(PrinterDetailsActivity::class.java, bundle)
                } else {
                    val machineList = mMainViewModel.mMultiMachineList.value ?: return
                    bundle.putSerializable("mMultiMachineList",
                        ArrayList(machineList))
                    startActivityAgency(AddPrinterActivity::class.java, bundle)
                }
            }

            // No-op until the machine list has produced the popup.
            R.id.showPrinterList -> mBottomMachineListPopupView?.show()
            R.id.iv_hot -> {
                postObject("CONSUME_SWITCH_HOT_OR_NEW_KEY", MostNewOrHot.HOTTEST)
                showHideFragmentAgency(HotAndNewFragment::class.java)
            }
            R.id.iv_new -> {
                postObject("CONSUME_SWITCH_HOT_OR_NEW_KEY", MostNewOrHot.NEWEST)
                showHideFragmentAgency(HotAndNewFragment::class.java)
            }
            R.id.iv_scan -> {
                mPermissionsRequester.launch()
            }
        }
    }

    override fun callBackOnClick(view: View) {
        // RESET_SELECT is posted for every click, before the branch picks the template-list tab 0,
        // 1 or 2.
        postObject("RESET_SELECT", Any())
        when (view.id) {
            R.id.cl_connect -> {
                jumpTemplatesList(
                    0, 0)
            }
            R.id.cl_works -> {
                jumpTemplatesList(
                    1, 0)
            }
            R.id.cl_history -> {
                jumpTemplatesList(
                    2, 0)
            }
        }
    }

    private fun showHideFragmentAgency(clazz: Class<out SupportFragment>) {
        // Requires the parent fragment to be a MainFragment, because the cast throws otherwise.
        (parentFragment as MainFragment).showHideFragmentAgency(clazz)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Only the home page data is requested again; the categories are not reloaded.
        viewModel!!.getHomePageResponse()
    }

    internal fun onCameraDenied() {
        Logger.i("权限方法执行 onCameraDenied")
    }

    /**
     * Proceeds with the request right away without showing any rationale UI.
     */
    internal fun onCameraShowRationale(request: PermissionRequest) {
        Logger.i("权限方法执行 onCameraShowRationale")
        request.proceed()
    }

    /**
     * Only logs, so after a permanent denial the scan tap does nothing visible.
     */
    internal fun onCameraNeverAskAgain() {
        Logger.i("权限方法执行 onCameraNeverAskAgain")
    }

}
