package com.zentetec.smoney.feature.loginmember;

public final class R {

    private R() {}

    public static final class drawable {
        public static final int ic_sheet_close = 2131231462;
        public static final int img_smoney_logo = 2131231423;
        public static final int img_google_login = 2131231389;
        public static final int img_facebook_login = 2131231385;

        private drawable() {}
    }

    public static final class string {
        public static final int txt_booking = 2131952801;
        public static final int txt_category = 2131952802;
        public static final int txt_regular = 2131952818;
        public static final int locale_word_spacer = 2131952164;
        public static final int txt_pencil = 2131952816;
        public static final int txt_null = 2131952815;
        public static final int notice = 2131952416;
        public static final int agree_terms_of_service = 2131951687;
        public static final int agree_terms_of_service_under = 2131951688;
        public static final int login_bottom_sheet_title = 2131952192;
        public static final int login_bottom_sheet_terms_of_service = 2131952191;

        private string() {}
    }
}
