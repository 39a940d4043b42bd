/*
 * Integer codes stored in bk_type and inlined into the DAO's queries.
 */
@file:JvmName("BookkeepDaoKt")

package com.zentetec.smoney_android.database.expense

const val typeExpense = 0
const val typeIncome = 1
const val typeOther = 2
