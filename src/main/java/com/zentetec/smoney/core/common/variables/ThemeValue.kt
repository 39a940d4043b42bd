package com.zentetec.smoney.core.common.variables

import com.zentetec.smoney.core.common.R

/**
 * [id] is the stored theme id that picks the palette in SMoneyTheme; entries are in id order.
 */
enum class ThemeValue(val id: Int, val nameResId: Int) {
    Classic(0, R.string.theme_Classic),
    FashionPurple(1, R.string.theme_FashionPurple),
    ModernGreen(2, R.string.theme_ModernGreen),
    WarmOrange(3, R.string.theme_WarmOrange),
    SweetPink(4, R.string.theme_SweetPink),
    FreshBlue(5, R.string.theme_FreshBlue),
    TrendyBlue(6, R.string.theme_TrendyBlue),
    HazyYellow(7, R.string.theme_HazyYellow),
    SteadyBrown(8, R.string.theme_SteadyBrown);
}
