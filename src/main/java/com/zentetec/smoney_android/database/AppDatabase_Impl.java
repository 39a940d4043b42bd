/*
 * Backs the app's database with four tables: bookkeeping entries, primary categories, secondary
 * categories and regular income or expense records. createOpenHelper wires a RoomOpenHelper
 * delegate that creates the tables on first open, validates them after a migration and records the
 * open database. createInvalidationTracker names the same four tables so that changes to them can
 * be observed. The DAO getters each build one DAO per database instance on first use, passing this
 * instance in, and clearAllTables empties every table and compacts the file.
 */
package com.zentetec.smoney_android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zentetec.smoney_android.database.expense.BookkeepDao;
import com.zentetec.smoney_android.database.expense.BookkeepDao_Impl;
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryDao;
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryDao_Impl;
import com.zentetec.smoney_android.database.regular_income.RegularIncomeDao;
import com.zentetec.smoney_android.database.regular_income.RegularIncomeDao_Impl;
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryDao;
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryDao_Impl;
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryDao;
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Subclass of AppDatabase that supplies the open helper, the change tracker, table clearing and
 * the DAO instances the abstract class declares.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that a thread reading it outside the lock in its getter sees
   * either null or a fully built DAO, never a half-constructed one.
   */
  private volatile BookkeepDao _bookkeepDao;

  private volatile SecondaryCategoryDao _secondaryCategoryDao;

  private volatile PrimaryCategoryDao _primaryCategoryDao;

  private volatile DbCombineDAO _dbCombineDAO;

  private volatile RegularIncomeDao _regularIncomeDao;

  private volatile RegularIncomeAndCategoryDao _regularIncomeAndCategoryDao;

  /**
   * Builds the helper through which all SQL reaches the database file; the delegate given to
   * RoomOpenHelper carries schema version 2 and decides what happens on create, open and
   * migration.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings after the delegate are the identity values RoomOpenHelper checks
    // against the one stored in room_master_table when an existing database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs when the database file is first created; every column is declared NOT NULL, so DAOs
      // must supply a value, such as a non-null String for each TEXT column, or the insert fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Entry table with 24 columns; AUTOINCREMENT on book_keep_id means SQLite never reuses an
        // id, even after the highest row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_keep` (`book_keep_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bk_type` INTEGER NOT NULL, `bk_primary_category_id` INTEGER NOT NULL, `bk_secondary_category_id` INTEGER NOT NULL, `bk_memo` TEXT NOT NULL, `bk_book_date` INTEGER NOT NULL, `bk_update_time` INTEGER NOT NULL, `bk_account_id` INTEGER NOT NULL, `bk_amount` REAL NOT NULL, `bk_extra_string_0` TEXT NOT NULL, `bk_extra_string_1` TEXT NOT NULL, `bk_extra_string_2` TEXT NOT NULL, `bk_extra_string_3` TEXT NOT NULL, `bk_extra_string_4` TEXT NOT NULL, `bk_extra_int_0` INTEGER NOT NULL, `bk_extra_int_1` INTEGER NOT NULL, `bk_extra_int_2` INTEGER NOT NULL, `bk_extra_int_3` INTEGER NOT NULL, `bk_extra_int_4` INTEGER NOT NULL, `bk_extra_real_0` REAL NOT NULL, `bk_extra_real_1` REAL NOT NULL, `bk_extra_real_2` REAL NOT NULL, `bk_extra_real_3` REAL NOT NULL, `bk_extra_real_4` REAL NOT NULL)");
        // Secondary categories point to a primary category only through sc_primary_category_id; no
        // foreign key is declared, so nothing in the schema stops that id from dangling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_category` (`secondary_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sc_type` INTEGER NOT NULL, `sc_primary_category_id` INTEGER NOT NULL, `sc_name` TEXT NOT NULL, `sc_icon_url` TEXT NOT NULL, `sc_used_times` INTEGER NOT NULL, `sc_is_disable` INTEGER NOT NULL, `sc_extra_string_0` TEXT NOT NULL, `sc_extra_string_1` TEXT NOT NULL, `sc_extra_string_2` TEXT NOT NULL, `sc_extra_int_0` INTEGER NOT NULL, `sc_extra_int_1` INTEGER NOT NULL, `sc_extra_int_2` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `primary_category` (`primary_category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pc_type` INTEGER NOT NULL, `pc_name` TEXT NOT NULL, `pc_is_disable` INTEGER NOT NULL, `pc_color` TEXT NOT NULL, `pc_sort` INTEGER NOT NULL, `pc_extra_string_0` TEXT NOT NULL, `pc_extra_string_1` TEXT NOT NULL, `pc_extra_string_2` TEXT NOT NULL, `pc_extra_int_0` INTEGER NOT NULL, `pc_extra_int_1` INTEGER NOT NULL, `pc_extra_int_2` INTEGER NOT NULL)");
        // Recurring records link to a secondary category through rie_secondary_category_id, again
        // without a foreign key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `regular_income_expense` (`regular_income_expense_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rie_secondary_category_id` INTEGER NOT NULL, `rie_period_day` TEXT NOT NULL, `rie_frequency` INTEGER NOT NULL, `rie_expected_times` INTEGER NOT NULL, `rie_real_times` INTEGER NOT NULL, `rie_memo` TEXT NOT NULL, `rie_update_time` INTEGER NOT NULL, `rie_last_check_date` INTEGER NOT NULL, `rie_amount` REAL NOT NULL, `rie_is_disable` INTEGER NOT NULL, `rie_extra_string_0` TEXT NOT NULL, `rie_extra_string_1` TEXT NOT NULL, `rie_extra_string_2` TEXT NOT NULL, `rie_extra_int_0` INTEGER NOT NULL, `rie_extra_int_1` INTEGER NOT NULL, `rie_extra_int_2` INTEGER NOT NULL, `rie_extra_real_0` REAL NOT NULL, `rie_extra_real_1` REAL NOT NULL, `rie_extra_real_2` REAL NOT NULL)");
        // Holds the schema identity used to detect whether the file matches the schema this class
        // expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row at the fixed id, even if this method
        // runs on a file where the row already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ebc45c68b662b2068a347e2e39d8ae9c\")");
      }

      // Drops only the four data tables, leaving room_master_table in place; a following
      // createAllTables then rebuilds them and overwrites the identity row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables have no foreign keys between them, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `book_keep`");
        _db.execSQL("DROP TABLE IF EXISTS `secondary_category`");
        _db.execSQL("DROP TABLE IF EXISTS `primary_category`");
        _db.execSQL("DROP TABLE IF EXISTS `regular_income_expense`");
      }

      // Forwards the creation event to every callback registered on the database, in list order;
      // with no callbacks the list is null and nothing runs.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time the file is opened, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before callbacks run,
        // because both may issue queries through it.
        mDatabase = _db;
        // Sets up the tracking the InvalidationTracker relies on for the four tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations to prove the upgraded file has exactly the schema createAllTables
      // would build. For each table it builds the expected TableInfo, reads the actual one from
      // the file and throws IllegalStateException on the first mismatch, so a bad migration stops
      // the open instead of leaving a wrong schema in use.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Initial capacity 24 equals the number of book_keep columns put below.
        final HashMap<String, TableInfo.Column> _columnsBookKeep = new HashMap<String, TableInfo.Column>(24);
        // Column arguments are name, declared type, not-null flag and primary key position; 1
        // marks the single primary key column and 0 marks every other column.
        _columnsBookKeep.put("book_keep_id", new TableInfo.Column("book_keep_id", "INTEGER", true, 1));
        _columnsBookKeep.put("bk_type", new TableInfo.Column("bk_type", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_primary_category_id", new TableInfo.Column("bk_primary_category_id", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_secondary_category_id", new TableInfo.Column("bk_secondary_category_id", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_memo", new TableInfo.Column("bk_memo", "TEXT", true, 0));
        _columnsBookKeep.put("bk_book_date", new TableInfo.Column("bk_book_date", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_update_time", new TableInfo.Column("bk_update_time", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_account_id", new TableInfo.Column("bk_account_id", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_amount", new TableInfo.Column("bk_amount", "REAL", true, 0));
        _columnsBookKeep.put("bk_extra_string_0", new TableInfo.Column("bk_extra_string_0", "TEXT", true, 0));
        _columnsBookKeep.put("bk_extra_string_1", new TableInfo.Column("bk_extra_string_1", "TEXT", true, 0));
        _columnsBookKeep.put("bk_extra_string_2", new TableInfo.Column("bk_extra_string_2", "TEXT", true, 0));
        _columnsBookKeep.put("bk_extra_string_3", new TableInfo.Column("bk_extra_string_3", "TEXT", true, 0));
        _columnsBookKeep.put("bk_extra_string_4", new TableInfo.Column("bk_extra_string_4", "TEXT", true, 0));
        _columnsBookKeep.put("bk_extra_int_0", new TableInfo.Column("bk_extra_int_0", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_extra_int_1", new TableInfo.Column("bk_extra_int_1", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_extra_int_2", new TableInfo.Column("bk_extra_int_2", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_extra_int_3", new TableInfo.Column("bk_extra_int_3", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_extra_int_4", new TableInfo.Column("bk_extra_int_4", "INTEGER", true, 0));
        _columnsBookKeep.put("bk_extra_real_0", new TableInfo.Column("bk_extra_real_0", "REAL", true, 0));
        _columnsBookKeep.put("bk_extra_real_1", new TableInfo.Column("bk_extra_real_1", "REAL", true, 0));
        _columnsBookKeep.put("bk_extra_real_2", new TableInfo.Column("bk_extra_real_2", "REAL", true, 0));
        _columnsBookKeep.put("bk_extra_real_3", new TableInfo.Column("bk_extra_real_3", "REAL", true, 0));
        _columnsBookKeep.put("bk_extra_real_4", new TableInfo.Column("bk_extra_real_4", "REAL", true, 0));
        // Empty sets: the expected schema has no foreign keys or indices, so a migration that adds
        // either also fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookKeep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookKeep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookKeep = new TableInfo("book_keep", _columnsBookKeep, _foreignKeysBookKeep, _indicesBookKeep);
        // Reads the column, foreign key and index layout of book_keep as it actually exists in the
        // file.
        final TableInfo _existingBookKeep = TableInfo.read(_db, "book_keep");
        // Equality needs matching column names, types, not-null flags and key positions. For
        // example, a migration that left bk_memo nullable, or added a 25th column, makes this
        // false and raises the exception with both layouts printed.
        if (! _infoBookKeep.equals(_existingBookKeep)) {
          throw new IllegalStateException("Migration didn't properly handle book_keep(com.zentetec.smoney_android.database.expense.BookkeepModel).\n"
                  + " Expected:\n" + _infoBookKeep + "\n"
                  + " Found:\n" + _existingBookKeep);
        }
        // Same check for secondary_category; capacity 13 matches its 7 named columns plus 3 string
        // and 3 int extras.
        final HashMap<String, TableInfo.Column> _columnsSecondaryCategory = new HashMap<String, TableInfo.Column>(13);
        _columnsSecondaryCategory.put("secondary_category_id", new TableInfo.Column("secondary_category_id", "INTEGER", true, 1));
        _columnsSecondaryCategory.put("sc_type", new TableInfo.Column("sc_type", "INTEGER", true, 0));
        _columnsSecondaryCategory.put("sc_primary_category_id", new TableInfo.Column("sc_primary_category_id", "INTEGER", true, 0));
        _columnsSecondaryCategory.put("sc_name", new TableInfo.Column("sc_name", "TEXT", true, 0));
        _columnsSecondaryCategory.put("sc_icon_url", new TableInfo.Column("sc_icon_url", "TEXT", true, 0));
        _columnsSecondaryCategory.put("sc_used_times", new TableInfo.Column("sc_used_times", "INTEGER", true, 0));
        _columnsSecondaryCategory.put("sc_is_disable", new TableInfo.Column("sc_is_disable", "INTEGER", true, 0));
        _columnsSecondaryCategory.put("sc_extra_string_0", new TableInfo.Column("sc_extra_string_0", "TEXT", true, 0));
        _columnsSecondaryCategory.put("sc_extra_string_1", new TableInfo.Column("sc_extra_string_1", "TEXT", true, 0));
        _columnsSecondaryCategory.put("sc_extra_string_2", new TableInfo.Column("sc_extra_string_2", "TEXT", true, 0));
        _columnsSecondaryCategory.put("sc_extra_int_0", new TableInfo.Column("sc_extra_int_0", "INTEGER", true, 0));
        _columnsSecondaryCategory.put("sc_extra_int_1", new TableInfo.Column("sc_extra_int_1", "INTEGER", true, 0));
        _columnsSecondaryCategory.put("sc_extra_int_2", new TableInfo.Column("sc_extra_int_2", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondaryCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondaryCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondaryCategory = new TableInfo("secondary_category", _columnsSecondaryCategory, _foreignKeysSecondaryCategory, _indicesSecondaryCategory);
        final TableInfo _existingSecondaryCategory = TableInfo.read(_db, "secondary_category");
        if (! _infoSecondaryCategory.equals(_existingSecondaryCategory)) {
          throw new IllegalStateException("Migration didn't properly handle secondary_category(com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel).\n"
                  + " Expected:\n" + _infoSecondaryCategory + "\n"
                  + " Found:\n" + _existingSecondaryCategory);
        }
        // Same check for primary_category; capacity 12 matches its 6 named columns plus 3 string
        // and 3 int extras.
        final HashMap<String, TableInfo.Column> _columnsPrimaryCategory = new HashMap<String, TableInfo.Column>(12);
        _columnsPrimaryCategory.put("primary_category_id", new TableInfo.Column("primary_category_id", "INTEGER", true, 1));
        _columnsPrimaryCategory.put("pc_type", new TableInfo.Column("pc_type", "INTEGER", true, 0));
        _columnsPrimaryCategory.put("pc_name", new TableInfo.Column("pc_name", "TEXT", true, 0));
        _columnsPrimaryCategory.put("pc_is_disable", new TableInfo.Column("pc_is_disable", "INTEGER", true, 0));
        _columnsPrimaryCategory.put("pc_color", new TableInfo.Column("pc_color", "TEXT", true, 0));
        _columnsPrimaryCategory.put("pc_sort", new TableInfo.Column("pc_sort", "INTEGER", true, 0));
        _columnsPrimaryCategory.put("pc_extra_string_0", new TableInfo.Column("pc_extra_string_0", "TEXT", true, 0));
        _columnsPrimaryCategory.put("pc_extra_string_1", new TableInfo.Column("pc_extra_string_1", "TEXT", true, 0));
        _columnsPrimaryCategory.put("pc_extra_string_2", new TableInfo.Column("pc_extra_string_2", "TEXT", true, 0));
        _columnsPrimaryCategory.put("pc_extra_int_0", new TableInfo.Column("pc_extra_int_0", "INTEGER", true, 0));
        _columnsPrimaryCategory.put("pc_extra_int_1", new TableInfo.Column("pc_extra_int_1", "INTEGER", true, 0));
        _columnsPrimaryCategory.put("pc_extra_int_2", new TableInfo.Column("pc_extra_int_2", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrimaryCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrimaryCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrimaryCategory = new TableInfo("primary_category", _columnsPrimaryCategory, _foreignKeysPrimaryCategory, _indicesPrimaryCategory);
        final TableInfo _existingPrimaryCategory = TableInfo.read(_db, "primary_category");
        if (! _infoPrimaryCategory.equals(_existingPrimaryCategory)) {
          throw new IllegalStateException("Migration didn't properly handle primary_category(com.zentetec.smoney_android.database.primary_category.PrimaryCategoryModel).\n"
                  + " Expected:\n" + _infoPrimaryCategory + "\n"
                  + " Found:\n" + _existingPrimaryCategory);
        }
        // Same check for regular_income_expense; capacity 20 matches its 11 named columns plus 3
        // string, 3 int and 3 real extras.
        final HashMap<String, TableInfo.Column> _columnsRegularIncomeExpense = new HashMap<String, TableInfo.Column>(20);
        _columnsRegularIncomeExpense.put("regular_income_expense_id", new TableInfo.Column("regular_income_expense_id", "INTEGER", true, 1));
        _columnsRegularIncomeExpense.put("rie_secondary_category_id", new TableInfo.Column("rie_secondary_category_id", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_period_day", new TableInfo.Column("rie_period_day", "TEXT", true, 0));
        _columnsRegularIncomeExpense.put("rie_frequency", new TableInfo.Column("rie_frequency", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_expected_times", new TableInfo.Column("rie_expected_times", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_real_times", new TableInfo.Column("rie_real_times", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_memo", new TableInfo.Column("rie_memo", "TEXT", true, 0));
        _columnsRegularIncomeExpense.put("rie_update_time", new TableInfo.Column("rie_update_time", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_last_check_date", new TableInfo.Column("rie_last_check_date", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_amount", new TableInfo.Column("rie_amount", "REAL", true, 0));
        _columnsRegularIncomeExpense.put("rie_is_disable", new TableInfo.Column("rie_is_disable", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_string_0", new TableInfo.Column("rie_extra_string_0", "TEXT", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_string_1", new TableInfo.Column("rie_extra_string_1", "TEXT", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_string_2", new TableInfo.Column("rie_extra_string_2", "TEXT", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_int_0", new TableInfo.Column("rie_extra_int_0", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_int_1", new TableInfo.Column("rie_extra_int_1", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_int_2", new TableInfo.Column("rie_extra_int_2", "INTEGER", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_real_0", new TableInfo.Column("rie_extra_real_0", "REAL", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_real_1", new TableInfo.Column("rie_extra_real_1", "REAL", true, 0));
        _columnsRegularIncomeExpense.put("rie_extra_real_2", new TableInfo.Column("rie_extra_real_2", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegularIncomeExpense = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegularIncomeExpense = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegularIncomeExpense = new TableInfo("regular_income_expense", _columnsRegularIncomeExpense, _foreignKeysRegularIncomeExpense, _indicesRegularIncomeExpense);
        final TableInfo _existingRegularIncomeExpense = TableInfo.read(_db, "regular_income_expense");
        // This is the last table checked, so returning normally means all four tables matched.
        if (! _infoRegularIncomeExpense.equals(_existingRegularIncomeExpense)) {
          throw new IllegalStateException("Migration didn't properly handle regular_income_expense(com.zentetec.smoney_android.database.regular_income.RegularIncomeModel).\n"
                  + " Expected:\n" + _infoRegularIncomeExpense + "\n"
                  + " Found:\n" + _existingRegularIncomeExpense);
        }
      }
    }, "ebc45c68b662b2068a347e2e39d8ae9c", "844b99d0dd8511e63d01dfaf70b3d0f0");
    // The helper configuration carries the context and file name from Room's configuration and
    // installs the callback built above, which is how the delegate methods get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper implementation is used; this
    // class only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes mark observers as stale; a table added to createAllTables must
   * also be added here or its changes will not be observed.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "book_keep","secondary_category","primary_category","regular_income_expense");
  }

  /**
   * Deletes every row from all four tables while keeping the tables themselves, then shrinks the
   * file.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the deletes and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes run in one transaction, so either all tables are emptied or none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `book_keep`");
      _db.execSQL("DELETE FROM `secondary_category`");
      _db.execSQL("DELETE FROM `primary_category`");
      _db.execSQL("DELETE FROM `regular_income_expense`");
      // Only marks success; the commit itself happens in endTransaction in the finally block, so
      // an exception from any delete rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // The cleanup below runs even after a failed delete.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file so that the following
      // VACUUM can reclaim their space; the cursor is closed at once because only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller had an outer transaction open,
      // this call ends only its own level and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one BookkeepDao for this database instance, building it on first call.
   */
  @Override
  public BookkeepDao getBookkeepDao() {
    // Fast path without locking once the DAO exists.
    if (_bookkeepDao != null) {
      return _bookkeepDao;
    } else {
      // Locks on the database instance so that concurrent first calls serialise.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO after the
        // first check; without this, two DAO instances could be created.
        if(_bookkeepDao == null) {
          _bookkeepDao = new BookkeepDao_Impl(this);
        }
        return _bookkeepDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern as getBookkeepDao, for secondary categories.
   */
  @Override
  public SecondaryCategoryDao getSecondaryCategoryDao() {
    if (_secondaryCategoryDao != null) {
      return _secondaryCategoryDao;
    } else {
      synchronized(this) {
        if(_secondaryCategoryDao == null) {
          _secondaryCategoryDao = new SecondaryCategoryDao_Impl(this);
        }
        return _secondaryCategoryDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for primary categories.
   */
  @Override
  public PrimaryCategoryDao getPrimaryCategoryDao() {
    if (_primaryCategoryDao != null) {
      return _primaryCategoryDao;
    } else {
      synchronized(this) {
        if(_primaryCategoryDao == null) {
          _primaryCategoryDao = new PrimaryCategoryDao_Impl(this);
        }
        return _primaryCategoryDao;
      }
    }
  }

  /**
   * Same lazy single-instance pattern for the DbCombineDAO returned by getCombineDao.
   */
  @Override
  public DbCombineDAO getCombineDao() {
    if (_dbCombineDAO != null) {
      return _dbCombineDAO;
    } else {
      synchronized(this) {
        if(_dbCombineDAO == null) {
          _dbCombineDAO = new DbCombineDAO_Impl(this);
        }
        return _dbCombineDAO;
      }
    }
  }

  /**
   * Same lazy single-instance pattern, for regular income records.
   */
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

  /**
   * Same lazy single-instance pattern for the DAO that serves regular income records with their
   * categories; all six getters share one lock, so building one DAO briefly blocks first calls to
   * the others.
   */
  @Override
  public RegularIncomeAndCategoryDao getRegularIncomeAndCategoryDao() {
    if (_regularIncomeAndCategoryDao != null) {
      return _regularIncomeAndCategoryDao;
    } else {
      synchronized(this) {
        if(_regularIncomeAndCategoryDao == null) {
          _regularIncomeAndCategoryDao = new RegularIncomeAndCategoryDao_Impl(this);
        }
        return _regularIncomeAndCategoryDao;
      }
    }
  }
}
