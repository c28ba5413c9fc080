/*
 * Room implementation of CacheDao over the `cache` table (`key` TEXT primary key, `data` BLOB).
 * Every method blocks its caller: the writes run their adapter inside a transaction, and the two
 * finders map cursor rows back to Cache. The key column is backquoted because KEY is an SQLite
 * keyword.
 */
package garsaro.aiweiwang.cn.data.db.dao;

import android.database.Cursor;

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

import garsaro.aiweiwang.cn.data.entities.Cache;

@SuppressWarnings("unchecked")
public final class CacheDao_Impl implements CacheDao {
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE, so a key that is already stored gets its bytes replaced.
     */
    private final EntityInsertionAdapter<Cache> __insertionAdapterOfCache;

    /**
     * Deletes rows matched by key only.
     */
    private final EntityDeletionOrUpdateAdapter<Cache> __deletionAdapterOfCache;

    /**
     * Rewrites the row with the same key; a key with no row changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<Cache> __updateAdapterOfCache;

    /**
     * The three adapters are built once per DAO and only rebind their statements for each entity
     * passed to insert, delete or update.
     */
    public CacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCache = new EntityInsertionAdapter<Cache>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `cache` (`key`,`data`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Cache value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindBlob(2, value.getData());
                }
            }
        };
        this.__deletionAdapterOfCache = new EntityDeletionOrUpdateAdapter<Cache>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `cache` WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Cache value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
            }
        };
        this.__updateAdapterOfCache = new EntityDeletionOrUpdateAdapter<Cache>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure abort this statement. The transaction in
                // update then ends without being marked successful, so the whole batch rolls back.
                return "UPDATE OR ABORT `cache` SET `key` = ?,`data` = ? WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Cache value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getData() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindBlob(2, value.getData());
                }
                // Parameter 3 is the WHERE key, the same key as parameter 1.
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }
            }
        };
    }

    @Override
    public void insert(final Cache... caches) {
        // Room throws here if a blocking call is made from a different coroutine context while a
        // suspending transaction is open, instead of letting the call deadlock on it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // All the entities go in under one transaction. For example, if three caches are passed
        // and the second throws, setTransactionSuccessful is skipped, endTransaction rolls back,
        // and none of the three is stored.
        try {
            __insertionAdapterOfCache.insert(caches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Cache... caches) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the DELETE once for each entity and adds up the
            // affected rows. The total is discarded, so deleting a key that has no row passes
            // silently.
            __deletionAdapterOfCache.handleMultiple(caches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Cache... caches) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE once per entity. A key with no row counts zero and raises no error,
            // just like delete.
            __updateAdapterOfCache.handleMultiple(caches);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * A null key is bound as SQL NULL, which matches no row, so the result is null.
     */
    @Override
    public Cache findByKey(final String key) {
        // The key column is backquoted even in this hand-written query, because KEY is an SQLite
        // keyword.
        final String _sql = "SELECT * FROM cache WHERE `key` = ? ";
        // acquire borrows a pooled query object with one bind slot. The finally block releases it
        // back to the pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cache _result;
        // Passing false means the cursor is not copied into memory first. The null argument means
        // the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name, and the call throws if the table has no
            // such column, before any row is read.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            // Only the first row is read. Since key is the primary key, a match yields at most one
            // row.
            if (_cursor.moveToFirst()) {
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final byte[] _tmpData;
                // A NULL data column stays null in the Cache rather than becoming an empty array.
                // Callers must check for it.
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getBlob(_cursorIndexOfData);
                }
                _result = new Cache(_tmpKey, _tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Cache> findAll() {
        final String _sql = "SELECT * FROM cache";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<Cache> _result = new ArrayList<Cache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Cache _item;
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final byte[] _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getBlob(_cursorIndexOfData);
                }
                _item = new Cache(_tmpKey, _tmpData);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The DAO uses no type converters, because both columns map directly to String and byte[].
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
