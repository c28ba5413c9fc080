/*
 * Adds date and time boxes to an edit canvas and keeps their text in step with format events. Each
 * box is placed in the middle of the canvas, selected, and its layout and bubble are refreshed.
 * Format changes apply only to the box at the view model's operating position, and only when its
 * item type matches. A print loop sends a job on a background thread, then counts down
 * tempPrintSize each time a PRINT_NEXT event arrives.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.View
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.ui.edit.date.Date
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateLiveDataEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil

class EditBodyFragment :
    BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(), View.OnClickListener {

    /**
     * Must be assigned before any observer below runs, because every handler reads or changes its
     * data list.
     */
    lateinit var mEditBodyAdapter: EditBodyAdapter


    /**
     * Registers three handlers. One adds a date box, one sets a new time value with its text, and
     * one sets a new format and rebuilds the text from the stored time.
     */
    private fun dateOperating() {
        observeObject("DATE_ADD_KEY", this, DateLiveDataEntity::class.java) {
            val multiEntity = ProviderMultiEntity()
            multiEntity.run {
                width = DisplayUtil.mm2px(26f)
                height = DisplayUtil.mm2px(8f)
                // the half size is taken with integer division
                x = manualSize / 2 - width / 2
                y = manualHSize / 2 - height / 2
                dateEntity = DateEntity()
                itemType = "date"
            }
            // The new item is appended, so its index is data.size - 1, and that index is what gets
            // selected.
            mEditBodyAdapter.addData(multiEntity)
            showSelectFrame(mEditBodyAdapter.data.size - 1)
            autoSize()
            bubbleLayoutPosition()
            // The new box's dateEntity is posted after a delay of 200, once the add, select and
            // layout steps have run.
            this.postDelayObject("DATE_INTERFACE_KEY", multiEntity.dateEntity, 200)
        }

        observeObject(
            "DATE_FORMAT_CHANGE_KEY",
            this,
            DateLiveDataEntity::class.java
        ) {
            // Nothing changes when no item is selected (position -1) or when the selected item is
            // not a date box.
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "date") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].dateEntity.run {
                    timeMillis = this@observeObject.dateLong
                    text = this@observeObject.dateString
                    // The whole list is redrawn because the date text may change the box's
                    // content, and autoSize then refits it.
                    mEditBodyAdapter.notifyDataSetChanged()
                    autoSize()
                    bubbleLayoutPosition()
                }
            }

        }

        observeObject(
            "DATE_FORMAT_CHANGE_1_KEY",
            this,
            Date::class.java
        ) {
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "date") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].dateEntity.run {
                    dateType = this@observeObject
                    // The text is rebuilt from the timeMillis already stored, so only the format
                    // changes and the time value stays the same.
                    text =
                        DateUtil.getDateFormatString(timeMillis, dateType)
                    mEditBodyAdapter.notifyDataSetChanged()

                    autoSize()
                    bubbleLayoutPosition()
                }
            }

        }

    }

    private fun timeOperating() {

        // Same flow as the date add, but the box starts with a width of 18 instead of 26 and uses
        // the Date.FORMAT_4 time format.
        observeObject("TIME_ADD_KEY", this, DateLiveDataEntity::class.java) {
            val multiEntity = ProviderMultiEntity()
            multiEntity.run {
                width = DisplayUtil.mm2px(18f)
                height = DisplayUtil.mm2px(8f)
                // the half size is taken with integer division
                x = manualSize / 2 - width / 2
                y = manualHSize / 2 - height / 2
                timeEntity = DateEntity(Date.FORMAT_4)
                itemType = "time"
            }
            mEditBodyAdapter.addData(multiEntity)

            showSelectFrame(mEditBodyAdapter.data.size - 1)

            autoSize()
            bubbleLayoutPosition()
            this.postDelayObject("TIME_INTERFACE_KEY", multiEntity.timeEntity, 200)


        }
        observeObject(
            "TIME_FORMAT_CHANGE_KEY",
            this,
            DateLiveDataEntity::class.java
        ) {
            // Runs only when the selected item is a time box, so date boxes are never changed by
            // time events.
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "time") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].timeEntity.run {
                    timeMillis = this@observeObject.dateLong
                    text =
                        this@observeObject.dateString
                    mEditBodyAdapter.notifyDataSetChanged()
                    autoSize()
                    bubbleLayoutPosition()
                }
            }
        }
        observeObject(
            "TIME_FORMAT_CHANGE_1_KEY",
            this,
            Date::class.java
        ) {
            if (viewModel!!.mOperatingPosition.value!! != -1 && mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].itemType == "time") {
                mEditBodyAdapter.data[viewModel!!.mOperatingPosition.value!!].timeEntity.run {
                    dateType = this@observeObject
                    text =
                        DateUtil.getTimeFormatString(timeMillis, dateType)
                    mEditBodyAdapter.notifyDataSetChanged()
                    autoSize()
                    bubbleLayoutPosition()
                }
            }

        }
    }



    private fun printNext() {
        // Each event either sends one more job and lowers the count, or shows the completion toast
        // once the count reaches 0. Starting at 2, the events lead to print, print, and then the
        // toast.
        observeObject("PRINT_NEXT", Int::class.java) {

            System.out.println("打印 ok ${it}")
            if (tempPrintSize==0)
            {
                it.toast(it.getString(R.string.print_completed))
                return@observeObject
            }
            print()
            tempPrintSize --
        }
    }


    /**
     * Number of print jobs still to send. It is read and lowered only by the PRINT_NEXT handler.
     */
    var tempPrintSize = 0




    fun print() {

        // The printer call runs on its own thread, so it stays off the main thread.
        // currentCompositePrinter must be non-null when the thread runs.
        Thread {
            val currentCompositePrinter = BlueToothHelper.getInstance().currentCompositePrinter
            // For Type.ty3 labels with a two-face bean, the Y/X and H/W values are passed swapped
            // and the last flag is true.
            if (AppConstants.printLablel == Type.ty3 && mNxBean.isTwoFace()) {
                currentCompositePrinter!!.printOneOrDouble(
                    mBodytempY,
                    mBodytempX,
                    mBodytempH,
                    mBodytempW,
                    true
                )
            } else {
                currentCompositePrinter!!.printOneOrDouble(
                    mBodytempX,
                    mBodytempY,
                    mBodytempW,
                    mBodytempH,
                    false
                )
            }
        }.start()


    }


}
