/*
 * Room implementation of AppDatabase (smart_print.db, version 1), in the form Room generates. It
 * creates the six tables the DAO implementations read and write (use_info_table, ribbon_table,
 * cache, home_banner, template_table, template_element_table), checks an opened database against
 * that schema, tells the invalidation tracker about the tables, and hands out one DAO
 * implementation of each kind, built on first use.
 */
package garsaro.aiweiwang.cn.data.db.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import garsaro.aiweiwang.cn.data.db.dao.CacheDao;
import garsaro.aiweiwang.cn.data.db.dao.CacheDao_Impl;
import garsaro.aiweiwang.cn.data.db.dao.HomeDataDao;
import garsaro.aiweiwang.cn.data.db.dao.HomeDataDao_Impl;
import garsaro.aiweiwang.cn.data.db.dao.RibbonDao;
import garsaro.aiweiwang.cn.data.db.dao.RibbonDao_Impl;
import garsaro.aiweiwang.cn.data.db.dao.TemplateDao;
import garsaro.aiweiwang.cn.data.db.dao.TemplateDao_Impl;
import garsaro.aiweiwang.cn.data.db.dao.UseInfoDao;
import garsaro.aiweiwang.cn.data.db.dao.UseInfoDao_Impl;

/**
 * Builds, checks and serves the SQLite schema behind the app's Room database. createOpenHelper
 * places a RoomOpenHelper delegate in the configured open-helper factory. That delegate creates or
 * drops the six tables, forwards lifecycle events to any registered callbacks, and on open
 * compares every table column by column with the expected layout. The table names are repeated
 * separately in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so all five must change together. Each DAO getter builds its implementation
 * lazily, at most once, under the database's monitor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // This field and the four below stay null until their getter first runs. They are volatile so
    // that a thread reading one outside the lock sees a fully constructed DAO.
    private volatile UseInfoDao _useInfoDao;

    private volatile RibbonDao _ribbonDao;

    private volatile CacheDao _cacheDao;

    private volatile HomeDataDao _homeDataDao;

    private volatile TemplateDao _templateDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The two identical strings passed after the
        // delegate are compared by RoomOpenHelper with the value stored in room_master_table, so
        // they must equal the string written in createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every statement uses IF NOT EXISTS, so running it against an existing file
                // leaves tables and data in place. use_info_table, cache and home_banner take
                // caller-supplied keys, while ribbon_table and template_table assign ids through
                // AUTOINCREMENT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `use_info_table` (`id` INTEGER NOT NULL, `user_email` TEXT NOT NULL, `avatar` TEXT NOT NULL, `user_nickname` TEXT NOT NULL, `login_type` TEXT NOT NULL, `open_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ribbon_table` (`src` TEXT NOT NULL, `type` INTEGER NOT NULL, `number` TEXT NOT NULL, `english_name` TEXT NOT NULL, `name` TEXT NOT NULL, `pid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`key` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `home_banner` (`content` TEXT, `description` TEXT, `bannerId` INTEGER, `image` TEXT, `language` TEXT, `listOrder` INTEGER, `slideId` INTEGER, `status` INTEGER, `title` TEXT, `url` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `template_table` (`pid` INTEGER, `paper_type` INTEGER, `borderImageurl` TEXT, `bgImageurl` TEXT, `userID` INTEGER NOT NULL, `saveTime` TEXT, `printTime` TEXT, `remoteId` TEXT, `canvasWidth` REAL NOT NULL, `canvasHeight` REAL NOT NULL, `remote_src` TEXT, `local_src` TEXT, `img_src` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Here the key is template_element_id. The separate id column is an ordinary
                // nullable integer and is not a key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `template_element_table` (`template_id` INTEGER, `type` TEXT, `angle` INTEGER, `content` TEXT, `timeMillis` INTEGER, `barCodeCode` TEXT, `dottedLineMargin` REAL, `height` REAL, `width` REAL, `x` REAL, `y` REAL, `ratio` REAL, `id` INTEGER, `pid` INTEGER, `src` TEXT, `local_src` TEXT, `img_src` TEXT, `fontSize` REAL, `textSpaceing` REAL, `lineSpacing` REAL, `time_format` TEXT, `fontFamily` TEXT, `fontWeight` TEXT, `fontStyle` TEXT, `alignment` TEXT, `underline` TEXT, `deleteline` TEXT, `template_element_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id makes OR REPLACE keep exactly one identity row, however many
                // times this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6c3d58f98edbc193f3a02177f1182de')");
            }

            // Only the six entity tables are dropped; room_master_table stays. Callbacks are told
            // about the destructive migration after the drops. mCallbacks is null when none were
            // registered, so each loop checks it first.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `use_info_table`");
                _db.execSQL("DROP TABLE IF EXISTS `ribbon_table`");
                _db.execSQL("DROP TABLE IF EXISTS `cache`");
                _db.execSQL("DROP TABLE IF EXISTS `home_banner`");
                _db.execSQL("DROP TABLE IF EXISTS `template_table`");
                _db.execSQL("DROP TABLE IF EXISTS `template_element_table`");
                if (mCallbacks != null) {
                    // The size is read once before the loop, and each callback is called in
                    // registration order.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs only for a newly created database, after the tables exist, and forwards the
            // event to the registered callbacks.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // mDatabase is set before the tracker is initialised, because the tracker is set up on
            // this same database. Callbacks run last, so they see a database that is open and
            // tracked.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before a migration changes any tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            /**
             * Compares each table as SQLite reports it with the columns the DAO implementations
             * use; the first table that differs makes the result invalid.
             */
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are: name, declared type, not-null flag, position in the
                // primary key (0 means not part of it), and no default. For example, id is
                // INTEGER, not null, with key position 1, which matches `id INTEGER NOT NULL ...
                // PRIMARY KEY(id)` in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsUseInfoTable = new HashMap<String, TableInfo.Column>(6);
                _columnsUseInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUseInfoTable.put("user_email", new TableInfo.Column("user_email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUseInfoTable.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUseInfoTable.put("user_nickname", new TableInfo.Column("user_nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUseInfoTable.put("login_type", new TableInfo.Column("login_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUseInfoTable.put("open_id", new TableInfo.Column("open_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUseInfoTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUseInfoTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUseInfoTable = new TableInfo("use_info_table", _columnsUseInfoTable, _foreignKeysUseInfoTable, _indicesUseInfoTable);
                // Reads the layout SQLite actually holds for this table, including its columns,
                // foreign keys and indices.
                final TableInfo _existingUseInfoTable = TableInfo.read(_db, "use_info_table");
                // TableInfo.equals compares columns, foreign keys and indices. The message
                // includes both the expected and found forms, and later tables are not checked
                // once one fails.
                if (!_infoUseInfoTable.equals(_existingUseInfoTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "use_info_table.\n"
                            + " Expected:\n" + _infoUseInfoTable + "\n"
                            + " Found:\n" + _existingUseInfoTable);
                }
                // The HashMap ignores insertion order, so listing id last does not matter. Only
                // the names, types, nullability and key positions are compared.
                final HashMap<String, TableInfo.Column> _columnsRibbonTable = new HashMap<String, TableInfo.Column>(7);
                _columnsRibbonTable.put("src", new TableInfo.Column("src", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRibbonTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRibbonTable.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRibbonTable.put("english_name", new TableInfo.Column("english_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRibbonTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRibbonTable.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRibbonTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRibbonTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRibbonTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRibbonTable = new TableInfo("ribbon_table", _columnsRibbonTable, _foreignKeysRibbonTable, _indicesRibbonTable);
                final TableInfo _existingRibbonTable = TableInfo.read(_db, "ribbon_table");
                if (!_infoRibbonTable.equals(_existingRibbonTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "ribbon_table.\n"
                            + " Expected:\n" + _infoRibbonTable + "\n"
                            + " Found:\n" + _existingRibbonTable);
                }
                // cache has a TEXT primary key and a non-null BLOB, so every stored entry has a
                // key and data.
                final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(2);
                _columnsCache.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCache.put("data", new TableInfo.Column("data", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCache = new TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache);
                final TableInfo _existingCache = TableInfo.read(_db, "cache");
                if (!_infoCache.equals(_existingCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "cache.\n"
                            + " Expected:\n" + _infoCache + "\n"
                            + " Found:\n" + _existingCache);
                }
                // Only id is NOT NULL here. The other ten columns accept NULL, matching the null
                // binds in HomeDataDao_Impl.
                final HashMap<String, TableInfo.Column> _columnsHomeBanner = new HashMap<String, TableInfo.Column>(11);
                _columnsHomeBanner.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("bannerId", new TableInfo.Column("bannerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("listOrder", new TableInfo.Column("listOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("slideId", new TableInfo.Column("slideId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeBanner = new TableInfo("home_banner", _columnsHomeBanner, _foreignKeysHomeBanner, _indicesHomeBanner);
                final TableInfo _existingHomeBanner = TableInfo.read(_db, "home_banner");
                if (!_infoHomeBanner.equals(_existingHomeBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "home_banner.\n"
                            + " Expected:\n" + _infoHomeBanner + "\n"
                            + " Found:\n" + _existingHomeBanner);
                }
                // Only userID, canvasWidth, canvasHeight and the key id are NOT NULL; every other
                // column accepts NULL.
                final HashMap<String, TableInfo.Column> _columnsTemplateTable = new HashMap<String, TableInfo.Column>(14);
                _columnsTemplateTable.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("paper_type", new TableInfo.Column("paper_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("borderImageurl", new TableInfo.Column("borderImageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("bgImageurl", new TableInfo.Column("bgImageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("saveTime", new TableInfo.Column("saveTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("printTime", new TableInfo.Column("printTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("remoteId", new TableInfo.Column("remoteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("canvasWidth", new TableInfo.Column("canvasWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("canvasHeight", new TableInfo.Column("canvasHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("remote_src", new TableInfo.Column("remote_src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("local_src", new TableInfo.Column("local_src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("img_src", new TableInfo.Column("img_src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTemplateTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTemplateTable = new TableInfo("template_table", _columnsTemplateTable, _foreignKeysTemplateTable, _indicesTemplateTable);
                final TableInfo _existingTemplateTable = TableInfo.read(_db, "template_table");
                if (!_infoTemplateTable.equals(_existingTemplateTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "template_table.\n"
                            + " Expected:\n" + _infoTemplateTable + "\n"
                            + " Found:\n" + _existingTemplateTable);
                }
                // The capacity of 28 equals the column count: 27 nullable columns plus
                // template_element_id.
                final HashMap<String, TableInfo.Column> _columnsTemplateElementTable = new HashMap<String, TableInfo.Column>(28);
                _columnsTemplateElementTable.put("template_id", new TableInfo.Column("template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("angle", new TableInfo.Column("angle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("timeMillis", new TableInfo.Column("timeMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("barCodeCode", new TableInfo.Column("barCodeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("dottedLineMargin", new TableInfo.Column("dottedLineMargin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("height", new TableInfo.Column("height", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("width", new TableInfo.Column("width", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("x", new TableInfo.Column("x", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("y", new TableInfo.Column("y", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("ratio", new TableInfo.Column("ratio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // This id has key position 0 and accepts NULL; the table's key is
                // template_element_id below.
                _columnsTemplateElementTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("src", new TableInfo.Column("src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("local_src", new TableInfo.Column("local_src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("img_src", new TableInfo.Column("img_src", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("fontSize", new TableInfo.Column("fontSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("textSpaceing", new TableInfo.Column("textSpaceing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("lineSpacing", new TableInfo.Column("lineSpacing", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("time_format", new TableInfo.Column("time_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("fontFamily", new TableInfo.Column("fontFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("fontWeight", new TableInfo.Column("fontWeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("fontStyle", new TableInfo.Column("fontStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("alignment", new TableInfo.Column("alignment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("underline", new TableInfo.Column("underline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("deleteline", new TableInfo.Column("deleteline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemplateElementTable.put("template_element_id", new TableInfo.Column("template_element_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateElementTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTemplateElementTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTemplateElementTable = new TableInfo("template_element_table", _columnsTemplateElementTable, _foreignKeysTemplateElementTable, _indicesTemplateElementTable);
                final TableInfo _existingTemplateElementTable = TableInfo.read(_db, "template_element_table");
                if (!_infoTemplateElementTable.equals(_existingTemplateElementTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "template_element_table.\n"
                            + " Expected:\n" + _infoTemplateElementTable + "\n"
                            + " Found:\n" + _existingTemplateElementTable);
                }
                // This is reached only if all six tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d6c3d58f98edbc193f3a02177f1182de", "d6c3d58f98edbc193f3a02177f1182de");
        // The file name and context come from the configuration Room was built with. Only the
        // callback here is specific to this schema.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory chooses the SQLite implementation that will run the callback
        // above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so both maps are empty. Only the six names
        // listed can be observed; getHomeBanner relies on home_banner being among them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "use_info_table", "ribbon_table", "cache", "home_banner", "template_table", "template_element_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was built to allow it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction, so a failure leaves every table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `use_info_table`");
            _db.execSQL("DELETE FROM `ribbon_table`");
            _db.execSQL("DELETE FROM `cache`");
            _db.execSQL("DELETE FROM `home_banner`");
            _db.execSQL("DELETE FROM `template_table`");
            _db.execSQL("DELETE FROM `template_element_table`");
            super.setTransactionSuccessful();
        } finally {
            // The cleanup in this block runs even when a delete throws.
            super.endTransaction();
            // Runs a full WAL checkpoint and closes the result at once; only the side effect is
            // needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller has one
            // open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes it needs. All five DAO implementations
        // report their own lists.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UseInfoDao.class, UseInfoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RibbonDao.class, RibbonDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HomeDataDao.class, HomeDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TemplateDao.class, TemplateDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so the set stays empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list, so version 1 has no auto-migrations.
        return Arrays.asList();
    }

    // On the fast path the volatile read returns the cached DAO without locking. The recheck
    // inside synchronized ensures that two racing threads create only one instance.
    @Override
    public UseInfoDao getUseInfoDao() {
        if (_useInfoDao != null) {
            return _useInfoDao;
        } else {
            synchronized(this) {
                if (_useInfoDao == null) {
                    _useInfoDao = new UseInfoDao_Impl(this);
                }
                return _useInfoDao;
            }
        }
    }

    // Uses the same double-checked pattern; the RibbonDao_Impl built here shares this database's
    // connection and invalidation tracker.
    @Override
    public RibbonDao getRibbonDao() {
        if (_ribbonDao != null) {
            return _ribbonDao;
        } else {
            synchronized(this) {
                if (_ribbonDao == null) {
                    _ribbonDao = new RibbonDao_Impl(this);
                }
                return _ribbonDao;
            }
        }
    }

    // The same pattern again; CacheDao_Impl is built on this database, so its writes reach the
    // same tracker.
    @Override
    public CacheDao getCacheDao() {
        if (_cacheDao != null) {
            return _cacheDao;
        } else {
            synchronized(this) {
                if (_cacheDao == null) {
                    _cacheDao = new CacheDao_Impl(this);
                }
                return _cacheDao;
            }
        }
    }

    // The same pattern again. HomeDataDao_Impl receives this database, so its LiveData watches
    // this instance's tracker.
    @Override
    public HomeDataDao getHomeDataDao() {
        if (_homeDataDao != null) {
            return _homeDataDao;
        } else {
            synchronized(this) {
                if (_homeDataDao == null) {
                    _homeDataDao = new HomeDataDao_Impl(this);
                }
                return _homeDataDao;
            }
        }
    }

    // The last lazy getter; it follows the same double-checked creation under the database's
    // monitor as the four above.
    @Override
    public TemplateDao getTemplateDao() {
        if (_templateDao != null) {
            return _templateDao;
        } else {
            synchronized(this) {
                if (_templateDao == null) {
                    _templateDao = new TemplateDao_Impl(this);
                }
                return _templateDao;
            }
        }
    }
}
