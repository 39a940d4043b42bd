/*
 * Maps BookkeepModel objects to rows of the book_keep table and back through a RoomDatabase. The
 * constructor builds four statement adapters once, and each pairs one SQL text with a bind method
 * that copies the model's getters into numbered placeholders. The write methods insert, insertAll,
 * delete and update each wrap one adapter call in a transaction that commits only if that call
 * returns normally. Every read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it on
 * the shared database and looks up column positions by name. It then copies each cursor row into a
 * new BookkeepModel through setters and closes the cursor and releases the query in a finally
 * block. Reads filter by bk_type (0 or 1), by primary or secondary category id, or by a half-open
 * bk_book_date range, and three scalar queries return the row count and the smallest and largest
 * book date.
 */
package com.zentetec.smoney_android.database.expense;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every BookkeepDao method against the single table book_keep. All five fields are
 * final and set in the constructor, so each call depends only on its arguments, the shared
 * database and the adapters built for that database. No call leaves a cursor, a pooled query or a
 * transaction open once it returns or throws, because each method cleans up in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookkeepDao_Impl implements BookkeepDao {
    // Shared by every method. Write methods use it to begin and end transactions, and read methods
    // use it to run queries. It is also handed to each adapter so that their statements are
    // compiled against this same database.
    private final RoomDatabase database;
    // Writes with INSERT OR REPLACE and is used only by insert(). A new row that collides with an
    // existing row on a uniqueness constraint, such as the key, replaces that row instead of
    // raising an error.
    private final EntityInsertionAdapter<BookkeepModel> insertAdapter;
    // Uses the same column list and binding as insertAdapter but with INSERT OR ABORT, so a
    // uniqueness conflict raises an error instead of overwriting. It is used only by insertAll().
    private final EntityInsertionAdapter<BookkeepModel> abortInsertAdapter;
    // Deletes by book_keep_id alone and ignores every other field of the model it receives.
    private final EntityDeletionOrUpdateAdapter<BookkeepModel> deleteAdapter;
    // Rewrites every column of the row whose book_keep_id equals the model's id, and is used only
    // by update().
    private final EntityDeletionOrUpdateAdapter<BookkeepModel> updateAdapter;

    // Builds all four adapters up front and runs no SQL. Each anonymous subclass supplies only its
    // SQL text and the mapping from a model to placeholder values. Compiling the statement and
    // reusing it across calls is left to the Room adapter base classes.
    public BookkeepDao_Impl(RoomDatabase database) {
        this.database = database;
        // The column list in the INSERT below is the contract for bind(): placeholder n must
        // receive the value of the n-th listed column. Adding, removing or reordering a column
        // therefore means changing the query text and every bind index together, here and in the
        // other two full-row adapters.
        this.insertAdapter = new EntityInsertionAdapter<BookkeepModel>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a model whose id was never set
                // leaves the key empty; when book_keep_id is SQLite's integer primary key, SQLite
                // then picks a fresh rowid. Any nonzero id is written as given. OR REPLACE first
                // deletes a row that conflicts with it, so saving a model with id 7 replaces row 7
                // entirely instead of merging fields.
                return "INSERT OR REPLACE INTO `book_keep`(`book_keep_id`,`bk_type`,`bk_primary_category_id`,`bk_secondary_category_id`,`bk_memo`,`bk_book_date`,`bk_update_time`,`bk_account_id`,`bk_amount`,`bk_extra_string_0`,`bk_extra_string_1`,`bk_extra_string_2`,`bk_extra_string_3`,`bk_extra_string_4`,`bk_extra_int_0`,`bk_extra_int_1`,`bk_extra_int_2`,`bk_extra_int_3`,`bk_extra_int_4`,`bk_extra_real_0`,`bk_extra_real_1`,`bk_extra_real_2`,`bk_extra_real_3`,`bk_extra_real_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 24 placeholders from the model's getters in column order. Numeric getters
            // go straight to bindLong or bindDouble. Each String getter is checked first, because
            // the Android binding API takes a null only through bindNull.
            @Override
            public void bind(SupportSQLiteStatement statement, BookkeepModel value) {
                // Parameter 1 feeds the nullif(?, 0) in the query, so an id of 0 here is what lets
                // the database supply the key. For example, ids 0, 5 and 12 arrive in SQL as NULL,
                // 5 and 12.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getType());
                statement.bindLong(3, value.getPrimaryCateId());
                statement.bindLong(4, value.getSecondaryCateId());
                // The memo is the first nullable text column, and a null memo is stored as SQL
                // NULL rather than as any text value.
                if (value.getMemo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMemo());
                }
                // Book date and update time are written as 64-bit integers. The range queries
                // below compare bk_book_date with long bounds, so the unit stored here has to
                // match the unit callers later pass to findAllByBookTime and its siblings.
                statement.bindLong(6, value.getBookDate());
                statement.bindLong(7, value.getUpdateTime());
                statement.bindLong(8, value.getAccountID());
                // The amount is bound as a SQL floating-point value, the counterpart of the
                // getDouble read in every query below.
                statement.bindDouble(9, value.getAmount());
                // Extra string slots 0 to 4 fill parameters 10 to 14, and each gets the same null
                // check as the memo, so any of them can be absent independently.
                if (value.getBk_extra_string_0() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBk_extra_string_0());
                }
                if (value.getBk_extra_string_1() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getBk_extra_string_1());
                }
                if (value.getBk_extra_string_2() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getBk_extra_string_2());
                }
                if (value.getBk_extra_string_3() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBk_extra_string_3());
                }
                if (value.getBk_extra_string_4() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getBk_extra_string_4());
                }
                // Extra int slots 0 to 4 fill parameters 15 to 19, and the extra real slots fill
                // 20 to 24. Neither group has a null branch, so each of these ten slots is always
                // written with whatever its getter returns.
                statement.bindLong(15, value.getBk_extra_int_0());
                statement.bindLong(16, value.getBk_extra_int_1());
                statement.bindLong(17, value.getBk_extra_int_2());
                statement.bindLong(18, value.getBk_extra_int_3());
                statement.bindLong(19, value.getBk_extra_int_4());
                statement.bindDouble(20, value.getBk_extra_real_0());
                statement.bindDouble(21, value.getBk_extra_real_1());
                statement.bindDouble(22, value.getBk_extra_real_2());
                statement.bindDouble(23, value.getBk_extra_real_3());
                statement.bindDouble(24, value.getBk_extra_real_4());
            }
        };
        // A second insertion adapter that differs from insertAdapter only in how a conflict is
        // handled. Its INSERT OR ABORT statement fails on a uniqueness conflict and leaves the
        // existing row untouched.
        this.abortInsertAdapter = new EntityInsertionAdapter<BookkeepModel>(database) {
            @Override
            public String createQuery() {
                // It uses the same 24 columns and the same nullif(?, 0) key handling as the
                // replacing insert. Here, if a nonzero id already exists, SQLite aborts the
                // statement with a constraint error, which reaches the caller of insertAll() as an
                // exception after the transaction rolls back.
                return "INSERT OR ABORT INTO `book_keep`(`book_keep_id`,`bk_type`,`bk_primary_category_id`,`bk_secondary_category_id`,`bk_memo`,`bk_book_date`,`bk_update_time`,`bk_account_id`,`bk_amount`,`bk_extra_string_0`,`bk_extra_string_1`,`bk_extra_string_2`,`bk_extra_string_3`,`bk_extra_string_4`,`bk_extra_int_0`,`bk_extra_int_1`,`bk_extra_int_2`,`bk_extra_int_3`,`bk_extra_int_4`,`bk_extra_real_0`,`bk_extra_real_1`,`bk_extra_real_2`,`bk_extra_real_3`,`bk_extra_real_4`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binding matches insertAdapter's bind position for position, because both adapters
            // share one column list. A change to either bind method has to be repeated in the
            // other and in the update adapter.
            @Override
            public void bind(SupportSQLiteStatement statement, BookkeepModel value) {
                // As in the replacing insert, an id of 0 reaches SQL as NULL through nullif, so a
                // model whose id is still 0 supplies no key of its own.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getType());
                statement.bindLong(3, value.getPrimaryCateId());
                statement.bindLong(4, value.getSecondaryCateId());
                // A null memo is bound with bindNull, exactly as in the replacing insert.
                if (value.getMemo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMemo());
                }
                // Date columns are bound as longs here too, so rows written through insertAll()
                // sort and filter by bk_book_date the same way as rows written through insert().
                statement.bindLong(6, value.getBookDate());
                statement.bindLong(7, value.getUpdateTime());
                statement.bindLong(8, value.getAccountID());
                statement.bindDouble(9, value.getAmount());
                // Parameters 10 to 14 carry the five extra strings, each null-checked before
                // binding.
                if (value.getBk_extra_string_0() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBk_extra_string_0());
                }
                if (value.getBk_extra_string_1() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getBk_extra_string_1());
                }
                if (value.getBk_extra_string_2() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getBk_extra_string_2());
                }
                if (value.getBk_extra_string_3() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBk_extra_string_3());
                }
                if (value.getBk_extra_string_4() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getBk_extra_string_4());
                }
                // Parameters 15 to 24 carry the extra ints and reals without null handling, the
                // same as in the replacing insert.
                statement.bindLong(15, value.getBk_extra_int_0());
                statement.bindLong(16, value.getBk_extra_int_1());
                statement.bindLong(17, value.getBk_extra_int_2());
                statement.bindLong(18, value.getBk_extra_int_3());
                statement.bindLong(19, value.getBk_extra_int_4());
                statement.bindDouble(20, value.getBk_extra_real_0());
                statement.bindDouble(21, value.getBk_extra_real_1());
                statement.bindDouble(22, value.getBk_extra_real_2());
                statement.bindDouble(23, value.getBk_extra_real_3());
                statement.bindDouble(24, value.getBk_extra_real_4());
            }
        };
        // Deletion matches on the key only. A model whose id matches no row deletes nothing, and
        // nothing is reported as an error.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<BookkeepModel>(database) {
            @Override
            public String createQuery() {
                // The single placeholder is the key, compared as given with no nullif. Passing a
                // model whose id is still 0 therefore deletes only a row whose key is literally 0.
                return "DELETE FROM `book_keep` WHERE `book_keep_id` = ?";
            }

            // Only parameter 1 is bound and every other field of the model is ignored, so a model
            // with nothing but its id set is enough to delete a row.
            @Override
            public void bind(SupportSQLiteStatement statement, BookkeepModel value) {
                statement.bindLong(1, value.getId());
            }
        };
        // Updates are keyed on the model's id and rewrite all 24 columns of the matching row. Any
        // field the caller left at its default in the model overwrites the stored value, so
        // callers usually start from a model read back by one of the queries below.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BookkeepModel>(database) {
            @Override
            public String createQuery() {
                // The statement has 25 placeholders. Placeholders 1 to 24 set the columns in the
                // same order as the inserts, and 25 is the WHERE key. OR ABORT makes a constraint
                // failure end the statement with an error instead of deleting other rows, for
                // example when a new key value is already in use.
                return "UPDATE OR ABORT `book_keep` SET `book_keep_id` = ?,`bk_type` = ?,`bk_primary_category_id` = ?,`bk_secondary_category_id` = ?,`bk_memo` = ?,`bk_book_date` = ?,`bk_update_time` = ?,`bk_account_id` = ?,`bk_amount` = ?,`bk_extra_string_0` = ?,`bk_extra_string_1` = ?,`bk_extra_string_2` = ?,`bk_extra_string_3` = ?,`bk_extra_string_4` = ?,`bk_extra_int_0` = ?,`bk_extra_int_1` = ?,`bk_extra_int_2` = ?,`bk_extra_int_3` = ?,`bk_extra_int_4` = ?,`bk_extra_real_0` = ?,`bk_extra_real_1` = ?,`bk_extra_real_2` = ?,`bk_extra_real_3` = ?,`bk_extra_real_4` = ? WHERE `book_keep_id` = ?";
            }

            // Binds the same 24 values as the insert adapters, then binds the id a second time for
            // the WHERE clause. The first 24 positions must stay aligned with the SET list in the
            // query text.
            @Override
            public void bind(SupportSQLiteStatement statement, BookkeepModel value) {
                // The id is written into the SET list as well as the WHERE clause. Both receive
                // getId(), so update() never changes a row's key. Unlike the inserts, there is no
                // nullif here, so an id of 0 is written literally.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getType());
                statement.bindLong(3, value.getPrimaryCateId());
                statement.bindLong(4, value.getSecondaryCateId());
                // A null memo clears the stored memo to NULL instead of keeping the old text,
                // because the update always writes every column.
                if (value.getMemo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMemo());
                }
                // Dates are rebound on every update, so bk_update_time changes only if the caller
                // set a new value in the model before calling update().
                statement.bindLong(6, value.getBookDate());
                statement.bindLong(7, value.getUpdateTime());
                statement.bindLong(8, value.getAccountID());
                statement.bindDouble(9, value.getAmount());
                // The five extra strings take parameters 10 to 14 with the same null handling as
                // on insert.
                if (value.getBk_extra_string_0() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBk_extra_string_0());
                }
                if (value.getBk_extra_string_1() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getBk_extra_string_1());
                }
                if (value.getBk_extra_string_2() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getBk_extra_string_2());
                }
                if (value.getBk_extra_string_3() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBk_extra_string_3());
                }
                if (value.getBk_extra_string_4() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getBk_extra_string_4());
                }
                // Parameters 15 to 24 rewrite the extra ints and reals without null checks.
                statement.bindLong(15, value.getBk_extra_int_0());
                statement.bindLong(16, value.getBk_extra_int_1());
                statement.bindLong(17, value.getBk_extra_int_2());
                statement.bindLong(18, value.getBk_extra_int_3());
                statement.bindLong(19, value.getBk_extra_int_4());
                statement.bindDouble(20, value.getBk_extra_real_0());
                statement.bindDouble(21, value.getBk_extra_real_1());
                statement.bindDouble(22, value.getBk_extra_real_2());
                statement.bindDouble(23, value.getBk_extra_real_3());
                statement.bindDouble(24, value.getBk_extra_real_4());
                // Parameter 25 selects the target row and repeats the value bound at parameter 1.
                // If the two ever differed, the row found by parameter 25 would have its key
                // changed to the value at parameter 1.
                statement.bindLong(25, value.getId());
            }
        };
    }

    // Runs one INSERT OR REPLACE in its own transaction and returns the rowid that SQLite reports
    // for the written row. The order of steps matters. setTransactionSuccessful is reached only if
    // insertAndReturnId returns, so endTransaction commits. If the insert throws, the flag is
    // never set, and endTransaction rolls back before the exception leaves the method.
    @Override
    public long insert(BookkeepModel record) {
        // Opens the transaction before the adapter runs, so the insert and any deletion done by OR
        // REPLACE commit or roll back together.
        database.beginTransaction();
        try {
            // insertAndReturnId returns the rowid of the row just written. For a model with id 0,
            // and an integer primary key, this is the key SQLite just chose, for example 13 when
            // the largest existing rowid is 12 and no AUTOINCREMENT history says otherwise. The
            // argument model's own id field is not updated by this call.
            long returnValue = insertAdapter.insertAndReturnId(record);
            // Marked successful only after the insert has returned. Anything thrown above skips
            // this line and leads to a rollback.
            database.setTransactionSuccessful();
            return returnValue;
        } finally {
            // Always runs. It commits when the transaction was marked successful and rolls back
            // otherwise, so no transaction is left open after this method returns or throws.
            database.endTransaction();
        }
    }

    // Inserts the single given model with INSERT OR ABORT in its own transaction and returns
    // nothing, so the caller learns neither the assigned rowid nor whether a new key was
    // generated. A uniqueness conflict throws a constraint exception, and the rollback leaves the
    // existing row as it was.
    @Override
    public void insertAll(BookkeepModel record) {
        database.beginTransaction();
        try {
            // insert() here discards the rowid, unlike the insertAndReturnId call used by
            // insert().
            abortInsertAdapter.insert(record);
            // Reached only when the abort-on-conflict insert succeeds, so a failed insert never
            // commits.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Removes the row whose key equals record's id, in its own transaction. The adapter's handle()
    // reports the number of affected rows, but that count is dropped, so callers cannot tell from
    // this method whether anything was deleted.
    @Override
    public void delete(BookkeepModel record) {
        database.beginTransaction();
        try {
            // Runs the DELETE with record.getId() bound as the key. A record that has no matching
            // row makes this a no-op, not an error.
            deleteAdapter.handle(record);
            // Marks the deletion for commit. If handle() threw, this line is skipped and
            // endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Overwrites the stored row that has the same id with all of record's current values, in its
    // own transaction. If no row has that id, nothing changes and no exception is raised, because
    // the affected-row count from handle() is ignored.
    @Override
    public void update(BookkeepModel record) {
        database.beginTransaction();
        try {
            // A constraint failure raised by UPDATE OR ABORT propagates from here, skips the
            // success flag and causes the rollback in finally.
            updateAdapter.handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Returns every row of book_keep as new BookkeepModel objects. The query has no ORDER BY, so
    // the order is whatever SQLite produces. An empty table yields an empty list, never null. The
    // same acquire, query, map, close and release sequence is repeated by every list-returning
    // method below, which differ only in their SQL and bound arguments.
    @Override
    public List<BookkeepModel> getAll() {
        // SELECT * depends on the table having every column named in the lookups below. If one is
        // renamed or missing, getColumnIndexOrThrow throws instead of silently reading the wrong
        // position.
        final String _sql = "SELECT * FROM book_keep";
        // acquire takes a query object from Room's shared pool, sized here for zero arguments. It
        // must go back with release() once the cursor is finished, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs outside any transaction, and the returned cursor holds database resources
        // until it is closed.
        final Cursor _cursor = database.query(_statement);
        // All cursor reading sits inside this try, so the cursor is closed and the query released
        // even if a column lookup or a setter throws.
        try {
            // Column positions are resolved once by name before the loop. The per-row code then
            // reads by index and does not depend on the order in which SELECT * returns the
            // columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Capacity comes from the cursor's row count, so the list does not grow while filling.
            // With zero rows the loop never runs and the empty list is returned.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop stops when moveToNext returns false after the last row.
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Each row gets a fresh model filled through setters. BookkeepModel therefore
                // needs a no-argument constructor and one setter for each of the 24 columns.
                _item = new BookkeepModel();
                final int _tmpId;
                // The key, the type, both category ids and the account id are read with getInt,
                // matching the int-typed setters the model exposes for them.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                // Text columns are read with getString, the counterpart of the null-checked
                // bindString and bindNull calls in the adapters.
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                // Book date and update time are read as long, the same width used by bindLong when
                // writing, so stored values come back unchanged.
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                // The amount and the five extra reals come back through getDouble, mirroring
                // bindDouble on the write side.
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                // Rows are appended in cursor order, so the list keeps the order SQLite produced.
                _result.add(_item);
            }
            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the statement released before the caller receives the list.
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool, where another call
            // may reuse and rebind it.
            _cursor.close();
            _statement.release();
        }
    }

    // Uses the same mapping as getAll, but returns only rows whose bk_type matches 0. An empty
    // list means no such rows exist.
    @Override
    public List<BookkeepModel> getAllExpense() {
        // LIKE compares the text form of bk_type with the pattern 0. The pattern has no % or _
        // wildcard, so only a value that reads exactly as 0 matches: a stored 0 is returned, while
        // 1 or 10 are not.
        final String _sql = "SELECT * FROM book_keep WHERE bk_type LIKE 0";
        // The fixed SQL takes no arguments, so the pooled entry is acquired for zero bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        // As in getAll, the try covers all cursor access so that the finally block always runs.
        try {
            // Columns are looked up by name for the same reason as in getAll: SELECT * does not
            // pin the order of columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Sized from the count of matching rows, which is 0 when no row has type 0.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Each matching row becomes an independent model. Changing one returned object
                // does not touch the database until update() is called with it.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                // Matches keep SQLite's order, because the query has no ORDER BY.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every exit, including an
            // exception thrown by a setter above.
            _cursor.close();
            _statement.release();
        }
    }

    // Same as getAllExpense, except that it returns rows whose bk_type matches 1.
    @Override
    public List<BookkeepModel> getAllIncome() {
        // The LIKE pattern 1 has no wildcards, so it matches only a type that reads exactly as 1.
        // For example, types 1 and 0 give match and no match, and 11 does not match either.
        final String _sql = "SELECT * FROM book_keep WHERE bk_type LIKE 1";
        // Zero bindings again, since the type filter is written into the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            // Name-based lookups fail fast with an exception if the table is missing any expected
            // column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // An empty list here means no row has type 1, not that the table is empty.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Fields are copied one by one from the current cursor row into this new object.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // The finally block below runs after this return value is computed.
            return _result;
        } finally {
            // The cursor is released before the pooled statement, the same order used by every
            // reader here.
            _cursor.close();
            _statement.release();
        }
    }

    // Filters type-0 rows by primary category id, which is passed as a String. It returns the same
    // fully populated models as getAll.
    @Override
    public List<BookkeepModel> findExpenseByPrimaryCategory(String pCateId) {
        // Both conditions use LIKE, so the bound string is compared with the text form of
        // bk_primary_category_id. A plain argument such as 12 matches only the id 12. Because %
        // and _ in the argument act as wildcards, an argument of 1% would also match the ids 1, 10
        // and 12.
        final String _sql = "SELECT * FROM book_keep WHERE bk_primary_category_id LIKE ? AND bk_type LIKE 0";
        // The pooled entry is sized for one argument, matching the single ? in the SQL, which
        // index 1 below fills.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id is bound as SQL NULL. LIKE with a NULL operand gives NULL, which WHERE treats
        // as false, so the result is an empty list rather than an error.
        if (pCateId == null) {
            _statement.bindNull(1);
        } else {
            // The id is bound as text even though the column is read back with getInt. LIKE
            // compares text forms, so the string 7 matches a stored 7.
            _statement.bindString(1, pCateId);
        }
        // Arguments are bound before query() runs, and the cursor reflects the values bound at
        // this point.
        final Cursor _cursor = database.query(_statement);
        try {
            // From here on the method matches getAll line for line, so a new column must be added
            // to both, along with every other reader in this class.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Sized from the number of rows that passed both filters.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Each matching row is mapped into a new model, whatever its secondary category.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // The list contains only type-0 rows of the requested primary category.
            return _result;
        } finally {
            // The cursor and the pooled query are released on every path, as in the other readers.
            _cursor.close();
            _statement.release();
        }
    }

    // Filters type-1 rows by primary category id and otherwise matches
    // findExpenseByPrimaryCategory.
    @Override
    public List<BookkeepModel> findIncomeByPrimaryCategory(String pCateId) {
        // Both tests are LIKE comparisons. The bound id is matched as text, with % and _ acting as
        // wildcards, and the type must read exactly as 1.
        final String _sql = "SELECT * FROM book_keep WHERE bk_primary_category_id LIKE ? AND bk_type LIKE 1";
        // Acquired for one binding, the primary category id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, so no row satisfies the LIKE and the list comes back empty.
        if (pCateId == null) {
            _statement.bindNull(1);
        } else {
            // The string is bound unchanged. An argument with no wildcard, for example 3, matches
            // only a category id that reads as 3.
            _statement.bindString(1, pCateId);
        }
        // The query runs after binding, and the pooled statement is released in finally.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Capacity equals the number of type-1 rows in that category.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Mapping per row is identical to the other readers.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // The returned list is owned by the caller, and the cursor behind it is already
            // scheduled for closing.
            return _result;
        } finally {
            // The cursor is closed first, then the query goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns type-0 rows whose secondary category equals the given id. Unlike the
    // primary-category filters, it uses = for both tests.
    @Override
    public List<BookkeepModel> findExpenseBySecondaryCategory(String SCateId) {
        // With = the bound string gets no wildcard meaning, so % and _ are ordinary characters.
        // How a text argument compares with the stored column depends on that column's declared
        // affinity in the table schema. bk_type = 0 is a plain equality test.
        final String _sql = "SELECT * FROM book_keep WHERE bk_secondary_category_id = ? AND bk_type = 0";
        // One binding, the secondary category id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null SCateId binds NULL. An = comparison with NULL is never true, so no rows come
        // back.
        if (SCateId == null) {
            _statement.bindNull(1);
        } else {
            // Bound as a String even though the model holds the id as an int, read below with
            // getInt.
            _statement.bindString(1, SCateId);
        }
        // The cursor is opened only after the argument is bound.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Capacity equals the number of type-0 rows in that secondary category.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Each row is mapped exactly as in getAll.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // All 24 columns are filled on each returned model, not only the filtered ones.
            return _result;
        } finally {
            // The cursor is released here whether mapping finished or threw.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns type-1 rows by secondary category, using LIKE for both tests.
    @Override
    public List<BookkeepModel> findIncomeBySecondaryCategory(String SCateId) {
        // The bound id is matched with LIKE against the column's text form, so % and _ in SCateId
        // act as wildcards, unlike the = used by findExpenseBySecondaryCategory. The type must
        // read exactly as 1.
        final String _sql = "SELECT * FROM book_keep WHERE bk_secondary_category_id LIKE ? AND bk_type LIKE 1";
        // Acquired for the single id argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null SCateId makes the LIKE yield NULL, and the list is empty.
        if (SCateId == null) {
            _statement.bindNull(1);
        } else {
            // The string is bound as given. For example, an argument of 4 matches a stored 4 but
            // not 14.
            _statement.bindString(1, SCateId);
        }
        // Runs the bound query and opens a cursor that the finally block closes.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // An empty list results when no type-1 row falls in the given secondary category.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // A new model for each row, filled field by field.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // As in every reader, this return still passes through the finally cleanup.
            return _result;
        } finally {
            // The cursor is closed, then the statement is released back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns rows of any type whose secondary category equals the given id, so expense and income
    // rows of that category come back together.
    @Override
    public List<BookkeepModel> findAllBySecondaryCategory(String SCateId) {
        // There is no bk_type condition, and the id test is an = comparison with no wildcard
        // characters.
        final String _sql = "SELECT * FROM book_keep WHERE bk_secondary_category_id = ?";
        // One binding for the secondary category id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null argument binds NULL and yields no rows, because = with NULL is never true.
        if (SCateId == null) {
            _statement.bindNull(1);
        } else {
            // The id is passed as text, as in the other secondary-category readers.
            _statement.bindString(1, SCateId);
        }
        // The argument is bound before the query runs.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Capacity equals the count of rows of both types in that category.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Mapping per row matches getAll.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // The list holds rows of both types mixed, in SQLite's order.
            return _result;
        } finally {
            // Resources are released in the usual order, cursor first.
            _cursor.close();
            _statement.release();
        }
    }

    // Counts all rows with a single aggregate query. It reads no model columns and returns the
    // number directly.
    @Override
    public int getCount() {
        // COUNT(*) always produces exactly one row, even for an empty table, where the value is 0.
        final String _sql = "SELECT COUNT (*) FROM book_keep";
        // No arguments, so the pooled entry is acquired with zero bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Opens a cursor over the single aggregate row.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _result;
            // moveToFirst guards the read of column 0 against a cursor with no row. Both paths
            // give 0 for an empty table.
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column in the result, so it is read by position rather than
                // by name.
                _result = _cursor.getInt(0);
            } else {
                // The fallback value when the cursor has no row.
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor and the query are released even though only one value was read.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns rows whose bk_book_date lies in the half-open range from sDate up to but not
    // including lDate. For example, with sDate 100 and lDate 200, dates 100 and 199 are returned
    // and 200 is not, so the back-to-back ranges 100–200 and 200–300 never return the same row
    // twice. If sDate is greater than or equal to lDate, no row can meet both conditions and the
    // list is empty.
    @Override
    public List<BookkeepModel> findAllByBookTime(long sDate, long lDate) {
        // >= makes the lower bound inclusive and < makes the upper bound exclusive. There is no
        // type filter, so rows of both types are returned.
        final String _sql = "SELECT * FROM book_keep WHERE bk_book_date >= ? AND bk_book_date < ?";
        // The pooled entry is sized for two arguments, matching the two placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // _argIndex walks the placeholders in order. Index 1 takes the lower bound and index 2 the
        // upper. Swapping the two arguments gives an empty result rather than an error.
        int _argIndex = 1;
        // The bounds are bound as integers, the same way bookDate is written by bindLong in the
        // adapters, so the comparison is numeric.
        _statement.bindLong(_argIndex, sDate);
        _argIndex = 2;
        // The exclusive upper bound goes into the second placeholder.
        _statement.bindLong(_argIndex, lDate);
        // The query runs only after both bounds are bound.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Capacity equals the number of rows inside the date range.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            // Rows come back in SQLite's order, not sorted by date, because the query has no ORDER
            // BY.
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // A new model is built for each row in the range.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // The list is empty when no date falls in the range.
            return _result;
        } finally {
            // The cursor and the pooled query are released as in the other readers.
            _cursor.close();
            _statement.release();
        }
    }

    // Combines the half-open date range with bk_type = 0, so a row must meet all three conditions
    // to be returned.
    @Override
    public List<BookkeepModel> findExpenseByBookTime(long sDate, long lDate) {
        // The type test here is a numeric equality, so only type 0 qualifies. For example, with
        // bounds 100 and 200, a type-0 row dated 150 is returned, while a type-1 row on the same
        // date is not.
        final String _sql = "SELECT * FROM book_keep WHERE bk_book_date >= ? AND bk_book_date < ? AND bk_type = 0";
        // Two bindings, one for each date bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // The lower bound goes to placeholder 1 and is inclusive.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sDate);
        // The upper bound goes to placeholder 2 and is exclusive.
        _argIndex = 2;
        _statement.bindLong(_argIndex, lDate);
        // Runs after both bounds are bound.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Capacity equals the count of type-0 rows in range.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Each qualifying row is mapped into a new model.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // Only type-0 rows within the range are returned.
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    // Like findExpenseByBookTime, but it keeps rows whose bk_type matches 1, tested with LIKE.
    @Override
    public List<BookkeepModel> findIncomeByBookTime(long sDate, long lDate) {
        // The date bounds work as in findAllByBookTime, from >= up to <. The LIKE 1 pattern has no
        // wildcards, so only a type that reads exactly as 1 passes, not 11.
        final String _sql = "SELECT * FROM book_keep WHERE bk_book_date >=? AND bk_book_date <? AND bk_type LIKE 1";
        // Acquired for the two date arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Placeholder 1 holds the inclusive start.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sDate);
        // Placeholder 2 holds the exclusive end.
        _argIndex = 2;
        _statement.bindLong(_argIndex, lDate);
        // Runs the query with both bounds bound.
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("book_keep_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("bk_type");
            final int _cursorIndexOfPrimaryCateId = _cursor.getColumnIndexOrThrow("bk_primary_category_id");
            final int _cursorIndexOfSecondaryCateId = _cursor.getColumnIndexOrThrow("bk_secondary_category_id");
            final int _cursorIndexOfMemo = _cursor.getColumnIndexOrThrow("bk_memo");
            final int _cursorIndexOfBookDate = _cursor.getColumnIndexOrThrow("bk_book_date");
            final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("bk_update_time");
            final int _cursorIndexOfAccountID = _cursor.getColumnIndexOrThrow("bk_account_id");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("bk_amount");
            final int _cursorIndexOfBkExtraString0 = _cursor.getColumnIndexOrThrow("bk_extra_string_0");
            final int _cursorIndexOfBkExtraString1 = _cursor.getColumnIndexOrThrow("bk_extra_string_1");
            final int _cursorIndexOfBkExtraString2 = _cursor.getColumnIndexOrThrow("bk_extra_string_2");
            final int _cursorIndexOfBkExtraString3 = _cursor.getColumnIndexOrThrow("bk_extra_string_3");
            final int _cursorIndexOfBkExtraString4 = _cursor.getColumnIndexOrThrow("bk_extra_string_4");
            final int _cursorIndexOfBkExtraInt0 = _cursor.getColumnIndexOrThrow("bk_extra_int_0");
            final int _cursorIndexOfBkExtraInt1 = _cursor.getColumnIndexOrThrow("bk_extra_int_1");
            final int _cursorIndexOfBkExtraInt2 = _cursor.getColumnIndexOrThrow("bk_extra_int_2");
            final int _cursorIndexOfBkExtraInt3 = _cursor.getColumnIndexOrThrow("bk_extra_int_3");
            final int _cursorIndexOfBkExtraInt4 = _cursor.getColumnIndexOrThrow("bk_extra_int_4");
            final int _cursorIndexOfBkExtraReal0 = _cursor.getColumnIndexOrThrow("bk_extra_real_0");
            final int _cursorIndexOfBkExtraReal1 = _cursor.getColumnIndexOrThrow("bk_extra_real_1");
            final int _cursorIndexOfBkExtraReal2 = _cursor.getColumnIndexOrThrow("bk_extra_real_2");
            final int _cursorIndexOfBkExtraReal3 = _cursor.getColumnIndexOrThrow("bk_extra_real_3");
            final int _cursorIndexOfBkExtraReal4 = _cursor.getColumnIndexOrThrow("bk_extra_real_4");
            // Capacity equals the number of type-1 rows in the range.
            final List<BookkeepModel> _result = new ArrayList<BookkeepModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookkeepModel _item;
                // Mapping per row is the same as in every other reader.
                _item = new BookkeepModel();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final int _tmpPrimaryCateId;
                _tmpPrimaryCateId = _cursor.getInt(_cursorIndexOfPrimaryCateId);
                _item.setPrimaryCateId(_tmpPrimaryCateId);
                final int _tmpSecondaryCateId;
                _tmpSecondaryCateId = _cursor.getInt(_cursorIndexOfSecondaryCateId);
                _item.setSecondaryCateId(_tmpSecondaryCateId);
                final String _tmpMemo;
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
                _item.setMemo(_tmpMemo);
                final long _tmpBookDate;
                _tmpBookDate = _cursor.getLong(_cursorIndexOfBookDate);
                _item.setBookDate(_tmpBookDate);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.setUpdateTime(_tmpUpdateTime);
                final int _tmpAccountID;
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
                _item.setAccountID(_tmpAccountID);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpBk_extra_string_0;
                _tmpBk_extra_string_0 = _cursor.getString(_cursorIndexOfBkExtraString0);
                _item.setBk_extra_string_0(_tmpBk_extra_string_0);
                final String _tmpBk_extra_string_1;
                _tmpBk_extra_string_1 = _cursor.getString(_cursorIndexOfBkExtraString1);
                _item.setBk_extra_string_1(_tmpBk_extra_string_1);
                final String _tmpBk_extra_string_2;
                _tmpBk_extra_string_2 = _cursor.getString(_cursorIndexOfBkExtraString2);
                _item.setBk_extra_string_2(_tmpBk_extra_string_2);
                final String _tmpBk_extra_string_3;
                _tmpBk_extra_string_3 = _cursor.getString(_cursorIndexOfBkExtraString3);
                _item.setBk_extra_string_3(_tmpBk_extra_string_3);
                final String _tmpBk_extra_string_4;
                _tmpBk_extra_string_4 = _cursor.getString(_cursorIndexOfBkExtraString4);
                _item.setBk_extra_string_4(_tmpBk_extra_string_4);
                final int _tmpBk_extra_int_0;
                _tmpBk_extra_int_0 = _cursor.getInt(_cursorIndexOfBkExtraInt0);
                _item.setBk_extra_int_0(_tmpBk_extra_int_0);
                final int _tmpBk_extra_int_1;
                _tmpBk_extra_int_1 = _cursor.getInt(_cursorIndexOfBkExtraInt1);
                _item.setBk_extra_int_1(_tmpBk_extra_int_1);
                final int _tmpBk_extra_int_2;
                _tmpBk_extra_int_2 = _cursor.getInt(_cursorIndexOfBkExtraInt2);
                _item.setBk_extra_int_2(_tmpBk_extra_int_2);
                final int _tmpBk_extra_int_3;
                _tmpBk_extra_int_3 = _cursor.getInt(_cursorIndexOfBkExtraInt3);
                _item.setBk_extra_int_3(_tmpBk_extra_int_3);
                final int _tmpBk_extra_int_4;
                _tmpBk_extra_int_4 = _cursor.getInt(_cursorIndexOfBkExtraInt4);
                _item.setBk_extra_int_4(_tmpBk_extra_int_4);
                final double _tmpBk_extra_real_0;
                _tmpBk_extra_real_0 = _cursor.getDouble(_cursorIndexOfBkExtraReal0);
                _item.setBk_extra_real_0(_tmpBk_extra_real_0);
                final double _tmpBk_extra_real_1;
                _tmpBk_extra_real_1 = _cursor.getDouble(_cursorIndexOfBkExtraReal1);
                _item.setBk_extra_real_1(_tmpBk_extra_real_1);
                final double _tmpBk_extra_real_2;
                _tmpBk_extra_real_2 = _cursor.getDouble(_cursorIndexOfBkExtraReal2);
                _item.setBk_extra_real_2(_tmpBk_extra_real_2);
                final double _tmpBk_extra_real_3;
                _tmpBk_extra_real_3 = _cursor.getDouble(_cursorIndexOfBkExtraReal3);
                _item.setBk_extra_real_3(_tmpBk_extra_real_3);
                final double _tmpBk_extra_real_4;
                _tmpBk_extra_real_4 = _cursor.getDouble(_cursorIndexOfBkExtraReal4);
                _item.setBk_extra_real_4(_tmpBk_extra_real_4);
                _result.add(_item);
            }
            // Type-1 rows in the range, in SQLite's order.
            return _result;
        } finally {
            // Cleanup order is the same as elsewhere: cursor first, then the statement.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the smallest bk_book_date in the table, or 0 when the table is empty. The return
    // value alone cannot tell an empty table from a stored date of 0, and getCount() can separate
    // the two cases.
    @Override
    public long getFirstDate() {
        // Sorting ascending and taking the first row picks the minimum. If several rows share that
        // date, any of them may be chosen, but they all carry the same value. Every write path in
        // this class binds bk_book_date with bindLong, so rows written here never place a NULL at
        // the front of this sort.
        final String _sql = "SELECT bk_book_date FROM book_keep ORDER BY bk_book_date LIMIT 1";
        // No arguments are needed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Opens a cursor with at most one row and one column.
        final Cursor _cursor = database.query(_statement);
        try {
            final long _result;
            // moveToFirst returns false only when the query produced no row, which means the table
            // is empty, and that is the one case that yields 0L.
            if (_cursor.moveToFirst()) {
                // The single selected column is read by position 0.
                _result = _cursor.getLong(0);
            } else {
                // The sentinel for an empty table.
                _result = 0L;
            }
            return _result;
        } finally {
            // The cursor and the statement are released after the single read.
            _cursor.close();
            _statement.release();
        }
    }

    // The mirror of getFirstDate: it returns the largest bk_book_date, or 0 for an empty table.
    // Together the two give the span of stored dates. For example, a first date of 100 and a last
    // date of 250 mean every row falls between 100 and 250 inclusive, so findAllByBookTime(100,
    // 251) returns them all, while an upper bound of 250 would leave out the latest row.
    @Override
    public long getLastDate() {
        // DESC reverses the sort so that LIMIT 1 picks the maximum date.
        final String _sql = "SELECT bk_book_date FROM book_keep ORDER BY bk_book_date DESC LIMIT 1";
        // No arguments are needed here either.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Opens a cursor with at most one row.
        final Cursor _cursor = database.query(_statement);
        try {
            final long _result;
            // The only no-row case is an empty table, handled by the 0L fallback below.
            if (_cursor.moveToFirst()) {
                // The maximum date is read from column 0.
                _result = _cursor.getLong(0);
            } else {
                // The same 0L sentinel as getFirstDate, so both methods report an empty table the
                // same way.
                _result = 0L;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every exit.
            _cursor.close();
            _statement.release();
        }
    }
}
