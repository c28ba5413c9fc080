/*
 * Persists and looks up UserEntity rows in use_info_table through Room, with the same structure as
 * the ribbon DAO. Adapters are built once in the constructor, and writes run inside a transaction
 * off the caller's thread. The single finder maps the first matching cursor row back to an entity.
 * Unlike the ribbon table, the id is bound exactly as given, and it is read back through the
 * entity constructor rather than a setter.
 */
package garsaro.aiweiwang.cn.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import garsaro.aiweiwang.cn.data.entities.UserEntity;

public final class UseInfoDao_Impl implements UseInfoDao {
    /**
     * Shared by both adapters and the finder; every statement and cursor here is opened on it.
     */
    private final RoomDatabase db;
    /**
     * Its bind order must follow the six-column list in its INSERT text, id first.
     */
    private final EntityInsertionAdapter<UserEntity> insertionAdapterOfUserEntity;
    private final EntityDeletionOrUpdateAdapter<UserEntity> updateAdapterOfUserEntity;

    public UseInfoDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // There is no nullif here, so an id of 0 is inserted as the key 0. OR REPLACE then
                // overwrites any row already holding the same id, so two entities both left at 0
                // end up as a single row.
                return "INSERT OR REPLACE INTO `use_info_table` (`id`,`user_email`,`avatar`,`user_nickname`,`login_type`,`open_id`) VALUES (?,?,?,?,?,?)";
            }

            // Indexes are 1-based: id, user_email, avatar, user_nickname, login_type, open_id;
            // each text field becomes SQL NULL when its getter returns null.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                supportSQLiteStatement.bindLong(1, userEntity.getId());
                if (userEntity.getUser_email() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userEntity.getUser_email());
                }
                if (userEntity.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userEntity.getAvatar());
                }
                if (userEntity.getUser_nickname() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userEntity.getUser_nickname());
                }
                if (userEntity.getLogin_type() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userEntity.getLogin_type());
                }
                if (userEntity.getOpen_id() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userEntity.getOpen_id());
                }
            }
        };
        this.updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // OR REPLACE lets a conflicting row be removed instead of failing the update.
                return "UPDATE OR REPLACE `use_info_table` SET `id` = ?,`user_email` = ?,`avatar` = ?,`user_nickname` = ?,`login_type` = ?,`open_id` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity userEntity) {
                supportSQLiteStatement.bindLong(1, userEntity.getId());
                if (userEntity.getUser_email() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userEntity.getUser_email());
                }
                if (userEntity.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, userEntity.getAvatar());
                }
                if (userEntity.getUser_nickname() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userEntity.getUser_nickname());
                }
                if (userEntity.getLogin_type() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userEntity.getLogin_type());
                }
                if (userEntity.getOpen_id() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userEntity.getOpen_id());
                }
                // Parameter 7 feeds WHERE `id` = ?; because it repeats the id bound at 1, the row
                // keeps its key, and an entity whose id is absent from the table changes nothing.
                supportSQLiteStatement.bindLong(7, userEntity.getId());
            }
        };
    }

    @Override // garsaro.aiweiwang.cn.data.db.dao.UseInfoDao
    public Object insertUseInfo(final UserEntity userEntity, Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction executor, so the insert does not
        // block the calling coroutine's thread.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                UseInfoDao_Impl.this.db.beginTransaction();
                try {
                    UseInfoDao_Impl.this.insertionAdapterOfUserEntity.insert(userEntity);
                    // Commit happens only if insert returns; an exception skips this line and
                    // endTransaction rolls back.
                    UseInfoDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UseInfoDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // garsaro.aiweiwang.cn.data.db.dao.UseInfoDao
    public Object updateUseInfo(final UserEntity[] userEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                UseInfoDao_Impl.this.db.beginTransaction();
                try {
                    // Each array element gets its own UPDATE, but they share one transaction, so a
                    // failure partway leaves none of them applied; the changed-row count is
                    // discarded.
                    UseInfoDao_Impl.this.updateAdapterOfUserEntity.handleMultiple(userEntityArr);
                    UseInfoDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UseInfoDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // garsaro.aiweiwang.cn.data.db.dao.UseInfoDao
    public Object findUseInfoById(final long j, Continuation<? super UserEntity> continuation) {
        // Acquired and bound before execute; the callable releases it in its finally block, so
        // this query object serves a single run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from use_info_table where `id` = ?", 1);
        acquire.bindLong(1, j);
        // A read without a transaction, which stops if the coroutine is cancelled, through the
        // signal.
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<UserEntity>() {
            @Override // java.util.concurrent.Callable
            public UserEntity call() throws Exception {
                UserEntity userEntity;
                Cursor query = DBUtil.query(UseInfoDao_Impl.this.db, acquire, false, null);
                try {
                    // Looking columns up by name makes the order of select * irrelevant, but it
                    // throws if any of the six columns is missing.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_email");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "user_nickname");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "login_type");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "open_id");
                    // A missing id yields null; if more than one row matched, only the first would
                    // be used.
                    if (query.moveToFirst()) {
                        // The id is read with getInt and passed first to the constructor, so the
                        // entity is complete without a separate setId call.
                        userEntity = new UserEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                    } else {
                        userEntity = null;
                    }
                    return userEntity;
                } finally {
                    // Runs on every path, closing the cursor and returning the query to Room's
                    // pool even when mapping throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because no column of UserEntity goes through a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
