package com.zentetec.smoney.feature.notificationdetail;

public final class R {
    private R() {}

    public static final class string {
        public static final int notification_detail_paging_error_message = 0x7f130330;
        public static final int notification_detail_paging_error_title = 0x7f130331;
        private string() {}
    }
}
