/*
 * Gives a list single-choice behaviour: a tapped row's BaseSelectorEntity is marked chosen, the
 * previously chosen row is cleared, and both rows are redrawn.
 */
package garsaro.aiweiwang.cn.base.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.orhanobut.logger.Logger

import garsaro.aiweiwang.cn.data.entities.BaseSelectorEntity

/**
 * 功能：针对列表实现单选功能
 *
 */
abstract class BaseSelectOnItemClickListener: OnItemClickListener {

    /**
     * Index of the chosen row. While it is -1 a tap changes nothing, so the caller must set it to
     * the initially chosen row first.
     */
    var currentPosition = -1

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
      try {
          if (currentPosition != -1 && currentPosition != position) {
              (adapter.getItem(position) as BaseSelectorEntity).isChoose = true
              (adapter.getItem(currentPosition) as BaseSelectorEntity).isChoose = false
              adapter.notifyItemChanged(position)
              adapter.notifyItemChanged(currentPosition)
              currentPosition = position
          }
      } catch (e: ClassCastException){
          Logger.d("实体类必须是BaseSelectorEntity的子类")
      }
    }
}
