package com.zentetec.smoney.feature.home;

/** Resource ids for the home feature. */
public final class R {
  private R() {}

  /** Drawable resource ids used by the home feature. */
  public static final class drawable {
    /** Coins placeholder image. */
    public static final int img_coins_placeholder = 2131231383;
    /** Fire image. */
    public static final int img_fire = 2131231386;

    private drawable() {}
  }

  /** Encouragement messages shown on the bookkeeping-streak card. */
  public static final class array {
    public static final int home_bookkeep_streak_encourage_messages = 2130903055;

    private array() {}
  }

  /** R.string entries used by the home screen. */
  public static final class string {
    /** R.string.home_bookkeep_streak_encourage_title resource id. */
    public static final int home_bookkeep_streak_encourage_title = 2131952048;
    /** R.string.home_budget_action_unlock resource id. */
    public static final int home_budget_action_unlock = 2131952049;
    /** R.string.home_budget_dialog_checkbox resource id. */
    public static final int home_budget_dialog_checkbox = 2131952050;
    /** R.string.home_budget_dialog_hint resource id. */
    public static final int home_budget_dialog_hint = 2131952051;
    /** R.string.home_budget_dialog_title resource id. */
    public static final int home_budget_dialog_title = 2131952052;
    /** R.string.home_budget_title resource id. */
    public static final int home_budget_title = 2131952053;
    /** R.string.home_lifetime_vip_limited_offer_left_time_1 resource id. */
    public static final int home_lifetime_vip_limited_offer_left_time_1 = 2131952054;
    /** R.string.home_lifetime_vip_limited_offer_left_time_2 resource id. */
    public static final int home_lifetime_vip_limited_offer_left_time_2 = 2131952055;
    /** R.string.home_load_error resource id. */
    public static final int home_load_error = 2131952056;
    /** R.string.home_loading resource id. */
    public static final int home_loading = 2131952057;
    /** R.string.home_showcase_budget resource id. */
    public static final int home_showcase_budget = 2131952058;
    /** R.string.home_showcase_first resource id. */
    public static final int home_showcase_first = 2131952059;
    /** R.string.home_showcase_second resource id. */
    public static final int home_showcase_second = 2131952060;
    /** Encouragement message strings for the bookkeeping-streak card. */
    public static final int home_bookkeep_streak_encourage_message_01 = 2131952037;
    public static final int home_bookkeep_streak_encourage_message_02 = 2131952038;
    public static final int home_bookkeep_streak_encourage_message_03 = 2131952039;
    public static final int home_bookkeep_streak_encourage_message_04 = 2131952040;
    public static final int home_bookkeep_streak_encourage_message_05 = 2131952041;
    public static final int home_bookkeep_streak_encourage_message_06 = 2131952042;
    public static final int home_bookkeep_streak_encourage_message_07 = 2131952043;
    public static final int home_bookkeep_streak_encourage_message_08 = 2131952044;
    public static final int home_bookkeep_streak_encourage_message_09 = 2131952045;
    public static final int home_bookkeep_streak_encourage_message_10 = 2131952046;
    public static final int home_bookkeep_streak_encourage_message_11 = 2131952047;

    private string() {}
  }

  public static final class raw {
    /** R.raw.coins0 resource identifier. */
    public static final int coins0 = 2131886082;
    /** R.raw.coins1 resource identifier. */
    public static final int coins1 = 2131886083;
    /** R.raw.coins10 resource identifier. */
    public static final int coins10 = 2131886084;
    /** R.raw.coins2 resource identifier. */
    public static final int coins2 = 2131886085;
    /** R.raw.coins3 resource identifier. */
    public static final int coins3 = 2131886086;
    /** R.raw.coins4 resource identifier. */
    public static final int coins4 = 2131886087;
    /** R.raw.coins5 resource identifier. */
    public static final int coins5 = 2131886088;
    /** R.raw.coins6 resource identifier. */
    public static final int coins6 = 2131886089;
    /** R.raw.coins7 resource identifier. */
    public static final int coins7 = 2131886090;
    /** R.raw.coins8 resource identifier. */
    public static final int coins8 = 2131886091;
    /** R.raw.coins9 resource identifier. */
    public static final int coins9 = 2131886092;

    private raw() {}
  }
}
