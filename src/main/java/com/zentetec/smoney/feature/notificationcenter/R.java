package com.zentetec.smoney.feature.notificationcenter;

public final class R {

    private R() {}

    public static final class string {
        public static final int notification_center_paging_append_error_button = 2131952617;
        public static final int notification_center_close = 2131952601;
        public static final int notification_center_personal_empty_message = 2131952424;
        public static final int notification_center_personal_empty_title = 2131952425;
        public static final int notification_center_featured_empty_message = 2131952417;
        public static final int notification_center_featured_empty_title = 2131952418;
        public static final int notification_center_paging_error_title = 2131952423;
        public static final int notification_center_paging_error_message = 2131952422;
        public static final int notification_center_paging_append_end = 2131952419;
        public static final int notification_center_paging_append_error = 2131952420;
        public static final int notification_center_paging_append_retry = 2131952421;
        public static final int notification_center_top_bar = 2131952431;
        public static final int notification_center_post_now = 2131952429;
        public static final int notification_center_post_minutes = 2131952428;
        public static final int notification_center_post_hours = 2131952427;
        public static final int notification_center_post_days = 2131952426;
        public static final int notification_center_post_yesterday = 2131952430;

        private string() {}
    }

    public static final class drawable {
        public static final int asset_x_large = 2131230844;
        public static final int asset_bolt = 2131230843;
        public static final int img_placeholder_light = 2131231416;
        public static final int img_placeholder_dark = 2131231415;
        public static final int ic_user_32dp = 2131231186;
        public static final int ic_loudspeaker_32dp = 2131231119;

        private drawable() {}
    }
}
