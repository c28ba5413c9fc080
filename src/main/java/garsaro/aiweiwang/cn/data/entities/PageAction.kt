/*
 * Names the two page-turning directions: previous page and next page.
 */
package garsaro.aiweiwang.cn.data.entities

enum class PageAction {
    PREVIOUS_PAGE,
    NEXT_PAGE
}
