package com.privovio.tools_android.extension

import android.util.TypedValue

import com.canhub.cropper.i_2

fun Number.dpToPx(): Float = i_2.a(TypedValue.COMPLEX_UNIT_DIP, toFloat())

fun Number.spToPx(): Float = i_2.a(TypedValue.COMPLEX_UNIT_SP, toFloat())
