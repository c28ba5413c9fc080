/*
 * Bottom sheet that lets the user pick one of two paper types and reports the pick only when it is
 * confirmed. onCreate finds the views and marks the type passed in, and onClick moves the mark and
 * papeType between the two rows. choiceBtn then sends papeType through postObject and closes the
 * sheet.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

class BottomSelectPageTypePopupView(context: Context, page_type: Int,isnew:Boolean) : BottomPopupView(context),View.OnClickListener {

    /**
     * Holds the current pick: 1 for the lianxu row and 2 for the jianxi row. Tapping a row changes
     * only this field and the icons; nothing is posted until choiceBtn.
     */
    var papeType = 1
    var isNew = false
    init {
        this.papeType = page_type
        this.isNew = isnew
    }
    override fun getImplLayoutId(): Int = R.layout.fragment_paper_type
    lateinit var lianxu_ll:View
    lateinit var jianxi_ll:View
    lateinit var lianxu_iv:View
    lateinit var jianxi_iv:View
    lateinit var choiceBtn : View

    override fun onCreate() {
        super.onCreate()
        lianxu_ll = findViewById(R.id.lianxu_ll)
        jianxi_ll = findViewById(R.id.jianxi_ll)
        lianxu_iv = findViewById(R.id.lianxu_iv)
        jianxi_iv = findViewById(R.id.jianxi_iv)
        choiceBtn = findViewById(R.id.choiceBtn)
        setOnClickListenerAgency(
            this,
            lianxu_ll,
            jianxi_ll,
            choiceBtn
        )
        // Any value other than 1, such as 0 or 2, marks the jianxi row, so one of the two icons is
        // always shown.
        if (papeType == 1){
            lianxu_iv.visibility = View.VISIBLE
            jianxi_iv.visibility = View.INVISIBLE
        }else {
            lianxu_iv.visibility = View.INVISIBLE
            jianxi_iv.visibility = View.VISIBLE
        }



    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.jianxi_ll -> {
                lianxu_iv.visibility = View.INVISIBLE
                jianxi_iv.visibility = View.VISIBLE
                papeType = 2
            }
            R.id.lianxu_ll ->{
                lianxu_iv.visibility = View.VISIBLE
                jianxi_iv.visibility = View.INVISIBLE
                papeType = 1
            }

            R.id.choiceBtn -> {
                // isNew only picks the key: with isNew true and papeType 2, the value 2 is posted
                // under PAPER_TYPE_CHOICED_NEW; otherwise it goes under PAPER_TYPE_CHOICED.
                if(isNew) postObject("PAPER_TYPE_CHOICED_NEW",papeType)
                else postObject("PAPER_TYPE_CHOICED",papeType)
                dismiss()
            }

        }
    }
}
