/*
 * Creates, upgrades, validates and empties an eleven-table SQLite schema, and hands out one DAO
 * bound to it. createOpenHelper wraps a RoomOpenHelper delegate at schema version 7 in the helper
 * produced by the configured factory. When the file is first opened, that helper calls back into
 * createAllTables, onCreate, the migration hooks, onValidateSchema and onOpen, depending on what
 * the file already holds. onOpen stores the connection in mDatabase and turns on foreign keys,
 * which the cascade rules between invoice and invoice_item and between barcode and carrier depend
 * on. createInvalidationTracker lists the same eleven tables so observers learn about writes, and
 * clearAllTables empties them all inside one transaction.
 */
package com.zentetec.smoney.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zentetec.smoney.core.database.dao.SharedLedgerBookkeepDao;
import com.zentetec.smoney.core.database.dao.SharedLedgerBookkeepDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room runtime calls these methods; app code normally uses only getSharedLedgerBookkeepDao.
 * The SQL in createAllTables, the expectations in onValidateSchema, the tracker's table list and
 * the lists in dropAllTables and clearAllTables must name the same tables and columns, or opening
 * or observing fails.
 */
public final class SharedLedgerDatabase_Impl extends SharedLedgerDatabase {
  /**
   * Cached DAO, null until the first getSharedLedgerBookkeepDao call. It is volatile so a thread
   * that reads it outside the lock sees an instance fully built by another thread.
   */
  public volatile SharedLedgerBookkeepDao _bookkeepDao;

  /**
   * Builds the low-level helper but does not open the file. The file is opened when a readable or
   * writable database is first requested, and the callback below then decides whether to create,
   * upgrade or only check it.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 given to the Delegate is the schema version. The helper compares it with the version
    // stored in the file and chooses create (new file), upgrade (older file) or downgrade
    // handling. It also compares the identity hash stored in room_master_table with the first of
    // the two strings passed at the end of this constructor.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs for a brand-new file, or right after dropAllTables during a destructive migration.
      // Because every statement uses IF NOT EXISTS, running it again leaves existing tables and
      // their rows as they are.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every column in book_keep, including the fifteen extra_* slots, is NOT NULL with no
        // DEFAULT, so each insert must bind all 24 columns. AUTOINCREMENT means the ids of deleted
        // rows are never given out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_keep` (`book_keep_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bk_type` INTEGER NOT NULL, `bk_primary_category_id` INTEGER NOT NULL, `bk_secondary_category_id` INTEGER NOT NULL, `bk_memo` TEXT NOT NULL, `bk_book_date` INTEGER NOT NULL, `bk_update_time` INTEGER NOT NULL, `bk_account_id` INTEGER NOT NULL, `bk_amount` REAL NOT NULL, `bk_extra_string_0` TEXT NOT NULL, `bk_extra_string_1` TEXT NOT NULL, `bk_extra_string_2` TEXT NOT NULL, `bk_extra_string_3` TEXT NOT NULL, `bk_extra_string_4` TEXT NOT NULL, `bk_extra_int_0` INTEGER NOT NULL, `bk_extra_int_1` INTEGER NOT NULL, `bk_extra_int_2` INTEGER NOT NULL, `bk_extra_int_3` INTEGER NOT NULL, `bk_extra_int_4` INTEGER NOT NULL, `bk_extra_real_0` REAL NOT NULL, `bk_extra_real_1` REAL NOT NULL, `bk_extra_real_2` REAL NOT NULL, `bk_extra_real_3` REAL NOT NULL, `bk_extra_real_4` REAL NOT NULL)");
        // No foreign key links this table, primary_category or book_keep. The *_category_id
        // columns elsewhere are therefore plain integers that the database never checks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_category` (`secondary_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sc_type` INTEGER NOT NULL, `sc_primary_category_id` INTEGER NOT NULL, `sc_name` TEXT NOT NULL, `sc_icon_url` TEXT NOT NULL, `sc_used_times` INTEGER NOT NULL, `sc_is_disable` INTEGER NOT NULL, `sc_extra_string_0` TEXT NOT NULL, `sc_extra_string_1` TEXT NOT NULL, `sc_extra_string_2` TEXT NOT NULL, `sc_extra_int_0` INTEGER NOT NULL, `sc_extra_int_1` INTEGER NOT NULL, `sc_extra_int_2` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `primary_category` (`primary_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pc_type` INTEGER NOT NULL, `pc_name` TEXT NOT NULL, `pc_is_disable` INTEGER NOT NULL, `pc_color` TEXT NOT NULL, `pc_sort` INTEGER NOT NULL, `pc_extra_string_0` TEXT NOT NULL, `pc_extra_string_1` TEXT NOT NULL, `pc_extra_string_2` TEXT NOT NULL, `pc_extra_int_0` INTEGER NOT NULL, `pc_extra_int_1` INTEGER NOT NULL, `pc_extra_int_2` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `regular_income_expense` (`regular_income_expense_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rie_secondary_category_id` INTEGER NOT NULL, `rie_period_day` TEXT NOT NULL, `rie_frequency` INTEGER NOT NULL, `rie_expected_times` INTEGER NOT NULL, `rie_real_times` INTEGER NOT NULL, `rie_memo` TEXT NOT NULL, `rie_update_time` INTEGER NOT NULL, `rie_last_check_date` INTEGER NOT NULL, `rie_amount` REAL NOT NULL, `rie_is_disable` INTEGER NOT NULL, `rie_extra_string_0` TEXT NOT NULL, `rie_extra_string_1` TEXT NOT NULL, `rie_extra_string_2` TEXT NOT NULL, `rie_extra_int_0` INTEGER NOT NULL, `rie_extra_int_1` INTEGER NOT NULL, `rie_extra_int_2` INTEGER NOT NULL, `rie_extra_real_0` REAL NOT NULL, `rie_extra_real_1` REAL NOT NULL, `rie_extra_real_2` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `smart_memo` (`smart_memo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sm_primary_category_id` INTEGER NOT NULL, `sm_secondary_category_id` INTEGER NOT NULL, `sm_name` TEXT NOT NULL, `sm_amount` REAL NOT NULL, `sm_count` INTEGER NOT NULL, `sm_extra_string_0` TEXT NOT NULL, `sm_extra_string_1` TEXT NOT NULL, `sm_extra_string_2` TEXT NOT NULL, `sm_extra_int_0` INTEGER NOT NULL, `sm_extra_int_1` INTEGER NOT NULL, `sm_extra_int_2` INTEGER NOT NULL, `sm_extra_real_0` REAL NOT NULL, `sm_extra_real_1` REAL NOT NULL, `sm_extra_real_2` REAL NOT NULL)");
        // setting is a key/value table keyed on text, and st_value is its only nullable column. A
        // second row with an existing st_key breaks the primary key unless the insert names a
        // conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`st_key` TEXT NOT NULL, `st_value` TEXT, PRIMARY KEY(`st_key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`budget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `budget_amount` REAL NOT NULL, `budget_isInherit` INTEGER NOT NULL, `budget_date` TEXT NOT NULL, `budget_date_type` INTEGER NOT NULL, `bu_extra_string_0` TEXT NOT NULL, `bu_extra_string_1` TEXT NOT NULL, `bu_extra_string_2` TEXT NOT NULL, `bu_extra_int_0` INTEGER NOT NULL, `bu_extra_int_1` INTEGER NOT NULL, `bu_extra_int_2` INTEGER NOT NULL, `bu_extra_real_0` REAL NOT NULL, `bu_extra_real_1` REAL NOT NULL, `bu_extra_real_2` REAL NOT NULL)");
        // Unlike the tables above, most invoice columns allow NULL, and the amount and flag
        // columns have DEFAULT 0. A raw INSERT therefore needs only i_invoice, i_invoice_type and
        // i_invoice_timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`i_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `i_barcode` TEXT, `i_carrier_id` TEXT, `i_invoice` TEXT NOT NULL, `i_invoice_type` INTEGER NOT NULL, `i_total_amount` REAL NOT NULL DEFAULT 0, `i_invoice_timestamp` INTEGER NOT NULL, `i_scanned_timestamp` INTEGER, `i_normal_prize_type` TEXT, `i_cloud_prize_type` TEXT, `i_random_no` TEXT, `i_gps` TEXT, `i_inv_period` TEXT, `i_seller_ban` TEXT, `i_qrcode_raw` TEXT, `i_einvoice_json` TEXT, `i_einvoice_detail_json` TEXT, `i_seller_name` TEXT, `i_seller_address` TEXT, `i_buyer_ban` TEXT, `i_cardtype` TEXT, `i_donate_mark` INTEGER NOT NULL DEFAULT 0, `i_newflag` INTEGER NOT NULL DEFAULT 0, `i_is_uploaded` INTEGER NOT NULL DEFAULT 0, `i_is_verified` INTEGER NOT NULL DEFAULT 0, `i_is_deleted` INTEGER NOT NULL DEFAULT 0, `i_extra_text_0` TEXT, `i_extra_text_1` TEXT, `i_extra_text_2` TEXT, `i_extra_int_0` INTEGER, `i_extra_int_1` INTEGER, `i_extra_int_2` INTEGER, `i_extra_real_0` REAL, `i_extra_real_1` REAL, `i_extra_real_2` REAL)");
        // The unique index rejects a second invoice with the same i_invoice. It also makes
        // i_invoice a valid parent key for invoice_item's foreign key, because SQLite requires a
        // referenced column to be a primary key or to carry a unique index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invoice_i_invoice` ON `invoice` (`i_invoice`)");
        // Items point at the invoice's i_invoice text, not at i_id. With foreign keys on, changing
        // a parent's i_invoice from A to B rewrites each child's i_item_parent_invoice to B, and
        // deleting the parent deletes its items. i_item_bookkeep_id has no foreign key, so
        // removing a book_keep row leaves items holding a missing id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_item` (`i_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `i_item_row_id` INTEGER NOT NULL, `i_item_parent_invoice` TEXT NOT NULL, `i_item_name` TEXT NOT NULL, `i_item_amount` REAL NOT NULL DEFAULT 0, `i_item_unit_price` REAL NOT NULL, `i_item_quantity` REAL NOT NULL, `i_item_is_removed` INTEGER NOT NULL DEFAULT 0, `i_item_bookkeep_id` INTEGER, `i_item_extra_text_0` TEXT, `i_item_extra_text_1` TEXT, `i_item_extra_text_2` TEXT, `i_item_extra_int_0` INTEGER, `i_item_extra_int_1` INTEGER, `i_item_extra_int_2` INTEGER, `i_item_extra_real_0` REAL, `i_item_extra_real_1` REAL, `i_item_extra_real_2` REAL, FOREIGN KEY(`i_item_parent_invoice`) REFERENCES `invoice`(`i_invoice`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // barcode is keyed by the text bt_id instead of an autoincremented integer, so the caller
        // supplies the ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcode` (`bt_id` TEXT NOT NULL, `bt_name` TEXT NOT NULL, `bt_is_disable` INTEGER NOT NULL, `bt_last_successful_sync_time` INTEGER, `bt_extra_text_0` TEXT, `bt_extra_text_1` TEXT, `bt_extra_text_2` TEXT, `bt_extra_int_0` INTEGER, `bt_extra_int_1` INTEGER, `bt_extra_int_2` INTEGER, `bt_extra_real_0` REAL, `bt_extra_real_1` REAL, `bt_extra_real_2` REAL, PRIMARY KEY(`bt_id`))");
        // Deleting a barcode sets ct_barcode to NULL in each carrier that pointed at it, which
        // works only because ct_barcode is nullable. A change to bt_id is copied into those
        // carriers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carrier` (`ct_id` TEXT NOT NULL, `ct_barcode` TEXT, `ct_name` TEXT NOT NULL, `ct_is_disable` INTEGER NOT NULL, `ct_extra_text_0` TEXT, `ct_extra_text_1` TEXT, `ct_extra_text_2` TEXT, `ct_extra_int_0` INTEGER, `ct_extra_int_1` INTEGER, `ct_extra_int_2` INTEGER, `ct_extra_real_0` REAL, `ct_extra_real_1` REAL, `ct_extra_real_2` REAL, PRIMARY KEY(`ct_id`), FOREIGN KEY(`ct_barcode`) REFERENCES `barcode`(`bt_id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        // room_master_table stores the schema identity checked on later opens. dropAllTables does
        // not drop it, so after a destructive migration the next statement just overwrites its
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 however often this runs. If a later open
        // finds a stored hash that differs from the one the helper expects, the open fails instead
        // of using a mismatched schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce1b83d91a39feee714a3d7fe1f8ef10')");
      }

      // Called only for destructive migrations. It removes all data and leaves rebuilding to
      // createAllTables, which the helper calls next.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `book_keep`");
        db.execSQL("DROP TABLE IF EXISTS `secondary_category`");
        db.execSQL("DROP TABLE IF EXISTS `primary_category`");
        db.execSQL("DROP TABLE IF EXISTS `regular_income_expense`");
        db.execSQL("DROP TABLE IF EXISTS `smart_memo`");
        db.execSQL("DROP TABLE IF EXISTS `setting`");
        db.execSQL("DROP TABLE IF EXISTS `budget`");
        db.execSQL("DROP TABLE IF EXISTS `invoice`");
        db.execSQL("DROP TABLE IF EXISTS `invoice_item`");
        db.execSQL("DROP TABLE IF EXISTS `barcode`");
        db.execSQL("DROP TABLE IF EXISTS `carrier`");
        // Listeners registered on the builder are told about the data loss after the tables are
        // gone. The null check covers the case where the list was never set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks see empty tables and can seed rows.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration step and after the identity hash has
      // been checked.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The base class runs its queries and transactions through mDatabase. It is set before the
        // callbacks so they can already use this database.
        mDatabase = db;
        // SQLite keeps foreign-key enforcement off by default and the setting is per connection,
        // so it must be switched on at each open. Without it, the CASCADE and SET NULL rules on
        // invoice_item and carrier are ignored and orphan rows remain.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection so the tracker from createInvalidationTracker
        // can report writes to the listed tables.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, triggers that keep full-text-search tables in sync are dropped so
      // they cannot fire while tables are being altered.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migrations here; checking the result is the job of onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. The helper calls this after creating or migrating, and a false result stops the
      // open with the message built here. Tables are checked one at a time and the method returns
      // at the first mismatch, so the message names only one table even if several differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 24 equals the column count: nine named columns plus five each of extra
        // string, int and real. Each Column gives the name, type, NOT NULL flag, position in the
        // primary key, declared default, and where the description came from.
        final HashMap<String, TableInfo.Column> _columnsBookKeep = new HashMap<String, TableInfo.Column>(24);
        // Position 1 marks book_keep_id as the only primary-key column; every other column uses 0.
        _columnsBookKeep.put("book_keep_id", new TableInfo.Column("book_keep_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_type", new TableInfo.Column("bk_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_primary_category_id", new TableInfo.Column("bk_primary_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_secondary_category_id", new TableInfo.Column("bk_secondary_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_memo", new TableInfo.Column("bk_memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_book_date", new TableInfo.Column("bk_book_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_update_time", new TableInfo.Column("bk_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_account_id", new TableInfo.Column("bk_account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_amount", new TableInfo.Column("bk_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_string_0", new TableInfo.Column("bk_extra_string_0", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_string_1", new TableInfo.Column("bk_extra_string_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_string_2", new TableInfo.Column("bk_extra_string_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_string_3", new TableInfo.Column("bk_extra_string_3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_string_4", new TableInfo.Column("bk_extra_string_4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_int_0", new TableInfo.Column("bk_extra_int_0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_int_1", new TableInfo.Column("bk_extra_int_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_int_2", new TableInfo.Column("bk_extra_int_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_int_3", new TableInfo.Column("bk_extra_int_3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_int_4", new TableInfo.Column("bk_extra_int_4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_real_0", new TableInfo.Column("bk_extra_real_0", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_real_1", new TableInfo.Column("bk_extra_real_1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_real_2", new TableInfo.Column("bk_extra_real_2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_real_3", new TableInfo.Column("bk_extra_real_3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookKeep.put("bk_extra_real_4", new TableInfo.Column("bk_extra_real_4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that book_keep must have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookKeep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookKeep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookKeep = new TableInfo("book_keep", _columnsBookKeep, _foreignKeysBookKeep, _indicesBookKeep);
        // Reads the actual columns, foreign keys and indices of the table from the open file.
        final TableInfo _existingBookKeep = TableInfo.read(db, "book_keep");
        // The comparison covers the table name, columns, foreign keys and indices. A missing or
        // extra column, or a changed type or NOT NULL flag, makes the check fail.
        if (!_infoBookKeep.equals(_existingBookKeep)) {
          // The message pairs the table name with the entity class it maps to and prints both
          // descriptions. Comparing the Expected and Found blocks shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "book_keep(com.zentetec.smoney.core.database.model.BookkeepEntity).\n"
                  + " Expected:\n" + _infoBookKeep + "\n"
                  + " Found:\n" + _existingBookKeep);
        }
        // 13 columns: seven named plus three extra string and three extra int. This table has no
        // real slots.
        final HashMap<String, TableInfo.Column> _columnsSecondaryCategory = new HashMap<String, TableInfo.Column>(13);
        _columnsSecondaryCategory.put("secondary_category_id", new TableInfo.Column("secondary_category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_type", new TableInfo.Column("sc_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_primary_category_id", new TableInfo.Column("sc_primary_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_name", new TableInfo.Column("sc_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_icon_url", new TableInfo.Column("sc_icon_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_used_times", new TableInfo.Column("sc_used_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_is_disable", new TableInfo.Column("sc_is_disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_extra_string_0", new TableInfo.Column("sc_extra_string_0", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_extra_string_1", new TableInfo.Column("sc_extra_string_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_extra_string_2", new TableInfo.Column("sc_extra_string_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_extra_int_0", new TableInfo.Column("sc_extra_int_0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_extra_int_1", new TableInfo.Column("sc_extra_int_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryCategory.put("sc_extra_int_2", new TableInfo.Column("sc_extra_int_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondaryCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondaryCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondaryCategory = new TableInfo("secondary_category", _columnsSecondaryCategory, _foreignKeysSecondaryCategory, _indicesSecondaryCategory);
        final TableInfo _existingSecondaryCategory = TableInfo.read(db, "secondary_category");
        if (!_infoSecondaryCategory.equals(_existingSecondaryCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "secondary_category(com.zentetec.smoney.core.database.model.CategorySecondaryEntity).\n"
                  + " Expected:\n" + _infoSecondaryCategory + "\n"
                  + " Found:\n" + _existingSecondaryCategory);
        }
        // 12 columns: six named plus three extra string and three extra int. Like
        // secondary_category, it has no real slots.
        final HashMap<String, TableInfo.Column> _columnsPrimaryCategory = new HashMap<String, TableInfo.Column>(12);
        _columnsPrimaryCategory.put("primary_category_id", new TableInfo.Column("primary_category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_type", new TableInfo.Column("pc_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_name", new TableInfo.Column("pc_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_is_disable", new TableInfo.Column("pc_is_disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_color", new TableInfo.Column("pc_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_sort", new TableInfo.Column("pc_sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_extra_string_0", new TableInfo.Column("pc_extra_string_0", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_extra_string_1", new TableInfo.Column("pc_extra_string_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_extra_string_2", new TableInfo.Column("pc_extra_string_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_extra_int_0", new TableInfo.Column("pc_extra_int_0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_extra_int_1", new TableInfo.Column("pc_extra_int_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryCategory.put("pc_extra_int_2", new TableInfo.Column("pc_extra_int_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrimaryCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrimaryCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrimaryCategory = new TableInfo("primary_category", _columnsPrimaryCategory, _foreignKeysPrimaryCategory, _indicesPrimaryCategory);
        final TableInfo _existingPrimaryCategory = TableInfo.read(db, "primary_category");
        if (!_infoPrimaryCategory.equals(_existingPrimaryCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "primary_category(com.zentetec.smoney.core.database.model.CategoryPrimaryEntity).\n"
                  + " Expected:\n" + _infoPrimaryCategory + "\n"
                  + " Found:\n" + _existingPrimaryCategory);
        }
        // 20 columns: eleven named plus three each of extra string, int and real.
        final HashMap<String, TableInfo.Column> _columnsRegularIncomeExpense = new HashMap<String, TableInfo.Column>(20);
        _columnsRegularIncomeExpense.put("regular_income_expense_id", new TableInfo.Column("regular_income_expense_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_secondary_category_id", new TableInfo.Column("rie_secondary_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_period_day", new TableInfo.Column("rie_period_day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_frequency", new TableInfo.Column("rie_frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_expected_times", new TableInfo.Column("rie_expected_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_real_times", new TableInfo.Column("rie_real_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_memo", new TableInfo.Column("rie_memo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_update_time", new TableInfo.Column("rie_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_last_check_date", new TableInfo.Column("rie_last_check_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_amount", new TableInfo.Column("rie_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_is_disable", new TableInfo.Column("rie_is_disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_string_0", new TableInfo.Column("rie_extra_string_0", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_string_1", new TableInfo.Column("rie_extra_string_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_string_2", new TableInfo.Column("rie_extra_string_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_int_0", new TableInfo.Column("rie_extra_int_0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_int_1", new TableInfo.Column("rie_extra_int_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_int_2", new TableInfo.Column("rie_extra_int_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_real_0", new TableInfo.Column("rie_extra_real_0", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_real_1", new TableInfo.Column("rie_extra_real_1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegularIncomeExpense.put("rie_extra_real_2", new TableInfo.Column("rie_extra_real_2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegularIncomeExpense = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegularIncomeExpense = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegularIncomeExpense = new TableInfo("regular_income_expense", _columnsRegularIncomeExpense, _foreignKeysRegularIncomeExpense, _indicesRegularIncomeExpense);
        final TableInfo _existingRegularIncomeExpense = TableInfo.read(db, "regular_income_expense");
        if (!_infoRegularIncomeExpense.equals(_existingRegularIncomeExpense)) {
          return new RoomOpenHelper.ValidationResult(false, "regular_income_expense(com.zentetec.smoney.core.database.model.RegularIncomeEntity).\n"
                  + " Expected:\n" + _infoRegularIncomeExpense + "\n"
                  + " Found:\n" + _existingRegularIncomeExpense);
        }
        // 15 columns: six named plus nine extra slots, three of each kind.
        final HashMap<String, TableInfo.Column> _columnsSmartMemo = new HashMap<String, TableInfo.Column>(15);
        _columnsSmartMemo.put("smart_memo_id", new TableInfo.Column("smart_memo_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_primary_category_id", new TableInfo.Column("sm_primary_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_secondary_category_id", new TableInfo.Column("sm_secondary_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_name", new TableInfo.Column("sm_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_amount", new TableInfo.Column("sm_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_count", new TableInfo.Column("sm_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_string_0", new TableInfo.Column("sm_extra_string_0", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_string_1", new TableInfo.Column("sm_extra_string_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_string_2", new TableInfo.Column("sm_extra_string_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_int_0", new TableInfo.Column("sm_extra_int_0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_int_1", new TableInfo.Column("sm_extra_int_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_int_2", new TableInfo.Column("sm_extra_int_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_real_0", new TableInfo.Column("sm_extra_real_0", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_real_1", new TableInfo.Column("sm_extra_real_1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartMemo.put("sm_extra_real_2", new TableInfo.Column("sm_extra_real_2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartMemo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartMemo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartMemo = new TableInfo("smart_memo", _columnsSmartMemo, _foreignKeysSmartMemo, _indicesSmartMemo);
        final TableInfo _existingSmartMemo = TableInfo.read(db, "smart_memo");
        if (!_infoSmartMemo.equals(_existingSmartMemo)) {
          return new RoomOpenHelper.ValidationResult(false, "smart_memo(com.zentetec.smoney.core.database.model.SmartMemoEntity).\n"
                  + " Expected:\n" + _infoSmartMemo + "\n"
                  + " Found:\n" + _existingSmartMemo);
        }
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsSetting.put("st_key", new TableInfo.Column("st_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false matches the SQL, where st_value has no NOT NULL. Position 1 on st_key makes the
        // text key the whole primary key.
        _columnsSetting.put("st_value", new TableInfo.Column("st_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(db, "setting");
        if (!_infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "setting(com.zentetec.smoney.core.database.model.SettingEntity).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        // 14 columns: five named plus nine extra slots, three of each kind.
        final HashMap<String, TableInfo.Column> _columnsBudget = new HashMap<String, TableInfo.Column>(14);
        _columnsBudget.put("budget_id", new TableInfo.Column("budget_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("budget_amount", new TableInfo.Column("budget_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("budget_isInherit", new TableInfo.Column("budget_isInherit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("budget_date", new TableInfo.Column("budget_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("budget_date_type", new TableInfo.Column("budget_date_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_string_0", new TableInfo.Column("bu_extra_string_0", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_string_1", new TableInfo.Column("bu_extra_string_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_string_2", new TableInfo.Column("bu_extra_string_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_int_0", new TableInfo.Column("bu_extra_int_0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_int_1", new TableInfo.Column("bu_extra_int_1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_int_2", new TableInfo.Column("bu_extra_int_2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_real_0", new TableInfo.Column("bu_extra_real_0", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_real_1", new TableInfo.Column("bu_extra_real_1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("bu_extra_real_2", new TableInfo.Column("bu_extra_real_2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBudget = new TableInfo("budget", _columnsBudget, _foreignKeysBudget, _indicesBudget);
        final TableInfo _existingBudget = TableInfo.read(db, "budget");
        if (!_infoBudget.equals(_existingBudget)) {
          return new RoomOpenHelper.ValidationResult(false, "budget(com.zentetec.smoney.core.database.model.BudgetEntity).\n"
                  + " Expected:\n" + _infoBudget + "\n"
                  + " Found:\n" + _existingBudget);
        }
        // 35 columns, the widest table. NOT NULL is true only for i_id, i_invoice, i_invoice_type,
        // i_invoice_timestamp and the columns that have DEFAULT 0.
        final HashMap<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(35);
        _columnsInvoice.put("i_id", new TableInfo.Column("i_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_barcode", new TableInfo.Column("i_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_carrier_id", new TableInfo.Column("i_carrier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_invoice", new TableInfo.Column("i_invoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_invoice_type", new TableInfo.Column("i_invoice_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" is recorded so it can be compared with the DEFAULT 0 in the live table.
        // Removing the DEFAULT from the CREATE statement without changing this would make the
        // check fail.
        _columnsInvoice.put("i_total_amount", new TableInfo.Column("i_total_amount", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_invoice_timestamp", new TableInfo.Column("i_invoice_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_scanned_timestamp", new TableInfo.Column("i_scanned_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_normal_prize_type", new TableInfo.Column("i_normal_prize_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_cloud_prize_type", new TableInfo.Column("i_cloud_prize_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_random_no", new TableInfo.Column("i_random_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_gps", new TableInfo.Column("i_gps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_inv_period", new TableInfo.Column("i_inv_period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_seller_ban", new TableInfo.Column("i_seller_ban", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_qrcode_raw", new TableInfo.Column("i_qrcode_raw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_einvoice_json", new TableInfo.Column("i_einvoice_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_einvoice_detail_json", new TableInfo.Column("i_einvoice_detail_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_seller_name", new TableInfo.Column("i_seller_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_seller_address", new TableInfo.Column("i_seller_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_buyer_ban", new TableInfo.Column("i_buyer_ban", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_cardtype", new TableInfo.Column("i_cardtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_donate_mark", new TableInfo.Column("i_donate_mark", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_newflag", new TableInfo.Column("i_newflag", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_is_uploaded", new TableInfo.Column("i_is_uploaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_is_verified", new TableInfo.Column("i_is_verified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_is_deleted", new TableInfo.Column("i_is_deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_text_0", new TableInfo.Column("i_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_text_1", new TableInfo.Column("i_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_text_2", new TableInfo.Column("i_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_int_0", new TableInfo.Column("i_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_int_1", new TableInfo.Column("i_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_int_2", new TableInfo.Column("i_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_real_0", new TableInfo.Column("i_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_real_1", new TableInfo.Column("i_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_extra_real_2", new TableInfo.Column("i_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(1);
        // The only index expected in the schema: unique (true), on i_invoice in ascending order,
        // under the exact name used in createAllTables. Renaming it on either side makes the check
        // fail.
        _indicesInvoice.add(new TableInfo.Index("index_invoice_i_invoice", true, Arrays.asList("i_invoice"), Arrays.asList("ASC")));
        final TableInfo _infoInvoice = new TableInfo("invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final TableInfo _existingInvoice = TableInfo.read(db, "invoice");
        if (!_infoInvoice.equals(_existingInvoice)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice(com.zentetec.smoney.core.database.model.InvoiceEntity).\n"
                  + " Expected:\n" + _infoInvoice + "\n"
                  + " Found:\n" + _existingInvoice);
        }
        // 18 columns. The nullable ones are i_item_bookkeep_id and the nine extra slots.
        final HashMap<String, TableInfo.Column> _columnsInvoiceItem = new HashMap<String, TableInfo.Column>(18);
        _columnsInvoiceItem.put("i_item_id", new TableInfo.Column("i_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_row_id", new TableInfo.Column("i_item_row_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_parent_invoice", new TableInfo.Column("i_item_parent_invoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_name", new TableInfo.Column("i_item_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_amount", new TableInfo.Column("i_item_amount", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_unit_price", new TableInfo.Column("i_item_unit_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_quantity", new TableInfo.Column("i_item_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_is_removed", new TableInfo.Column("i_item_is_removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_bookkeep_id", new TableInfo.Column("i_item_bookkeep_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_text_0", new TableInfo.Column("i_item_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_text_1", new TableInfo.Column("i_item_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_text_2", new TableInfo.Column("i_item_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_int_0", new TableInfo.Column("i_item_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_int_1", new TableInfo.Column("i_item_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_int_2", new TableInfo.Column("i_item_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_real_0", new TableInfo.Column("i_item_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_real_1", new TableInfo.Column("i_item_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_extra_real_2", new TableInfo.Column("i_item_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceItem = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are parent table, ON DELETE action, ON UPDATE action, child columns and
        // parent columns. Both actions are CASCADE, matching the SQL clause.
        _foreignKeysInvoiceItem.add(new TableInfo.ForeignKey("invoice", "CASCADE", "CASCADE", Arrays.asList("i_item_parent_invoice"), Arrays.asList("i_invoice")));
        final HashSet<TableInfo.Index> _indicesInvoiceItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceItem = new TableInfo("invoice_item", _columnsInvoiceItem, _foreignKeysInvoiceItem, _indicesInvoiceItem);
        final TableInfo _existingInvoiceItem = TableInfo.read(db, "invoice_item");
        if (!_infoInvoiceItem.equals(_existingInvoiceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_item(com.zentetec.smoney.core.database.model.InvoiceItemEntity).\n"
                  + " Expected:\n" + _infoInvoiceItem + "\n"
                  + " Found:\n" + _existingInvoiceItem);
        }
        // 13 columns; only bt_id, bt_name and bt_is_disable are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsBarcode = new HashMap<String, TableInfo.Column>(13);
        _columnsBarcode.put("bt_id", new TableInfo.Column("bt_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_name", new TableInfo.Column("bt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_is_disable", new TableInfo.Column("bt_is_disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_last_successful_sync_time", new TableInfo.Column("bt_last_successful_sync_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_text_0", new TableInfo.Column("bt_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_text_1", new TableInfo.Column("bt_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_text_2", new TableInfo.Column("bt_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_int_0", new TableInfo.Column("bt_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_int_1", new TableInfo.Column("bt_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_int_2", new TableInfo.Column("bt_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_real_0", new TableInfo.Column("bt_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_real_1", new TableInfo.Column("bt_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_extra_real_2", new TableInfo.Column("bt_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBarcode = new TableInfo("barcode", _columnsBarcode, _foreignKeysBarcode, _indicesBarcode);
        final TableInfo _existingBarcode = TableInfo.read(db, "barcode");
        if (!_infoBarcode.equals(_existingBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "barcode(com.zentetec.smoney.core.database.model.BarcodeEntity).\n"
                  + " Expected:\n" + _infoBarcode + "\n"
                  + " Found:\n" + _existingBarcode);
        }
        // 13 columns. ct_barcode has to stay nullable for the SET NULL action below.
        final HashMap<String, TableInfo.Column> _columnsCarrier = new HashMap<String, TableInfo.Column>(13);
        _columnsCarrier.put("ct_id", new TableInfo.Column("ct_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_barcode", new TableInfo.Column("ct_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_name", new TableInfo.Column("ct_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_is_disable", new TableInfo.Column("ct_is_disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_text_0", new TableInfo.Column("ct_extra_text_0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_text_1", new TableInfo.Column("ct_extra_text_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_text_2", new TableInfo.Column("ct_extra_text_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_int_0", new TableInfo.Column("ct_extra_int_0", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_int_1", new TableInfo.Column("ct_extra_int_1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_int_2", new TableInfo.Column("ct_extra_int_2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_real_0", new TableInfo.Column("ct_extra_real_0", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_real_1", new TableInfo.Column("ct_extra_real_1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarrier.put("ct_extra_real_2", new TableInfo.Column("ct_extra_real_2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarrier = new HashSet<TableInfo.ForeignKey>(1);
        // ON DELETE comes before ON UPDATE in this argument order. So SET NULL is the delete
        // action and CASCADE the update action, the reverse of their order in the SQL text.
        _foreignKeysCarrier.add(new TableInfo.ForeignKey("barcode", "SET NULL", "CASCADE", Arrays.asList("ct_barcode"), Arrays.asList("bt_id")));
        final HashSet<TableInfo.Index> _indicesCarrier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarrier = new TableInfo("carrier", _columnsCarrier, _foreignKeysCarrier, _indicesCarrier);
        final TableInfo _existingCarrier = TableInfo.read(db, "carrier");
        if (!_infoCarrier.equals(_existingCarrier)) {
          return new RoomOpenHelper.ValidationResult(false, "carrier(com.zentetec.smoney.core.database.model.CarrierEntity).\n"
                  + " Expected:\n" + _infoCarrier + "\n"
                  + " Found:\n" + _existingCarrier);
        }
        // Reached only when all eleven tables matched, so there is no failure message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce1b83d91a39feee714a3d7fe1f8ef10", "8d9241ac52f6aa7bf09fe07b74fc1b0b");
    // A null configuration.name gives an in-memory database. The callback built above is what ties
    // the file's lifecycle to this class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the database builder, so the SQLite implementation is chosen outside
    // this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes can be observed. A table missing from this list never notifies
   * observers of queries that read it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables exist, so the map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view depends on these tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names are plain strings. Renaming a table needs the same change here, in
    // createAllTables, dropAllTables, clearAllTables and onValidateSchema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_keep","secondary_category","primary_category","regular_income_expense","smart_memo","setting","budget","invoice","invoice_item","barcode","carrier");
  }

  /**
   * Deletes the rows of the eleven tables in one transaction, then compacts the file.
   * room_master_table is not touched, so the schema identity is kept.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed, because the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    // Getting the writable database may open the file, which runs create, migration and onOpen
    // first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign-key checks wait until commit, so the tables can be emptied in the listed order.
      // invoice is cleared before invoice_item and barcode before carrier, and no in-between state
      // is rejected; by commit no referencing rows are left.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // DELETE does not reset AUTOINCREMENT counters. If the last book_keep_id was 57, the first
      // row added after clearing still gets 58.
      _db.execSQL("DELETE FROM `book_keep`");
      _db.execSQL("DELETE FROM `secondary_category`");
      _db.execSQL("DELETE FROM `primary_category`");
      _db.execSQL("DELETE FROM `regular_income_expense`");
      _db.execSQL("DELETE FROM `smart_memo`");
      _db.execSQL("DELETE FROM `setting`");
      _db.execSQL("DELETE FROM `budget`");
      // With foreign keys on, this also deletes the matching invoice_item rows through ON DELETE
      // CASCADE. The DELETE on invoice_item below then removes whatever is left.
      _db.execSQL("DELETE FROM `invoice`");
      _db.execSQL("DELETE FROM `invoice_item`");
      _db.execSQL("DELETE FROM `barcode`");
      _db.execSQL("DELETE FROM `carrier`");
      // If any DELETE throws, this line is skipped and endTransaction rolls everything back. The
      // tables end up either all cleared or untouched.
      super.setTransactionSuccessful();
    } finally {
      // The finally block always runs, so the checkpoint and the VACUUM attempt below happen even
      // after a rollback.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction above ended only the nested one, and this check skips compaction instead of
      // failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO class to the converter classes it needs, so the runtime can check they were
   * supplied when the database was built. Only one DAO is registered here.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list comes from the DAO's own static method, so it follows whatever that DAO
    // declares.
    _typeConvertersMap.put(SharedLedgerBookkeepDao.class, SharedLedgerBookkeepDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so the set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are supplied, so upgrading to version 7 depends on whatever
    // migrations the builder was given. Arrays.asList returns a fixed-size list, so adding to it
    // throws UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Returns one DAO per database object, created on first use with double-checked locking.
   */
  @Override
  public SharedLedgerBookkeepDao getSharedLedgerBookkeepDao() {
    // Fast path without locking once the DAO exists.
    if (_bookkeepDao != null) {
      return _bookkeepDao;
    } else {
      // Locks on this database, so when two threads race on the first call only one instance is
      // built.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO while this
        // one waited.
        if(_bookkeepDao == null) {
          _bookkeepDao = new SharedLedgerBookkeepDao_Impl(this);
        }
        // Returned inside the lock so every caller gets the instance stored by whichever thread
        // got there first.
        return _bookkeepDao;
      }
    }
  }
}
