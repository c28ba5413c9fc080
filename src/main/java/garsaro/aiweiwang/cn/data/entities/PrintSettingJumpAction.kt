package garsaro.aiweiwang.cn.data.entities

/**
 * 点击打印设置后的跳转方式
 */
enum class PrintSettingJumpAction {

    /**
     * 跳转到下一页
     */
    NAVIGATION_NEXT,

    /**
     * 退出当前页面
     */
    NAVIGATION_POP
}
