package com.zentetec.smoney.core.designsystem;

public final class R {
	private R() {
		
	}
	public static final class drawable {
		public static final int ic_nav_back = 2131231435;
		public static final int ic_add_12dp = 2131231040;
		public static final int ic_add_24dp = 2131231041;
		public static final int ic_arrow_back_24dp = 2131231044;
		public static final int ic_arrow_back_small_24dp = 2131231046;
		public static final int ic_arrow_drop_up_24dp = 2131231048;
		public static final int ic_arrow_forward_ios_24dp = 2131231049;
		public static final int ic_bar_chart_24dp = 2131231055;
		public static final int ic_bell_24dp = 2131231058;
		public static final int ic_book_opened_40dp = 2131231059;
		public static final int ic_bookkeep_80dp = 2131231060;
		public static final int ic_bookkeep_error_80dp = 2131231061;
		public static final int ic_calendar_24dp = 2131231064;
		public static final int ic_camera_24dp = 2131231071;
		public static final int ic_check_24dp = 2131231073;
		public static final int ic_clock_16dp = 2131231078;
		public static final int ic_closefullscreen_24dp = 2131231083;
		public static final int ic_diamond_20dp = 2131231091;
		public static final int ic_edit_24dp = 2131231096;
		public static final int ic_ellipse_red_24dp = 2131231097;
		public static final int ic_fork_20dp = 2131231104;
		public static final int ic_info_24dp = 2131231110;
		public static final int ic_like_20dp = 2131231114;
		public static final int ic_lock_20dp = 2131231115;
		public static final int ic_openinfull_20dp = 2131231132;
		public static final int ic_piechart1_24dp = 2131231139;
		public static final int ic_piechart2_24dp = 2131231140;
		public static final int ic_plus_circle_filled_24dp = 2131231142;
		public static final int ic_search_24dp = 2131231160;
		public static final int ic_setting_24dp = 2131231165;
		public static final int ic_share_24dp = 2131231166;
		public static final int ic_sort_24dp = 2131231170;
		public static final int ic_sorting_16dp = 2131231172;
		public static final int ic_trash_can_32dp = 2131231179;
		public static final int ic_triangle_drop_right_20dp = 2131231183;
		public static final int ic_visibility_16dp = 2131231189;
		public static final int ic_visibility_24dp = 2131231190;
		public static final int ic_visibility_off_16dp = 2131231191;
		public static final int ic_visibility_off_24dp = 2131231192;
		private drawable() {
			
		}
	}
	public static final class font {
		public static final int resource_han_rounded_tc = 2131296256;
		public static final int resource_han_rounded_tc_black = 2131296257;
		public static final int resource_han_rounded_tc_bold = 2131296258;
		public static final int resource_han_rounded_tc_regular = 2131296259;
		private font() {
			
		}
	}
	public static final class raw {
		public static final int loading = 2131886108;
		private raw() {
			
		}
	}
	public static final class string {
		public static final int add_failure = 2131951685;
		public static final int add_success = 2131951686;
		public static final int all = 2131951689;
		public static final int balance_abbr = 2131951708;
		public static final int balance_all = 2131951709;
		public static final int balance_month = 2131951711;
		public static final int cancel = 2131951797;
		public static final int capitalized_balance = 2131951798;
		public static final int capitalized_expense = 2131951799;
		public static final int capitalized_income = 2131951800;
		public static final int confirm = 2131951923;
		public static final int confirm_delete = 2131951926;
		public static final int custom = 2131951938;
		public static final int delete_failure = 2131951954;
		public static final int delete_record_hint = 2131951955;
		public static final int delete_success = 2131951956;
		public static final int edit_failure = 2131951980;
		public static final int edit_success = 2131951981;
		public static final int everyday = 2131951992;
		public static final int expense_abbr = 2131951995;
		public static final int expense_all = 2131951996;
		public static final int expense_month = 2131951998;
		public static final int income_abbr = 2131952080;
		public static final int income_all = 2131952081;
		public static final int income_month = 2131952083;
		public static final int last_six_months_abbr = 2131952162;
		public static final int lifetime_vip = 2131952163;
		public static final int logout = 2131952199;
		public static final int month = 2131952341;
		public static final int month_abbr = 2131952342;
		public static final int more = 2131952343;
		public static final int no_record = 2131952414;
		public static final int notification_featured = 2131952434;
		public static final int notification_personal = 2131952435;
		public static final int privacy = 2131952490;
		public static final int save = 2131952600;
		public static final int select_date = 2131952626;
		public static final int system_notification = 2131952767;
		public static final int today = 2131952787;
		public static final int tomorrow = 2131952788;
		public static final int try_again = 2131952794;
		public static final int upgrade_to_lifetime_vip = 2131952848;
		public static final int weekdays = 2131952876;
		public static final int weekends = 2131952877;
		public static final int year = 2131952909;
		public static final int yesterday = 2131952911;
		private string() {
			
		}
	}
}
