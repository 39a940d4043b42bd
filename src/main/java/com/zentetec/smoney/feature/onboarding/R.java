package com.zentetec.smoney.feature.onboarding;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int img_onboarding_decorative_title = 0x7f0802b6;
        public static final int img_smoney_logo = 0x7f0802bf;
        private drawable() {}
    }

    public static final class string {
        public static final int neglect_login = 0x7f130382;
        public static final int login_button = 0x7f130251;
        public static final int onboarding_action_login = 0x7f130339;
        public static final int onboarding_action_neglect = 0x7f13033a;
        public static final int onboarding_detail = 0x7f13033b;
        private string() {}
    }
}
