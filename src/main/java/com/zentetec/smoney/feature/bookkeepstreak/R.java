package com.zentetec.smoney.feature.bookkeepstreak;

/** Resource ids for the bookkeeping streak feature. */
public final class R {
  private R() {}

  /** R.string entries used by the bookkeeping streak screen. */
  public static final class string {
    public static final int bookkeep_streak_title = 2131951777;
    public static final int bookkeep_streak_record_button = 2131951776;
    /** R.string.bookkeep_streak_action resource id. */
    public static final int bookkeep_streak_action = 2131951743;
    /** R.string.bookkeep_streak_calendar_title_default resource id. */
    public static final int bookkeep_streak_calendar_title_default = 2131951744;
    /** R.string.bookkeep_streak_count_0 resource id. */
    public static final int bookkeep_streak_count_0 = 2131951745;
    /** R.string.bookkeep_streak_count_1 resource id. */
    public static final int bookkeep_streak_count_1 = 2131951746;
    /** R.string.bookkeep_streak_count_14 resource id. */
    public static final int bookkeep_streak_count_14 = 2131951747;
    /** R.string.bookkeep_streak_count_2 resource id. */
    public static final int bookkeep_streak_count_2 = 2131951748;
    /** R.string.bookkeep_streak_count_21 resource id. */
    public static final int bookkeep_streak_count_21 = 2131951749;
    /** R.string.bookkeep_streak_count_30 resource id. */
    public static final int bookkeep_streak_count_30 = 2131951750;
    /** R.string.bookkeep_streak_count_7 resource id. */
    public static final int bookkeep_streak_count_7 = 2131951751;
    /** R.string.bookkeep_streak_count_reduce resource id. */
    public static final int bookkeep_streak_count_reduce = 2131951752;
    /** R.string.bookkeep_streak_count_unchanged resource id. */
    public static final int bookkeep_streak_count_unchanged = 2131951753;
    /** R.string.bookkeep_streak_random01 resource id. */
    public static final int bookkeep_streak_random01 = 2131951754;
    /** R.string.bookkeep_streak_random02 resource id. */
    public static final int bookkeep_streak_random02 = 2131951755;
    /** R.string.bookkeep_streak_random03 resource id. */
    public static final int bookkeep_streak_random03 = 2131951756;
    /** R.string.bookkeep_streak_random04 resource id. */
    public static final int bookkeep_streak_random04 = 2131951757;
    /** R.string.bookkeep_streak_random05 resource id. */
    public static final int bookkeep_streak_random05 = 2131951758;
    /** R.string.bookkeep_streak_random06 resource id. */
    public static final int bookkeep_streak_random06 = 2131951759;
    /** R.string.bookkeep_streak_random07 resource id. */
    public static final int bookkeep_streak_random07 = 2131951760;
    /** R.string.bookkeep_streak_random08 resource id. */
    public static final int bookkeep_streak_random08 = 2131951761;
    /** R.string.bookkeep_streak_random09 resource id. */
    public static final int bookkeep_streak_random09 = 2131951762;
    /** R.string.bookkeep_streak_random10 resource id. */
    public static final int bookkeep_streak_random10 = 2131951763;
    /** R.string.bookkeep_streak_random11 resource id. */
    public static final int bookkeep_streak_random11 = 2131951764;
    /** R.string.bookkeep_streak_random12 resource id. */
    public static final int bookkeep_streak_random12 = 2131951765;
    /** R.string.bookkeep_streak_random13 resource id. */
    public static final int bookkeep_streak_random13 = 2131951766;
    /** R.string.bookkeep_streak_random14 resource id. */
    public static final int bookkeep_streak_random14 = 2131951767;
    /** R.string.bookkeep_streak_random15 resource id. */
    public static final int bookkeep_streak_random15 = 2131951768;
    /** R.string.bookkeep_streak_random16 resource id. */
    public static final int bookkeep_streak_random16 = 2131951769;
    /** R.string.bookkeep_streak_random17 resource id. */
    public static final int bookkeep_streak_random17 = 2131951770;
    /** R.string.bookkeep_streak_random18 resource id. */
    public static final int bookkeep_streak_random18 = 2131951771;
    /** R.string.bookkeep_streak_top_bar resource id. */
    public static final int bookkeep_streak_top_bar = 2131951772;

    private string() {}
  }

  /** Drawable resource ids used by the bookkeeping streak feature. */
  public static final class drawable {
    /** Fire image resource id. */
    public static final int img_bookkeep_streak_fire = 2131231379;
    /** In-progress image resource id. */
    public static final int img_bookkeep_streak_in_progress = 2131231380;
    /** Not-started image resource id. */
    public static final int img_bookkeep_streak_not_started = 2131231381;

    private drawable() {}
  }

  /** R.array collections used by the bookkeeping streak feature. */
  public static final class array {
    /** Random titles for the bookkeeping streak feature. */
    public static final int bookkeep_streak_random_titles = 2130903041;

    private array() {}
  }
}
