package com.zentetec.smoney.feature.subscription;

public final class R {
	private R() {}

	public static final class drawable {
		public static final int img_subscription_features_overview = 2131231425;

		private drawable() {}
	}

	public static final class raw {
		public static final int subscription_enable = 2131886110;
		public static final int subscription_enable_en = 2131886111;
		public static final int subscription_enable_en_night = 2131886112;
		public static final int subscription_enable_night = 2131886113;
		public static final int subscription_enable_zh_rcn = 2131886114;
		public static final int subscription_enable_zh_rcn_night = 2131886115;

		private raw() {}
	}

	public static final class string {
		public static final int subscription_action_freeTrial = 2131952739;
		public static final int subscription_action_leave = 2131952740;
		public static final int subscription_action_upgradeToVIP = 2131952741;
		public static final int subscription_dialog_no_purchase_history_message = 2131952742;
		public static final int subscription_dialog_no_purchase_history_title = 2131952743;
		public static final int subscription_dialog_restore_verify_message = 2131952744;
		public static final int subscription_dialog_restore_verify_title = 2131952745;
		public static final int subscription_failure_billing_unavailable = 2131952746;
		public static final int subscription_failure_feature_not_supported = 2131952747;
		public static final int subscription_failure_user_canceled = 2131952748;
		public static final int subscription_hint_freeTrial = 2131952749;
		public static final int subscription_lifetime_vip_limited_offer_left_time_1 = 2131952750;
		public static final int subscription_lifetime_vip_limited_offer_left_time_2 = 2131952751;
		public static final int subscription_loading = 2131952752;
		public static final int subscription_sheet_hint_freeTrial = 2131952753;
		public static final int subscription_sheet_hint_freeTrial_detail = 2131952754;
		public static final int subscription_sheet_hint_lifetime_vip = 2131952755;
		public static final int subscription_sheet_hint_saving_percentage = 2131952756;
		public static final int subscription_sheet_plan_limited_offer = 2131952757;
		public static final int subscription_sheet_plan_monthly = 2131952758;
		public static final int subscription_sheet_plan_yearly = 2131952759;
		public static final int subscription_sheet_restore = 2131952760;
		public static final int subscription_sheet_termsAndPrivacy = 2131952761;
		public static final int subscription_sheet_title = 2131952762;
		public static final int feature_subscription_enable_continue = 2131952936;

		private string() {}
	}
}
