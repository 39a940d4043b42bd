/*
 * Supplies the concrete Room database for SMoneyDatabase: it defines an eleven-table SQLite
 * schema, checks an existing file against that schema, and hands out one lazily built DAO per
 * table. createOpenHelper wraps a RoomOpenHelper delegate, and the library calls back into it at
 * fixed points: createAllTables on a new file, dropAllTables on destructive upgrades,
 * onValidateSchema after migrations, and onOpen on every open. onOpen turns on foreign key
 * enforcement and starts the tracker that createInvalidationTracker builds from the same table
 * list. clearAllTables empties every table in one transaction. Each getter builds its DAO at most
 * once under the instance's monitor. The eleven table names are repeated in the CREATE, DROP,
 * validation, tracker and DELETE code, and those lists must stay in step.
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

import com.zentetec.smoney.core.database.dao.BarcodeDao;
import com.zentetec.smoney.core.database.dao.BarcodeDao_Impl;
import com.zentetec.smoney.core.database.dao.BookkeepDao;
import com.zentetec.smoney.core.database.dao.BookkeepDao_Impl;
import com.zentetec.smoney.core.database.dao.BudgetDao;
import com.zentetec.smoney.core.database.dao.BudgetDao_Impl;
import com.zentetec.smoney.core.database.dao.CarrierDao;
import com.zentetec.smoney.core.database.dao.CarrierDao_Impl;
import com.zentetec.smoney.core.database.dao.CategoryPrimaryDao;
import com.zentetec.smoney.core.database.dao.CategoryPrimaryDao_Impl;
import com.zentetec.smoney.core.database.dao.CategorySecondaryDao;
import com.zentetec.smoney.core.database.dao.CategorySecondaryDao_Impl;
import com.zentetec.smoney.core.database.dao.InvoiceDao;
import com.zentetec.smoney.core.database.dao.InvoiceDao_Impl;
import com.zentetec.smoney.core.database.dao.InvoiceItemDao;
import com.zentetec.smoney.core.database.dao.InvoiceItemDao_Impl;
import com.zentetec.smoney.core.database.dao.RegularIncomeDao;
import com.zentetec.smoney.core.database.dao.RegularIncomeDao_Impl;
import com.zentetec.smoney.core.database.dao.SettingDao;
import com.zentetec.smoney.core.database.dao.SettingDao_Impl;
import com.zentetec.smoney.core.database.dao.SmartMemoDao;
import com.zentetec.smoney.core.database.dao.SmartMemoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract DAO getters of SMoneyDatabase. Each getter builds its *_Impl with this
 * database instance as the constructor argument and caches it in one of the fields below. The rest
 * of the class gives the library its schema, validation, tracker and clearing logic.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SMoneyDatabase_Impl extends SMoneyDatabase {
  // Cached BookkeepDao, null until the first getBookkeepDao call. It is volatile so that a thread
  // taking the unlocked fast path in the getter sees a fully constructed instance rather than a
  // partly published one.
  public volatile BookkeepDao _bookkeepDao;

  // Cached CategorySecondaryDao, filled once by getCategorySecondaryDao. It is volatile for the
  // same lock-free read that the getter does before it synchronizes.
  public volatile CategorySecondaryDao _categorySecondaryDao;

  // Cached CategoryPrimaryDao, written only inside the synchronized block of getCategoryPrimaryDao
  // and read without a lock everywhere else.
  public volatile CategoryPrimaryDao _categoryPrimaryDao;

  // Cached RegularIncomeDao, created on first use by getRegularIncomeDao and never replaced after
  // that.
  public volatile RegularIncomeDao _regularIncomeDao;

  // Cached SmartMemoDao, lazily assigned by getSmartMemoDao. It stays null if no caller ever asks
  // for it.
  public volatile SmartMemoDao _smartMemoDao;

  // Cached SettingDao. getSettingDao fills it and returns the same instance on every later call.
  public volatile SettingDao _settingDao;

  // Cached BudgetDao, built at most once under the instance monitor by getBudgetDao.
  public volatile BudgetDao _budgetDao;

  // Cached InvoiceDao, filled on first demand by getInvoiceDao.
  public volatile InvoiceDao _invoiceDao;

  // Cached InvoiceItemDao, filled on first demand by getInvoiceItemDao.
  public volatile InvoiceItemDao _invoiceItemDao;

  // Cached BarcodeDao, filled on first demand by getBarcodeDao.
  public volatile BarcodeDao _barcodeDao;

  // Cached CarrierDao, filled on first demand by getCarrierDao.
  public volatile CarrierDao _carrierDao;

  // Returns the helper through which the library opens the database file. The helper only becomes
  // active when it is first asked for a readable or writable database. At that point the library
  // runs the delegate callbacks defined here in the order it needs: identity check, create or
  // upgrade, validation, then onOpen.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      // Runs on a brand-new file, and again right after dropAllTables when an upgrade falls back
      // to rebuilding the schema. Every statement uses IF NOT EXISTS, so running it again over
      // existing tables changes nothing.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column of book_keep is NOT NULL with no SQL default, so each insert has to supply
        // all 24 values. AUTOINCREMENT on the integer key stops SQLite from reusing the id of a
        // deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book_keep` (`book_keep_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bk_type` INTEGER NOT NULL, `bk_primary_category_id` INTEGER NOT NULL, `bk_secondary_category_id` INTEGER NOT NULL, `bk_memo` TEXT NOT NULL, `bk_book_date` INTEGER NOT NULL, `bk_update_time` INTEGER NOT NULL, `bk_account_id` INTEGER NOT NULL, `bk_amount` REAL NOT NULL, `bk_extra_string_0` TEXT NOT NULL, `bk_extra_string_1` TEXT NOT NULL, `bk_extra_string_2` TEXT NOT NULL, `bk_extra_string_3` TEXT NOT NULL, `bk_extra_string_4` TEXT NOT NULL, `bk_extra_int_0` INTEGER NOT NULL, `bk_extra_int_1` INTEGER NOT NULL, `bk_extra_int_2` INTEGER NOT NULL, `bk_extra_int_3` INTEGER NOT NULL, `bk_extra_int_4` INTEGER NOT NULL, `bk_extra_real_0` REAL NOT NULL, `bk_extra_real_1` REAL NOT NULL, `bk_extra_real_2` REAL NOT NULL, `bk_extra_real_3` REAL NOT NULL, `bk_extra_real_4` REAL NOT NULL)");
        // In secondary_category all thirteen columns are NOT NULL. sc_primary_category_id is a
        // plain integer with no foreign key, so SQLite does not check it against primary_category.
        db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_category` (`secondary_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sc_type` INTEGER NOT NULL, `sc_primary_category_id` INTEGER NOT NULL, `sc_name` TEXT NOT NULL, `sc_icon_url` TEXT NOT NULL, `sc_used_times` INTEGER NOT NULL, `sc_is_disable` INTEGER NOT NULL, `sc_extra_string_0` TEXT NOT NULL, `sc_extra_string_1` TEXT NOT NULL, `sc_extra_string_2` TEXT NOT NULL, `sc_extra_int_0` INTEGER NOT NULL, `sc_extra_int_1` INTEGER NOT NULL, `sc_extra_int_2` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `primary_category` (`primary_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pc_type` INTEGER NOT NULL, `pc_name` TEXT NOT NULL, `pc_is_disable` INTEGER NOT NULL, `pc_color` TEXT NOT NULL, `pc_sort` INTEGER NOT NULL, `pc_extra_string_0` TEXT NOT NULL, `pc_extra_string_1` TEXT NOT NULL, `pc_extra_string_2` TEXT NOT NULL, `pc_extra_int_0` INTEGER NOT NULL, `pc_extra_int_1` INTEGER NOT NULL, `pc_extra_int_2` INTEGER NOT NULL)");
        // None of the regular_income_expense columns carries a foreign key. rie_period_day is
        // stored as TEXT, while the other date-like columns are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regular_income_expense` (`regular_income_expense_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rie_secondary_category_id` INTEGER NOT NULL, `rie_period_day` TEXT NOT NULL, `rie_frequency` INTEGER NOT NULL, `rie_expected_times` INTEGER NOT NULL, `rie_real_times` INTEGER NOT NULL, `rie_memo` TEXT NOT NULL, `rie_update_time` INTEGER NOT NULL, `rie_last_check_date` INTEGER NOT NULL, `rie_amount` REAL NOT NULL, `rie_is_disable` INTEGER NOT NULL, `rie_extra_string_0` TEXT NOT NULL, `rie_extra_string_1` TEXT NOT NULL, `rie_extra_string_2` TEXT NOT NULL, `rie_extra_int_0` INTEGER NOT NULL, `rie_extra_int_1` INTEGER NOT NULL, `rie_extra_int_2` INTEGER NOT NULL, `rie_extra_real_0` REAL NOT NULL, `rie_extra_real_1` REAL NOT NULL, `rie_extra_real_2` REAL NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `smart_memo` (`smart_memo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sm_primary_category_id` INTEGER NOT NULL, `sm_secondary_category_id` INTEGER NOT NULL, `sm_name` TEXT NOT NULL, `sm_amount` REAL NOT NULL, `sm_count` INTEGER NOT NULL, `sm_extra_string_0` TEXT NOT NULL, `sm_extra_string_1` TEXT NOT NULL, `sm_extra_string_2` TEXT NOT NULL, `sm_extra_int_0` INTEGER NOT NULL, `sm_extra_int_1` INTEGER NOT NULL, `sm_extra_int_2` INTEGER NOT NULL, `sm_extra_real_0` REAL NOT NULL, `sm_extra_real_1` REAL NOT NULL, `sm_extra_real_2` REAL NOT NULL)");
        // st_key is a TEXT primary key, so each key can have at most one row. st_value is the only
        // column here that accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`st_key` TEXT NOT NULL, `st_value` TEXT, PRIMARY KEY(`st_key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`budget_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `budget_amount` REAL NOT NULL, `budget_isInherit` INTEGER NOT NULL, `budget_date` TEXT NOT NULL, `budget_date_type` INTEGER NOT NULL, `bu_extra_string_0` TEXT NOT NULL, `bu_extra_string_1` TEXT NOT NULL, `bu_extra_string_2` TEXT NOT NULL, `bu_extra_int_0` INTEGER NOT NULL, `bu_extra_int_1` INTEGER NOT NULL, `bu_extra_int_2` INTEGER NOT NULL, `bu_extra_real_0` REAL NOT NULL, `bu_extra_real_1` REAL NOT NULL, `bu_extra_real_2` REAL NOT NULL)");
        // invoice mixes required and nullable columns. i_total_amount and the five flag columns
        // declare DEFAULT 0, so an insert that leaves them out stores 0. The same defaults are
        // listed as "0" in onValidateSchema, and each pair must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`i_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `i_barcode` TEXT, `i_carrier_id` TEXT, `i_invoice` TEXT NOT NULL, `i_invoice_type` INTEGER NOT NULL, `i_total_amount` REAL NOT NULL DEFAULT 0, `i_invoice_timestamp` INTEGER NOT NULL, `i_scanned_timestamp` INTEGER, `i_normal_prize_type` TEXT, `i_cloud_prize_type` TEXT, `i_random_no` TEXT, `i_gps` TEXT, `i_inv_period` TEXT, `i_seller_ban` TEXT, `i_qrcode_raw` TEXT, `i_einvoice_json` TEXT, `i_einvoice_detail_json` TEXT, `i_seller_name` TEXT, `i_seller_address` TEXT, `i_buyer_ban` TEXT, `i_cardtype` TEXT, `i_donate_mark` INTEGER NOT NULL DEFAULT 0, `i_newflag` INTEGER NOT NULL DEFAULT 0, `i_is_uploaded` INTEGER NOT NULL DEFAULT 0, `i_is_verified` INTEGER NOT NULL DEFAULT 0, `i_is_deleted` INTEGER NOT NULL DEFAULT 0, `i_extra_text_0` TEXT, `i_extra_text_1` TEXT, `i_extra_text_2` TEXT, `i_extra_int_0` INTEGER, `i_extra_int_1` INTEGER, `i_extra_int_2` INTEGER, `i_extra_real_0` REAL, `i_extra_real_1` REAL, `i_extra_real_2` REAL)");
        // Besides rejecting a second row with the same i_invoice, this unique index lets
        // invoice_item use i_invoice as a foreign key parent. SQLite raises a foreign key mismatch
        // error when the parent columns have neither a primary key nor a unique index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invoice_i_invoice` ON `invoice` (`i_invoice`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_item` (`i_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `i_item_row_id` INTEGER NOT NULL, `i_item_parent_invoice` TEXT NOT NULL, `i_item_name` TEXT NOT NULL, `i_item_amount` REAL NOT NULL DEFAULT 0, `i_item_unit_price` REAL NOT NULL, `i_item_quantity` REAL NOT NULL, `i_item_is_removed` INTEGER NOT NULL DEFAULT 0, `i_item_bookkeep_id` INTEGER, `i_item_extra_text_0` TEXT, `i_item_extra_text_1` TEXT, `i_item_extra_text_2` TEXT, `i_item_extra_int_0` INTEGER, `i_item_extra_int_1` INTEGER, `i_item_extra_int_2` INTEGER, `i_item_extra_real_0` REAL, `i_item_extra_real_1` REAL, `i_item_extra_real_2` REAL, FOREIGN KEY(`i_item_parent_invoice`) REFERENCES `invoice`(`i_invoice`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // bt_id is a TEXT primary key supplied by the caller rather than generated. It is the
        // parent column that carrier.ct_barcode refers to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcode` (`bt_id` TEXT NOT NULL, `bt_name` TEXT NOT NULL, `bt_is_disable` INTEGER NOT NULL, `bt_last_successful_sync_time` INTEGER, `bt_extra_text_0` TEXT, `bt_extra_text_1` TEXT, `bt_extra_text_2` TEXT, `bt_extra_int_0` INTEGER, `bt_extra_int_1` INTEGER, `bt_extra_int_2` INTEGER, `bt_extra_real_0` REAL, `bt_extra_real_1` REAL, `bt_extra_real_2` REAL, PRIMARY KEY(`bt_id`))");
        // ct_barcode must stay nullable because ON DELETE SET NULL writes NULL into it: deleting a
        // barcode row leaves its carriers in place with ct_barcode cleared. Changing a bt_id
        // cascades the new value into those carriers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carrier` (`ct_id` TEXT NOT NULL, `ct_barcode` TEXT, `ct_name` TEXT NOT NULL, `ct_is_disable` INTEGER NOT NULL, `ct_extra_text_0` TEXT, `ct_extra_text_1` TEXT, `ct_extra_text_2` TEXT, `ct_extra_int_0` INTEGER, `ct_extra_int_1` INTEGER, `ct_extra_int_2` INTEGER, `ct_extra_real_0` REAL, `ct_extra_real_1` REAL, `ct_extra_real_2` REAL, PRIMARY KEY(`ct_id`), FOREIGN KEY(`ct_barcode`) REFERENCES `barcode`(`bt_id`) ON UPDATE CASCADE ON DELETE SET NULL )");
        // The library reads room_master_table on open to confirm that the file was built from this
        // exact schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id means INSERT OR REPLACE overwrites the same single row on each call instead
        // of adding rows. The hash literal has to match the first hash passed to RoomOpenHelper,
        // or opening fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce1b83d91a39feee714a3d7fe1f8ef10')");
      }

      // Called when an upgrade has no migration path and destructive fallback is allowed. The
      // library then calls createAllTables, so the eleven names here must match the tables created
      // there.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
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
        // mCallbacks holds the RoomDatabase callbacks registered on the builder and is null when
        // none were added. The indexed loop notifies them in registration order that all data was
        // discarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables. Every table therefore already
      // exists when the registered callbacks receive the database.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // With no callbacks registered, mCallbacks is null and creation ends here without further
        // work.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after the library has checked the identity hash and finished any
      // create or migrate step. The steps below must finish before callbacks or DAOs touch the
      // database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database in the base class field first, so that the tracker set up next
        // and any callback see the current connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables registered in
        // createInvalidationTracker. Only after this step can observers be told when those tables
        // change.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. The library removes its FTS content-sync triggers here so
      // that a migration can alter tables freely. createAllTables defines no FTS table, so this
      // schema creates no such triggers of its own.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty. With no FTS tables and no views in this schema, nothing has to be rebuilt once
      // migrations finish.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected description of each table, reads the real one from the file, and
      // compares the two in a fixed order. The first mismatch ends the check: for example, if both
      // secondary_category and budget differ, only secondary_category is reported. The library
      // turns an invalid result into an exception, so a migration that leaves any column, key or
      // index off causes opening to fail.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The map capacity equals the table's 24 columns. Each Column entry gives, in order, the
        // name, type affinity, NOT NULL flag, position in the primary key (1 for the first key
        // column, 0 for none), the default's SQL text, and where the description came from.
        final HashMap<String, TableInfo.Column> _columnsBookKeep = new HashMap<String, TableInfo.Column>(24);
        // Position 1 marks book_keep_id as the only primary key column. A table with a composite
        // key would number its key columns 1, 2 and so on.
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
        // Both sets are empty because book_keep declares no foreign key or index. If an index were
        // added in SQL but not here, the comparison below would fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookKeep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookKeep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookKeep = new TableInfo("book_keep", _columnsBookKeep, _foreignKeysBookKeep, _indicesBookKeep);
        // TableInfo.read describes the file's table as it actually is. If the table is missing,
        // the result has no columns, so equals fails and the message shows an empty Found section.
        final TableInfo _existingBookKeep = TableInfo.read(db, "book_keep");
        if (!_infoBookKeep.equals(_existingBookKeep)) {
          // The message names the table and its entity class and prints both expected and found
          // descriptions, which makes it possible to see exactly which column or key differs.
          // Returning here means the tables after book_keep are not checked on this open.
          return new RoomOpenHelper.ValidationResult(false, "book_keep(com.zentetec.smoney.core.database.model.BookkeepEntity).\n"
                  + " Expected:\n" + _infoBookKeep + "\n"
                  + " Found:\n" + _existingBookKeep);
        }
        // secondary_category expects 13 columns, all NOT NULL, with secondary_category_id alone as
        // the primary key.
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
        // primary_category expects 12 columns, all NOT NULL. pc_color is stored as TEXT and
        // pc_sort as INTEGER.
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
        // regular_income_expense expects 20 columns: eleven named fields and nine extras, all NOT
        // NULL.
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
        // smart_memo expects 15 columns, all NOT NULL, with no foreign keys and no indices.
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
        // setting has 2 columns. The NOT NULL flag is false for st_value, matching the plain TEXT
        // declaration in createAllTables. Adding NOT NULL on only one side would make validation
        // fail.
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsSetting.put("st_key", new TableInfo.Column("st_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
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
        // budget expects 14 columns, all NOT NULL. The extras here use the bu_ prefix while the
        // named columns use budget_.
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
        // invoice expects 35 columns. Unlike the bookkeeping tables, most invoice columns have a
        // NOT NULL flag of false, matching their plain TEXT, INTEGER or REAL declarations.
        final HashMap<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(35);
        _columnsInvoice.put("i_id", new TableInfo.Column("i_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_barcode", new TableInfo.Column("i_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_carrier_id", new TableInfo.Column("i_carrier_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_invoice", new TableInfo.Column("i_invoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("i_invoice_type", new TableInfo.Column("i_invoice_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" is compared against the default stored in the file. It has to match the
        // DEFAULT 0 text in the CREATE statement, or validation reports a difference even though
        // both columns are REAL NOT NULL.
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
        // The five flag columns from i_donate_mark through i_is_deleted all expect NOT NULL with
        // default 0, mirroring the declarations in createAllTables.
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
        // The set holds the single index that invoice declares.
        final HashSet<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(1);
        // The index arguments are its name, the unique flag, its columns and their sort orders.
        // The name, uniqueness and ascending order of i_invoice must all match the CREATE UNIQUE
        // INDEX statement for equals to succeed.
        _indicesInvoice.add(new TableInfo.Index("index_invoice_i_invoice", true, Arrays.asList("i_invoice"), Arrays.asList("ASC")));
        final TableInfo _infoInvoice = new TableInfo("invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final TableInfo _existingInvoice = TableInfo.read(db, "invoice");
        if (!_infoInvoice.equals(_existingInvoice)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice(com.zentetec.smoney.core.database.model.InvoiceEntity).\n"
                  + " Expected:\n" + _infoInvoice + "\n"
                  + " Found:\n" + _existingInvoice);
        }
        // invoice_item expects 18 columns, one foreign key and no indices.
        final HashMap<String, TableInfo.Column> _columnsInvoiceItem = new HashMap<String, TableInfo.Column>(18);
        _columnsInvoiceItem.put("i_item_id", new TableInfo.Column("i_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_row_id", new TableInfo.Column("i_item_row_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_parent_invoice", new TableInfo.Column("i_item_parent_invoice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_name", new TableInfo.Column("i_item_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // i_item_amount has default 0, but i_item_unit_price and i_item_quantity have none. An
        // insert must therefore give those two explicitly, while the amount falls back to 0.
        _columnsInvoiceItem.put("i_item_amount", new TableInfo.Column("i_item_amount", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_unit_price", new TableInfo.Column("i_item_unit_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_quantity", new TableInfo.Column("i_item_quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("i_item_is_removed", new TableInfo.Column("i_item_is_removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // i_item_bookkeep_id is nullable, and no foreign key covers it, so SQLite does not check
        // its value against book_keep.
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
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. Both actions are CASCADE here, as
        // declared in the CREATE statement.
        _foreignKeysInvoiceItem.add(new TableInfo.ForeignKey("invoice", "CASCADE", "CASCADE", Arrays.asList("i_item_parent_invoice"), Arrays.asList("i_invoice")));
        final HashSet<TableInfo.Index> _indicesInvoiceItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceItem = new TableInfo("invoice_item", _columnsInvoiceItem, _foreignKeysInvoiceItem, _indicesInvoiceItem);
        final TableInfo _existingInvoiceItem = TableInfo.read(db, "invoice_item");
        if (!_infoInvoiceItem.equals(_existingInvoiceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_item(com.zentetec.smoney.core.database.model.InvoiceItemEntity).\n"
                  + " Expected:\n" + _infoInvoiceItem + "\n"
                  + " Found:\n" + _existingInvoiceItem);
        }
        // barcode expects 13 columns and uses the TEXT column bt_id as its primary key.
        final HashMap<String, TableInfo.Column> _columnsBarcode = new HashMap<String, TableInfo.Column>(13);
        _columnsBarcode.put("bt_id", new TableInfo.Column("bt_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_name", new TableInfo.Column("bt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcode.put("bt_is_disable", new TableInfo.Column("bt_is_disable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bt_last_successful_sync_time is nullable, so a barcode row can exist without any
        // recorded sync time.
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
        // carrier expects 13 columns, one foreign key to barcode and no indices.
        final HashMap<String, TableInfo.Column> _columnsCarrier = new HashMap<String, TableInfo.Column>(13);
        _columnsCarrier.put("ct_id", new TableInfo.Column("ct_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // ct_barcode must keep a NOT NULL flag of false here, because the foreign key's SET NULL
        // action needs to be able to write NULL into it.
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
        // The delete action comes before the update action in these arguments, the reverse of the
        // order written in the SQL text (ON UPDATE CASCADE ON DELETE SET NULL). Swapping them
        // would describe a different key, and validation would fail.
        _foreignKeysCarrier.add(new TableInfo.ForeignKey("barcode", "SET NULL", "CASCADE", Arrays.asList("ct_barcode"), Arrays.asList("bt_id")));
        final HashSet<TableInfo.Index> _indicesCarrier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarrier = new TableInfo("carrier", _columnsCarrier, _foreignKeysCarrier, _indicesCarrier);
        final TableInfo _existingCarrier = TableInfo.read(db, "carrier");
        if (!_infoCarrier.equals(_existingCarrier)) {
          return new RoomOpenHelper.ValidationResult(false, "carrier(com.zentetec.smoney.core.database.model.CarrierEntity).\n"
                  + " Expected:\n" + _infoCarrier + "\n"
                  + " Found:\n" + _existingCarrier);
        }
        // Reached only when all eleven tables matched their expected descriptions. No message is
        // needed for a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce1b83d91a39feee714a3d7fe1f8ef10", "8d9241ac52f6aa7bf09fe07b74fc1b0b");
    // The configuration carries the context, the database name taken from the builder and the
    // RoomOpenHelper callback. A null name gives an in-memory database with the standard framework
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration and is the framework SQLite helper
    // factory unless the builder replaced it. Creating the helper does not open the file yet.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table that observers may watch. An observer that names a table missing from this
  // list is rejected by the tracker. The shadow-table map and the view map are empty because the
  // schema has no FTS tables and no views.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly. A table created but left out here
    // would change without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "book_keep","secondary_category","primary_category","regular_income_expense","smart_memo","setting","budget","invoice","invoice_item","barcode","carrier");
  }

  // Deletes every row of every table and keeps the schema, then compacts the file. A failure
  // partway through rolls back all the deletes.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opening the writable database here may run the full create, migrate and onOpen sequence if
    // nothing has opened the file yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own beginTransaction rather than the raw connection's, so the
      // invalidation tracker takes part in the transaction and a caller's outer transaction is
      // joined as a nested one.
      super.beginTransaction();
      // Postpones foreign key violation checks until commit, so the order of the DELETEs below
      // cannot fail partway through. CASCADE and SET NULL actions still fire right away: deleting
      // invoice already removes its items before invoice_item is cleared.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // A DELETE without WHERE leaves the AUTOINCREMENT counters in sqlite_sequence untouched. New
      // rows after a clear therefore get ids above the highest old ones rather than starting again
      // at 1.
      _db.execSQL("DELETE FROM `book_keep`");
      _db.execSQL("DELETE FROM `secondary_category`");
      _db.execSQL("DELETE FROM `primary_category`");
      _db.execSQL("DELETE FROM `regular_income_expense`");
      _db.execSQL("DELETE FROM `smart_memo`");
      _db.execSQL("DELETE FROM `setting`");
      _db.execSQL("DELETE FROM `budget`");
      _db.execSQL("DELETE FROM `invoice`");
      _db.execSQL("DELETE FROM `invoice_item`");
      _db.execSQL("DELETE FROM `barcode`");
      _db.execSQL("DELETE FROM `carrier`");
      // Without this mark, endTransaction rolls everything back. It is only reached when all
      // eleven DELETEs succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so the transaction is always closed. A failure still
      // propagates to the caller after the cleanup below.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead log pages into the main file before
      // compaction. The cursor is closed at once because its result rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller held an outer transaction, the
      // connection is still in a transaction after the nested end, so compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are given back and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation declares. The library
  // uses this to check that every needed converter was supplied on the builder before any DAO is
  // used.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookkeepDao.class, BookkeepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategorySecondaryDao.class, CategorySecondaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryPrimaryDao.class, CategoryPrimaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegularIncomeDao.class, RegularIncomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SmartMemoDao.class, SmartMemoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BudgetDao.class, BudgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceItemDao.class, InvoiceItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeDao.class, BarcodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarrierDao.class, CarrierDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration spec classes that the
  // builder would have to provide.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations. Any upgrade to version 7 must be covered by migrations given
  // to the builder or by destructive fallback through dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: the unlocked read returns at once once the field is set. Otherwise the
  // second check under the lock stops a duplicate build. For example, if two threads both see
  // null, the first into the lock builds the DAO, and the second finds it set and returns that
  // same instance.
  @Override
  public BookkeepDao getBookkeepDao() {
    if (_bookkeepDao != null) {
      return _bookkeepDao;
    } else {
      // The monitor is this database instance and all eleven getters share it. Building different
      // DAOs at the same moment therefore happens one after the other, not in parallel.
      synchronized(this) {
        if(_bookkeepDao == null) {
          _bookkeepDao = new BookkeepDao_Impl(this);
        }
        return _bookkeepDao;
      }
    }
  }

  // Returns the single CategorySecondaryDao, building it under the shared lock on first use. The
  // lock-free read relies on the field being volatile.
  @Override
  public CategorySecondaryDao getCategorySecondaryDao() {
    if (_categorySecondaryDao != null) {
      return _categorySecondaryDao;
    } else {
      synchronized(this) {
        if(_categorySecondaryDao == null) {
          _categorySecondaryDao = new CategorySecondaryDao_Impl(this);
        }
        return _categorySecondaryDao;
      }
    }
  }

  // Returns the single CategoryPrimaryDao. The null check inside the lock handles a second thread
  // that waited while the first one was building it.
  @Override
  public CategoryPrimaryDao getCategoryPrimaryDao() {
    if (_categoryPrimaryDao != null) {
      return _categoryPrimaryDao;
    } else {
      synchronized(this) {
        if(_categoryPrimaryDao == null) {
          _categoryPrimaryDao = new CategoryPrimaryDao_Impl(this);
        }
        return _categoryPrimaryDao;
      }
    }
  }

  // Returns the single RegularIncomeDao, built with this database as its constructor argument the
  // first time it is requested.
  @Override
  public RegularIncomeDao getRegularIncomeDao() {
    if (_regularIncomeDao != null) {
      return _regularIncomeDao;
    } else {
      synchronized(this) {
        if(_regularIncomeDao == null) {
          _regularIncomeDao = new RegularIncomeDao_Impl(this);
        }
        return _regularIncomeDao;
      }
    }
  }

  // Returns the single SmartMemoDao by the same two-step check, so repeated calls never create a
  // second instance.
  @Override
  public SmartMemoDao getSmartMemoDao() {
    if (_smartMemoDao != null) {
      return _smartMemoDao;
    } else {
      synchronized(this) {
        if(_smartMemoDao == null) {
          _smartMemoDao = new SmartMemoDao_Impl(this);
        }
        return _smartMemoDao;
      }
    }
  }

  // Returns the single SettingDao, created lazily under the shared monitor.
  @Override
  public SettingDao getSettingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  // Returns the single BudgetDao. Later calls take the unlocked path and never block.
  @Override
  public BudgetDao getBudgetDao() {
    if (_budgetDao != null) {
      return _budgetDao;
    } else {
      synchronized(this) {
        if(_budgetDao == null) {
          _budgetDao = new BudgetDao_Impl(this);
        }
        return _budgetDao;
      }
    }
  }

  // Returns the single InvoiceDao, built at most once even when several threads ask at the same
  // time.
  @Override
  public InvoiceDao getInvoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  // Returns the single InvoiceItemDao, built on first request under the shared lock.
  @Override
  public InvoiceItemDao getInvoiceItemDao() {
    if (_invoiceItemDao != null) {
      return _invoiceItemDao;
    } else {
      synchronized(this) {
        if(_invoiceItemDao == null) {
          _invoiceItemDao = new InvoiceItemDao_Impl(this);
        }
        return _invoiceItemDao;
      }
    }
  }

  // Returns the single BarcodeDao, built on first request under the shared lock.
  @Override
  public BarcodeDao getBarcodeDao() {
    if (_barcodeDao != null) {
      return _barcodeDao;
    } else {
      synchronized(this) {
        if(_barcodeDao == null) {
          _barcodeDao = new BarcodeDao_Impl(this);
        }
        return _barcodeDao;
      }
    }
  }

  // Returns the single CarrierDao. As in every getter here, the lock is held only while the field
  // is still null.
  @Override
  public CarrierDao getCarrierDao() {
    if (_carrierDao != null) {
      return _carrierDao;
    } else {
      synchronized(this) {
        if(_carrierDao == null) {
          _carrierDao = new CarrierDao_Impl(this);
        }
        return _carrierDao;
      }
    }
  }
}
