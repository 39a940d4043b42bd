package com.zentetec.smoney.core.notifications;

public final class R {
	private R() {
		
	}
	public static final class string {
		public static final int fcm_notification_channel_name = 2131952011;
		public static final int regular_notification_channel_name = 2131952553;
		public static final int regular_notification_subtitle = 2131952554;
		public static final int regular_notification_title = 2131952555;
		public static final int remind_notification_channel_name = 2131952564;
		public static final int remind_notification_subtitle = 2131952565;
		public static final int remind_notification_title = 2131952566;
		private string() {
			
		}
	}
}
