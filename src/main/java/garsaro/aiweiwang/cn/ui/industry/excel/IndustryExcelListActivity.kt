/*
 * Lists the .xlsx files found under an "/excel" folder and turns a tapped file into an import
 * payload for the screen that launched it. On create and on each new intent, a shared or opened
 * file URI is resolved through FileUtils and its path is logged. The view model's mFiles LiveData
 * feeds the adapter, which forwards child clicks to onItemChildClick. There, the first sheet is
 * read with Apache POI into equal-width string rows. The first row becomes the table title, the
 * rest become data, and everything is posted as an ImportExcelEntity before the activity finishes.
 */
package garsaro.aiweiwang.cn.ui.industry.excel

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.orhanobut.logger.Logger

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.math.BigDecimal

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.activity.BaseLoadingActivity
import garsaro.aiweiwang.cn.data.entities.ExcelEntity
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.SelectExcelFileEntity
import garsaro.aiweiwang.cn.databinding.IndustryActivityExcelListBinding
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.startActivityLaunch
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditActivity
import garsaro.aiweiwang.cn.util.ActivityManagerUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.OpenOtherAppUtil

import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.CellValue
import org.apache.poi.ss.usermodel.FormulaEvaluator
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.xssf.usermodel.XSSFWorkbook

class IndustryExcelListActivity : BaseLoadingActivity<IndustryActivityExcelListBinding, IndustryExcelViewModel>(),
    HasAndroidInjector,
    View.OnClickListener,
    OnItemChildClickListener {

    /**
     * Returned by androidInjector so fragments hosted here can be injected.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Selection info from the launching intent; its index becomes the target column of the import
     * and defaults to 0 when absent.
     */
    private var mSelectExcelFileEntity: SelectExcelFileEntity? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): IndustryExcelViewModel =
        ViewModelProvider(this, viewModelFactory).get(IndustryExcelViewModel::class.java)

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getLayout(): Int = R.layout.industry_activity_excel_list

    override fun onCreate(savedInstanceState: Bundle?) {
        // The selection entity and any incoming file are both taken from the launching intent
        // before super.onCreate runs.
        mSelectExcelFileEntity = intent.getParcelableExtra("INDUSTRY_SELECT_EXCEL_ENTITY")
        copyExcelFromOtherApp(intent)
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        copyExcelFromOtherApp(intent)
        // The activity's intent property still holds the original launch intent because it is not
        // replaced here, so the extras read elsewhere come from that first intent; only the list
        // is rescanned.
        viewModel!!.getLocalExcelList(mSelectExcelFileEntity?.excelFileName)
    }

    override fun initialize() {
        dataBinding.listener = this
        // Installs a title bar whose left and right clicks go to titleAction, with a help label on
        // the right.
        LoadingHelper(this).apply {
            register(
                ViewType.TITLE,
                TitleBarUniversalAdapter(
                    title = getString(R.string.excel_file_management),
                    action = ::titleAction,
                    isShowRightText = true,
                    rightText = getString(R.string.help),
                    rightTextSize = 12F
                )
            )
        }.setDecorHeader(ViewType.TITLE)
        initializeExcelList()
    }

    private fun initializeExcelList() {
        dataBinding.rvExcel.apply {
            layoutManager = LinearLayoutManager(this@IndustryExcelListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = IndustryExcelListAdapter()
        }
        (dataBinding.rvExcel.adapter as IndustryExcelListAdapter).setOnItemChildClickListener(this@IndustryExcelListActivity)
        // The file named in the extra is marked as selected in the list; with no extra, no file is
        // marked.
        val mExcelEntity = intent.getParcelableExtra<SelectExcelFileEntity>("INDUSTRY_SELECT_EXCEL_ENTITY")
        viewModel!!.getLocalExcelList(mExcelEntity?.excelFileName)
        // getLocalExcelList has already set mFiles synchronously, so this observer receives that
        // list once the activity is started and again on every later rescan.
        viewModel!!.mFiles.observe(this@IndustryExcelListActivity, {
            (dataBinding.rvExcel.adapter as IndustryExcelListAdapter).setList(it)
        })
    }

    private fun titleAction(view: View) {
        when (view.id) {
            R.id.ivLeft -> {
                // The back arrow only acts when the screen was opened through ACTION_VIEW, which
                // happens when another app opens a file; in every other case this click does
                // nothing.
                when (intent.action) {
                    Intent.ACTION_VIEW -> {
                        startActivityAgency(IndustryMainActivity::class.java)
                    }
                }
            }
            R.id.tvRight -> {
                // Shows a placeholder toast in place of help content.
                toast("暂定")
            }
        }
    }

    private fun copyExcelFromOtherApp(intent: Intent) {
        val mType = intent.type
        val mAction = intent.action
        // Only VIEW or SEND intents that carry a MIME type are handled; normal in-app launches
        // skip this.
        if (mType != null && (Intent.ACTION_VIEW == mAction || Intent.ACTION_SEND == mAction)) {
            if (intent.data == null) {
                // A SEND intent delivers its file as EXTRA_STREAM instead of as data, so the URI
                // is moved into data before it is resolved.
                intent.data = intent.getParcelableExtra(Intent.EXTRA_STREAM)
            }
            val mFileName = FileUtils.getFileFromUri(intent.data, "/excel")!!
            // An empty path means nothing was resolved, so nothing is logged.
            if (TextUtils.isEmpty(mFileName)) return
            Logger.i("文件路径 =  $mFileName, 是否存在 = ${File(mFileName).exists()}")
        }
    }

    override fun onBackPressedSupport() {
        // The default back handling runs first, then the next screen is chosen: if the edit screen
        // is still on the stack this activity just finishes, otherwise the main screen is
        // launched.
        super.onBackPressedSupport()
        if (ActivityManagerUtil.isActivityExistsInStack(IndustryEditActivity::class.java)) {
            finish()
        } else {
            startActivityLaunch(IndustryMainActivity::class.java)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.dataFromQQ -> {
                // Each source button opens another installed app by its package name, so the user
                // can share a file back into this screen.
                OpenOtherAppUtil.openOtherApp(this@IndustryExcelListActivity, "com.tencent.mobileqq")
            }
            R.id.dataFromWeChat -> {
                OpenOtherAppUtil.openOtherApp(this@IndustryExcelListActivity, "com.tencent.mm")
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivDelete -> {
                val mExcelEntity = adapter.data[position] as ExcelEntity
                if (mExcelEntity.excelFile.exists()) {
                    // The row is removed only after the file is actually deleted; a file that no
                    // longer exists keeps its row.
                    if (mExcelEntity.excelFile.delete()) {
                        adapter.removeAt(position)
                    }
                }
            }
            R.id.clExcel -> {
                val mExcelPathEntity = intent.getParcelableExtra<SelectExcelFileEntity>("INDUSTRY_SELECT_EXCEL_ENTITY")
                // Without a selection entity there is no import target, so the tap goes to the
                // main screen instead.
                if (mExcelPathEntity == null) {
                    startActivityLaunch(IndustryMainActivity::class.java)
                    return
                }
                val mExcelEntity = adapter.data[position] as ExcelEntity
                if (mExcelEntity.excelFile.exists()) {
                    val mFile = mExcelEntity.excelFile
                    val mFileInputStream = FileInputStream(mFile)

                    val mReadDatas = arrayListOf<List<String>>()

                    var xWb: XSSFWorkbook? = null
                    try {
                        xWb = XSSFWorkbook(mFileInputStream)
                        val xSheet = xWb.getSheetAt(0)
                        val rowNum = xSheet.lastRowNum + 1
                        var cellNum = 0
                        val mHelper = xWb.creationHelper
                        val mEvaluator = mHelper.createFormulaEvaluator()
                        // The first pass finds the widest row. For example, rows holding 3, 5 and
                        // 4 physical cells give cellNum = 5.
                        for (rowIndex in 0 until rowNum) {
                            val xRow = xSheet.getRow(rowIndex)
                            val physicalNumberOfCells = xRow?.physicalNumberOfCells ?: 0
                            cellNum = cellNum.coerceAtLeast(physicalNumberOfCells)
                        }

                        // The second pass pads every row to cellNum strings, so all lists have the
                        // same width and cells that are absent read as "".
                        for (rowIndex in 0 until rowNum) {
                            val xRow = xSheet.getRow(rowIndex)
                            val mList = arrayListOf<String>()
                            for (cellIndex in 0 until cellNum) {
                                val cellVal = if (xRow == null) "" else getCellAsString(xRow, cellIndex, mEvaluator)
                                mList.add(cellVal)
                            }
                            mReadDatas.add(mList) //将每一行的内容存入一个集合，然后用整个集合存储全部的数据
                        }
                        // A header plus at least one data row is needed; a file with only a title
                        // row is rejected here.
                        if (mReadDatas.size < 2) {
                            toast(getString(R.string.the_table_has_no_data))
                            return
                        }
                        finish()
                        // The first row is split off as the table title. For example, with 4 rows
                        // read, rows is 3, and columns is cellNum because every row was
                        // padded.
                        val mTitleDatas = mReadDatas.removeAt(0)

                        // The payload is posted for another screen to receive under this key,
                        // carrying the selection key as key.
                        postObject(
                            "INDUSTRY_IMPORT_EXCEL_ENTITY", ImportExcelEntity(
                                key = mExcelPathEntity.key,
                                excelFileName = mExcelEntity.excelFile.name,
                                rows = mReadDatas.size,
                                columns = mReadDatas[0].size,
                                index = mSelectExcelFileEntity?.index ?: 0,
                                readExcelEntity = mReadDatas,
                                head = mTitleDatas
                            )
                        )
                    } catch (e: Exception) {
                        // Any read failure is logged and shown as a toast, and the activity stays open.
                        Logger.e("读取错误 ${e.message}")
                        toast("读取错误")
                    } finally {
                        (xWb as? Closeable)?.close()
                        mFileInputStream.close()
                    }
                } else {
                    toast(getString(R.string.file_does_not_exist))
                    // A listed file that has since vanished is dropped from the list.
                    adapter.removeAt(position)
                }
            }
        }
    }

    /**
     * Returns one cell as text. Formula cells are evaluated first, so a formula yields its
     * computed result, and any exception leaves the result as "".
     */
    private fun getCellAsString(row: Row, column: Int, formulaEvaluator: FormulaEvaluator): String {
        var value = ""
        try {
            val cell = row.getCell(column)
            val cellValue: CellValue = formulaEvaluator.evaluate(cell)
            when (cellValue.cellType) {
                // Blank cells share the numeric branch.
                Cell.CELL_TYPE_NUMERIC, Cell.CELL_TYPE_BLANK -> {
                    //处理数字格式，将给单元格内容转为字符串
                    val numericValue = cellValue.numberValue
                    val numberValue = BigDecimal(numericValue)
                    // Numbers lose trailing zeros and never print in exponent form. For example,
                    // 12.0 becomes "12" and 1500.0 becomes "1500".
                    val longValue = numberValue.stripTrailingZeros().toPlainString()
                    value = longValue
                }
                Cell.CELL_TYPE_STRING -> {
                    value = cellValue.stringValue
                }
                Cell.CELL_TYPE_BOOLEAN -> {
                    value = cellValue.booleanValue.toString()
                }
                else -> {
                    // Error and other result types become an empty string.
                    value = ""
                }
            }
        } catch (e: Exception) {

        }
        return value
    }
}
