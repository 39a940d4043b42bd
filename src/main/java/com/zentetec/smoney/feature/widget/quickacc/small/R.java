package com.zentetec.smoney.feature.widget.quickacc.small;

public final class R {
    private R() {
    }

    public static final class color {

        public static final int white = 2131100593;
        public static final int button_container_color = 2131099704;

        public static final int title_container_color = 2131100807;

        public static final int container_color = 2131100038;

        public static final int amount_text_color = 2131099684;

        public static final int border_color = 2131099693;

        public static final int button_text_color = 2131099708;

        public static final int sub_title_text_color = 2131100800;

        public static final int title_text_color = 2131100808;

        private color() {
        }
    }

    public static final class drawable {

        public static final int notification_icon = 2131231555;
        private drawable() {
        }

        public static final int img_widget_quick_acc_small = 2131231433;

        public static final int widget_quickacc_small_background = 2131231679;

        public static final int widget_quickacc_small_background_button = 2131231680;

        public static final int widget_quickacc_small_background_icon = 2131231681;

        public static final int widget_quickacc_small_background_title = 2131231682;
    }

    public static final class string {
        public static final int quick_acc_button_action = 2131952492;

        public static final int quick_acc_expense_month = 2131952493;

        public static final int quick_acc_expense_today = 2131952494;

        public static final int quick_acc_label = 2131952495;

        public static final int quick_acc_title = 2131952513;

        private string() {
        }
    }

    public static final class xml {
        public static final int widget_quick_acc_small_info = 2132148246;

        private xml() {
        }
    }
}
