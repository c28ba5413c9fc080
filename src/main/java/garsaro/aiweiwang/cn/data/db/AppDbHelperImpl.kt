/*
 * Wraps the Room AppDatabase behind AppDbHelper and routes each operation to the matching DAO:
 * home banners, a key-value cache, user info, ribbons and templates. Most suspend methods move the
 * DAO call onto Dispatchers.IO with withContext. Some call the DAO directly in the caller's
 * coroutine context. Cached values are stored as bytes produced by RoomManagerUtil under a string
 * key, and findByKey and queryCache turn them back into objects. The LiveData queries hand back
 * the DAO's observable result unchanged.
 */
package garsaro.aiweiwang.cn.data.db

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import garsaro.aiweiwang.cn.data.db.database.AppDatabase
import garsaro.aiweiwang.cn.data.entities.BannerEntity
import garsaro.aiweiwang.cn.data.entities.Cache
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntityWithList
import garsaro.aiweiwang.cn.data.entities.UserEntity
import garsaro.aiweiwang.cn.ui.category.TemplateListWithUseEntity
import garsaro.aiweiwang.cn.util.RoomManagerUtil

/**
 * Injected as a singleton, so every caller shares the one AppDatabase passed to the constructor.
 */
@Singleton
class AppDbHelperImpl @Inject constructor(appDatabase: AppDatabase) : AppDbHelper {
    private var mAppDatabase: AppDatabase = appDatabase


    /**
     * There is no dispatcher switch here, so the DAO insert runs in whatever context the caller
     * uses.
     */
    override suspend fun insertHomeBanner(bannerEntities: List<BannerEntity>): Boolean {
        mAppDatabase.homeDataDao.insertHomeBanner(bannerEntities)
        return true;
    }


    // The insert runs on Dispatchers.IO and the call suspends until it finishes.
    override suspend fun <T> insertCache(key: String, cacheEntity: T): Boolean {
        var isInsertSuccess = false
        // The insert runs in the caller's coroutine on the IO dispatcher. The object is converted
        // to bytes inside the block.
        withContext(Dispatchers.IO) {
            mAppDatabase.cacheDao.insert(
                Cache(
                    key,
                    RoomManagerUtil.toByteArray(cacheEntity)
                )
            )
            isInsertSuccess = true
        }
        return isInsertSuccess
    }

    /**
     * Returns null when the DAO finds no Cache row for the key; otherwise the stored bytes are
     * rebuilt with RoomManagerUtil.toObject.
     */
    override suspend fun <T> findByKey(key: String): T? {
        return withContext(Dispatchers.IO) {
            val cache = mAppDatabase.cacheDao.findByKey(key)
            cache?.let {
                 RoomManagerUtil.toObject(it.data)
            }
        }
    }

    /**
     * A missing key passes the caller's own error object to errorBlock and returns. Otherwise any
     * exception thrown while deserializing, logging or running successBlock is wrapped in a new
     * Result.Error and sent to errorBlock. For example, an absent key yields errorBlock(error),
     * and successBlock is never called.
     */
    override suspend fun <T> queryCache(key: String,error:Result.Error, successBlock: suspend (T) -> Unit, errorBlock: suspend Result.Error.() -> Unit) {
        val cache = withContext(Dispatchers.IO) { mAppDatabase.cacheDao.findByKey(key) }
        if (cache == null) {
            errorBlock(error)
            return
        }else {
            try {
                // The cached bytes are deserialized twice: once to log them as JSON through Gson,
                // and again for successBlock.
                Logger.i("key = $key ,Data = ${Gson().toJson(RoomManagerUtil.toObject<Any>(cache.data))}")
                successBlock(RoomManagerUtil.toObject(cache.data))
            } catch (e: Exception) {
                errorBlock.invoke(Result.Error(e))
            }
        }

    }

    /**
     * Suspends until the IO insert finishes, then returns true. Any exception from the DAO
     * propagates to the caller.
     */
    override suspend fun insertUserEntity(userEntity: UserEntity): Boolean {
        withContext(Dispatchers.IO) {
            mAppDatabase.useInfoDao.insertUseInfo(userEntity)
        }
        return true
    }

    override suspend fun findUserEntity(id: Long): UserEntity? {
        return withContext(Dispatchers.IO) {
            mAppDatabase.useInfoDao.findUseInfoById(id)
        }
    }

    /**
     * The array is spread straight into the DAO update in the caller's context.
     */
    override suspend fun updateUseInfo(userEntity: Array<UserEntity>): Boolean {
        mAppDatabase.useInfoDao.updateUseInfo(*userEntity)
        return true
    }

    override suspend fun insertRibbonEntity(ribbonEntity: RibbonEntity): Boolean {
        mAppDatabase.ribbonDao.insertRibbonEntity(ribbonEntity)
        return true
    }

    override suspend fun findRibbonEntityById(id: Long): RibbonEntity? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * The lookup runs in the caller's context, and its null-or-entity result is returned
     * unchanged.
     */
    override suspend fun findRibbonByUrl(ribbon: String): RibbonEntity? {
        return mAppDatabase.ribbonDao.findRibbonByUrl(ribbon)
    }

    override suspend fun getRibbonEntityList(): List<RibbonEntity> {
        return withContext(Dispatchers.IO) {
            mAppDatabase.ribbonDao.getRibbonEntityList()
        }

    }

    /**
     * Returns whatever Long the DAO insert produces.
     */
    override suspend fun insertTemplateEntity(templateEntity: TemplateEntity): Long {
        return  withContext(Dispatchers.IO) {
            mAppDatabase.templateDao.insertTemplateEntity(templateEntity)
        }
    }

    /**
     * Any exception thrown during the batch insert is swallowed and turns into null, so callers
     * see null rather than a thrown error.
     */
    override suspend fun insertTemplateElements(templateElements: List<TemplateEntity.Template>): List<Long>? {
        return  withContext(Dispatchers.IO){
            try {
                mAppDatabase.templateDao.insertTemplateElements(
                    templateElements
                )
            }catch (e:Exception){
                null
            }
        }
    }

    /**
     * Returns the Int the DAO delete produces for the given elements.
     */
    override suspend fun deleteTemplateElements(vararg templateElements: TemplateEntity.Template): Int {
        return   withContext(Dispatchers.IO){
            mAppDatabase.templateDao.deleteTemplateElements(*templateElements)
        }
    }

    override suspend fun getTemplateEntityWithList(userId: Long): List<TemplateEntityWithList> {
        return withContext(Dispatchers.IO){
            mAppDatabase.templateDao.getTemplateEntityWithList(userId)
        }
    }

    override suspend fun getTemplateEntityWithListById(id: Long, userId: Long): TemplateEntityWithList? {
        return withContext(Dispatchers.IO){
            mAppDatabase.templateDao.getTemplateEntityWithListById(id,userId)
        }
    }

    /**
     * No coroutine is involved here. The DAO's LiveData runs its query when it is observed.
     */
    override fun findUserTemplateEntity(userId: Long): LiveData<List<TemplateListWithUseEntity>> {
        return mAppDatabase.templateDao.findUserTemplateEntity(userId)
    }

    /**
     * Same userId argument as findUserTemplateEntity, but it is answered by the DAO's separate
     * findUserTemplateEntity1 query.
     */
    override fun findUserTemplateEntity1(userId: Long): LiveData<List<TemplateListWithUseEntity>> {
        return mAppDatabase.templateDao.findUserTemplateEntity1(userId)
    }

}
