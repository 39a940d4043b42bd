package com.zentetec.smoney.core.ui;

public final class R {
	private R() {
		
	}
	public static final class array {
		public static final int month_picker_en = 2130903070;
		private array() {
			
		}
	}
	public static final class drawable {
		public static final int preview_image_main = 2131231567;
		public static final int ic_arrow_forward = 2131231069;
		public static final int ic_arrow_back = 2131231066;
		public static final int widget_overview_dialog_tips = 2131231670;
		private drawable() {
			
		}
	}
	public static final class string {
		public static final int yearMonth_select_dialog_btn = 2131952935;
		public static final int widget_overview_dialog_tips_btn_positive = 2131952932;
		public static final int widget_overview_dialog_tips_btn_negative = 2131952931;
		public static final int close = 2131951884;
		public static final int app_status_dialog_forceUpdate_announcement = 2131951694;
		public static final int app_status_dialog_suggestUpdate_announcement = 2131951695;
		public static final int month = 2131952341;
		public static final int simple_date_selector_year_text = 2131952723;
		public static final int webView_alert_dialog_action_continue = 2131952872;
		public static final int webView_alert_dialog_action_goBack = 2131952873;
		public static final int webView_alert_dialog_message = 2131952874;
		public static final int webView_alert_dialog_title = 2131952875;
		public static final int widget_overview_dialog_button_go = 2131952898;
		public static final int widget_overview_dialog_button_not_yet = 2131952899;
		public static final int widget_overview_dialog_tips_content = 2131952900;
		public static final int widget_overview_dialog_tips_title = 2131952901;
		public static final int yearMonth_select_dialog_title = 2131952910;
		private string() {
			
		}
	}
}
