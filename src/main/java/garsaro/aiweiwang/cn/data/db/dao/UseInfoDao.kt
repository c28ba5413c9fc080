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
     * Returns the first row that LIMIT 1 picks, or null when the table is empty.
     */
    @Query("SELECT * FROM user LIMIT 1")
    suspend fun findUseInfoById(id: Long): UserEntity?

}
