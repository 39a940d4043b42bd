package com.zentetec.smoney.feature.regular;

public final class R {
    private R() {}

    public static final class array {
        public static final int regular_week_values = 0x7f03002c;
        private array() {}
    }

    public static final class drawable {
        public static final int ic_note = 0x7f0802cc;
        public static final int ic_back = 0x7f08014e;
        public static final int ic_add = 0x7f080159;
        public static final int img_regular_empty = 0x7f0802bb;
        private drawable() {}
    }

    public static final class string {
        public static final int regular_action_add_hint = 0x7f130394;
        public static final int regular_dialog_disable_message = 0x7f13039a;
        public static final int regular_dialog_disable_title = 0x7f13039b;
        public static final int regular_dialog_intro_message = 0x7f13039c;
        public static final int regular_dialog_intro_title = 0x7f13039d;
        public static final int regular_empty_message = 0x7f13039f;
        public static final int regular_empty_message_focus = 0x7f1303a0;
        public static final int regular_finished = 0x7f1303a5;
        public static final int regular_start_date_description = 0x7f1303ad;
        public static final int regular_times = 0x7f1303b1;
        public static final int regular_topBar = 0x7f1303b2;
        public static final int regular_unlimited = 0x7f1303b3;
        private string() {}
    }
}
