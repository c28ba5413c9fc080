/*
 * Stores the home banner list, replacing conflicting rows, and exposes home_banner as LiveData
 * that Room re-emits when the table changes.
 */
package garsaro.aiweiwang.cn.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import garsaro.aiweiwang.cn.data.entities.BannerEntity

@Dao
interface HomeDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeBanner(bannerEntity: List<BannerEntity>)

    @Query("SELECT * FROM home_banner")
    fun getHomeBanner(): LiveData<List<BannerEntity>>?
}
