package com.zentetec.smoney.feature.invoice.bookkeepsetting;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int invoice_bookkeep_setting_option_auto_main_bullet_points = 2130903056;
        public static final int invoice_bookkeep_setting_option_manual_main_bullet_points = 2130903057;

        private array() {
        }
    }

    public static final class string {
        public static final int invoice_bookkeep_setting_confirm_btn = 2131952205;
        public static final int invoice_bookkeep_setting_app_bar_title = 2131952095;
        public static final int invoice_bookkeep_setting_dialog_enable_notification_action_understand = 2131952096;
        public static final int invoice_bookkeep_setting_dialog_enable_notification_msg = 2131952097;
        public static final int invoice_bookkeep_setting_dialog_enable_notification_title = 2131952098;
        public static final int invoice_bookkeep_setting_dialog_success_action_understand = 2131952099;
        public static final int invoice_bookkeep_setting_dialog_success_message_auto = 2131952100;
        public static final int invoice_bookkeep_setting_dialog_success_message_manual = 2131952101;
        public static final int invoice_bookkeep_setting_dialog_success_title = 2131952102;
        public static final int invoice_bookkeep_setting_footnote = 2131952103;
        public static final int invoice_bookkeep_setting_option_auto_main_title = 2131952104;
        public static final int invoice_bookkeep_setting_option_auto_name = 2131952105;
        public static final int invoice_bookkeep_setting_option_manual_main_title = 2131952106;
        public static final int invoice_bookkeep_setting_option_manual_name = 2131952107;
        public static final int invoice_bookkeep_setting_toast_bind_success = 2131952108;

        private string() {
        }
    }

  public static final class drawable {
    private drawable() {}
        public static final int lg_arrow = 2131231468;
  }
}
