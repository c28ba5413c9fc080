/*
 * Room DAO for ribbon_entity rows. All calls are suspend functions for coroutines, lookups return
 * null when no row matches, and insert replaces a conflicting row.
 */
package garsaro.aiweiwang.cn.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import garsaro.aiweiwang.cn.data.entities.RibbonEntity

@Dao
interface RibbonDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRibbonEntity(ribbonEntity: RibbonEntity?)

    @Update
    suspend fun updateRibbonEntity(vararg ribbonEntity: RibbonEntity?)

    /**
     * Matches on the id column.
     */
    @Query("SELECT * FROM ribbon_entity WHERE id = :id")
    suspend fun findRibbonById(id: Long): RibbonEntity?

    @Query("SELECT * FROM ribbon_entity WHERE src = :ribbon")
    suspend fun findRibbonByUrl(ribbon: String): RibbonEntity?

    @Query("SELECT * FROM ribbon_entity")
    suspend fun getRibbonEntityList(): List<RibbonEntity>
}
