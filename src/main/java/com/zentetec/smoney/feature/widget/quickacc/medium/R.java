package com.zentetec.smoney.feature.widget.quickacc.medium;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int quick_acc_medium_subTitles = 2130903072;

        private array() {
        }
    }

    public static final class color {

        public static final int category_small_primary = 2131100014;

        public static final int category_medium_primary = 2131100013;

        public static final int category_large_primary = 2131100012;

        public static final int category_huge_primary = 2131100011;

        public static final int category_default_primary = 2131100010;
        public static final int button_container_color = 2131099704;

        public static final int category_container_color = 2131099720;

        public static final int container_color = 2131100038;

        public static final int border_color = 2131099693;

        public static final int button_text_color = 2131099708;

        public static final int category_text_color = 2131099721;

        public static final int sub_title_text_color = 2131100800;

        public static final int title_text_color = 2131100808;

        private color() {
        }
    }

    public static final class drawable {

        public static final int widget_quickacc_medium_icon_add = 2131231644;

        public static final int quick_add_category_travel = 2131231568;

        public static final int core_asset_category_icon_small_default = 2131230952;

        public static final int core_asset_category_icon_medium_default = 2131230951;

        public static final int core_asset_category_icon_large_default = 2131230950;

        public static final int core_asset_category_icon_huge_default = 2131230949;

        public static final int core_asset_category_icon_default_default = 2131230948;
        private drawable() {
        }

        public static final int img_widget_quick_acc_medium = 2131231432;

        public static final int widget_quickacc_medium_background = 2131231674;

        public static final int widget_quickacc_medium_background_button = 2131231675;

        public static final int widget_quickacc_medium_background_category = 2131231676;

        public static final int widget_quickacc_medium_background_icon = 2131231677;

        public static final int widget_quickacc_medium_background_title = 2131231678;
    }

    public static final class string {
        public static final int quick_acc_medium_label = 2131952497;

        public static final int quick_acc_medium_button_action = 2131952496;

        public static final int quick_acc_medium_subTitle_1 = 2131952498;

        public static final int quick_acc_medium_subTitle_10 = 2131952499;

        public static final int quick_acc_medium_subTitle_11 = 2131952500;

        public static final int quick_acc_medium_subTitle_12 = 2131952501;

        public static final int quick_acc_medium_subTitle_13 = 2131952502;

        public static final int quick_acc_medium_subTitle_2 = 2131952503;

        public static final int quick_acc_medium_subTitle_3 = 2131952504;

        public static final int quick_acc_medium_subTitle_4 = 2131952505;

        public static final int quick_acc_medium_subTitle_5 = 2131952506;

        public static final int quick_acc_medium_subTitle_6 = 2131952507;

        public static final int quick_acc_medium_subTitle_7 = 2131952508;

        public static final int quick_acc_medium_subTitle_8 = 2131952509;

        public static final int quick_acc_medium_subTitle_9 = 2131952510;

        public static final int quick_acc_medium_subTitle_default = 2131952511;

        public static final int quick_acc_medium_title = 2131952512;

        private string() {
        }
    }

    public static final class xml {
        public static final int widget_quick_acc_medium_info = 2132148245;

        private xml() {
        }
    }
}
