package com.zentetec.smoney.feature.bookkeep;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_category_food_24dp = 2131231124;
        public static final int common_icon_category_etc_3 = 2131230945;
        private drawable() {
        }

        public static final int ic_add_30dp = 2131231042;
        public static final int ic_back = 2131231054;
        public static final int ic_dots_vertical = 2131231093;
        public static final int ic_info_30dp = 2131231111;
        public static final int ic_pencil_24dp = 2131231137;
    }

    public static final class string {
        private string() {
        }

        public static final int bookkeep_add_category = 2131951734;
        public static final int bookkeep_add_more = 2131951735;
        public static final int bookkeep_calculator_no_negative = 2131951736;
        public static final int bookkeep_memo_input = 2131951737;
        public static final int bookkeep_menu_option_category_management = 2131951738;
        public static final int bookkeep_menu_option_how_to_use = 2131951739;
        public static final int bookkeep_more_note_title = 2131951740;
        public static final int bookkeep_showcase_bookkeep_longPress = 2131951741;
        public static final int bookkeep_showcase_menuExpandButton = 2131951742;
    }
}
