/*
 * Defines the Room migrations that carry the main database's schema from version 1 up to version
 * 7, one step per object. When an older file is opened, Room runs the registered steps in order,
 * so a version 4 file goes through 4→5, 5→6 and 6→7 in turn. Each step only issues raw SQL through
 * execSQL; afterwards Room checks the resulting tables against the entity classes in
 * SMoneyDatabase, so every name, type, nullability and key written here has to agree with those
 * entities. Steps either add new tables or rebuild an existing one by creating a replacement,
 * copying rows across, dropping the old table and renaming.
 */
package com.zentetec.smoney.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the invoice, invoice_item, barcode and carrier tables, then rebuilds regular_income_expense
 * with the same column list it was given in MIGRATION_1_2.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // i_invoice is both NOT NULL and UNIQUE because invoice_item points at this column rather
        // than at i_id, and SQLite only accepts a foreign key whose parent column is a primary key
        // or carries a unique index. Amount and flag columns default to 0, so an insert that
        // leaves them out stores 0, not NULL.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS invoice (
                i_id INTEGER PRIMARY KEY NOT NULL, 
                i_barcode TEXT, 
                i_carrier_id TEXT,
                i_invoice TEXT NOT NULL UNIQUE,
                i_invoice_type INTEGER NOT NULL,
                i_total_amount REAL NOT NULL DEFAULT 0,
                i_invoice_timestamp INTEGER NOT NULL,
                i_scanned_timestamp INTEGER,
                i_normal_prize_type TEXT,
                i_cloud_prize_type TEXT,
                i_random_no TEXT,
                i_gps TEXT,
                i_inv_period TEXT,
                i_seller_ban TEXT,
                i_qrcode_raw TEXT,
                i_einvoice_json TEXT,
                i_einvoice_detail_json TEXT,
                i_seller_name TEXT,
                i_seller_address TEXT, 
                i_buyer_ban TEXT,
                i_cardtype TEXT, 
                i_donate_mark INTEGER NOT NULL DEFAULT 0,
                i_newflag INTEGER NOT NULL DEFAULT 0,
                i_is_uploaded INTEGER NOT NULL DEFAULT 0,
                i_is_verified INTEGER NOT NULL DEFAULT 0,
                i_is_deleted INTEGER NOT NULL DEFAULT 0,
                i_extra_text_0 TEXT,
                i_extra_text_1 TEXT,
                i_extra_text_2 TEXT,
                i_extra_int_0 INTEGER,
                i_extra_int_1 INTEGER,
                i_extra_int_2 INTEGER,
                i_extra_real_0 REAL,
                i_extra_real_1 REAL,
                i_extra_real_2 REAL
            )
            """.trimIndent()
        )
        // The index name follows Room's index_<table>_<column> pattern, so it lines up with a
        // unique index on i_invoice declared on the invoice entity.
        database.execSQL("CREATE UNIQUE INDEX `index_invoice_i_invoice` ON `invoice` (`i_invoice`)")

        // Items hang off their invoice by the invoice number text. When an invoice's i_invoice
        // changes from one value to another, ON UPDATE CASCADE rewrites i_item_parent_invoice in
        // all its items to the new value, and deleting the invoice deletes all its items.
        // i_item_row_id is a separate NOT NULL column from the i_item_id key, while
        // i_item_bookkeep_id is nullable.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS invoice_item (
                i_item_id INTEGER PRIMARY KEY NOT NULL,
                i_item_row_id INTEGER NOT NULL,
                i_item_parent_invoice TEXT NOT NULL,
                i_item_name TEXT NOT NULL,
                i_item_amount REAL NOT NULL DEFAULT 0,
                i_item_unit_price REAL NOT NULL,
                i_item_quantity REAL NOT NULL,
                i_item_is_removed INTEGER NOT NULL DEFAULT 0,
                i_item_bookkeep_id INTEGER,
                i_item_extra_text_0 TEXT,
                i_item_extra_text_1 TEXT,
                i_item_extra_text_2 TEXT,
                i_item_extra_int_0 INTEGER,
                i_item_extra_int_1 INTEGER,
                i_item_extra_int_2 INTEGER,
                i_item_extra_real_0 REAL,
                i_item_extra_real_1 REAL,
                i_item_extra_real_2 REAL,
                FOREIGN KEY (i_item_parent_invoice) REFERENCES invoice (i_invoice)
                ON UPDATE CASCADE ON DELETE CASCADE
            )
            """.trimIndent()
        )

        // Barcodes are keyed by a text id rather than an integer; bt_is_disable has no default, so
        // every insert must supply it.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS barcode (
                bt_id TEXT PRIMARY KEY NOT NULL,
                bt_name TEXT NOT NULL,
                bt_is_disable INTEGER NOT NULL,
                bt_last_successful_sync_time INTEGER,
                bt_extra_text_0 TEXT,
                bt_extra_text_1 TEXT,
                bt_extra_text_2 TEXT,
                bt_extra_int_0 INTEGER,
                bt_extra_int_1 INTEGER,
                bt_extra_int_2 INTEGER,
                bt_extra_real_0 REAL,
                bt_extra_real_1 REAL,
                bt_extra_real_2 REAL
            )
            """.trimIndent()
        )
        // ct_barcode optionally links a carrier to a barcode row. Renaming that barcode's bt_id
        // updates the link, while deleting the barcode sets ct_barcode to NULL and keeps the
        // carrier. ct_is_disable, like bt_is_disable, has no default.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS carrier (
                ct_id TEXT PRIMARY KEY NOT NULL,
                ct_barcode TEXT,
                ct_name TEXT NOT NULL,
                ct_is_disable INTEGER NOT NULL,
                ct_extra_text_0 TEXT,
                ct_extra_text_1 TEXT,
                ct_extra_text_2 TEXT,
                ct_extra_int_0 INTEGER,
                ct_extra_int_1 INTEGER,
                ct_extra_int_2 INTEGER,
                ct_extra_real_0 REAL,
                ct_extra_real_1 REAL,
                ct_extra_real_2 REAL,
                FOREIGN KEY (ct_barcode) REFERENCES barcode (bt_id) ON UPDATE CASCADE ON DELETE SET NULL
            )
            """.trimIndent()
        )

        // The rebuild starts by moving the existing table aside. This frees the name, so the
        // CREATE TABLE IF NOT EXISTS below creates a fresh table instead of skipping because the
        // old one still holds the name.
        database.execSQL("ALTER TABLE regular_income_expense RENAME TO regular_income_expense_old")


        // The same columns and types that MIGRATION_1_2 created, every one NOT NULL with no
        // default, keyed on regular_income_expense_id.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS regular_income_expense (
              regular_income_expense_id INTEGER NOT NULL, 
              rie_secondary_category_id INTEGER NOT NULL, 
              rie_period_day TEXT NOT NULL, 
              rie_frequency INTEGER NOT NULL, 
              rie_expected_times INTEGER NOT NULL, 
              rie_real_times INTEGER NOT NULL, 
              rie_memo TEXT NOT NULL, 
              rie_update_time INTEGER NOT NULL, 
              rie_last_check_date INTEGER NOT NULL, 
              rie_amount REAL NOT NULL, 
              rie_is_disable INTEGER NOT NULL, 
              rie_extra_string_0 TEXT NOT NULL, 
              rie_extra_string_1 TEXT NOT NULL, 
              rie_extra_string_2 TEXT NOT NULL, 
              rie_extra_int_0 INTEGER NOT NULL, 
              rie_extra_int_1 INTEGER NOT NULL, 
              rie_extra_int_2 INTEGER NOT NULL, 
              rie_extra_real_0 REAL NOT NULL, 
              rie_extra_real_1 REAL NOT NULL, 
              rie_extra_real_2 REAL NOT NULL, 
              PRIMARY KEY (regular_income_expense_id)
            )
            """.trimIndent()
        )

        // Both column lists name every column in the same order, because INSERT ... SELECT matches
        // values by position, not by name. A column added to the new table must appear at the same
        // place in both lists, or the insert fails on its NOT NULL constraint.
        database.execSQL(
            """
            INSERT INTO regular_income_expense (
              regular_income_expense_id, rie_secondary_category_id, 
              rie_period_day, rie_frequency, 
              rie_expected_times, rie_real_times, 
              rie_memo, rie_update_time, rie_last_check_date, 
              rie_amount, rie_is_disable, 
              rie_extra_string_0, rie_extra_string_1, 
              rie_extra_string_2, rie_extra_int_0, 
              rie_extra_int_1, rie_extra_int_2, 
              rie_extra_real_0, rie_extra_real_1, 
              rie_extra_real_2
            ) 
            SELECT 
              regular_income_expense_id, 
              rie_secondary_category_id, 
              rie_period_day, 
              rie_frequency, 
              rie_expected_times, 
              rie_real_times, 
              rie_memo, 
              rie_update_time, 
              rie_last_check_date, 
              rie_amount, 
              rie_is_disable, 
              rie_extra_string_0, 
              rie_extra_string_1, 
              rie_extra_string_2, 
              rie_extra_int_0, 
              rie_extra_int_1, 
              rie_extra_int_2, 
              rie_extra_real_0, 
              rie_extra_real_1, 
              rie_extra_real_2 
            FROM 
            regular_income_expense_old;
            """.trimIndent()
        )

        // The renamed copy is dropped only after its rows have been copied, so the data is kept
        // until the new table holds it. The final table ends up under the original name with the
        // old rows.
        database.execSQL("DROP TABLE regular_income_expense_old")
    }
}

/**
 * Rebuilds budget with the same columns as MIGRATION_3_4, except that the three bu_extra_real
 * columns are declared DOUBLE instead of REAL. SQLite gives a DOUBLE column REAL affinity, so
 * stored values keep the same storage kind.
 */
val MIGRATION_5_6 = object : Migration(5,6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `new_budget` (" +
                    "`budget_id` INTEGER NOT NULL, " +
                    " `budget_amount` REAL NOT NULL, " +
                    " `budget_isInherit` INTEGER NOT NULL, " +
                    " `budget_date` TEXT NOT NULL, " +
                    " `budget_date_type` INTEGER NOT NULL, " +
                    " `bu_extra_string_0` TEXT NOT NULL, " +
                    " `bu_extra_string_1` TEXT NOT NULL, " +
                    " `bu_extra_string_2` TEXT NOT NULL, " +
                    " `bu_extra_int_0` INTEGER NOT NULL, " +
                    " `bu_extra_int_1` INTEGER NOT NULL, " +
                    " `bu_extra_int_2` INTEGER NOT NULL, " +
                    " `bu_extra_real_0` DOUBLE NOT NULL, " +
                    " `bu_extra_real_1` DOUBLE NOT NULL, " +
                    " `bu_extra_real_2` DOUBLE NOT NULL, " +
                    " PRIMARY KEY(`budget_id`))"
        )
        // Copies every row across with matching column order on both sides. The SELECT reads from
        // the existing budget table, so it has to run before that table is dropped.
        database.execSQL(
            "INSERT INTO `new_budget` (budget_id, budget_amount, budget_isInherit, " +
                    "budget_date, budget_date_type, " +
                    "bu_extra_string_0, bu_extra_string_1, bu_extra_string_2, " +
                    "bu_extra_int_0, bu_extra_int_1, bu_extra_int_2, " +
                    "bu_extra_real_0, bu_extra_real_1, bu_extra_real_2) " +
                    "SELECT budget_id, budget_amount, budget_isInherit, " +
                    "budget_date, budget_date_type, " +
                    "bu_extra_string_0, bu_extra_string_1, bu_extra_string_2, " +
                    "bu_extra_int_0, bu_extra_int_1, bu_extra_int_2, " +
                    "bu_extra_real_0, bu_extra_real_1, bu_extra_real_2 FROM `budget`"
        )
        // Order matters here: the old table must be dropped before new_budget can be renamed to
        // budget, since the name is taken until then. Unlike MIGRATION_6_7, this pattern builds
        // the replacement under a temporary name and renames it last.
        database.execSQL("DROP TABLE budget")
        database.execSQL("ALTER TABLE new_budget RENAME TO budget")
    }
}

/**
 * Rebuilds smart_memo the same way MIGRATION_5_6 rebuilds budget: the columns are identical to
 * MIGRATION_2_3's, with the three sm_extra_real columns now declared DOUBLE.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `new_smart_memo` (" +
                    "`smart_memo_id` INTEGER NOT NULL, " +
                    " `sm_primary_category_id` INTEGER NOT NULL, " +
                    " `sm_secondary_category_id` INTEGER NOT NULL, " +
                    " `sm_name` TEXT NOT NULL, " +
                    " `sm_amount` REAL NOT NULL, " +
                    " `sm_count` INTEGER NOT NULL, " +
                    " `sm_extra_string_0` TEXT NOT NULL, " +
                    " `sm_extra_string_1` TEXT NOT NULL, " +
                    " `sm_extra_string_2` TEXT NOT NULL, " +
                    " `sm_extra_int_0` INTEGER NOT NULL, " +
                    " `sm_extra_int_1` INTEGER NOT NULL, " +
                    " `sm_extra_int_2` INTEGER NOT NULL, " +
                    " `sm_extra_real_0` DOUBLE NOT NULL, " +
                    " `sm_extra_real_1` DOUBLE NOT NULL, " +
                    " `sm_extra_real_2` DOUBLE NOT NULL, " +
                    " PRIMARY KEY(`smart_memo_id`))"
        )
        // Copies all rows by position from the existing smart_memo. The concatenated text after
        // "sm_count," runs straight into the next column name, which SQL accepts because the comma
        // already separates them.
        database.execSQL(
            "INSERT INTO `new_smart_memo` (smart_memo_id, " +
                    "sm_primary_category_id, sm_secondary_category_id, " +
                    "sm_name, sm_amount, sm_count," +
                    "sm_extra_string_0, sm_extra_string_1, sm_extra_string_2, " +
                    "sm_extra_int_0, sm_extra_int_1, sm_extra_int_2, " +
                    "sm_extra_real_0, sm_extra_real_1, sm_extra_real_2) " +
                    "SELECT smart_memo_id, " +
                    "sm_primary_category_id, sm_secondary_category_id, " +
                    "sm_name, sm_amount, sm_count," +
                    "sm_extra_string_0, sm_extra_string_1, sm_extra_string_2, " +
                    "sm_extra_int_0, sm_extra_int_1, sm_extra_int_2, " +
                    "sm_extra_real_0, sm_extra_real_1, sm_extra_real_2 FROM smart_memo"
        )
        // The drop comes before the rename for the same reason as in MIGRATION_5_6: smart_memo
        // must be free before new_smart_memo can take that name.
        database.execSQL("DROP TABLE smart_memo")
        database.execSQL("ALTER TABLE new_smart_memo RENAME TO smart_memo")
    }
}

/**
 * Only creates the budget table, with no older rows to copy. Every column is NOT NULL with no
 * default, so an insert must supply all fourteen values.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `budget` (`budget_id` INTEGER NOT NULL, " +
            " `budget_amount` REAL NOT NULL, " +
            " `budget_isInherit` INTEGER NOT NULL, " +
            " `budget_date` TEXT NOT NULL, " +
            " `budget_date_type` INTEGER NOT NULL, " +
            " `bu_extra_string_0` TEXT NOT NULL, " +
            " `bu_extra_string_1` TEXT NOT NULL, " +
            " `bu_extra_string_2` TEXT NOT NULL, " +
            " `bu_extra_int_0` INTEGER NOT NULL, " +
            " `bu_extra_int_1` INTEGER NOT NULL, " +
            " `bu_extra_int_2` INTEGER NOT NULL, " +
            " `bu_extra_real_0` REAL NOT NULL, " +
            " `bu_extra_real_1` REAL NOT NULL, " +
            " `bu_extra_real_2` REAL NOT NULL, " +
            " PRIMARY KEY(`budget_id`))"
        )
    }
}

/**
 * Adds two new tables, smart_memo and setting, without touching existing data.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `smart_memo` (`smart_memo_id` INTEGER NOT NULL, " +
                    " `sm_primary_category_id` INTEGER NOT NULL, " +
                    " `sm_secondary_category_id` INTEGER NOT NULL, " +
                    " `sm_name` TEXT NOT NULL, " +
                    " `sm_amount` REAL NOT NULL, " +
                    " `sm_count` INTEGER NOT NULL, " +
                    " `sm_extra_string_0` TEXT NOT NULL, " +
                    " `sm_extra_string_1` TEXT NOT NULL, " +
                    " `sm_extra_string_2` TEXT NOT NULL, " +
                    " `sm_extra_int_0` INTEGER NOT NULL, " +
                    " `sm_extra_int_1` INTEGER NOT NULL, " +
                    " `sm_extra_int_2` INTEGER NOT NULL, " +
                    " `sm_extra_real_0` REAL NOT NULL, " +
                    " `sm_extra_real_1` REAL NOT NULL, " +
                    " `sm_extra_real_2` REAL NOT NULL, " +
                    " PRIMARY KEY(`smart_memo_id`))"
        )
        // A key-value store: st_key is the primary key, so a second row with the same key is
        // rejected, while st_value may be NULL.
        database.execSQL(
            "CREATE TABLE `setting` (`st_key` TEXT NOT NULL, " +
                    "`st_value` TEXT, " +
                    " PRIMARY KEY(`st_key`))"
        )
    }
}

/**
 * Adds regular_income_expense, the table that MIGRATION_6_7 later rebuilds with this exact column
 * list.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE `regular_income_expense` (`regular_income_expense_id` INTEGER NOT NULL, " +
                    " `rie_secondary_category_id` INTEGER NOT NULL, " +
                    " `rie_period_day` TEXT NOT NULL, " +
                    " `rie_frequency` INTEGER NOT NULL, " +
                    " `rie_expected_times` INTEGER NOT NULL, " +
                    " `rie_real_times` INTEGER NOT NULL, " +
                    " `rie_memo` TEXT NOT NULL, " +
                    " `rie_update_time` INTEGER NOT NULL, " +
                    " `rie_last_check_date` INTEGER NOT NULL, " +
                    " `rie_amount` REAL NOT NULL, " +
                    " `rie_is_disable` INTEGER NOT NULL, " +
                    " `rie_extra_string_0` TEXT NOT NULL, " +
                    " `rie_extra_string_1` TEXT NOT NULL, " +
                    " `rie_extra_string_2` TEXT NOT NULL, " +
                    " `rie_extra_int_0` INTEGER NOT NULL, " +
                    " `rie_extra_int_1` INTEGER NOT NULL, " +
                    " `rie_extra_int_2` INTEGER NOT NULL, " +
                    " `rie_extra_real_0` REAL NOT NULL, " +
                    " `rie_extra_real_1` REAL NOT NULL, " +
                    " `rie_extra_real_2` REAL NOT NULL, " +
                    " PRIMARY KEY(`regular_income_expense_id`))"
        )
    }
}
