/*
 * Scans the "/pdf" folder for files ending in .pdf and orders them newest first by last-modified
 * time; for example, times 10 and 20 give 20 then 10. It then drops any that no longer exist, and
 * publishes the result through mFiles as well as returning it.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.PdfEntity
import garsaro.aiweiwang.cn.util.FileUtils

class IndustryPdfFileListViewModel @Inject constructor() : BaseViewModel() {
    val mFiles by lazy {
        MutableLiveData<List<PdfEntity>>()
    }

    fun getLocalPDFList():List<PdfEntity> {
        val localPDFList = arrayListOf<PdfEntity>()
        //用于存储的 文件夹
        val files = FileUtils.getFileListInTheFolder("/pdf", isAssignSuffix = true, suffix = ".pdf")
        if (files.size > 1) {
            //从新到旧
            files.sortByDescending {
                it.lastModified()
            }
        }
        files.forEach {
            if (it.exists()) {
                localPDFList.add(PdfEntity(it))
            }
        }
        mFiles.value = localPDFList
        return mFiles.value!!
    }
}
