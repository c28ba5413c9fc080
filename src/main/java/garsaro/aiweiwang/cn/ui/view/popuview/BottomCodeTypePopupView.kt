/*
 * Bottom wheel picker for choosing a barcode encoding format. onCreate fills the wheel with either
 * 2D or 1D format names, depending on is2D, and preselects the name for mBarcodeFormat. Scrolling
 * the wheel rewrites mBarcodeFormat. OK dismisses the picker and posts an
 * IndustryQrCodeTypeChange, carrying mKey and the chosen format, under
 * "INDUSTRY_QR_CODE_CHANGE_KEY". Cancel only dismisses. Height is capped at 35% of the screen.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.google.zxing.BarcodeFormat
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.IndustryQrCodeTypeChange
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

/**
 * mKey is used only to be echoed back in the posted event, so a receiver can match the change to
 * its source.
 */
class BottomCodeTypePopupView constructor(context: Context, var mKey: Long, var mBarcodeFormat: BarcodeFormat, var is2D: Boolean = true) : BottomPopupView(context), View.OnClickListener {

    private lateinit var mTvCancel: View
    private lateinit var mTvOK: View
    private lateinit var mWheelView: WheelView

    override fun getImplLayoutId(): Int {
        return R.layout.industry_date_type
    }

    override fun onCreate() {
        super.onCreate()
        mTvCancel = findViewById(R.id.tvCancel)
        mTvOK = findViewById(R.id.tvOK)
        mWheelView = findViewById(R.id.wheelView)
        mWheelView.apply {
            setTextSize(20f)
            setLineSpacingMultiplier(2f)
            setCyclic(false)
            setDividerType(WheelView.DividerType.FILL_ROUND_RECT)
            setDividerColor(this@BottomCodeTypePopupView.getColorAgency(R.color.colorE8E8E8))
        }
        // The order of this list fixes the wheel positions; the strings are mapped back to formats
        // with parseBarcodeFormat.
        val arrayList = mutableListOf<String>()
        if (is2D) {
            arrayList.add(EncodingFormatType.QRCODE.type)
            arrayList.add(EncodingFormatType.AZTEC.type)
            arrayList.add(EncodingFormatType.DATAMATRIX.type)
            arrayList.add(EncodingFormatType.MAXICODE.type)
        } else {
            arrayList.add(EncodingFormatType.Code128.type)
            arrayList.add(EncodingFormatType.UPC_A.type)
            arrayList.add(EncodingFormatType.UPC_E.type)
            arrayList.add(EncodingFormatType.EAN_8.type)
            arrayList.add(EncodingFormatType.EAN_13.type)
            arrayList.add(EncodingFormatType.CODE_93.type)
            arrayList.add(EncodingFormatType.CODE_39.type)
            arrayList.add(EncodingFormatType.CODEBAR.type)
            arrayList.add(EncodingFormatType.ITF.type)
        }
        mWheelView.adapter = ArrayWheelAdapter(arrayList)
        // The format is converted to its display name and located in the list; for example, QRCODE
        // with is2D true selects position 0.
        mWheelView.currentItem = arrayList.indexOf(EncodingFormatType.parseEncodingName(mBarcodeFormat))

        // The listener's index is a position in arrayList. If the user never scrolls, OK posts the
        // format that was passed in.
        mWheelView.setOnItemSelectedListener {
            mBarcodeFormat = EncodingFormatType.parseBarcodeFormat(arrayList[it])
        }
        setOnClickListenerAgency(this, mTvCancel, mTvOK)
    }

    override fun getMaxHeight(): Int {
        // For example, a 2400 px screen gives a maximum height of 840.
        return (XPopupUtils.getScreenHeight(context) * .35f).toInt()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvOK -> {
                // Only OK posts the change; cancel closes the picker without notifying anyone.
                dismiss()
                postObject("INDUSTRY_QR_CODE_CHANGE_KEY", IndustryQrCodeTypeChange(mKey, mBarcodeFormat))
            }
        }
    }
}
