package com.zentetec.smoney.feature.report;

public final class R {
    private R() {}

    public static final class color {
        public static final int calendar_another_month_days_text = 0x7f06003d;
        public static final int calendar_another_month_days_text_dark = 0x7f06003e;
        public static final int calendar_selection_text = 0x7f06003f;
        public static final int calendar_selection_text_dark = 0x7f060040;
        public static final int color_expense_1 = 0x7f0600c8;
        public static final int color_expense_2 = 0x7f0600c9;
        public static final int color_expense_3 = 0x7f0600ca;
        public static final int color_expense_4 = 0x7f0600cb;
        public static final int color_expense_5 = 0x7f0600cc;
        public static final int color_expense_6 = 0x7f0600cd;
        public static final int color_expense_7 = 0x7f0600ce;
        public static final int color_expense_8 = 0x7f0600cf;
        public static final int color_expense_default = 0x7f0600d9;
        public static final int dialog_bg = 0x7f0601b2;
        public static final int dialog_bg_dark = 0x7f0601b3;
        public static final int dialog_date_pick_header = 0x7f0601b4;
        public static final int dialog_date_pick_header_dark = 0x7f0601b5;
        public static final int dialog_date_pick_header_text = 0x7f0601b6;
        public static final int dialog_date_pick_header_text_dark = 0x7f0601b7;
        public static final int dialog_ic = 0x7f0601b8;
        public static final int dialog_ic_dark = 0x7f0601b9;
        public static final int dialog_text = 0x7f0601ba;
        public static final int dialog_text_dark = 0x7f0601bb;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_arrow_back = 0x7f08015a;
        public static final int bkg_calendar_dialog_selection = 0x7f08008f;
        public static final int bkg_marker_view = 0x7f080090;
        private drawable() {}
    }

    public static final class id {
        public static final int balance_textView = 0x7f0a006a;
        public static final int date_textView = 0x7f0a0186;
        public static final int expense_textView = 0x7f0a01ce;
        public static final int income_textView = 0x7f0a0248;
        public static final int money_textView = 0x7f0a02e5;
        public static final int percent_textView = 0x7f0a0356;
        public static final int title_textView = 0x7f0a0490;
        private id() {}
    }

    public static final class layout {
        public static final int marker_view_bar_chart = 0x7f0d02ec;
        public static final int marker_view_line_chart = 0x7f0d02ee;
        private layout() {}
    }

    public static final class string {
        public static final int back = 0x7f13009d;
        public static final int balance_detail = 0x7f13005e;
        public static final int category_detail = 0x7f1300ca;
        public static final int consumer_detail = 0x7f130138;
        public static final int date_detail = 0x7f13014c;
        public static final int date_range_error_message = 0x7f13014d;
        public static final int expense_detail = 0x7f13017d;
        public static final int income_detail = 0x7f1301d2;
        public static final int report_add = 0x7f1303b7;
        public static final int report_data_loading = 0x7f1303ba;
        public static final int report_end = 0x7f1303bc;
        public static final int report_select_date_range = 0x7f1303c0;
        public static final int report_start = 0x7f1303c1;
        private string() {}
    }
}
