/*
 * Room DAO for the cache table, looked up by its key column. Inserts replace a conflicting row,
 * and a lookup with no match returns null.
 */
package garsaro.aiweiwang.cn.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import garsaro.aiweiwang.cn.data.entities.Cache

@Dao
interface CacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg caches: Cache)

    @Update
    fun update(vararg caches: Cache)

    @Delete
    fun delete(vararg caches: Cache)

    /**
     * The key column is backquoted because KEY is an SQLite keyword.
     */
    @Query("SELECT * FROM cache WHERE `key` = :key ")
    fun findByKey(key: String?): Cache?

    @Query("SELECT * FROM cache")
    fun findAll(): List<Cache?>?

}
