/*
 * Scans the "/excel" folder, including subfolders, for .xlsx files and publishes them as
 * ExcelEntity items through mFiles. At most the file whose name matches the given fileName is
 * marked as selected.
 */
package garsaro.aiweiwang.cn.ui.industry.excel

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.ExcelEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.util.FileUtils

class IndustryExcelViewModel @Inject constructor(private val appDataManager: AppDataManager) : BaseViewModel() {

    val mFiles = MutableLiveData<List<ExcelEntity>>()

    /**
     * The list is built, set on mFiles with setValue so it has to run on the main thread, and
     * returned as well. A null fileName marks no entry.
     */
    fun getLocalExcelList(fileName: String? = null): List<ExcelEntity> {
        val localFolderPath = "/excel"
        val fileExtension = ".xlsx"
        val fileList = FileUtils.getFileListInTheFolder(localFolderPath, isAssignSuffix = true, suffix = fileExtension)
        val list = arrayListOf<ExcelEntity>()
        fileList.forEach {
            // Files that no longer exist at scan time are left out.
            if (it.exists()) {
                list.add(ExcelEntity(excelFile = it, isSelected = it.name == fileName))
            }
        }
        mFiles.value = list
        return mFiles.value!!
    }
}
