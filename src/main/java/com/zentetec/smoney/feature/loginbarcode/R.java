package com.zentetec.smoney.feature.loginbarcode;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_login_barcode_cellphone = 2131231117;
        public static final int ic_login_barcode_password = 2131231118;
        public static final int img_barcode_login_background = 2131231378;

        private drawable() {
        }
    }

    public static final class string {
        public static final int login_barcode_title = 2131952208;
        public static final int login_barcode_app_bar_title = 2131952167;
        public static final int login_barcode_background_title = 2131952169;
        public static final int login_barcode_bind = 2131952170;
        public static final int login_barcode_click_to_register = 2131952171;
        public static final int login_barcode_input_placeholder_cellphone = 2131952176;
        public static final int login_barcode_input_placeholder_password = 2131952177;
        public static final int login_barcode_input_title_cellphone = 2131952178;
        public static final int login_barcode_input_title_password = 2131952179;
        public static final int login_barcode_input_trailing_title_forget_password = 2131952180;
        public static final int login_barcode_no_barcode_yet = 2131952181;
        public static final int login_barcode_toast_phone_number_invalid_format = 2131952186;

        private string() {
        }
    }
}
