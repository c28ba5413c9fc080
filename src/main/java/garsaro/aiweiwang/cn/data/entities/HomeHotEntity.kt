package garsaro.aiweiwang.cn.data.entities

/**
 * @ClassName <p>热门Entity</p>
 */
data class HomeHotEntity(
    val drawId: Int,
    val title: Int,
)
