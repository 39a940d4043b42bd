package com.zentetec.smoney.feature.setting;

public final class R {

    public static final class array {
        public static final int first_day_of_week_values = 2130903053;
        public static final int main_start_view_values = 2130903066;

        private array() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static final int ic_account = 2131231039;
        public static final int ic_dots = 2131231092;
        public static final int ic_gear2 = 2131231107;
        public static final int ic_restart = 2131231154;
        public static final int ic_vip_24dp = 2131231188;
        public static final int ic_wrench = 2131231194;
        public static final int img_limited_offer_tag_long = 2131231409;

        private drawable() {
        }
    }

    public static final class string {
        public static final int setting_end_of_month = 2131952640;
        public static final int setting_export_csv_failure = 2131952641;
        public static final int setting_header_aboutUs = 2131952642;
        public static final int setting_header_account = 2131952643;
        public static final int setting_header_advance = 2131952644;
        public static final int setting_header_bookkeep = 2131952645;
        public static final int setting_header_preference = 2131952646;
        public static final int setting_header_start_fresh = 2131952647;
        public static final int setting_item_autoShowCalculator = 2131952648;
        public static final int setting_item_contactUs = 2131952649;
        public static final int setting_item_darkModeEnabled = 2131952650;
        public static final int setting_item_defaultHideAmount = 2131952651;
        public static final int setting_item_exportCSV = 2131952652;
        public static final int setting_item_firstDayOfMonth = 2131952653;
        public static final int setting_item_firstDayOfWeek = 2131952654;
        public static final int setting_item_homeContentType = 2131952655;
        public static final int setting_item_language = 2131952656;
        public static final int setting_item_loginAccount = 2131952657;
        public static final int setting_item_passwordProtect = 2131952658;
        public static final int setting_item_redeemCode = 2131952659;
        public static final int setting_item_remindBookkeep = 2131952660;
        public static final int setting_item_reset_data = 2131952661;
        public static final int setting_item_showBudgetUI = 2131952662;
        public static final int setting_item_smartMemoEnabled = 2131952663;
        public static final int setting_item_smartSortingEnabled = 2131952664;
        public static final int setting_item_subscriptionPlan = 2131952665;
        public static final int setting_item_theme = 2131952666;
        public static final int setting_item_version = 2131952667;
        public static final int setting_language = 2131952668;
        public static final int setting_language_notify = 2131952669;
        public static final int setting_notLogin = 2131952670;
        public static final int setting_subscribe_expiredDate = 2131952671;
        public static final int setting_subscribe_off = 2131952672;
        public static final int setting_subscribe_on = 2131952673;
        public static final int setting_topBar = 2131952682;

        private string() {
        }
    }
}
