/*
 * Defines the app's fixed colour palette as top-level Compose colours: a grey scale, accents, an
 * expense, income and balance set per preset, and one colour per record category. Every literal
 * has FF in its top byte, so all are opaque.
 */
package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.ui.graphics.Color

// Black scale
val black100 = Color(0xFFFFFFFF)
val black200 = Color(0xFFFBFBFB)
val black300 = Color(0xFFF5F5F5)
val black400 = Color(0xFFF2F2F2)
val black500 = Color(0xFFD9D9D9)
val black600 = Color(0xFFBDBDBD)
val black700 = Color(0xFF828282)
val black800 = Color(0xFF4F4F4F)
val black900 = Color(0xFF333333)
val black1000 = Color(0xFF1E1E1E)

// Red
val red = Color(0xFFEB5757)

// Blue
val blue01 = Color(0xFF2F80ED)

// Default
val Expense_Default = Color(0xFFFFC952)
val Income_Default = Color(0xFF47B8E0)
val Balance_Default = Color(0xFFFF7473)

// Fashion Purple
val Expense_FashionPurple = Color(0xFFFFCCD6)
val Income_FashionPurple = Color(0xFF8A5DEB)
val Balance_FashionPurple = Color(0xFFFA7A74)
// Modern Green
val Expense_ModernGreen = Color(0xFF039487)
val Income_ModernGreen = Color(0xFFFFD780)
val Balance_ModernGreen = Color(0xFFBBDCDA)

// Warm Orange
val Expense_WarmOrange = Color(0xFFF4A24C)
val Income_WarmOrange = Color(0xFFDD7649)
val Balance_WarmOrange = Color(0xFFEBDECB)
// Sweet Pink
val Expense_SweetPink = Color(0xFFFAD2DB)
/**
 * Sweet Pink and Fresh Blue share the same income and balance values and differ only in expense.
 */
val Income_SweetPink = Color(0xFFA6D9E2)
val Balance_SweetPink = Color(0xFFE72385)

// Fresh Blue
val Expense_FreshBlue = Color(0xFFF8AB1E)
val Income_FreshBlue = Color(0xFFA6D9E2)
val Balance_FreshBlue = Color(0xFFE72385)
// Trendy Blue
val Expense_TrendyBlue = Color(0xFFFDD000)
val Income_TrendyBlue = Color(0xFF0068B7)
val Balance_TrendyBlue = Color(0xFF9FD9F6)

// Custom 7
val Expense_Custom7 = Color(0xFFEFE2AA)
val Income_Custom7 = Color(0xFFBDD2E2)
val Balance_Custom7 = Color(0xFFE7BEBE)
// Custom 8
val Expense_Custom8 = Color(0xFFB9A992)
val Income_Custom8 = Color(0xFFC0BFBC)
val Balance_Custom8 = Color(0xFFD6C08A)

// Expense
val PRIMARY_MEAL = Color(0xFFEF476F)
val PRIMARY_SHOPPING = Color(0xFFFFBE0B)
val PRIMARY_ENTERTAINMENT = Color(0xFFF28F3B)
val PRIMARY_TRANSPORT = Color(0xFF1B9AAA)
val PRIMARY_LIFE = Color(0xFF06D6A0)
val PRIMARY_LEARNING = Color(0xFFF15BB5)
val PRIMARY_MEDICAL = Color(0xFF9B5DE5)
val PRIMARY_DIGITAL = Color(0xFF3A86FF)
val PRIMARY_OTHER_EXPENSE = Color(0xFF707070)

// Income
val PRIMARY_SALARY = Color(0xFF4CC9F0)
val PRIMARY_BUSINESS = Color(0xFF91D8E2)
val PRIMARY_INVESTMENT = Color(0xFF9BC53D)
val PRIMARY_OTHER_INCOME = Color(0xFFBABABA)

// The same colours under the names some screens use
@get:JvmName("Black100Alias") val Black100 = black100
@get:JvmName("Black300Alias") val Black300 = black300
@get:JvmName("Black400Alias") val Black400 = black400
@get:JvmName("Black500Alias") val Black500 = black500
@get:JvmName("Black600Alias") val Black600 = black600
@get:JvmName("Black700Alias") val Black700 = black700
@get:JvmName("Black800Alias") val Black800 = black800
@get:JvmName("Black900Alias") val Black900 = black900
@get:JvmName("Black1000Alias") val Black1000 = black1000
@get:JvmName("expense_DefaultAlias") val expense_Default = Expense_Default
@get:JvmName("income_DefaultAlias") val income_Default = Income_Default
