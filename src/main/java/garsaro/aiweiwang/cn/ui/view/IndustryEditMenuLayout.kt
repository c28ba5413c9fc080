/*
 * Builds an edit panel with a two-tab toolbar (keyboard and pattern) and a switch between a
 * progressive data mode and an Excel data mode, all inflated from one layout in init. Clicks are
 * routed through onClick: tab taps go to switchView, mode taps go to switchData, and the
 * data-column label toggles the wheel. switchView slides the bottom indicator under the chosen
 * tab. Selection and container visibility move from mIndex to the new index only when the
 * animation ends, and mAnimationInProgress blocks new taps until then. initialize must run after
 * every view is looked up, because it configures those views and registers the click listener.
 */
package garsaro.aiweiwang.cn.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.contrarywind.view.WheelView

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

class IndustryEditMenuLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), View.OnClickListener, OnItemClickListener,View.OnFocusChangeListener {
    //工具栏
    private lateinit var viewKeyboard: View
    private lateinit var viewData: View
    private lateinit var viewPattern: View
    private lateinit var viewBottomLine: View
    private lateinit var strKeyboard: TextView
    private lateinit var strData: TextView
    private lateinit var strPattern: TextView
    private lateinit var left: View
    private lateinit var center: View
    private lateinit var right: View
    private lateinit var strProgressiveData:TextView//渐进模式
    private lateinit var strExcelData:TextView//execl模式
    private lateinit var tvDataColumn:TextView//数据列
    //视图模式容器
    private lateinit var group3:Group
    private lateinit var group2:Group
    private lateinit var group4:Group
    private lateinit var wheelContainer:View
    private lateinit var wheelView:WheelView
    //对齐模式
    private lateinit var alignRadioGroup: CustomRadioGroup
    private lateinit var fontStyleRadioGroup: CustomRadioGroup
    /**
     * These three lists are parallel and indexed by tab, with 0 for keyboard and 1 for pattern.
     * switchView indexes arrayTextView and arrayViewContainer with the same value, so any index
     * other than 0 or 1 is out of range.
     */
    private lateinit var arrayView: List<View>
    private lateinit var arrayViewContainer: List<View>
    private lateinit var arrayTextView: List<TextView>
    /**
     * Index of the selected tab. It changes only in onAnimationEnd, so while the indicator is
     * sliding it still names the old tab.
     */
    private var mIndex:Int = 0
    private var industryEditType:Int = 0
    /**
     * True from animation start to animation end. switchView returns early while it is set, so a
     * second tap cannot start an overlapping slide.
     */
    private var mAnimationInProgress = false

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.industry_layout_edit_panels, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        //工具栏
        viewKeyboard = findViewById(R.id.viewKeyboard)
        viewData = findViewById(R.id.viewData)
        viewPattern = findViewById(R.id.viewPattern)
        viewBottomLine = findViewById(R.id.line)
        strKeyboard = findViewById(R.id.strKeyboard)
        strData = findViewById(R.id.strData)
        strPattern = findViewById(R.id.strPattern)
        left = findViewById(R.id.left)
        right = findViewById(R.id.right)
        center = findViewById(R.id.center)
        strProgressiveData = findViewById(R.id.strProgressiveData)
        strExcelData = findViewById(R.id.strExcelData)
        tvDataColumn = findViewById(R.id.tvDataColumn)
        //视图容器
        group3 = findViewById(R.id.group3)
        group2 = findViewById(R.id.group2)
        group4 = findViewById(R.id.group4)
        wheelContainer = findViewById(R.id.wheelContainer)
        wheelView = findViewById(R.id.wheelView)
        alignRadioGroup = findViewById(R.id.alignRadioGroup)
        fontStyleRadioGroup = findViewById(R.id.fontStyleRadioGroup)

        // The data tab is hidden and is left out of the tab lists below, so only two tabs take
        // part in switching.
        viewData.visibility = View.GONE
        strData.visibility = View.GONE
        arrayView = mutableListOf<View>(viewKeyboard,viewPattern)
        arrayViewContainer = mutableListOf<View>(left,right)
        arrayTextView = mutableListOf<TextView>(strKeyboard,strPattern)
        // The starting state matches mIndex 0 (keyboard selected) and the progressive mode that
        // initialize applies.
        strKeyboard.isSelected = true
        strProgressiveData.isSelected = true
        wheelContainer.visibility = View.GONE

        initialize()
    }

    fun initialize(){
        group2.visibility = View.GONE
        alignRadioGroup.setDrawableResource(
            intArrayOf(R.drawable.text_align_left,
                R.drawable.text_align_center,
                R.drawable.text_align_right))

        fontStyleRadioGroup.setDrawableResource(
            intArrayOf(R.drawable.text_bold,
                R.drawable.text_italic,
                R.drawable.text_underline,
                R.drawable.text_deleteline))
        var textSize = 20f
        wheelView.setTextSize(textSize)
        wheelView.setLineSpacingMultiplier(2f)
        wheelView.setCyclic(false)
        wheelView.setDividerType(WheelView.DividerType.FILL_ROUND_RECT)
        wheelView.setDividerColor(getColorAgency(R.color.colorF2F2F2))
        val month = arrayListOf<String>()
        month.add("序号")
        month.add("卡号")
        month.add("密码")
        // With three items, 3/2 = 1, so the middle entry starts selected.
        wheelView.setCurrentItem(month.size/2)
        wheelView.setAdapter(ArrayWheelAdapter<String>(month));
        wheelView.setOnItemSelectedListener {

        }
        setOnClickListenerAgency(this
            ,viewKeyboard
            ,viewData
            ,viewPattern
            ,strProgressiveData
            ,strExcelData
            ,tvDataColumn)

        // Starts in progressive mode: group4 is shown and group3 is hidden.
        switchData(false)

    }
    fun addLifecycleOwner(owner: LifecycleOwner){
        observeObject("WHE_NEED_KEYBOARD_LISTENER", owner, KeyBoardEntity::class.java){

        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.viewKeyboard->{
                switchView(0)
            }
            R.id.viewPattern->{
                switchView(1)

            }
            R.id.strProgressiveData->{
                switchData(false)
            }
            R.id.strExcelData->{
                switchData(true)

            }
            R.id.tvDataColumn->{
                // Each tap flips the wheel container between VISIBLE and GONE. A container that is
                // INVISIBLE also counts as not visible, so the tap shows it.
                wheelContainer.visibility = if(!(wheelContainer.visibility == View.VISIBLE)) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Keeps the two mode labels and the two view groups in step. true selects strExcelData, shows
     * group3 and hides group4; false does the reverse.
     */
    fun switchData(isExcel:Boolean){
        strProgressiveData.isSelected = !isExcel
        strExcelData.isSelected = isExcel
        group3.visibility = if(isExcel) View.VISIBLE else View.GONE
        group4.visibility = if(isExcel) View.GONE else View.VISIBLE
    }

    fun switchView(index:Int){
        if(mAnimationInProgress) return
        // Tapping the tab that is already current does nothing.
        if(mIndex != index){
            group2.visibility = GONE
            // translationX is measured from the line's laid-out position, so the difference of the
            // right edges puts the line's right edge under the target label. For example, a label
            // ending at 300 and a line ending at 100 give a shift of 200.
            viewBottomLine.animate()
                .translationX((arrayTextView[index].right - viewBottomLine.right).toFloat())
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        mAnimationInProgress = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mAnimationInProgress = false
                        // The new tab is selected before mIndex is overwritten, so mIndex still
                        // points at the old tab when that tab is cleared.
                        arrayTextView[index].isSelected = true
                        arrayTextView[mIndex].isSelected = false
                        arrayViewContainer[index].visibility = View.VISIBLE
                        // INVISIBLE, not GONE, so the old container keeps its space in the layout.
                        arrayViewContainer[mIndex].visibility = View.INVISIBLE
                        mIndex = index
                    }
                }).start()
        }
    }

}
