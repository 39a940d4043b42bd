package com.zentetec.smoney.feature.setting.reset;

public final class R {
	private R() {}

	public static final class drawable {
		public static final int ic_reset_complete = 2131231147;
		public static final int ic_reset_info_invoice_black = 2131231148;
		public static final int ic_reset_info_invoice_white = 2131231149;
		public static final int ic_reset_info_record_black = 2131231150;
		public static final int ic_reset_info_record_white = 2131231151;
		public static final int ic_reset_info_regular_record_black = 2131231152;
		public static final int ic_reset_info_regular_record_white = 2131231153;

		private drawable() {}
	}

	public static final class string {
		public static final int setting_content_reset_title = 2131952852;
		public static final int reset_button = 2131952789;
		public static final int back = 2131951773;
		public static final int button_reset = 2131951779;
		public static final int reset_category_option_name_do_not_keep = 2131952579;
		public static final int reset_category_option_name_keep = 2131952580;
		public static final int reset_category_option_subtitle = 2131952581;
		public static final int reset_category_option_title = 2131952582;
		public static final int reset_confirmation_dialog_content = 2131952583;
		public static final int reset_confirmation_dialog_title = 2131952584;
		public static final int reset_content_body = 2131952585;
		public static final int reset_content_bottom_hint = 2131952586;
		public static final int reset_content_dear_user = 2131952587;
		public static final int reset_data_app_bar_title = 2131952588;
		public static final int reset_info_description_bookkeeping_record = 2131952589;
		public static final int reset_info_description_invoice_carrier = 2131952590;
		public static final int reset_info_description_regular_record_plan = 2131952591;
		public static final int reset_info_title_bookkeeping_record = 2131952592;
		public static final int reset_info_title_invoice_carrier = 2131952593;
		public static final int reset_info_title_regular_record_plan = 2131952594;
		public static final int reset_success_dialog_content = 2131952595;
		public static final int reset_success_dialog_title = 2131952596;

		private string() {}
	}
}
