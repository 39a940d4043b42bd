package com.zentetec.smoney.sync.work;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int sync_notification_channel_name = 2131952764;

        public static final int sync_notification_message = 2131952765;

        public static final int sync_notification_title = 2131952766;

        private string() {
        }
    }
}
