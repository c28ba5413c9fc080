/*
 * Room DAO for the user table. Insert replaces a conflicting row, and update matches rows by
 * primary key.
 */
package garsaro.aiweiwang.cn.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import garsaro.aiweiwang.cn.data.entities.UserEntity

@Dao
interface UseInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUseInfo(userEntity: UserEntity)

    @Update
    suspend fun updateUseInfo(vararg userEntity: UserEntity?)

    /**
     * Returns the row whose id matches, or null when no such row exists.
     */
    @Query("SELECT * FROM user WHERE id = :id LIMIT 1")
    suspend fun findUseInfoById(id: Long): UserEntity?

}
