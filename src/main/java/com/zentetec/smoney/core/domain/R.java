package com.zentetec.smoney.core.domain;

public final class R {
	private R() {
		
	}
	public static final class string {
		public static final int csv_amount = 2131951931;
		public static final int csv_bookDate = 2131951932;
		public static final int csv_categoryPrimary = 2131951933;
		public static final int csv_categorySecondary = 2131951934;
		public static final int csv_memo = 2131951935;
		public static final int csv_type = 2131951936;
		public static final int csv_updateDate = 2131951937;
		private string() {
			
		}
	}
}
