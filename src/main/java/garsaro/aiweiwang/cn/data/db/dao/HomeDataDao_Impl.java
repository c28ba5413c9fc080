/*
 * Room implementation of HomeDataDao over the `home_banner` table, one column per BannerEntity
 * field with `id` (the entity's cacheFixedId) as primary key. The insert replaces rows with the
 * same id inside a transaction off the caller's thread; the query hands back LiveData that Room
 * reruns whenever home_banner changes and that holds every row, an empty list for an empty table.
 */
package garsaro.aiweiwang.cn.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import garsaro.aiweiwang.cn.data.entities.BannerEntity;

/**
 * Maps BannerEntity objects to and from rows of home_banner, using the RoomDatabase passed to the
 * constructor. The constructor builds one insertion adapter whose bind step copies each entity
 * field into a numbered placeholder. insertHomeBanner runs that adapter over a whole list as a
 * coroutine-style call. getHomeBanner performs the reverse mapping, from cursor columns back into
 * entities. Both directions rely on the column names created by AppDatabase_Impl, and the read
 * path throws if any of the eleven names is missing.
 */
@SuppressWarnings("unchecked")
public final class HomeDataDao_Impl implements HomeDataDao {
    /**
     * The single database handle used for transactions, query execution and invalidation tracking;
     * it is held for the whole life of the DAO.
     */
    private final RoomDatabase __db;

    /**
     * Its bind order follows the eleven-column list of its INSERT text, id last.
     */
    private final EntityInsertionAdapter<BannerEntity> __insertionAdapterOfBannerEntity;

    public HomeDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its INSERT statement once and reuses it for every entity in a list
        // passed to insert.
        this.__insertionAdapterOfBannerEntity = new EntityInsertionAdapter<BannerEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_banner` (`content`,`description`,`bannerId`,`image`,`language`,`listOrder`,`slideId`,`status`,`title`,`url`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 10 follow the column order of the INSERT text exactly; if the two
            // drift apart, values land silently in the wrong columns rather than failing. Each
            // nullable field becomes SQL NULL instead of being skipped, so a replaced row never
            // keeps an old value.
            @Override
            public void bind(SupportSQLiteStatement stmt, BannerEntity value) {
                if (value.getContent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getContent());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDescription());
                }
                if (value.getBannerId() == null) {
                    stmt.bindNull(3);
                } else {
                    // Integer fields are widened through bindLong, so a bannerId of 7 is stored as
                    // the integer 7.
                    stmt.bindLong(3, value.getBannerId());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLanguage());
                }
                if (value.getListOrder() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getListOrder());
                }
                if (value.getSlideId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getSlideId());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getStatus());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUrl());
                }
                // The id is bound without a null check, matching its NOT NULL key column. Because
                // the statement uses OR REPLACE, two entities with the same id in one list leave
                // only the later one in the table.
                stmt.bindLong(11, value.getId());
            }
        };
    }

    @Override
    public Object insertHomeBanner(final List<BannerEntity> bannerEntity, final Continuation<? super Unit> continuation) {
        // The true flag runs the block in Room's transaction context. The Object return value is
        // either the Unit result or a suspension marker handled through the continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the list all-or-nothing: if any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the rows
                // already written. An empty list commits without changing anything.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBannerEntity.insert(bannerEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<BannerEntity>> getHomeBanner() {
        final String _sql = "SELECT * FROM home_banner";
        // The query has no arguments and is acquired once per getHomeBanner call. Every rerun of
        // the callable reuses it, and it is released only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData recomputes whenever the tracker reports a write to home_banner, so each
        // insertHomeBanner causes a fresh full read. The false flag means the query is not wrapped
        // in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"home_banner"}, false, new Callable<List<BannerEntity>>() {
            @Override
            public List<BannerEntity> call() throws Exception {
                // The false argument leaves the cursor as returned instead of copying it into
                // memory first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by name, so the column order of SELECT * does not
                    // matter. A missing column throws here, before any row is read.
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "listOrder");
                    final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The capacity is sized from the row count. An empty table therefore yields an
                    // empty list, never null.
                    final List<BannerEntity> _result = new ArrayList<BannerEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The ten arguments follow the constructor's parameter order, not the
                        // table's column order. Each integer column is read with getInt, so a
                        // stored value is narrowed to int.
                        final BannerEntity _item = new BannerEntity(
                                _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent),
                                _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                                _cursor.isNull(_cursorIndexOfBannerId) ? null : _cursor.getInt(_cursorIndexOfBannerId),
                                _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage),
                                _cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage),
                                _cursor.isNull(_cursorIndexOfListOrder) ? null : _cursor.getInt(_cursorIndexOfListOrder),
                                _cursor.isNull(_cursorIndexOfSlideId) ? null : _cursor.getInt(_cursorIndexOfSlideId),
                                _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getInt(_cursorIndexOfStatus),
                                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                                _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
                        // id is not a constructor argument, so it is set afterwards. It is read
                        // without a null check because the column is NOT NULL.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, including when mapping throws; the pooled
                    // statement is kept for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the acquired query to Room's pool only once the callable is garbage
                // collected.
                _statement.release();
            }
        });
    }

    /**
     * This DAO needs no type converters. AppDatabase_Impl collects this empty list in
     * getRequiredTypeConverters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
