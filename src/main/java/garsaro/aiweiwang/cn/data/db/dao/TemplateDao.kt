/*
 * Room DAO for the two template tables, templates_top and templates_bottom. It inserts the parent
 * and its elements, reads them back by category and page type, and exposes joined per-user lists
 * as LiveData that update when the tables change.
 */
package garsaro.aiweiwang.cn.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntityWithList
import garsaro.aiweiwang.cn.ui.category.TemplateListWithUseEntity

@Dao
interface TemplateDao {
    /**
     * Returns the new rowid. REPLACE deletes a conflicting row and inserts a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplateEntity(templateEntity: TemplateEntity): Long

    /**
     * Returns one row id per element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplateElements(templateElements: List<TemplateEntity.Template>): List<Long>

    @Transaction
    @Query("SELECT * FROM templates_bottom WHERE category = :userId")
    suspend fun getTemplateEntityWithList(userId: Long): List<TemplateEntityWithList>

    @Transaction
    @Query("SELECT * FROM templates_bottom WHERE category = :id AND  templatePageType = :userId")
    suspend fun getTemplateEntityWithListById(
            id: Long,
            userId: Long
    ): TemplateEntityWithList?

    @Transaction
    @Query("SELECT * FROM templates_bottom WHERE category = :id AND  templatePageType = :userId")
    suspend fun findTemplateEntityById(id: Long, userId: Long): TemplateEntity?

    @Delete
    suspend fun deleteTemplateElements(vararg templateElements: TemplateEntity.Template): Int


    /**
     * Joins top and bottom rows on id and exposes the bottom id as tem_id. It keeps selected rows
     * that belong to this user or have userId 0. Rows sort newest first by recentTime when isUse
     * is 0 and by useCurrentTime when it is 1. For example, isUse 0 with recentTime 500 and isUse
     * 1 with useCurrentTime 800 list the 800 row first. Any other isUse value gives NULL, which
     * sorts last in descending order.
     */
    @Transaction
    @Query("SELECT templates_bottom.id as tem_id,* FROM templates_top INNER JOIN templates_bottom ON  templates_bottom.id = templates_top.id  WHERE templates_top.isSelected = 1 AND (templates_top.userId = :userId  OR templates_top.userId=0) ORDER BY  (CASE templates_top.isUse  WHEN  0  THEN  templates_top.recentTime  WHEN  1  THEN templates_top.useCurrentTime  END  ) desc")
    fun findUserTemplateEntity1(userId: Long): LiveData<List<TemplateListWithUseEntity>>

    /**
     * Without the parentheses, AND binds before OR. This query therefore matches this user's
     * selected rows plus every row whose userId is 0, selected or not.
     */
    @Transaction
    @Query("SELECT templates_bottom.id as tem_id,* FROM templates_top INNER JOIN templates_bottom ON  templates_bottom.id = templates_top.id  WHERE templates_top.isSelected = 1 AND templates_top.userId = :userId  OR templates_top.userId=0 ORDER BY  (CASE templates_top.isUse  WHEN  0  THEN  templates_top.recentTime  WHEN  1  THEN templates_top.useCurrentTime  END  ) desc")
    fun findUserTemplateEntity(userId: Long): LiveData<List<TemplateListWithUseEntity>>
}
