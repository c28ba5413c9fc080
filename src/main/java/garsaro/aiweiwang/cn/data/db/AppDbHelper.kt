/*
 * Declares the app's local-storage operations over caches, banners, ribbons, users and templates.
 * Most are suspend functions to be called from coroutines. The two template lookups return
 * LiveData and are plain functions, because LiveData delivers its results later on its own. Most
 * inserts report success as a Boolean, while the template inserts return row ids.
 */
package garsaro.aiweiwang.cn.data.db

import androidx.lifecycle.LiveData

import garsaro.aiweiwang.cn.data.entities.BannerEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntityWithList
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.ui.category.TemplateListWithUseEntity

interface AppDbHelper {
    suspend fun <T> insertCache(key: String, cacheEntity: T): Boolean
    suspend fun insertHomeBanner(bannerEntities: List<BannerEntity>): Boolean
    suspend fun insertRibbonEntity(ribbonEntity: RibbonEntity): Boolean
    suspend fun insertUserEntity(userEntity: UserEntity): Boolean
    suspend fun insertTemplateEntity(templateEntity: TemplateEntity): Long
    suspend fun updateUseInfo(userEntity: Array<UserEntity>): Boolean
    suspend fun getTemplateEntityWithList(userId: Long): List<TemplateEntityWithList>
    suspend fun getTemplateEntityWithListById(id: Long, userId: Long): TemplateEntityWithList?
    suspend fun deleteTemplateElements(vararg templateElements: TemplateEntity.Template): Int
    suspend fun findRibbonByUrl(ribbon: String): RibbonEntity?
    suspend fun findRibbonEntityById(id: Long): RibbonEntity?
    suspend fun getRibbonEntityList(): List<RibbonEntity>?
    suspend fun findUserEntity(id: Long): UserEntity?
    /**
     * Generic over the stored type, so the caller picks T. The nullable return lets a missing key
     * come back as null instead of an error.
     */
    suspend fun <T> findByKey(key: String): T?
    suspend fun <T> queryCache(key: String, error: Result.Error, successBlock: suspend (data: T) -> Unit, errorBlock: suspend (err: Result.Error) -> Unit)
    suspend fun insertTemplateElements(templateElements: List<TemplateEntity.Template>): List<Long>?
    fun findUserTemplateEntity(userId: Long): LiveData<List<TemplateListWithUseEntity>>
    fun findUserTemplateEntity1(userId: Long): LiveData<List<TemplateListWithUseEntity>>
}
