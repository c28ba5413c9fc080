/*
 * Collects top-level constants giving the minimum, maximum, step and default for adjustable
 * values: font sizes, grid sizes, spacing, definition, dotted and dash widths, shape strokes and
 * sizes, form text and cells, thickness, lines, and the default widths of pictures, QR codes,
 * dates and bar codes. A min, max and step together define the allowed values. For example, font
 * size in pt runs 5, 6, … 80, which gives 76 choices with 10 as the default. The JvmName
 * annotation fixes the facade class that Java callers see as IndustryBaseEntityKt.
 */
@file:JvmName("IndustryBaseEntityKt")

package garsaro.aiweiwang.cn.data.entities

/**
> 字体大小最小值
 */
const val INDUSTRY_MIN_FONT_SIZE: Float = 5f


/**
> 字体大小(pt)最小值
 */
const val INDUSTRY_MIN_FONT_SIZE_PT: Float = 5f

/**
> 默认
 */
const val INDUSTRY_DEFAULT_FONT_SIZE_PT: Float = 10f

/**
> 字体大小(pt)最大值
 */
const val INDUSTRY_MAX_FONT_SIZE_PT: Float = 80f

/**
> 网格宽度最小值
 */
const val INDUSTRY_MIN_GRID_WIDTH_SIZE: Float = 1f

/**
> 网格大小步长
 */
const val INDUSTRY_GRID_WIDTH_SIZE_STEP: Float = 1f

/**
> 网格宽度最大值
 */
const val INDUSTRY_MAX_GRID_WIDTH_SIZE: Float = 300f

/**
> 网格高度最小值
 */
const val INDUSTRY_MIN_GRID_HEIGHT_SIZE: Float = 1f

/**
> 网格高度步长
 */
const val INDUSTRY_GRID_HEIGHT_SIZE_STEP: Float = 1f


/**
> 字体大小步长
 */
const val INDUSTRY_FONT_SIZE_STEP: Float = 1f

/**
> 条码字体大小步长
 */
const val INDUSTRY_BAR_CODE_FONT_SIZE_STEP: Float = 1f

/**
> 间距添加最小值
 */
const val INDUSTRY_MIN_SPACING_ADD: Float = 0f

/**
> 间距添加步长
 */
const val INDUSTRY_SPACING_ADD_STEP: Float = 1f
/**
> 网格高度最大值
 */
const val INDUSTRY_MAX_GRID_HEIGHT_SIZE: Float = 300f

/**
> 清晰度最小值
 */
const val INDUSTRY_MIN_DEFINITION: Float = 0.1f
/**
> 清晰度步长
 */
const val INDUSTRY_DEFINITION_STEP: Float = 0.1f
/**
> 清晰度最大值
 */
const val INDUSTRY_MAX_DEFINITION: Float = 1f

/**
> 字体大小最大值
 */
const val INDUSTRY_MAX_FONT_SIZE: Float = 50f

/**
> 间距添加最大值
 */
const val INDUSTRY_MAX_SPACING_ADD: Float = 50f

/**
> 虚线粗细最小值
 */
const val INDUSTRY_DOTTED_LINE_MIN_WIDTH: Float = 0f

/**
> 虚线粗细最大值
 */
const val INDUSTRY_DOTTED_LINE_MAX_WIDTH: Float = 6f

/**
> 虚线粗细步长
 */
const val INDUSTRY_DOTTED_LINE_WIDTH_STEP: Float = 1f

/**
> 默认虚线粗细
 */
const val INDUSTRY_DOTTED_LINE_DEFAULT_WIDTH: Float = 0f


/**
> 默认自增值
 */
const val INDUSTRY_DEFAULT_SELF_INCREASING: Long = 1L







/**
 * Stroke width runs 1 to 10 in steps of 1, giving ten choices, and the default of 2 lies inside
 * that range.
 */
const val INDUSTRY_SHAPE_MIN_STROKE_WIDTH = 1f
const val INDUSTRY_SHAPE_MAX_STROKE_WIDTH = 10f
const val INDUSTRY_SHAPE_STEP_STROKE_WIDTH = 1f
const val INDUSTRY_SHAPE_DEFAULT_STROKE_WIDTH = 2f
const val INDUSTRY_SHAPE_DEFAULT_WIDTH = 30f
const val INDUSTRY_SHAPE_DEFAULT_HEIGHT = 30f
const val INDUSTRY_SHAPE_DEFAULT_CORNERS_RX = 5f
const val INDUSTRY_SHAPE_DEFAULT_CORNERS_RY = 5f

/**
 * Dash width bounds of 0 to 6 with step 1 give seven values, the same limits as the dotted-line
 * constants above, and the default sits at the minimum 0.
 */
const val INDUSTRY_SHAPE_MAX_DASH_PATH_WIDTH = 6f
const val INDUSTRY_SHAPE_MIN_DASH_PATH_WIDTH = 0f
const val INDUSTRY_SHAPE_STEP_DASH_PATH_WIDTH = 1f
const val INDUSTRY_SHAPE_DEFAULT_DASH_PATH_WIDTH = 0f


/**
 * Form text size has its own range of 3 to 80, lower at the bottom than the general pt minimum of
 * 5; the form default of 8 falls within it.
 */
const val INDUSTRY_FORM_MIN_TEXT_SIZE: Float = 3f
const val INDUSTRY_FORM_MAX_TEXT_SIZE: Float = 80f
//默认
const val INDUSTRY_FORM_DEFAULT_INDEX = -1
const val INDUSTRY_FORM_DEFAULT_ROW_WIDTH = 30f
const val INDUSTRY_FORM_DEFAULT_COLUMN_HEIGHT = 20f
const val INDUSTRY_FORM_DEFAULT_LINE_THICKNESS = 2f
const val INDUSTRY_FORM_DEFAULT_TEXT_SIZE = 8f




/**
> 厚度最小值
 */
const val INDUSTRY_MIN_THICKNESS_SIZE = 1f
/**
> 厚度步长
 */
const val INDUSTRY_THICKNESS_SIZE_STEP = 1f
/**
> 厚度最大值
 */
const val INDUSTRY_MAX_THICKNESS_SIZE = 300f
/**
 * Line defaults sit inside the line height range: a height of 2 lies within 1..30.
 */
const val INDUSTRY_LINE_DEFAULT_WIDTH = 20f
const val INDUSTRY_LINE_DEFAULT_HEIGHT = 2f
const val INDUSTRY_LINE_HEIGHT_STEP = 1f
const val INDUSTRY_LINE_MIN_HEIGHT = 1f
const val INDUSTRY_LINE_MAX_HEIGHT = 30f

/**
 * Default widths per element kind; only the bar code also gets a default height.
 */
const val INDUSTRY_PICTURE_DEFAULT_WIDTH = 20f
const val INDUSTRY_QR_CODE_DEFAULT_WIDTH = 20f
const val INDUSTRY_DATE_DEFAULT_WIDTH = 25f
const val INDUSTRY_BAR_CODE_DEFAULT_WIDTH = 25f
const val INDUSTRY_BAR_CODE_DEFAULT_HEIGHT = 15f
/**
 * The bar code font floor equals the general INDUSTRY_MIN_FONT_SIZE of 5.
 */
const val INDUSTRY_BAR_CODE_MIN_FONT_SIZE = 5f
