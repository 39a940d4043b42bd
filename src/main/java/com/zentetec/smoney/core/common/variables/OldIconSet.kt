/*
 * Holds fixed lists of drawable resource ids for the old category icon set, exposed read-only as
 * expense, income and VIP lists. The expense and income lists are built by joining two private
 * base lists, spending and finance, while the VIP list stands alone. The object's properties
 * initialize top to bottom on first access, so each combined list must be declared after the lists
 * it joins. The public getters can sit above them because they read the backing fields only when
 * called.
 */
package com.zentetec.smoney.core.common.variables

import com.zentetec.smoney.core.common.R

/**
 * This is the Old Icon Set.
 */
object OldIconSet {

    /**
     * A getter rather than an initializer: writing `= expenseDrawables` here would run before the
     * private list below is initialized and capture null.
     */
    val expenseDrawableList
        get() = expenseDrawables

    /**
     * Same deferred read as above, over the 95-entry income list.
     */
    val incomeDrawableList
        get() = incomeDrawables

    val vipDrawableList
        get() = vipDrawables

    /**
     * Spending icons, 61 entries. They form the start of the expense list, so inserting or
     * removing one shifts the position of every later icon in both combined lists.
     */
    private val spendingDrawables = listOf(
        R.drawable.icon_tableware_0,
        R.drawable.icon_ice_0,
        R.drawable.icon_cup_0,
        R.drawable.icon_soup_0,
        R.drawable.icon_bread_0,
        R.drawable.icon_dessert_0,
        R.drawable.icon_pizza_0,
        R.drawable.icon_hamburger_0,
        R.drawable.icon_drink_0,
        R.drawable.icon_boba_tea_0,
        R.drawable.icon_package_0,
        R.drawable.icon_bag_1,
        R.drawable.icon_necklace_0,
        R.drawable.icon_bag_0,
        R.drawable.icon_gift_0,
        R.drawable.icon_clothes_0,
        R.drawable.icon_shopping_trolley_0,
        R.drawable.icon_theater_0,
        R.drawable.icon_game_0,
        R.drawable.icon_music_0,
        R.drawable.icon_earphone_0,
        R.drawable.icon_umbrella_0,
        R.drawable.icon_ghost_0,
        R.drawable.icon_smile_0,
        R.drawable.icon_people_0,
        R.drawable.icon_taxi_0,
        R.drawable.icon_train_0,
        R.drawable.icon_car_0,
        R.drawable.icon_bus_0,
        R.drawable.icon_park_0,
        R.drawable.icon_plane_0,
        R.drawable.icon_refuel_0,
        R.drawable.icon_recharge_0,
        R.drawable.icon_house_0,
        R.drawable.icon_utility_bill_0,
        R.drawable.icon_phone_fee_0,
        R.drawable.icon_building_0,
        R.drawable.icon_book_0,
        R.drawable.icon_piano_0,
        R.drawable.icon_stationery_0,
        R.drawable.icon_pen_0,
        R.drawable.icon_earth_0,
        R.drawable.icon_baby_0,
        R.drawable.icon_bulb_0,
        R.drawable.icon_palette_0,
        R.drawable.icon_medicine_0,
        R.drawable.icon_ok_boom_0,
        R.drawable.icon_hospital_0,
        R.drawable.icon_kungfu_0,
        R.drawable.icon_baseball_0,
        R.drawable.icon_sport_0,
        R.drawable.icon_camera_0,
        R.drawable.icon_bike_0,
        R.drawable.icon_phone_0,
        R.drawable.icon_tape_0,
        R.drawable.icon_tv_0,
        R.drawable.icon_mp3_0,
        R.drawable.icon_video_0,
        R.drawable.icon_robot_0,
        R.drawable.icon_cloud_0,
        R.drawable.icon_laptop_0,
    )

    /**
     * Finance icons, 17 entries, used by both combined lists: they follow the spending icons in
     * the expense list and lead the income list.
     */
    private val financeDrawables = listOf(
        R.drawable.icon_wallet_0,
        R.drawable.icon_coins_0,
        R.drawable.icon_purse_0,
        R.drawable.icon_card_0,
        R.drawable.icon_envelope_0,
        R.drawable.icon_bag_2,
        R.drawable.icon_bill_0,
        R.drawable.icon_calculator_0,
        R.drawable.icon_trade_0,
        R.drawable.icon_purse_1,
        R.drawable.icon_rent_0,
        R.drawable.icon_stock_1,
        R.drawable.icon_stock_0,
        R.drawable.icon_piggy_0,
        R.drawable.icon_barcode_0,
        R.drawable.icon_more_0,
        R.drawable.icon_donate_0
    )

    /**
     * 61 spending + 17 finance = 78 ids, in that order.
     */
    private val expenseDrawables = spendingDrawables + financeDrawables

    /**
     * Finance first, then the full expense list: 17 + 78 = 95 ids, so each finance id appears
     * twice, at indices 0–16 and again at 78–94.
     */
    private val incomeDrawables = financeDrawables + expenseDrawables

    /**
     * 76 extra icons, kept apart from the expense and income lists and reachable only through
     * vipDrawableList.
     */
    private val vipDrawables = listOf(
        R.drawable.icon_water_0,
        R.drawable.icon_box_0,
        R.drawable.icon_truck_0,
        R.drawable.icon_mail_0,
        R.drawable.icon_postcard_0,
        R.drawable.icon_stamp_0,
        R.drawable.icon_shop_0,
        R.drawable.icon_medkit_0,
        R.drawable.icon_syringe_0,
        R.drawable.icon_telescope_0,
        R.drawable.icon_science_0,
        R.drawable.icon_painttool_0,
        R.drawable.icon_brush_0,
        R.drawable.icon_book_1,
        R.drawable.icon_bulb_1,
        R.drawable.icon_note_0,
        R.drawable.icon_bed_0,
        R.drawable.icon_bed_1,
        R.drawable.icon_bath_0,
        R.drawable.icon_map_0,
        R.drawable.icon_backpack_0,
        R.drawable.icon_moneybag_0,
        R.drawable.icon_ticket_0,
        R.drawable.icon_trafficlight_0,
        R.drawable.icon_car_1,
        R.drawable.icon_taxi_1,
        R.drawable.icon_bus_1,
        R.drawable.icon_train_1,
        R.drawable.icon_train_2,
        R.drawable.icon_train_3,
        R.drawable.icon_ship_0,
        R.drawable.icon_rocket_1,
        R.drawable.icon_basketball_0,
        R.drawable.icon_tabletennis_0,
        R.drawable.icon_volleyball_0,
        R.drawable.icon_bowling_0,
        R.drawable.icon_football_0,
        R.drawable.icon_baseball_1,
        R.drawable.icon_boat_0,
        R.drawable.icon_champion_0,
        R.drawable.icon_bell_0,
        R.drawable.icon_fire_0,
        R.drawable.icon_kid_0,
        R.drawable.icon_heart_0,
        R.drawable.icon_flower_0,
        R.drawable.icon_forest_0,
        R.drawable.icon_university_0,
        R.drawable.icon_money_0,
        R.drawable.icon_creditcard_0,
        R.drawable.icon_creditcard_1,
        R.drawable.icon_creditcard_2,
        R.drawable.icon_creditcard_3,
        R.drawable.icon_money_1,
        R.drawable.icon_money_2,
        R.drawable.icon_chart_0,
        R.drawable.icon_wallet_1,
        R.drawable.icon_coin_0,
        R.drawable.icon_coin_1,
        R.drawable.icon_coin_2,
        R.drawable.icon_coin_3,
        R.drawable.icon_broken_heart_0,
        R.drawable.icon_bx_face_0,
        R.drawable.icon_compass_0,
        R.drawable.icon_cosmetics_0,
        R.drawable.icon_key_0,
        R.drawable.icon_lightning_0,
        R.drawable.icon_lotion_0,
        R.drawable.icon_mdi_tooth_0,
        R.drawable.icon_mic_alt_0,
        R.drawable.icon_paper_0,
        R.drawable.icon_pawprint_0,
        R.drawable.icon_pressure_0,
        R.drawable.icon_recycle_0,
        R.drawable.icon_scissors_0,
        R.drawable.icon_target_0,
        R.drawable.icon_temperature_0,
        R.drawable.icon_watch_0,
    )
}
