/*
 * Room database over six entity tables at version 1, with schema export on, exposing one DAO for
 * each area. The companion builds a single shared instance lazily on first call and returns it
 * afterwards, so every caller uses the same connection pool and the same smart_print.db file.
 */
package garsaro.aiweiwang.cn.data.db.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import garsaro.aiweiwang.cn.data.db.dao.CacheDao
import garsaro.aiweiwang.cn.data.db.dao.HomeDataDao
import garsaro.aiweiwang.cn.data.db.dao.RibbonDao
import garsaro.aiweiwang.cn.data.db.dao.TemplateDao
import garsaro.aiweiwang.cn.data.db.dao.UseInfoDao
import garsaro.aiweiwang.cn.data.entities.BannerEntity
import garsaro.aiweiwang.cn.data.entities.Cache
import garsaro.aiweiwang.cn.data.entities.RibbonEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.UserEntity

@Database(entities = [UserEntity::class, RibbonEntity::class, Cache::class, BannerEntity::class, TemplateEntity::class, TemplateEntity.Template::class], version = 1, exportSchema = true)
abstract class AppDatabase : RoomDatabase() {
    abstract val useInfoDao: UseInfoDao
    abstract val ribbonDao: RibbonDao
    abstract val cacheDao: CacheDao
    abstract val homeDataDao: HomeDataDao
    abstract val templateDao: TemplateDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()
        /**
         * As an operator, it lets callers write AppDatabase(context) to get the shared instance.
         */
        operator fun invoke(context: Context): AppDatabase {
            // The instance is checked once without the lock for the fast path and again inside it,
            // so two first callers racing here build only one database.
            return instance ?: synchronized(LOCK) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }


        /**
         * Passes the application context so the singleton holds no Activity. When the version
         * changes with no migration, fallbackToDestructiveMigration drops and recreates the
         * tables, so stored data is lost.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "smart_print.db")
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
