/*
 * Declares the package-level constant STEP_CANVAS_WIDTH, set to 1f.
 */
package garsaro.aiweiwang.cn.ui.view

const val STEP_CANVAS_WIDTH = 1f
