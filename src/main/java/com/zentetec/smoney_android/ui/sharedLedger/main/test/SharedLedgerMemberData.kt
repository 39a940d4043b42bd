/*
 * Fixed sample values for the shared-ledger screens: a member map, a pie-chart map from (date,
 * amount) pairs to lists of records, and a flat record list for a calendar. All three are
 * top-level vals, so each is built once, when the file's class is first used, and then shared by
 * every reader. Nothing in the file changes them. The record lists all repeat the same three
 * entries.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.test

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import java.time.ZonedDateTime

/**
 * Each key repeats the first Member argument, so a lookup by "432757" returns the Member built
 * with that id. The two members differ only in id, address and the last Boolean; the avatar link
 * and the fourth argument are the same for both.
 */
val sharedLedgerMemberData = mapOf(
    Pair(
        "1073740", Member(
            "1073740",
            "user02@mail.example",
            "https://avatar.example/profile.png",
            true,
            false
        )
    ),
    Pair(
        "432757", Member(
            "432757",
            "user01@mail.example",
            "https://avatar.example/profile.png",
            true,
            true
        )
    )
)

/**
 * mapOf keeps insertion order, so iteration yields the 24th, then the 23rd, then the 22nd of
 * February. ZonedDateTime.now() is read only once, at initialization, so the year, time and zone
 * come from that moment. withMonth(2) clamps the day if the current day does not exist in
 * February. withDayOfMonth then sets 22 to 24, which exist in every February, so no exception is
 * thrown. The Double in each key (-5000, 0, 6000) is written by hand: every list under these keys
 * is identical, so it is not computed from the list.
 */
val sharedLedgerPieChartItemData: Map<Pair<ZonedDateTime, Double>, List<BookkeepAsSharedLedger>> = mapOf(
    Pair(
        Pair(ZonedDateTime.now().withMonth(2).withDayOfMonth(24), -5000.0),
        listOf(
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.EXPENSE.type,
                CategoryPrimaryId = 1,
                Amount = 4_000.0,
                CategoryPrimaryName = "Food 1",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.INCOME.type,
                CategoryPrimaryId = 2,
                Amount = 5_000.0,
                CategoryPrimaryName = "Food 2",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.EXPENSE.type,
                CategoryPrimaryId = 3,
                Amount = 6_000.0,
                CategoryPrimaryName = "Food 3",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
        )
    ),
    Pair(
        Pair(ZonedDateTime.now().withMonth(2).withDayOfMonth(23), 0.0),
        listOf(
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.EXPENSE.type,
                CategoryPrimaryId = 1,
                Amount = 4_000.0,
                CategoryPrimaryName = "Food 1",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.INCOME.type,
                CategoryPrimaryId = 2,
                Amount = 5_000.0,
                CategoryPrimaryName = "Food 2",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.EXPENSE.type,
                CategoryPrimaryId = 3,
                Amount = 6_000.0,
                CategoryPrimaryName = "Food 3",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
        )
    ),
    Pair(
        Pair(ZonedDateTime.now().withMonth(2).withDayOfMonth(22), 6000.0),
        listOf(
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.EXPENSE.type,
                CategoryPrimaryId = 1,
                Amount = 4_000.0,
                CategoryPrimaryName = "Food 1",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.INCOME.type,
                CategoryPrimaryId = 2,
                Amount = 5_000.0,
                CategoryPrimaryName = "Food 2",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
            BookkeepAsSharedLedger(
                BookkeepId = 0,
                BookkeepType = BookkeepTypeValue.EXPENSE.type,
                CategoryPrimaryId = 3,
                Amount = 6_000.0,
                CategoryPrimaryName = "Food 3",
                CategoryPrimaryIcon = "icon_bag_0"
            ),
        )
    )
)

/**
 * These are the same three records as each pie-chart list, but without dates. Every record has
 * BookkeepId 0, so only CategoryPrimaryId (1, 2, 3) tells them apart. The expenses total 10,000
 * against 5,000 of income.
 */
val sharedLedgerCalendarItemData: List<BookkeepAsSharedLedger> = listOf(
    BookkeepAsSharedLedger(
        BookkeepId = 0,
        BookkeepType = BookkeepTypeValue.EXPENSE.type,
        CategoryPrimaryId = 1,
        Amount = 4_000.0,
        CategoryPrimaryName = "Food 1",
        CategoryPrimaryIcon = "icon_bag_0"
    ),
    BookkeepAsSharedLedger(
        BookkeepId = 0,
        BookkeepType = BookkeepTypeValue.INCOME.type,
        CategoryPrimaryId = 2,
        Amount = 5_000.0,
        CategoryPrimaryName = "Food 2",
        CategoryPrimaryIcon = "icon_bag_0"
    ),
    BookkeepAsSharedLedger(
        BookkeepId = 0,
        BookkeepType = BookkeepTypeValue.EXPENSE.type,
        CategoryPrimaryId = 3,
        Amount = 6_000.0,
        CategoryPrimaryName = "Food 3",
        CategoryPrimaryIcon = "icon_bag_0"
    )
)
