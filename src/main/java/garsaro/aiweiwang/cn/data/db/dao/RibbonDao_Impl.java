/*
 * Stores and reads ribbon_table rows through Room. On the way in, each RibbonEntity becomes bound
 * statement parameters; on the way out, entities are rebuilt from cursor columns. The constructor
 * builds two statement adapters once, and the insert and update methods pass entities to them
 * inside a write transaction. The three finders each acquire a pooled query, bind its argument up
 * front and run it off the caller's coroutine. Every method hands its result back through the
 * Continuation: Unit for writes, one entity or null, or a list.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import garsaro.aiweiwang.cn.data.entities.RibbonEntity;

public final class RibbonDao_Impl implements RibbonDao {
    /**
     * Database shared by both adapters and every finder; all transactions and cursors in this
     * class are opened on it.
     */
    private final RoomDatabase db;
    /**
     * Prepared once in the constructor; its bind order must match the seven placeholders of its
     * INSERT text.
     */
    private final EntityInsertionAdapter<RibbonEntity> insertionAdapterOfRibbonEntity;
    /**
     * Used only for updates; it binds eight parameters, the last being the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<RibbonEntity> updateAdapterOfRibbonEntity;

    public RibbonDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapterOfRibbonEntity = new EntityInsertionAdapter<RibbonEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id was never set
                // goes in without an explicit key, while a nonzero id such as 5 lets OR REPLACE
                // overwrite the existing row with id 5.
                return "INSERT OR REPLACE INTO `ribbon_table` (`src`,`type`,`number`,`english_name`,`name`,`pid`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            // Parameter indexes are 1-based and follow the column list above: src, type, number,
            // english_name, name, pid, id; the null checks store SQL NULL for any absent text
            // field.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RibbonEntity ribbonEntity) {
                if (ribbonEntity.getSrc() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ribbonEntity.getSrc());
                }
                // type and pid are numeric and bound with bindLong without a null check, so they
                // always carry a value.
                supportSQLiteStatement.bindLong(2, ribbonEntity.getType());
                if (ribbonEntity.getNumber() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ribbonEntity.getNumber());
                }
                if (ribbonEntity.getEnglish_name() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, ribbonEntity.getEnglish_name());
                }
                if (ribbonEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, ribbonEntity.getName());
                }
                supportSQLiteStatement.bindLong(6, ribbonEntity.getPid());
                // The raw id goes in here even when it is 0; the SQL, not this code, maps 0 to
                // NULL.
                supportSQLiteStatement.bindLong(7, ribbonEntity.getId());
            }
        };
        this.updateAdapterOfRibbonEntity = new EntityDeletionOrUpdateAdapter<RibbonEntity>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // OR REPLACE means a row that would break a uniqueness constraint after the update
                // is deleted first, rather than the statement aborting.
                return "UPDATE OR REPLACE `ribbon_table` SET `src` = ?,`type` = ?,`number` = ?,`english_name` = ?,`name` = ?,`pid` = ?,`id` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, RibbonEntity ribbonEntity) {
                if (ribbonEntity.getSrc() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, ribbonEntity.getSrc());
                }
                supportSQLiteStatement.bindLong(2, ribbonEntity.getType());
                if (ribbonEntity.getNumber() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, ribbonEntity.getNumber());
                }
                if (ribbonEntity.getEnglish_name() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, ribbonEntity.getEnglish_name());
                }
                if (ribbonEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, ribbonEntity.getName());
                }
                supportSQLiteStatement.bindLong(6, ribbonEntity.getPid());
                supportSQLiteStatement.bindLong(7, ribbonEntity.getId());
                // Parameter 8 is the WHERE key; binding the same getId() as parameter 7 leaves the
                // id unchanged and targets the row with that id, so an entity whose id has no row
                // updates nothing.
                supportSQLiteStatement.bindLong(8, ribbonEntity.getId());
            }
        };
    }

    @Override // garsaro.aiweiwang.cn.data.db.dao.RibbonDao
    public Object insertRibbonEntity(final RibbonEntity ribbonEntity, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the callable on its transaction executor, so the write does
        // not block the calling coroutine's thread.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                RibbonDao_Impl.this.db.beginTransaction();
                try {
                    RibbonDao_Impl.this.insertionAdapterOfRibbonEntity.insert(ribbonEntity);
                    // Marking success before endTransaction is what commits; if insert throws,
                    // this line is skipped and the finally block rolls the insert back.
                    RibbonDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RibbonDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // garsaro.aiweiwang.cn.data.db.dao.RibbonDao
    public Object updateRibbonEntity(final RibbonEntity[] ribbonEntityArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                RibbonDao_Impl.this.db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per array element within the one
                    // transaction, so either all rows change or, on an exception, none do; its
                    // count of changed rows is dropped, and an empty array commits an empty
                    // transaction.
                    RibbonDao_Impl.this.updateAdapterOfRibbonEntity.handleMultiple(ribbonEntityArr);
                    RibbonDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RibbonDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // garsaro.aiweiwang.cn.data.db.dao.RibbonDao
    public Object findRibbonById(final long j, Continuation<? super RibbonEntity> continuation) {
        // The query is taken from Room's pool and bound before execute, so the callable below owns
        // it and releases it exactly once when done.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ribbon_table where `id` = ?", 1);
        acquire.bindLong(1, j);
        // false means a plain read without a transaction; the cancellation signal lets the running
        // query stop if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<RibbonEntity>() {
            @Override // java.util.concurrent.Callable
            public RibbonEntity call() throws Exception {
                RibbonEntity ribbonEntity;
                Cursor query = DBUtil.query(RibbonDao_Impl.this.db, acquire, false, null);
                try {
                    // Column positions are looked up by name, so the order of select * does not
                    // matter, but a missing column throws instead of producing a partial entity.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "src");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "number");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "english_name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "pid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    // Only the first row is read; if no row has this id the method yields null
                    // rather than throwing.
                    if (query.moveToFirst()) {
                        ribbonEntity = new RibbonEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6));
                        // The entity constructor takes no id, so the key is set afterwards from
                        // its own column; type and pid come back through getInt.
                        ribbonEntity.setId(query.getLong(columnIndexOrThrow7));
                    } else {
                        ribbonEntity = null;
                    }
                    return ribbonEntity;
                } finally {
                    // Both cleanup steps run even when column lookup or mapping throws, so the
                    // cursor is closed and the query goes back to Room's pool on every path.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // garsaro.aiweiwang.cn.data.db.dao.RibbonDao
    public Object findRibbonByUrl(final String str, Continuation<? super RibbonEntity> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ribbon_table where `src` = ?", 1);
        // A null url is bound as SQL NULL; since src = NULL is never true in SQL, that call finds
        // no row and returns null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<RibbonEntity>() {
            @Override // java.util.concurrent.Callable
            public RibbonEntity call() throws Exception {
                RibbonEntity ribbonEntity;
                Cursor query = DBUtil.query(RibbonDao_Impl.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "src");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "number");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "english_name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "pid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    // When several rows share the same src, whichever the cursor yields first is
                    // returned and the rest are ignored.
                    if (query.moveToFirst()) {
                        ribbonEntity = new RibbonEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6));
                        ribbonEntity.setId(query.getLong(columnIndexOrThrow7));
                    } else {
                        ribbonEntity = null;
                    }
                    return ribbonEntity;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // garsaro.aiweiwang.cn.data.db.dao.RibbonDao
    public Object getRibbonEntityList(Continuation<? super List<RibbonEntity>> continuation) {
        // Zero arguments: the statement has no placeholders, so nothing is bound before execute.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from ribbon_table", 0);
        return CoroutinesRoom.execute(this.db, false, DBUtil.createCancellationSignal(), new Callable<List<RibbonEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<RibbonEntity> call() throws Exception {
                Cursor query = DBUtil.query(RibbonDao_Impl.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "src");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "number");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "english_name");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "pid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    // Sized from the row count up front; an empty table returns an empty list,
                    // never null.
                    ArrayList<RibbonEntity> arrayList = new ArrayList<>(query.getCount());
                    // moveToNext from the start position before the first row visits each row
                    // once, in whatever order SQLite returns them, since the query has no ORDER
                    // BY.
                    while (query.moveToNext()) {
                        RibbonEntity ribbonEntity = new RibbonEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6));
                        ribbonEntity.setId(query.getLong(columnIndexOrThrow7));
                        arrayList.add(ribbonEntity);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * No column of this entity needs a type converter, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
