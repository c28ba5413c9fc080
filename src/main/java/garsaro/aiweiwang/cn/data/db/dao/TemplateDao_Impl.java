/*
 * Stores and loads saved templates and their elements in two SQLite tables through the Room
 * library: template_table holds one row per template, and template_element_table holds element
 * rows linked to it through their template_id column. Writes go through three adapters built once
 * in the constructor; each binds an entity's fields into a statement and runs inside a transaction
 * through CoroutinesRoom. The single-template reads map cursor columns back into TemplateEntity.
 * The WithList reads first gather parent ids, then call __fetchRelationshipTemplateElementTable to
 * fill one element list per id, then join each parent row to its list. Two LiveData queries join
 * templates with use_info_table and rerun whenever either table changes.
 */
package garsaro.aiweiwang.cn.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import garsaro.aiweiwang.cn.data.entities.TemplateEntity;
import garsaro.aiweiwang.cn.data.entities.TemplateEntityWithList;
import garsaro.aiweiwang.cn.ui.category.TemplateListWithUseEntity;

/**
 * The class keeps no mutable state of its own: all four fields are set once in the constructor, so
 * one instance can be shared by every caller of TemplateDao while Room handles threading and
 * transactions.
 */
@SuppressWarnings("unchecked")
public final class TemplateDao_Impl implements TemplateDao {
  /**
   * Every query, transaction and invalidation listener in this class goes through this database,
   * so the adapters and the queries always see the same connection pool and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole template_table rows; a row whose key already exists is replaced rather than
   * rejected, because the statement uses INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<TemplateEntity> __insertionAdapterOfTemplateEntity;

  /**
   * Writes template_element_table rows one element at a time, with the same replace-on-conflict
   * behaviour as the template adapter.
   */
  private final EntityInsertionAdapter<TemplateEntity.Template> __insertionAdapterOfTemplate;

  /**
   * Deletes element rows matched only by template_element_id; every other field of the passed
   * element is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TemplateEntity.Template> __deletionAdapterOfTemplate;

  /**
   * The adapters only capture the database here; each adapter supplies its SQL through createQuery
   * and its parameters through bind, so the column order in the SQL and the bind indexes must be
   * changed together.
   */
  public TemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateEntity = new EntityInsertionAdapter<TemplateEntity>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders, in the same order as the column list. The last one is
        // wrapped in nullif, so a local id of 0 is written as NULL instead of 0; if id is the
        // table's integer primary key, SQLite then assigns a new row id, and insertAndReturnId
        // hands that id back.
        return "INSERT OR REPLACE INTO `template_table` (`pid`,`paper_type`,`borderImageurl`,`bgImageurl`,`userID`,`saveTime`,`printTime`,`remoteId`,`canvasWidth`,`canvasHeight`,`remote_src`,`local_src`,`img_src`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateEntity value) {
        // Boxed fields that may be null are bound as SQL NULL, because binding a null through
        // bindLong or bindString would fail. The pattern repeats for every nullable getter below.
        if (value.getPid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPid());
        }
        if (value.getPaper_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPaper_type());
        }
        if (value.getBorderImageurl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBorderImageurl());
        }
        if (value.getBgImageurl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBgImageurl());
        }
        // userID, canvasWidth, canvasHeight and localId are bound with no null check, so their
        // getters return primitives and always give a value; a default such as 0 is stored as-is.
        stmt.bindLong(5, value.getUserID());
        if (value.getSaveTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSaveTime());
        }
        if (value.getPrintTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrintTime());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemoteId());
        }
        stmt.bindDouble(9, value.getCanvasWidth());
        stmt.bindDouble(10, value.getCanvasHeight());
        if (value.getRemote_src() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemote_src());
        }
        if (value.getLocal_src() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocal_src());
        }
        if (value.getImg_src() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImg_src());
        }
        // The entity's local id goes into slot 14, the `id` column, through the nullif wrapper.
        // For example, a new template with localId 0 inserts NULL, while a loaded template with
        // localId 7 replaces row 7.
        stmt.bindLong(14, value.getLocalId());
      }
    };
    this.__insertionAdapterOfTemplate = new EntityInsertionAdapter<TemplateEntity.Template>(__db) {
      @Override
      public String createQuery() {
        // Twenty-eight columns with twenty-eight placeholders. template_id links the element to
        // its parent template's `id`, and the last slot, template_element_id, goes through nullif,
        // so an element whose id is 0 is stored as NULL rather than 0.
        return "INSERT OR REPLACE INTO `template_element_table` (`template_id`,`type`,`angle`,`content`,`timeMillis`,`barCodeCode`,`dottedLineMargin`,`height`,`width`,`x`,`y`,`ratio`,`id`,`pid`,`src`,`local_src`,`img_src`,`fontSize`,`textSpaceing`,`lineSpacing`,`time_format`,`fontFamily`,`fontWeight`,`fontStyle`,`alignment`,`underline`,`deleteline`,`template_element_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateEntity.Template value) {
        // Bind indexes here follow the column list above exactly: 1 is template_id, 13 is id, 14
        // is pid and 28 is template_element_id. Inserting a column into the SQL without shifting
        // these indexes would write every later value into the wrong column.
        if (value.getTemplate_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTemplate_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getAngle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAngle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getTimeMillis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeMillis());
        }
        if (value.getBarCodeCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarCodeCode());
        }
        if (value.getDottedLineMargin() == null) {
          stmt.bindNull(7);
        } else {
          // Float fields such as dottedLineMargin, sizes, positions and font metrics are widened
          // to double for binding; SQLite stores them as REAL and they are read back with
          // getFloat.
          stmt.bindDouble(7, value.getDottedLineMargin());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getHeight());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getWidth());
        }
        if (value.getX() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getX());
        }
        if (value.getY() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getY());
        }
        if (value.getRatio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRatio());
        }
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
        if (value.getPid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPid());
        }
        if (value.getSrc() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSrc());
        }
        if (value.getLocal_src() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLocal_src());
        }
        if (value.getImg_src() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImg_src());
        }
        if (value.getFontSize() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getFontSize());
        }
        if (value.getTextSpaceing() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getTextSpaceing());
        }
        if (value.getLineSpacing() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLineSpacing());
        }
        if (value.getTime_format() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTime_format());
        }
        if (value.getFontFamily() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFontFamily());
        }
        if (value.getFontWeight() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFontWeight());
        }
        if (value.getFontStyle() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFontStyle());
        }
        if (value.getAlignment() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAlignment());
        }
        if (value.getUnderline() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUnderline());
        }
        if (value.getDeleteline() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDeleteline());
        }
        // template_element_id is bound unconditionally, so its getter gives a primitive; a value
        // of 0 is turned into NULL by the nullif in the SQL.
        stmt.bindLong(28, value.getTemplate_element_id());
      }
    };
    this.__deletionAdapterOfTemplate = new EntityDeletionOrUpdateAdapter<TemplateEntity.Template>(__db) {
      @Override
      public String createQuery() {
        // One statement is reused for each element passed to handleMultiple, with only the element
        // id bound each time.
        return "DELETE FROM `template_element_table` WHERE `template_element_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateEntity.Template value) {
        // Only the element id matters. Two elements with the same template_element_id delete the
        // same row once, and the second one adds 0 to the total.
        stmt.bindLong(1, value.getTemplate_element_id());
      }
    };
  }

  /**
   * Inserts or replaces one template row and returns its row id through the continuation. Callers
   * need that id as template_id when inserting the template's elements, so this must finish before
   * insertTemplateElements is called for a new template.
   */
  @Override
  public Object insertTemplateEntity(final TemplateEntity templateEntity,
      final Continuation<? super Long> continuation) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction executor rather
    // than the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTemplateEntity.insertAndReturnId(templateEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts all elements in one transaction and returns their row ids in input order; an empty
   * list commits nothing and returns an empty id list.
   */
  @Override
  public Object insertTemplateElements(final List<TemplateEntity.Template> templateElements,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails partway through, the whole batch is rolled back, because
          // endTransaction runs without setTransactionSuccessful having been called.
          List<Long> _result = __insertionAdapterOfTemplate.insertAndReturnIdsList(templateElements);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the given elements by template_element_id and returns how many rows were actually
   * removed.
   */
  @Override
  public Object deleteTemplateElements(final TemplateEntity.Template[] templateElements,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple adds up the affected-row counts. For example, passing three elements of
          // which one no longer exists returns 2, and an empty array returns 0.
          int _total = __deletionAdapterOfTemplate.handleMultiple(templateElements) ;
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads one template for a given id and owner, or null when there is no match. Its element rows
   * are not loaded; getTemplateEntityWithListById is the read that includes them.
   */
  @Override
  public Object findTemplateEntityById(final long id, final long userID,
      final Continuation<? super TemplateEntity> continuation) {
    final String _sql = "select * from template_table where `id` = ? and `userID` = ?";
    // The statement is taken from a shared pool and sized for two arguments; it goes back to the
    // pool in the finally block below, so it must not be used after the callable returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, userID);
    // The signal lets CoroutinesRoom react to cancellation of the calling coroutine while the read
    // is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TemplateEntity>() {
      @Override
      public TemplateEntity call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor, since this read only looks at the
        // first row once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, because `select *` does not fix their order. A missing
          // column throws instead of giving -1, so a schema that drifts from these names fails
          // loudly here.
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
          final int _cursorIndexOfBorderImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "borderImageurl");
          final int _cursorIndexOfBgImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageurl");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
          final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
          final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "printTime");
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasWidth");
          final int _cursorIndexOfCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasHeight");
          final int _cursorIndexOfRemoteSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_src");
          final int _cursorIndexOfLocalSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "local_src");
          final int _cursorIndexOfImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final TemplateEntity _result;
          // Only the first row is used. Since the filter includes `id`, at most one row is
          // expected, and an empty cursor yields null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            }
            final Integer _tmpPaper_type;
            if (_cursor.isNull(_cursorIndexOfPaperType)) {
              _tmpPaper_type = null;
            } else {
              _tmpPaper_type = _cursor.getInt(_cursorIndexOfPaperType);
            }
            final String _tmpBorderImageurl;
            if (_cursor.isNull(_cursorIndexOfBorderImageurl)) {
              _tmpBorderImageurl = null;
            } else {
              _tmpBorderImageurl = _cursor.getString(_cursorIndexOfBorderImageurl);
            }
            final String _tmpBgImageurl;
            if (_cursor.isNull(_cursorIndexOfBgImageurl)) {
              _tmpBgImageurl = null;
            } else {
              _tmpBgImageurl = _cursor.getString(_cursorIndexOfBgImageurl);
            }
            final long _tmpUserID;
            // userID, canvasWidth and canvasHeight are read with no null check, matching the
            // primitive parameters of the TemplateEntity constructor.
            _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
            final String _tmpSaveTime;
            if (_cursor.isNull(_cursorIndexOfSaveTime)) {
              _tmpSaveTime = null;
            } else {
              _tmpSaveTime = _cursor.getString(_cursorIndexOfSaveTime);
            }
            final String _tmpPrintTime;
            if (_cursor.isNull(_cursorIndexOfPrintTime)) {
              _tmpPrintTime = null;
            } else {
              _tmpPrintTime = _cursor.getString(_cursorIndexOfPrintTime);
            }
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final float _tmpCanvasWidth;
            _tmpCanvasWidth = _cursor.getFloat(_cursorIndexOfCanvasWidth);
            final float _tmpCanvasHeight;
            _tmpCanvasHeight = _cursor.getFloat(_cursorIndexOfCanvasHeight);
            final String _tmpRemote_src;
            if (_cursor.isNull(_cursorIndexOfRemoteSrc)) {
              _tmpRemote_src = null;
            } else {
              _tmpRemote_src = _cursor.getString(_cursorIndexOfRemoteSrc);
            }
            final String _tmpLocal_src;
            if (_cursor.isNull(_cursorIndexOfLocalSrc)) {
              _tmpLocal_src = null;
            } else {
              _tmpLocal_src = _cursor.getString(_cursorIndexOfLocalSrc);
            }
            final String _tmpImg_src;
            if (_cursor.isNull(_cursorIndexOfImgSrc)) {
              _tmpImg_src = null;
            } else {
              _tmpImg_src = _cursor.getString(_cursorIndexOfImgSrc);
            }
            // The constructor takes every column except `id`, so the database id is copied in
            // afterwards through setLocalId. This is the same value the insert adapter later binds
            // back into slot 14.
            _result = new TemplateEntity(_tmpPid,_tmpPaper_type,_tmpBorderImageurl,_tmpBgImageurl,_tmpUserID,_tmpSaveTime,_tmpPrintTime,_tmpRemoteId,_tmpCanvasWidth,_tmpCanvasHeight,_tmpRemote_src,_tmpLocal_src,_tmpImg_src);
            _result.setLocalId(_cursor.getLong(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement both sit in finally, so they
          // happen even when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every template the user owns, each paired with its elements; a user with no templates
   * gets an empty list.
   */
  @Override
  public Object getTemplateEntityWithList(final long userId,
      final Continuation<? super List<TemplateEntityWithList>> continuation) {
    final String _sql = "SELECT * FROM template_table where `userID` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This read runs in a transaction, so the parent rows and the element rows fetched afterwards
    // come from the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<TemplateEntityWithList>>() {
      @Override
      public List<TemplateEntityWithList> call() throws Exception {
        __db.beginTransaction();
        try {
          // Passes true so DBUtil may return a copy of the cursor; this query walks its rows twice
          // and rewinds in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
            final int _cursorIndexOfBorderImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "borderImageurl");
            final int _cursorIndexOfBgImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageurl");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
            final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "printTime");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasWidth");
            final int _cursorIndexOfCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasHeight");
            final int _cursorIndexOfRemoteSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_src");
            final int _cursorIndexOfLocalSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "local_src");
            final int _cursorIndexOfImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Maps each parent `id` to the list that will hold its elements. The same list objects
            // are later filled in place by the relationship fetch and then handed to the results,
            // so no copying or merging is needed.
            final LongSparseArray<ArrayList<TemplateEntity.Template>> _collectionTemplateElementTables = new LongSparseArray<ArrayList<TemplateEntity.Template>>();
            // The first pass only registers keys. A repeated id reuses its existing list, so each
            // parent id is queried once.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TemplateEntity.Template> _tmpTemplateElementTablesCollection = _collectionTemplateElementTables.get(_tmpKey);
              if (_tmpTemplateElementTablesCollection == null) {
                _tmpTemplateElementTablesCollection = new ArrayList<TemplateEntity.Template>();
                _collectionTemplateElementTables.put(_tmpKey, _tmpTemplateElementTablesCollection);
              }
            }
            // Rewinds to before the first row, so the second while loop starts again from row
            // zero.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place with the element rows whose template_id matches
            // the key; a key with no elements keeps its empty list.
            __fetchRelationshipTemplateElementTable(_collectionTemplateElementTables);
            // The list is presized to the row count, because every cursor row produces exactly one
            // result item.
            final List<TemplateEntityWithList> _result = new ArrayList<TemplateEntityWithList>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TemplateEntity _tmpTemplateTable;
              // The template is left null only when every one of its columns is NULL. Any row with
              // at least one value, such as a row with only userID set, still becomes a
              // TemplateEntity.
              if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPaperType) && _cursor.isNull(_cursorIndexOfBorderImageurl) && _cursor.isNull(_cursorIndexOfBgImageurl) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfSaveTime) && _cursor.isNull(_cursorIndexOfPrintTime) && _cursor.isNull(_cursorIndexOfRemoteId) && _cursor.isNull(_cursorIndexOfCanvasWidth) && _cursor.isNull(_cursorIndexOfCanvasHeight) && _cursor.isNull(_cursorIndexOfRemoteSrc) && _cursor.isNull(_cursorIndexOfLocalSrc) && _cursor.isNull(_cursorIndexOfImgSrc) && _cursor.isNull(_cursorIndexOfId))) {
                final Integer _tmpPid;
                if (_cursor.isNull(_cursorIndexOfPid)) {
                  _tmpPid = null;
                } else {
                  _tmpPid = _cursor.getInt(_cursorIndexOfPid);
                }
                final Integer _tmpPaper_type;
                if (_cursor.isNull(_cursorIndexOfPaperType)) {
                  _tmpPaper_type = null;
                } else {
                  _tmpPaper_type = _cursor.getInt(_cursorIndexOfPaperType);
                }
                final String _tmpBorderImageurl;
                if (_cursor.isNull(_cursorIndexOfBorderImageurl)) {
                  _tmpBorderImageurl = null;
                } else {
                  _tmpBorderImageurl = _cursor.getString(_cursorIndexOfBorderImageurl);
                }
                final String _tmpBgImageurl;
                if (_cursor.isNull(_cursorIndexOfBgImageurl)) {
                  _tmpBgImageurl = null;
                } else {
                  _tmpBgImageurl = _cursor.getString(_cursorIndexOfBgImageurl);
                }
                final long _tmpUserID;
                _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
                final String _tmpSaveTime;
                if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                  _tmpSaveTime = null;
                } else {
                  _tmpSaveTime = _cursor.getString(_cursorIndexOfSaveTime);
                }
                final String _tmpPrintTime;
                if (_cursor.isNull(_cursorIndexOfPrintTime)) {
                  _tmpPrintTime = null;
                } else {
                  _tmpPrintTime = _cursor.getString(_cursorIndexOfPrintTime);
                }
                final String _tmpRemoteId;
                if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                  _tmpRemoteId = null;
                } else {
                  _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                }
                final float _tmpCanvasWidth;
                _tmpCanvasWidth = _cursor.getFloat(_cursorIndexOfCanvasWidth);
                final float _tmpCanvasHeight;
                _tmpCanvasHeight = _cursor.getFloat(_cursorIndexOfCanvasHeight);
                final String _tmpRemote_src;
                if (_cursor.isNull(_cursorIndexOfRemoteSrc)) {
                  _tmpRemote_src = null;
                } else {
                  _tmpRemote_src = _cursor.getString(_cursorIndexOfRemoteSrc);
                }
                final String _tmpLocal_src;
                if (_cursor.isNull(_cursorIndexOfLocalSrc)) {
                  _tmpLocal_src = null;
                } else {
                  _tmpLocal_src = _cursor.getString(_cursorIndexOfLocalSrc);
                }
                final String _tmpImg_src;
                if (_cursor.isNull(_cursorIndexOfImgSrc)) {
                  _tmpImg_src = null;
                } else {
                  _tmpImg_src = _cursor.getString(_cursorIndexOfImgSrc);
                }
                _tmpTemplateTable = new TemplateEntity(_tmpPid,_tmpPaper_type,_tmpBorderImageurl,_tmpBgImageurl,_tmpUserID,_tmpSaveTime,_tmpPrintTime,_tmpRemoteId,_tmpCanvasWidth,_tmpCanvasHeight,_tmpRemote_src,_tmpLocal_src,_tmpImg_src);
                _tmpTemplateTable.setLocalId(_cursor.getLong(_cursorIndexOfId));
              }  else  {
                _tmpTemplateTable = null;
              }
              // The lookup cannot miss for keys registered in the first pass, but a missing entry
              // still falls back to a new empty list, so TemplateEntityWithList never receives a
              // null list.
              final ArrayList<TemplateEntity.Template> _tmpTemplateElementTablesCollection_1 = _collectionTemplateElementTables.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<TemplateEntity.Template> _tmpTemplateElementTablesCollection_2;
              if (_tmpTemplateElementTablesCollection_1 == null) {
                _tmpTemplateElementTablesCollection_2 = new ArrayList<TemplateEntity.Template>();
              } else {
                _tmpTemplateElementTablesCollection_2 = _tmpTemplateElementTablesCollection_1;
              }
              final TemplateEntityWithList _item = new TemplateEntityWithList(_tmpTemplateTable,_tmpTemplateElementTablesCollection_2);
              _result.add(_item);
            }
            // Committing here only ends the read-only transaction; if anything above throws,
            // endTransaction rolls back and the exception reaches the caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same two-pass loading as getTemplateEntityWithList, but filtered by template id and owner, and
   * it returns only the first match or null.
   */
  @Override
  public Object getTemplateEntityWithListById(final long id, final long userId,
      final Continuation<? super TemplateEntityWithList> continuation) {
    final String _sql = "SELECT * FROM template_table where `id` = ? and  `userID` = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    _statement.bindLong(2, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<TemplateEntityWithList>() {
      @Override
      public TemplateEntityWithList call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfPaperType = CursorUtil.getColumnIndexOrThrow(_cursor, "paper_type");
            final int _cursorIndexOfBorderImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "borderImageurl");
            final int _cursorIndexOfBgImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "bgImageurl");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
            final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
            final int _cursorIndexOfPrintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "printTime");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfCanvasWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasWidth");
            final int _cursorIndexOfCanvasHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "canvasHeight");
            final int _cursorIndexOfRemoteSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_src");
            final int _cursorIndexOfLocalSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "local_src");
            final int _cursorIndexOfImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final LongSparseArray<ArrayList<TemplateEntity.Template>> _collectionTemplateElementTables = new LongSparseArray<ArrayList<TemplateEntity.Template>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<TemplateEntity.Template> _tmpTemplateElementTablesCollection = _collectionTemplateElementTables.get(_tmpKey);
              if (_tmpTemplateElementTablesCollection == null) {
                _tmpTemplateElementTablesCollection = new ArrayList<TemplateEntity.Template>();
                _collectionTemplateElementTables.put(_tmpKey, _tmpTemplateElementTablesCollection);
              }
            }
            // The first pass over the cursor has to finish before the relationship fetch, because
            // the fetch builds its IN list from the keys gathered there; the rewind lets
            // moveToFirst below start again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipTemplateElementTable(_collectionTemplateElementTables);
            final TemplateEntityWithList _result;
            // An empty cursor gives null, not a wrapper with a null template, so callers can tell
            // that the template does not exist.
            if(_cursor.moveToFirst()) {
              final TemplateEntity _tmpTemplateTable;
              if (! (_cursor.isNull(_cursorIndexOfPid) && _cursor.isNull(_cursorIndexOfPaperType) && _cursor.isNull(_cursorIndexOfBorderImageurl) && _cursor.isNull(_cursorIndexOfBgImageurl) && _cursor.isNull(_cursorIndexOfUserID) && _cursor.isNull(_cursorIndexOfSaveTime) && _cursor.isNull(_cursorIndexOfPrintTime) && _cursor.isNull(_cursorIndexOfRemoteId) && _cursor.isNull(_cursorIndexOfCanvasWidth) && _cursor.isNull(_cursorIndexOfCanvasHeight) && _cursor.isNull(_cursorIndexOfRemoteSrc) && _cursor.isNull(_cursorIndexOfLocalSrc) && _cursor.isNull(_cursorIndexOfImgSrc) && _cursor.isNull(_cursorIndexOfId))) {
                final Integer _tmpPid;
                if (_cursor.isNull(_cursorIndexOfPid)) {
                  _tmpPid = null;
                } else {
                  _tmpPid = _cursor.getInt(_cursorIndexOfPid);
                }
                final Integer _tmpPaper_type;
                if (_cursor.isNull(_cursorIndexOfPaperType)) {
                  _tmpPaper_type = null;
                } else {
                  _tmpPaper_type = _cursor.getInt(_cursorIndexOfPaperType);
                }
                final String _tmpBorderImageurl;
                if (_cursor.isNull(_cursorIndexOfBorderImageurl)) {
                  _tmpBorderImageurl = null;
                } else {
                  _tmpBorderImageurl = _cursor.getString(_cursorIndexOfBorderImageurl);
                }
                final String _tmpBgImageurl;
                if (_cursor.isNull(_cursorIndexOfBgImageurl)) {
                  _tmpBgImageurl = null;
                } else {
                  _tmpBgImageurl = _cursor.getString(_cursorIndexOfBgImageurl);
                }
                final long _tmpUserID;
                _tmpUserID = _cursor.getLong(_cursorIndexOfUserID);
                final String _tmpSaveTime;
                if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                  _tmpSaveTime = null;
                } else {
                  _tmpSaveTime = _cursor.getString(_cursorIndexOfSaveTime);
                }
                final String _tmpPrintTime;
                if (_cursor.isNull(_cursorIndexOfPrintTime)) {
                  _tmpPrintTime = null;
                } else {
                  _tmpPrintTime = _cursor.getString(_cursorIndexOfPrintTime);
                }
                final String _tmpRemoteId;
                if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                  _tmpRemoteId = null;
                } else {
                  _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                }
                final float _tmpCanvasWidth;
                _tmpCanvasWidth = _cursor.getFloat(_cursorIndexOfCanvasWidth);
                final float _tmpCanvasHeight;
                _tmpCanvasHeight = _cursor.getFloat(_cursorIndexOfCanvasHeight);
                final String _tmpRemote_src;
                if (_cursor.isNull(_cursorIndexOfRemoteSrc)) {
                  _tmpRemote_src = null;
                } else {
                  _tmpRemote_src = _cursor.getString(_cursorIndexOfRemoteSrc);
                }
                final String _tmpLocal_src;
                if (_cursor.isNull(_cursorIndexOfLocalSrc)) {
                  _tmpLocal_src = null;
                } else {
                  _tmpLocal_src = _cursor.getString(_cursorIndexOfLocalSrc);
                }
                final String _tmpImg_src;
                if (_cursor.isNull(_cursorIndexOfImgSrc)) {
                  _tmpImg_src = null;
                } else {
                  _tmpImg_src = _cursor.getString(_cursorIndexOfImgSrc);
                }
                _tmpTemplateTable = new TemplateEntity(_tmpPid,_tmpPaper_type,_tmpBorderImageurl,_tmpBgImageurl,_tmpUserID,_tmpSaveTime,_tmpPrintTime,_tmpRemoteId,_tmpCanvasWidth,_tmpCanvasHeight,_tmpRemote_src,_tmpLocal_src,_tmpImg_src);
                _tmpTemplateTable.setLocalId(_cursor.getLong(_cursorIndexOfId));
              }  else  {
                _tmpTemplateTable = null;
              }
              final ArrayList<TemplateEntity.Template> _tmpTemplateElementTablesCollection_1 = _collectionTemplateElementTables.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<TemplateEntity.Template> _tmpTemplateElementTablesCollection_2;
              if (_tmpTemplateElementTablesCollection_1 == null) {
                _tmpTemplateElementTablesCollection_2 = new ArrayList<TemplateEntity.Template>();
              } else {
                _tmpTemplateElementTablesCollection_2 = _tmpTemplateElementTablesCollection_1;
              }
              // The element list comes from the shared map, so it already holds the rows loaded by
              // __fetchRelationshipTemplateElementTable.
              _result = new TemplateEntityWithList(_tmpTemplateTable,_tmpTemplateElementTablesCollection_2);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns a LiveData list of the user's templates together with the user's nickname and avatar,
   * one item per matching pair of rows.
   */
  @Override
  public LiveData<List<TemplateListWithUseEntity>> findUserTemplateEntity(final long userId) {
    // The join condition has no column linking the two tables; it only filters both sides by the
    // same bound user id. With two templates for user 5 and one use_info_table row with id 5, the
    // result has two rows, each carrying that user's info.
    final String _sql = "select use_info_table.id as u_userID,use_info_table.user_nickname,use_info_table.avatar,template_table.saveTime,template_table.printTime,template_table.remote_src,template_table.local_src,template_table.id as template_id from template_table inner join use_info_table on template_table.userID = ? and use_info_table.id  = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, userId);
    // The listed tables tell Room's invalidation tracker when to rerun the callable: any change to
    // template_table or use_info_table triggers a new query and a new value for observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"template_table","use_info_table"}, true, new Callable<List<TemplateListWithUseEntity>>() {
      @Override
      public List<TemplateListWithUseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The statement is not released here, because the callable runs again on every
            // invalidation; it is released in finalize instead.
            final List<TemplateListWithUseEntity> _result = new ArrayList<TemplateListWithUseEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TemplateListWithUseEntity _item;
              final int _tmpUu_user_id;
              // Columns are read by fixed position, which matches the order of the select list: 0
              // user id, 1 nickname, 2 avatar, 3 saveTime, 4 printTime, 5 remote_src, 6 local_src,
              // 7 template id. Changing the select list means changing these indexes too.
              _tmpUu_user_id = _cursor.getInt(0);
              final String _tmpUser_nickname;
              if (_cursor.isNull(1)) {
                _tmpUser_nickname = null;
              } else {
                _tmpUser_nickname = _cursor.getString(1);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(2)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(2);
              }
              final long _tmpSaveTime;
              // saveTime and printTime are read with getLong and no null check, so a NULL in
              // either column becomes 0 in the result item.
              _tmpSaveTime = _cursor.getLong(3);
              final long _tmpPrintTime;
              _tmpPrintTime = _cursor.getLong(4);
              final String _tmpRemote_src;
              if (_cursor.isNull(5)) {
                _tmpRemote_src = null;
              } else {
                _tmpRemote_src = _cursor.getString(5);
              }
              final String _tmpLocal_src;
              if (_cursor.isNull(6)) {
                _tmpLocal_src = null;
              } else {
                _tmpLocal_src = _cursor.getString(6);
              }
              final long _tmpTemplate_id;
              // The template id is taken from template_table.id, which the select list renames to
              // template_id.
              _tmpTemplate_id = _cursor.getLong(7);
              _item = new TemplateListWithUseEntity(_tmpUu_user_id,_tmpUser_nickname,_tmpAvatar,_tmpSaveTime,_tmpPrintTime,_tmpRemote_src,_tmpLocal_src,_tmpTemplate_id);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement only when this callable object is garbage collected, since
      // the LiveData may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same join as findUserTemplateEntity, with an extra filter on printTime and a sort order; the
   * reading code is identical, so both select lists must stay in the same order.
   */
  @Override
  public LiveData<List<TemplateListWithUseEntity>> findUserTemplateEntity1(final long userId) {
    // Rows whose printTime equals -1 are excluded and the rest are sorted by printTime from
    // largest to smallest. For example, printTime values -1, 20 and 35 produce two items, 35 then
    // 20.
    final String _sql = "select use_info_table.id as u_userID,use_info_table.user_nickname,use_info_table.avatar,template_table.saveTime,template_table.printTime,template_table.remote_src,template_table.local_src,template_table.id as template_id from template_table inner join use_info_table on template_table.userID = ? and use_info_table.id  = ? and template_table.printTime != -1 order by template_table.printTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, userId);
    _statement.bindLong(2, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"template_table","use_info_table"}, true, new Callable<List<TemplateListWithUseEntity>>() {
      @Override
      public List<TemplateListWithUseEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<TemplateListWithUseEntity> _result = new ArrayList<TemplateListWithUseEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TemplateListWithUseEntity _item;
              final int _tmpUu_user_id;
              _tmpUu_user_id = _cursor.getInt(0);
              final String _tmpUser_nickname;
              if (_cursor.isNull(1)) {
                _tmpUser_nickname = null;
              } else {
                _tmpUser_nickname = _cursor.getString(1);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(2)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(2);
              }
              final long _tmpSaveTime;
              _tmpSaveTime = _cursor.getLong(3);
              final long _tmpPrintTime;
              _tmpPrintTime = _cursor.getLong(4);
              final String _tmpRemote_src;
              if (_cursor.isNull(5)) {
                _tmpRemote_src = null;
              } else {
                _tmpRemote_src = _cursor.getString(5);
              }
              final String _tmpLocal_src;
              if (_cursor.isNull(6)) {
                _tmpLocal_src = null;
              } else {
                _tmpLocal_src = _cursor.getString(6);
              }
              final long _tmpTemplate_id;
              _tmpTemplate_id = _cursor.getLong(7);
              _item = new TemplateListWithUseEntity(_tmpUu_user_id,_tmpUser_nickname,_tmpAvatar,_tmpSaveTime,_tmpPrintTime,_tmpRemote_src,_tmpLocal_src,_tmpTemplate_id);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are registered for this DAO; every column maps directly to a SQLite type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in the map with the element rows whose template_id equals that list's key. The
   * lists are changed in place and nothing is returned. Both WithList readers call it while inside
   * their transaction.
   */
  private void __fetchRelationshipTemplateElementTable(
      final LongSparseArray<ArrayList<TemplateEntity.Template>> _map) {
    // With no keys there is nothing to query, and an empty IN () list would not be valid SQL, so
    // it returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks so each query stays under the bind parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied in map order into inner maps of at most MAX_BIND_PARAMETER_CNT entries,
      // and each full chunk is handled by a recursive call. Room sets this limit to 999, so 2,500
      // keys run as chunks of 999, 999 and 502. The inner maps share the same list objects, so the
      // results land in the caller's lists.
      LongSparseArray<ArrayList<TemplateEntity.Template>> _tmpInnerMap = new LongSparseArray<ArrayList<TemplateEntity.Template>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When the chunk is full it is fetched right away and a new inner map is started, so no
        // recursive call ever receives more keys than the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTemplateElementTable(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<TemplateEntity.Template>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipTemplateElementTable(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN list with one placeholder per key, so three keys produce `IN (?,?,?)`.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `template_id`,`type`,`angle`,`content`,`timeMillis`,`barCodeCode`,`dottedLineMargin`,`height`,`width`,`x`,`y`,`ratio`,`id`,`pid`,`src`,`local_src`,`img_src`,`fontSize`,`textSpaceing`,`lineSpacing`,`time_format`,`fontFamily`,`fontWeight`,`fontStyle`,`alignment`,`underline`,`deleteline`,`template_element_id` FROM `template_element_table` WHERE `template_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow the map's key order, matching the placeholders one to
    // one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This runs on the caller's thread and inside the caller's transaction, so no cancellation
    // signal or cursor copy is used.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, the lists are left empty and the cursor is still closed by
      // the finally block.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "template_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions are fixed because the SELECT above names its columns in this exact order;
      // template_element_id is last, at 27.
      final int _cursorIndexOfTemplateId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfAngle = 2;
      final int _cursorIndexOfContent = 3;
      final int _cursorIndexOfTimeMillis = 4;
      final int _cursorIndexOfBarCodeCode = 5;
      final int _cursorIndexOfDottedLineMargin = 6;
      final int _cursorIndexOfHeight = 7;
      final int _cursorIndexOfWidth = 8;
      final int _cursorIndexOfX = 9;
      final int _cursorIndexOfY = 10;
      final int _cursorIndexOfRatio = 11;
      final int _cursorIndexOfId = 12;
      final int _cursorIndexOfPid = 13;
      final int _cursorIndexOfSrc = 14;
      final int _cursorIndexOfLocalSrc = 15;
      final int _cursorIndexOfImgSrc = 16;
      final int _cursorIndexOfFontSize = 17;
      final int _cursorIndexOfTextSpaceing = 18;
      final int _cursorIndexOfLineSpacing = 19;
      final int _cursorIndexOfTimeFormat = 20;
      final int _cursorIndexOfFontFamily = 21;
      final int _cursorIndexOfFontWeight = 22;
      final int _cursorIndexOfFontStyle = 23;
      final int _cursorIndexOfAlignment = 24;
      final int _cursorIndexOfUnderline = 25;
      final int _cursorIndexOfDeleteline = 26;
      final int _cursorIndexOfTemplateElementId = 27;
      // Each element row is appended to the list of its template id. Row order inside a list
      // follows the order in which the cursor returns the rows.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The IN filter means every row's key should be in the map; a row whose key is absent is
        // skipped rather than creating a new list.
        final ArrayList<TemplateEntity.Template> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TemplateEntity.Template _item_1;
          final Long _tmpTemplate_id;
          if (_cursor.isNull(_cursorIndexOfTemplateId)) {
            _tmpTemplate_id = null;
          } else {
            _tmpTemplate_id = _cursor.getLong(_cursorIndexOfTemplateId);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final Integer _tmpAngle;
          if (_cursor.isNull(_cursorIndexOfAngle)) {
            _tmpAngle = null;
          } else {
            _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
          }
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          final Long _tmpTimeMillis;
          if (_cursor.isNull(_cursorIndexOfTimeMillis)) {
            _tmpTimeMillis = null;
          } else {
            _tmpTimeMillis = _cursor.getLong(_cursorIndexOfTimeMillis);
          }
          final String _tmpBarCodeCode;
          if (_cursor.isNull(_cursorIndexOfBarCodeCode)) {
            _tmpBarCodeCode = null;
          } else {
            _tmpBarCodeCode = _cursor.getString(_cursorIndexOfBarCodeCode);
          }
          final Float _tmpDottedLineMargin;
          if (_cursor.isNull(_cursorIndexOfDottedLineMargin)) {
            _tmpDottedLineMargin = null;
          } else {
            _tmpDottedLineMargin = _cursor.getFloat(_cursorIndexOfDottedLineMargin);
          }
          final Float _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
          }
          final Float _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
          }
          final Float _tmpX;
          if (_cursor.isNull(_cursorIndexOfX)) {
            _tmpX = null;
          } else {
            _tmpX = _cursor.getFloat(_cursorIndexOfX);
          }
          final Float _tmpY;
          if (_cursor.isNull(_cursorIndexOfY)) {
            _tmpY = null;
          } else {
            _tmpY = _cursor.getFloat(_cursorIndexOfY);
          }
          final Float _tmpRatio;
          if (_cursor.isNull(_cursorIndexOfRatio)) {
            _tmpRatio = null;
          } else {
            _tmpRatio = _cursor.getFloat(_cursorIndexOfRatio);
          }
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final Integer _tmpPid;
          if (_cursor.isNull(_cursorIndexOfPid)) {
            _tmpPid = null;
          } else {
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
          }
          final String _tmpSrc;
          if (_cursor.isNull(_cursorIndexOfSrc)) {
            _tmpSrc = null;
          } else {
            _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
          }
          final String _tmpLocal_src;
          if (_cursor.isNull(_cursorIndexOfLocalSrc)) {
            _tmpLocal_src = null;
          } else {
            _tmpLocal_src = _cursor.getString(_cursorIndexOfLocalSrc);
          }
          final String _tmpImg_src;
          if (_cursor.isNull(_cursorIndexOfImgSrc)) {
            _tmpImg_src = null;
          } else {
            _tmpImg_src = _cursor.getString(_cursorIndexOfImgSrc);
          }
          final Float _tmpFontSize;
          if (_cursor.isNull(_cursorIndexOfFontSize)) {
            _tmpFontSize = null;
          } else {
            _tmpFontSize = _cursor.getFloat(_cursorIndexOfFontSize);
          }
          final Float _tmpTextSpaceing;
          if (_cursor.isNull(_cursorIndexOfTextSpaceing)) {
            _tmpTextSpaceing = null;
          } else {
            _tmpTextSpaceing = _cursor.getFloat(_cursorIndexOfTextSpaceing);
          }
          final Float _tmpLineSpacing;
          if (_cursor.isNull(_cursorIndexOfLineSpacing)) {
            _tmpLineSpacing = null;
          } else {
            _tmpLineSpacing = _cursor.getFloat(_cursorIndexOfLineSpacing);
          }
          final String _tmpTime_format;
          if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
            _tmpTime_format = null;
          } else {
            _tmpTime_format = _cursor.getString(_cursorIndexOfTimeFormat);
          }
          final String _tmpFontFamily;
          if (_cursor.isNull(_cursorIndexOfFontFamily)) {
            _tmpFontFamily = null;
          } else {
            _tmpFontFamily = _cursor.getString(_cursorIndexOfFontFamily);
          }
          final String _tmpFontWeight;
          if (_cursor.isNull(_cursorIndexOfFontWeight)) {
            _tmpFontWeight = null;
          } else {
            _tmpFontWeight = _cursor.getString(_cursorIndexOfFontWeight);
          }
          final String _tmpFontStyle;
          if (_cursor.isNull(_cursorIndexOfFontStyle)) {
            _tmpFontStyle = null;
          } else {
            _tmpFontStyle = _cursor.getString(_cursorIndexOfFontStyle);
          }
          final String _tmpAlignment;
          if (_cursor.isNull(_cursorIndexOfAlignment)) {
            _tmpAlignment = null;
          } else {
            _tmpAlignment = _cursor.getString(_cursorIndexOfAlignment);
          }
          final String _tmpUnderline;
          if (_cursor.isNull(_cursorIndexOfUnderline)) {
            _tmpUnderline = null;
          } else {
            _tmpUnderline = _cursor.getString(_cursorIndexOfUnderline);
          }
          final String _tmpDeleteline;
          if (_cursor.isNull(_cursorIndexOfDeleteline)) {
            _tmpDeleteline = null;
          } else {
            _tmpDeleteline = _cursor.getString(_cursorIndexOfDeleteline);
          }
          // Elements are built with the no-argument constructor and setters; every nullable column
          // is passed as null when its cell is NULL.
          _item_1 = new TemplateEntity.Template();
          _item_1.setTemplate_id(_tmpTemplate_id);
          _item_1.setType(_tmpType);
          _item_1.setAngle(_tmpAngle);
          _item_1.setContent(_tmpContent);
          _item_1.setTimeMillis(_tmpTimeMillis);
          _item_1.setBarCodeCode(_tmpBarCodeCode);
          _item_1.setDottedLineMargin(_tmpDottedLineMargin);
          _item_1.setHeight(_tmpHeight);
          _item_1.setWidth(_tmpWidth);
          _item_1.setX(_tmpX);
          _item_1.setY(_tmpY);
          _item_1.setRatio(_tmpRatio);
          _item_1.setId(_tmpId);
          _item_1.setPid(_tmpPid);
          _item_1.setSrc(_tmpSrc);
          _item_1.setLocal_src(_tmpLocal_src);
          _item_1.setImg_src(_tmpImg_src);
          _item_1.setFontSize(_tmpFontSize);
          _item_1.setTextSpaceing(_tmpTextSpaceing);
          _item_1.setLineSpacing(_tmpLineSpacing);
          _item_1.setTime_format(_tmpTime_format);
          _item_1.setFontFamily(_tmpFontFamily);
          _item_1.setFontWeight(_tmpFontWeight);
          _item_1.setFontStyle(_tmpFontStyle);
          _item_1.setAlignment(_tmpAlignment);
          _item_1.setUnderline(_tmpUnderline);
          _item_1.setDeleteline(_tmpDeleteline);
          // template_element_id is read with no null check; in Android's SQLite cursors a NULL
          // read through getLong gives 0.
          _item_1.setTemplate_element_id(_cursor.getLong(_cursorIndexOfTemplateElementId));
          // Appending to the shared list is what makes the element visible to the caller, because
          // the same list object is later placed in TemplateEntityWithList.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed here; the statement acquired at the top of this method is not
      // released anywhere in this method.
      _cursor.close();
    }
  }
}
