package com.zentetec.smoney.core.common.variables

import com.zentetec.smoney.core.common.R
import com.zentetec.smoney.core.common.variables.CategoryPrimaryValue as P

/**
 * The built-in second-level categories, seeded with these ids under [primaryCategory].
 * [defaultIconResName] is the stored icon name and [defaultIconResId] its drawable.
 */
enum class CategorySecondaryValue(
    val id: Int,
    val primaryCategory: P,
    val textResId: Int,
    val defaultIconResName: String,
    val defaultIconResId: Int,
) {
    Breakfast(1, P.Food, R.string.out_breakfast, "icon_bread_0", R.drawable.icon_bread_0),
    Lunch(2, P.Food, R.string.out_lunch, "icon_soup_0", R.drawable.icon_soup_0),
    Dinner(3, P.Food, R.string.out_dinner, "icon_tableware_0", R.drawable.icon_tableware_0),
    Drinks(4, P.Food, R.string.out_drink, "icon_cup_0", R.drawable.icon_cup_0),
    Snack(5, P.Food, R.string.out_snack, "icon_dessert_0", R.drawable.icon_dessert_0),
    Wine(6, P.Food, R.string.out_wine, "icon_drink_0", R.drawable.icon_drink_0),
    Traffic(7, P.Traffic, R.string.out_traffic, "icon_bus_0", R.drawable.icon_bus_0),
    Shopping(8, P.Shopping, R.string.out_shopping, "icon_bag_0", R.drawable.icon_bag_0),
    Games(9, P.Entertainment, R.string.out_games, "icon_game_0", R.drawable.icon_game_0),
    LifeAccessory(10, P.Shopping, R.string.out_life_accessory, "icon_shopping_trolley_0", R.drawable.icon_shopping_trolley_0),
    Rent(11, P.Housing, R.string.out_rent, "icon_house_0", R.drawable.icon_house_0),
    Health(12, P.Medical, R.string.out_health, "icon_hospital_0", R.drawable.icon_hospital_0),
    Social(13, P.Entertainment, R.string.out_social, "icon_people_0", R.drawable.icon_people_0),
    Gift(14, P.Shopping, R.string.out_gift, "icon_gift_0", R.drawable.icon_gift_0),
    Digital(15, P.Electronics, R.string.out_digital, "icon_phone_0", R.drawable.icon_phone_0),
    OtherExpense(16, P.OtherExpense, R.string.out_other, "icon_more_0", R.drawable.icon_more_0),
    Salary(17, P.Salary, R.string.in_salary, "icon_wallet_0", R.drawable.icon_wallet_0),
    Prize(18, P.Salary, R.string.in_prize, "icon_coins_0", R.drawable.icon_coins_0),
    Refund(19, P.Salary, R.string.in_refund, "icon_purse_0", R.drawable.icon_purse_0),
    Trade(20, P.Trade, R.string.in_trade, "icon_trade_0", R.drawable.icon_trade_0),
    Stock(21, P.Investment, R.string.in_stock, "icon_stock_0", R.drawable.icon_stock_0),
    RentIncome(22, P.Trade, R.string.in_rent, "icon_rent_0", R.drawable.icon_rent_0),
    Invest(23, P.Investment, R.string.in_invest, "icon_piggy_0", R.drawable.icon_piggy_0),
    OtherIncome(24, P.OtherIncome, R.string.in_other, "icon_more_0", R.drawable.icon_more_0);

    val type: Int get() = primaryCategory.type
}
