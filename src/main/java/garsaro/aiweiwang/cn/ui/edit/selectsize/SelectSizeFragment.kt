/*
 * Lets the user pick a print size from a two-level list or type a custom width and height, and
 * keeps typed values within the current printer's limits. The left list shows SizeEntity
 * categories. Tapping one stores it as selectedSizeEntity, whose observer either shows the custom
 * inputs (id -1) or asks the view model to load the right list. Tapping a right item copies the
 * category's dimensions into it and stores it as selectedSizeItemEntity. Keyed events bring in the
 * paper type, printer changes, keyboard state and initial values. The OK button posts the chosen
 * or custom SizeItemEntity for the canvas and closes the panel.
 */
package garsaro.aiweiwang.cn.ui.edit.selectsize

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.data.entities.SizeEntity
import garsaro.aiweiwang.cn.data.entities.SizeItemEntity
import garsaro.aiweiwang.cn.databinding.FragmentSizeBinding
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.recycleviewadapter.BaseViewHolder
import garsaro.aiweiwang.cn.util.recycleviewadapter.QuickRecycleAdapter
import javax.inject.Inject

/**
 * The fragment is its own click listener. lazyInitView sets it on the binding, so layout clicks
 * reach onClick, which depends on the view model and state prepared there.
 */
class SelectSizeFragment : BaseVMFragment<FragmentSizeBinding, SelectSizeViewModel>(),
    View.OnClickListener {


    /**
     * Must be injected before viewModel() runs, because the provider uses it to create
     * SelectSizeViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel() =
        ViewModelProvider(this, viewModelFactory).get(SelectSizeViewModel::class.java)

    override fun getLayoutId() = R.layout.fragment_size

    /**
     * Typed handle to the adapter installed on lRv, so the sizeEntityData observer can call
     * replaceAll on it.
     */
    lateinit var lAdapter: QuickRecycleAdapter<SizeEntity>

    lateinit var rAdapter: QuickRecycleAdapter<SizeItemEntity>
    override fun lazyInitView() {
        // printer is nullable. While it is null, fw and fh return their input unchanged, so no
        // limits apply until a printer is decoded here or arrives through CHANGE_PRINTER.
        viewModel!!.printer = SpUtil.decodeParcelable("pppmMachine", MachineEntity.PidArray::class.java)
        println("拿到的机型： ${viewModel!!.printer}")
        dataBinding.listener = this
        dataBinding.lRv.layoutManager = LinearLayoutManager(dataBinding.lRv.context)
        dataBinding.lRv.adapter = object : QuickRecycleAdapter<SizeEntity>(
            dataBinding.lRv.context,
            R.layout.item_size_l
        ) {
            override fun onSetItemData(
                holder: BaseViewHolder?,
                item: SizeEntity?,
                viewType: Int,
                position: Int
            ) {
                // A row is highlighted when its id matches the selected category's id. Every other
                // row, and every row when nothing is selected, is drawn black.
                if (viewModel!!.selectedSizeEntity.value != null) {
                    if (viewModel!!.selectedSizeEntity.value!!.id == item!!.id) {
                        holder!!.setTextColor(R.id.tvSize, Color.parseColor("#FFA1A1"))
                    } else {
                        holder!!.setTextColor(
                            R.id.tvSize,
                            Color.BLACK
                        )
                    }
                } else {
                    holder!!.setTextColor(
                        R.id.tvSize,
                        Color.BLACK
                    )
                }
                holder.setText(R.id.tvSize, item!!.name)
                holder.itemView.setOnClickListener {
                    // Setting the value fires the observer registered below, which switches panels
                    // or loads the right list. notifyDataSetChanged rebinds every row so the
                    // previous highlight is cleared.
                    viewModel!!.selectedSizeEntity.value = item
                    notifyDataSetChanged()
                }
            }
        }
        lAdapter = dataBinding.lRv.adapter as QuickRecycleAdapter<SizeEntity>
        dataBinding.rRv.layoutManager = LinearLayoutManager(dataBinding.rRv.context)
        dataBinding.rRv.adapter = object : QuickRecycleAdapter<SizeItemEntity>(
            dataBinding.rRv.context,
            R.layout.item_size_r
        ) {
            override fun onSetItemData(
                holder: BaseViewHolder?,
                item: SizeItemEntity?,
                viewType: Int,
                position: Int
            ) {
                // Same highlight rule as the left list, applied to selectedSizeItemEntity.
                if (viewModel!!.selectedSizeItemEntity.value != null) {
                    if (viewModel!!.selectedSizeItemEntity.value!!.id == item!!.id) {
                        holder!!.setTextColor(R.id.tv, Color.parseColor("#FFA1A1"))
                    } else {
                        holder!!.setTextColor(
                            R.id.tv,
                            Color.BLACK
                        )
                    }
                } else {
                    holder!!.setTextColor(
                        R.id.tv,
                        Color.BLACK
                    )
                }
                // The item image is loaded again on every bind into the row's ivItem view.
                GlideApp.with(context)
                    .load(item!!.src_img)
                    .into(holder.getView<ImageView>(R.id.ivItem))
                holder.setText(R.id.tv, item.name)
                holder.itemView.setOnClickListener {
                    // The selected size name has the form "height*width"
                    val sizeItemEntity = viewModel!!.selectedSizeEntity.value!!
                    val sizes = sizeItemEntity.name.split("*")
                    val height = sizes[0].toInt()
                    val width = sizes[1].toInt()
                    item.w = width
                    item.h = height
                    viewModel!!.selectedSizeItemEntity.value = item
                    notifyDataSetChanged()
                }
            }
        }
        rAdapter = dataBinding.rRv.adapter as QuickRecycleAdapter<SizeItemEntity>
        // An id of -1 marks the custom-size category. It hides the right list and shows the width
        // and height inputs. Any other id shows the list and requests its items.
        viewModel!!.selectedSizeEntity.observe(this, Observer {
            if (it.id == -1) {
                dataBinding.rRv.visibility = View.GONE
                dataBinding.customLl.visibility = View.VISIBLE
            } else {
                dataBinding.rRv.visibility = View.VISIBLE
                dataBinding.customLl.visibility = View.GONE
                viewModel!!.getRightData()
            }
        })


        // Paper type 1 hides both lists and allows only custom input. Any other type shows the
        // lists and reloads the left categories.
        observeObject("PAPER_SIZE_P_PAPERTYPE", this, Int::class.java) {
            viewModel!!.papeType = this
            if (viewModel!!.papeType == 1) {
                dataBinding.lRv.visibility = View.GONE
                dataBinding.rRv.visibility = View.GONE
                dataBinding.customLl.visibility = View.VISIBLE
            } else {
                dataBinding.lRv.visibility = View.VISIBLE
                dataBinding.rRv.visibility = View.VISIBLE
                dataBinding.customLl.visibility = View.GONE
                viewModel!!.getLeftData()
            }
        }

        // Replaces the limits that fw and fh use. Values already in the fields are not clamped
        // again until the next edit or button press.
        observeObject("CHANGE_PRINTER", MachineEntity.PidArray::class.java) {
            viewModel!!.printer = this
            println("print_width_max=" + this.print_width_max)
            println("print_height_max=" + this.print_height_max)
        }
        viewModel!!.sizeEntityData.observe(this, Observer {
            lAdapter.replaceAll(it)
        })
        viewModel!!.sizeItemEntityData.observe(this, Observer {
            rAdapter.replaceAll(it)
        })
        dataBinding.tvH.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The field's text is replaced with the clamped value, so an empty or non-numeric
            // field becomes 0 and then fh raises it to the minimum. With print_height_max 100,
            // typing 150 leaves 100. A positive value below the minimum is kept while typing and
            // clamped when OK is pressed.
            override fun afterTextChanged(s: Editable?) {
                var parsed = 0
                try {
                    parsed = s.toString().toInt()
                } catch (e: Exception) {
                    // Non-numeric input falls back to 0
                } finally {
                    val height = fh(parsed)
                    if (parsed > 0 && height > parsed) {
                        return
                    }
                    // The watcher is detached around setText. Otherwise its own write would
                    // trigger afterTextChanged again and loop.
                    dataBinding.tvH.removeTextChangedListener(this)
                    dataBinding.tvH.setText(height.toString())
                    dataBinding.tvH.setSelection(dataBinding.tvH.text.length)
                    dataBinding.tvH.addTextChangedListener(this)
                }
            }

        })
        dataBinding.tvW.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Same parse, clamp and rewrite cycle as the height field, using fw.
            override fun afterTextChanged(s: Editable?) {
                var parsed = 0
                try {
                    parsed = s.toString().toInt()
                } catch (e: Exception) {
                    // Non-numeric input falls back to 0
                } finally {
                    val width = fw(parsed)
                    if (parsed > 0 && width > parsed) {
                        return
                    }
                    dataBinding.tvW.removeTextChangedListener(this)
                    dataBinding.tvW.setText(width.toString())
                    dataBinding.tvW.setSelection(dataBinding.tvW.text.length)
                    dataBinding.tvW.addTextChangedListener(this)
                }
            }
        })
        // Any focus change, whether gained or lost, posts the same keyboard request with mode
        // NOTHING.
        dataBinding.tvW.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            postObject("WHE", KeyBoardEntity("NOTHING", true, 400))
        }
        dataBinding.tvH.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            postObject("WHE", KeyBoardEntity("NOTHING", true, 400))
        }
        // Only mode NOTHING is handled. While the keyboard is open, rootfl's bottom margin is set
        // to its height so the inputs stay visible. On close the margin returns to 0. Reassigning
        // layoutParams makes the change apply.
        observeObject("WHE_NEED_KEYBOARD_LISTENER", this, KeyBoardEntity::class.java) {
            if (this.mode == "NOTHING")
                if (this.isOpen) {
                    val params: ViewGroup.MarginLayoutParams =
                        dataBinding.rootfl.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = this.keyBoardHeight
                    dataBinding.rootfl.layoutParams = params
                } else {
                    val params: ViewGroup.MarginLayoutParams =
                        dataBinding.rootfl.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = 0
                    dataBinding.rootfl.layoutParams = params
                }
        }
        // Element 0 is the width and element 1 the height. setText passes through the watchers, so
        // incoming values are clamped as well.
        observeObject("SHOW_FRAGMENT_DATA", this, List::class.java) {
            dataBinding.tvW.setText("" + this[0])
            dataBinding.tvH.setText("" + this[1])
            dataBinding.tvW.setSelection(dataBinding.tvW.text.toString().length)
            dataBinding.tvH.setSelection(dataBinding.tvH.text.toString().length)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivHjia -> {
                // The text is treated as an integer. The watchers normally keep it numeric by
                // rewriting every edit.
                val i = fh(dataBinding.tvH.text.toString().toInt() + 1)
                dataBinding.tvH.setText("" + i)
                dataBinding.tvH.setSelection(dataBinding.tvH.text.toString().length)
            }
            // Decrement floors at 0 before clamping. With a minimum of 10, a value of 10 becomes 9
            // and fh returns it to 10.
            R.id.ivHjian -> {
                var i = dataBinding.tvH.text.toString().toInt() - 1
                if (i < 0) {
                    i = 0
                }
                i = fh(i)
                dataBinding.tvH.setText("" + i)
                dataBinding.tvH.setSelection(dataBinding.tvH.text.toString().length)
            }
            R.id.ivWjia -> {
                val i = fw(dataBinding.tvW.text.toString().toInt() + 1)
                dataBinding.tvW.setText("" + i)
                dataBinding.tvW.setSelection(dataBinding.tvW.text.toString().length)
            }
            R.id.ivWjian -> {
                var i = dataBinding.tvW.text.toString().toInt() - 1
                if (i < 0) {
                    i = 0
                }
                i = fw(i)
                dataBinding.tvW.setText("" + i)
                dataBinding.tvW.setSelection(dataBinding.tvW.text.toString().length)
            }
            R.id.ivClose -> {
                postObject(
                    "SHOW_FRAGMENT",
                    ShowEditFragmentEntity(SelectSizeFragment::class.java, false)
                )
            }
            // The panel is closed first. With no category or the custom one, a SizeItemEntity with
            // id -1 is built from the typed width and height. Otherwise the item chosen in the
            // right list is sent.
            R.id.tvOK -> {
                postObject(
                    "SHOW_FRAGMENT",
                    ShowEditFragmentEntity(SelectSizeFragment::class.java, false)
                )
                if (viewModel!!.selectedSizeEntity.value == null || viewModel!!.selectedSizeEntity.value!!.id == -1) {
                    viewModel!!.selectedSizeItemEntity.value = SizeItemEntity(-1,
                        "", "", "", 0, 0, 0, fw(dataBinding.tvW.text.toString().toInt()),
                        fh(dataBinding.tvH.text.toString().toInt()), true
                    )
                }
                viewModel!!.selectedSizeItemEntity.value?.let {
                    postObject(
                        "CANVAS_WIDTH_HEIGHT_SIZE_CHANGE",
                        it
                    )
                }
            }
        }
    }

    // Keeps the width within the current printer's supported range
    fun fw(w: Int): Int {
        // A value inside the range is returned unchanged, and a value outside it is replaced by
        // the nearer bound. With min 20 and max 200, 250 becomes 200 and 5 becomes 20.
        viewModel!!.printer?.let {
            if (w <= it.print_width_max && w >= it.print_width_min)
                return w
            if (w < it.print_width_min)
                return it.print_width_min
            if (w > it.print_width_max)
                return it.print_width_max
        }
        return w
    }

    // Keeps the height within the current printer's supported range
    fun fh(h: Int): Int {
        // Same rule as fw, using the height limits. With min 10 and max 100, 0 becomes 10.
        viewModel!!.printer?.let {
            if (h <= it.print_height_max && h >= it.print_height_min)
                return h
            if (h < it.print_height_min)
                return it.print_height_min
            if (h > it.print_height_max)
                return it.print_height_max
        }
        return h
    }

    private fun setKeyBoardHeight(height: Int) {
    }
}
