/*
 * Builds default entity values and list fragments that are ready to use. The form entity's sizes
 * are converted from pt to pixels, and the pt values themselves are stored alongside them. Each of
 * the three fragment creators wraps the category type in an IndustryTemplateSealed parcel and
 * stores it in a new arguments Bundle under the same "BUNDLE_DATA" key.
 */
package garsaro.aiweiwang.cn.factory

import android.os.Bundle
import android.text.Layout
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.IndustryFormViewEntity
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.helper.DEFAULT_ERROR_TEXT_SIZE
import garsaro.aiweiwang.cn.ui.category.hn.TemplateListFragment
import garsaro.aiweiwang.cn.ui.category.hn.TemplateListFragmentNew
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateListFragment
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * 初始化Entity以及Fragment
 */
class InstanceFactory {

    companion object {

        /**
         * The cell font size is given both in px (pt2px of 20pt) and in pt (20), so a change to one
         * must be made to both. The cell has no slot for the 30pt margin or the 8pt padding, so
         * those two values are not used.
         */
        fun createDefaultIndustryFormViewEntity(): IndustryFormViewEntity {
            val defaultFontSize = DisplayUtil.pt2px(20f)
            val defaultMargin = DisplayUtil.pt2px(30f)
            val defaultPadding = DisplayUtil.pt2px(8f)
            // The entity stores alignment as the int form from AlignmentType rather than as the
            // Layout.Alignment enum.
            val defaultAlign = AlignmentType.parseAlignmentInt(Layout.Alignment.ALIGN_CENTER)
            // The line spacing reuses DEFAULT_ERROR_TEXT_SIZE, which is 8.0f.
            return IndustryFormViewEntity(
                fontSizePx = defaultFontSize,
                key = 0L,
                textAlignment = defaultAlign,
                spacingAdd = DEFAULT_ERROR_TEXT_SIZE,
                fontSize = 20f
            )
        }

        fun createIndustryTemplateListFragment(type: Int, isShowDelete: Boolean = false): IndustryTemplateListFragment {
            return IndustryTemplateListFragment().apply {
                // The arguments are set on the fragment before it is returned, so they are already
                // in place when the fragment is attached.
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_DATA", BundleEntitySealed.IndustryTemplateSealed(type = type))
                }
            }
        }

        fun createTemplateListFragment(type: Int) : TemplateListFragment {
            return TemplateListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_DATA", BundleEntitySealed.IndustryTemplateSealed(type = type))
                }
            }
        }

        fun createTemplateListFragmentNew(type: Int) : TemplateListFragmentNew{
            return TemplateListFragmentNew().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_DATA", BundleEntitySealed.IndustryTemplateSealed(type = type))
                }
            }
        }

        /**
         * The arguments are positional, so their order must follow RibbonEntity's constructor;
         * they give a white colour and its English and Chinese names.
         */
        fun createRibbonEntity(): RibbonEntity {
            return RibbonEntity(
                "#FFFFFF",
                0,
                "-1",
                "Pure White",
                "清洁白",
                -1
            )
        }

    }

}
