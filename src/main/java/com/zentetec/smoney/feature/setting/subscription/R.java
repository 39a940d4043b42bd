package com.zentetec.smoney.feature.setting.subscription;

public final class R {
	private R() {}

	public static final class string {
		public static final int setting_subscription_cancelPlan = 2131952674;
		public static final int setting_subscription_changePlan = 2131952675;
		public static final int setting_subscription_currentPlan = 2131952676;
		public static final int setting_subscription_endDate = 2131952677;
		public static final int setting_subscription_nextBillingDate = 2131952678;
		public static final int setting_subscription_nextPlan = 2131952679;
		public static final int setting_subscription_startDate = 2131952680;
		public static final int setting_subscription_topBar = 2131952681;

		private string() {}
	}
}
