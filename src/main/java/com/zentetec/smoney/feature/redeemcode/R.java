package com.zentetec.smoney.feature.redeemcode;

public final class R {
    private R() {}

    public static final class string {
        public static final int redeem_code_dialog_failure_message = 0x7f130385;
        public static final int redeem_code_dialog_failure_title = 0x7f130386;
        private string() {}
    }
}
