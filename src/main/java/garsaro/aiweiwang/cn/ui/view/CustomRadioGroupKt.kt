package garsaro.aiweiwang.cn.ui.view
