package com.zentetec.smoney.feature.setting.account;

public final class R {
	private R() {}

	public static final class string {
		public static final int setting_account_screen_topAppBarTitle = 2131952851;
		public static final int setting_account_action_logout = 2131952850;
		public static final int setting_account_action_delete = 2131952849;
		public static final int setting_account_action_contactUs = 2131952630;
		public static final int setting_account_delete_account = 2131952631;
		public static final int setting_account_dialog_delete_account_message = 2131952632;
		public static final int setting_account_dialog_delete_account_message_focus = 2131952633;
		public static final int setting_account_dialog_delete_account_title = 2131952634;
		public static final int setting_account_dialog_logout_message = 2131952635;
		public static final int setting_account_dialog_logout_title = 2131952636;
		public static final int setting_account_item_title = 2131952637;
		public static final int setting_account_logout_notice = 2131952638;
		public static final int setting_account_topBar = 2131952639;

		private string() {}
	}
	public static final class drawable {
		public static final int ic_arrow_back = 2131231066;
		private drawable() {
			
		}
	}
}
