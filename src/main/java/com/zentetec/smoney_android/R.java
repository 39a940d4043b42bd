package com.zentetec.smoney_android;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int go_right_tab = 2130772030;

    public static final int go_left_tab = 2130772029;

    public static final int collapse_up = 2130772011;

    public static final int pop_down = 2130772048;

    public static final int pop_down_layout = 2130772049;

    public static final int pop_up = 2130772050;

    public static final int pop_up_layout = 2130772051;

    public static final int release_down = 2130772052;
  }

  public static final class array {
    private array() {}

    public static final int regular_week_values = 2130903084;

    public static final int setting_row_values = 2130903068;

    public static final int dialog_vip_features_description = 2130903047;

    public static final int dialog_vip_features_description_ch = 2130903048;

    public static final int dialog_vip_features_description_en = 2130903049;

    public static final int first_day_of_week_picker_value = 2130903050;

    public static final int first_day_of_week_picker_value_ch = 2130903051;

    public static final int first_day_of_week_picker_value_en = 2130903052;

    public static final int invoice_setting_row_values = 2130903058;

    public static final int invoice_setting_row_values_ch = 2130903059;

    public static final int invoice_setting_row_values_en = 2130903060;

    public static final int language_value = 2130903062;

    public static final int main_start_view_picker_value = 2130903063;

    public static final int main_start_view_picker_value_ch = 2130903064;

    public static final int main_start_view_picker_value_en = 2130903065;

    public static final int month_picker = 2130903069;

    public static final int month_picker_en = 2130903070;

    public static final int pc_name_en = 2130903071;

    public static final int regular_income_option_edit_text = 2130903073;

    public static final int regular_income_option_edit_text_ch = 2130903074;

    public static final int regular_income_option_edit_text_en = 2130903075;

    public static final int regular_income_option_picker_view = 2130903076;

    public static final int regular_income_option_picker_view_ch = 2130903077;

    public static final int regular_income_option_picker_view_en = 2130903078;

    public static final int regular_income_schedule_time_everyday = 2130903079;

    public static final int regular_income_schedule_time_weekdays = 2130903080;

    public static final int regular_income_schedule_time_weekends = 2130903081;

    public static final int regular_income_times_picker_view_values = 2130903082;

    public static final int regular_income_times_picker_view_values_en = 2130903083;

    public static final int setting_reminder_row_values = 2130903085;

    public static final int setting_reminder_row_values_ch = 2130903086;

    public static final int setting_reminder_row_values_en = 2130903087;

    public static final int topic = 2130903088;

    public static final int topic_ch = 2130903089;

    public static final int topic_en = 2130903090;

    public static final int week_first_day = 2130903091;

    public static final int week_picker_value = 2130903092;

    public static final int week_picker_value_ch = 2130903093;

    public static final int week_picker_value_en = 2130903094;
  }

  public static final class attr {
    private attr() {}

    public static final int appWidgetBackgroundColor = 2130968642;

    public static final int appWidgetTextColor = 2130968643;

    public static final int colorBalance = 2130968865;

    public static final int colorBalanceDark = 2130968866;

    public static final int colorBalanceLight = 2130968867;

    public static final int colorExpense = 2130968875;

    public static final int colorExpenseDark = 2130968876;

    public static final int colorExpenseLight = 2130968877;

    public static final int colorIncome = 2130968878;

    public static final int colorIncomeDark = 2130968879;

    public static final int colorIncomeLight = 2130968880;

    public static final int colorTopBarShadow = 2130968933;

    public static final int drawable_bg = 2130969097;

    public static final int drawable_icon = 2130969098;

    public static final int outlineColor = 2130969625;

    public static final int outlineWidth = 2130969626;

    public static final int title = 2130969958;

    public static final int useFixHeight = 2130970018;
  }

  public static final class color {
    private color() {}

    public static final int colorMainWaterBlue = 2131100022;

    public static final int colorMainTxtYellow = 2131100021;

    public static final int colorMainPurple = 2131100020;

    public static final int colorMainPlum = 2131100019;

    public static final int colorMainOrange = 2131100018;

    public static final int colorMainIndigo = 2131100017;

    public static final int colorMainGreen = 2131100016;

    public static final int colorDarktGray = 2131100015;

    public static final int Black100 = 2131099648;

    public static final int Black1000 = 2131099649;

    public static final int Black300 = 2131099650;

    public static final int Black400 = 2131099651;

    public static final int Black500 = 2131099652;

    public static final int Black600 = 2131099653;

    public static final int Black700 = 2131099654;

    public static final int Black800 = 2131099655;

    public static final int Black900 = 2131099656;

    public static final int colorBlack = 2131099740;

    public static final int colorBlackText = 2131099741;

    public static final int colorClear = 2131099742;

    public static final int colorDarkGray = 2131099743;

    public static final int colorLightGray = 2131099744;

    public static final int colorLightGray2 = 2131099745;

    public static final int colorLightGray3 = 2131099746;

    public static final int colorLightGray4 = 2131099747;

    public static final int colorLightGray5 = 2131099748;

    public static final int colorLightGrayBG = 2131099749;

    public static final int colorMainBlue = 2131099750;

    public static final int colorMainDarkYellow = 2131099751;

    public static final int colorMainGray = 2131099752;

    public static final int colorMainPink = 2131099753;

    public static final int colorMainYellow = 2131099754;

    public static final int colorRemoveAll = 2131099755;

    public static final int colorSelectAll = 2131099756;

    public static final int colorTransparent = 2131099757;

    public static final int colorTransparent80 = 2131099758;

    public static final int colorTransparentLight = 2131099759;

    public static final int colorTransparentXSuperLight = 2131099760;

    public static final int colorWhite = 2131099761;

    public static final int color_333333 = 2131099762;

    public static final int color_828282 = 2131099763;

    public static final int color_BDBDBD = 2131099764;

    public static final int color_E0E0E0 = 2131099765;

    public static final int color_balance_1 = 2131099766;

    public static final int color_balance_2 = 2131099767;

    public static final int color_balance_3 = 2131099768;

    public static final int color_balance_4 = 2131099769;

    public static final int color_balance_5 = 2131099770;

    public static final int color_balance_6 = 2131099771;

    public static final int color_balance_7 = 2131099772;

    public static final int color_balance_8 = 2131099773;

    public static final int color_balance_dark_1 = 2131099774;

    public static final int color_balance_dark_2 = 2131099775;

    public static final int color_balance_dark_3 = 2131099776;

    public static final int color_balance_dark_4 = 2131099777;

    public static final int color_balance_dark_5 = 2131099778;

    public static final int color_balance_dark_6 = 2131099779;

    public static final int color_balance_dark_7 = 2131099780;

    public static final int color_balance_dark_8 = 2131099781;

    public static final int color_balance_dark_default = 2131099782;

    public static final int color_balance_default = 2131099783;

    public static final int color_balance_light_1 = 2131099784;

    public static final int color_balance_light_2 = 2131099785;

    public static final int color_balance_light_3 = 2131099786;

    public static final int color_balance_light_4 = 2131099787;

    public static final int color_balance_light_5 = 2131099788;

    public static final int color_balance_light_6 = 2131099789;

    public static final int color_balance_light_7 = 2131099790;

    public static final int color_balance_light_8 = 2131099791;

    public static final int color_balance_light_default = 2131099792;

    public static final int color_block_view_bg = 2131099793;

    public static final int color_bookkeep_memo_default_text_edit = 2131099794;

    public static final int color_bookkeep_memo_default_text_normal = 2131099795;

    public static final int color_border_normal = 2131099796;

    public static final int color_bottom_sheet_dark_bg = 2131099797;

    public static final int color_bottom_sheet_normal_bg = 2131099798;

    public static final int color_bottom_sheet_normal_border = 2131099799;

    public static final int color_bottom_sheet_normal_ic = 2131099800;

    public static final int color_bottom_sheet_normal_text = 2131099801;

    public static final int color_bottom_sheet_small_bg = 2131099802;

    public static final int color_bottom_sheet_small_border = 2131099803;

    public static final int color_bottom_sheet_topBar_border = 2131099804;

    public static final int color_business = 2131099805;

    public static final int color_calculator_button_border = 2131099806;

    public static final int color_calculator_button_sign_text = 2131099807;

    public static final int color_calculator_button_text = 2131099808;

    public static final int color_calculator_content_bg = 2131099809;

    public static final int color_category_detail_border = 2131099810;

    public static final int color_category_detail_ic = 2131099811;

    public static final int color_category_detail_text = 2131099812;

    public static final int color_category_edit_border = 2131099813;

    public static final int color_category_edit_hint = 2131099814;

    public static final int color_category_edit_ic = 2131099815;

    public static final int color_category_edit_section_bg = 2131099816;

    public static final int color_category_edit_tag_border = 2131099817;

    public static final int color_category_edit_text = 2131099818;

    public static final int color_category_edit_unselect_ic = 2131099819;

    public static final int color_category_manager_ai_sort_hint_text = 2131099820;

    public static final int color_category_manager_border = 2131099821;

    public static final int color_category_manager_ic = 2131099822;

    public static final int color_category_manager_list_item_bg = 2131099823;

    public static final int color_category_manager_list_item_border = 2131099824;

    public static final int color_category_manager_text = 2131099825;

    public static final int color_choose_frequency_item_bg = 2131099826;

    public static final int color_choose_frequency_number_picker_text = 2131099827;

    public static final int color_choose_frequency_select_text = 2131099828;

    public static final int color_choose_frequency_text = 2131099829;

    public static final int color_dialog_bg = 2131099830;

    public static final int color_dialog_border = 2131099831;

    public static final int color_dialog_button_border = 2131099832;

    public static final int color_dialog_date_pick_header = 2131099833;

    public static final int color_dialog_date_pick_header_text = 2131099834;

    public static final int color_dialog_divider = 2131099835;

    public static final int color_dialog_editField_bg = 2131099836;

    public static final int color_dialog_editField_border = 2131099837;

    public static final int color_dialog_editField_hint = 2131099838;

    public static final int color_dialog_ic = 2131099839;

    public static final int color_dialog_remark_text = 2131099840;

    public static final int color_dialog_text = 2131099841;

    public static final int color_dialog_two_option_left_bg = 2131099842;

    public static final int color_dialog_two_option_left_text = 2131099843;

    public static final int color_dialog_vip_features_tab_bg = 2131099844;

    public static final int color_dialog_vip_features_tab_selected_bg = 2131099845;

    public static final int color_digital = 2131099846;

    public static final int color_entertainment = 2131099847;

    public static final int color_expense_1 = 2131099848;

    public static final int color_expense_2 = 2131099849;

    public static final int color_expense_3 = 2131099850;

    public static final int color_expense_4 = 2131099851;

    public static final int color_expense_5 = 2131099852;

    public static final int color_expense_6 = 2131099853;

    public static final int color_expense_7 = 2131099854;

    public static final int color_expense_8 = 2131099855;

    public static final int color_expense_dark_1 = 2131099856;

    public static final int color_expense_dark_2 = 2131099857;

    public static final int color_expense_dark_3 = 2131099858;

    public static final int color_expense_dark_4 = 2131099859;

    public static final int color_expense_dark_5 = 2131099860;

    public static final int color_expense_dark_6 = 2131099861;

    public static final int color_expense_dark_7 = 2131099862;

    public static final int color_expense_dark_8 = 2131099863;

    public static final int color_expense_dark_default = 2131099864;

    public static final int color_expense_default = 2131099865;

    public static final int color_expense_light_1 = 2131099866;

    public static final int color_expense_light_2 = 2131099867;

    public static final int color_expense_light_3 = 2131099868;

    public static final int color_expense_light_4 = 2131099869;

    public static final int color_expense_light_5 = 2131099870;

    public static final int color_expense_light_6 = 2131099871;

    public static final int color_expense_light_7 = 2131099872;

    public static final int color_expense_light_8 = 2131099873;

    public static final int color_expense_light_default = 2131099874;

    public static final int color_ic_light_topic = 2131099875;

    public static final int color_ic_normal = 2131099876;

    public static final int color_ic_vip_locked = 2131099877;

    public static final int color_income_1 = 2131099878;

    public static final int color_income_2 = 2131099879;

    public static final int color_income_3 = 2131099880;

    public static final int color_income_4 = 2131099881;

    public static final int color_income_5 = 2131099882;

    public static final int color_income_6 = 2131099883;

    public static final int color_income_7 = 2131099884;

    public static final int color_income_8 = 2131099885;

    public static final int color_income_dark_1 = 2131099886;

    public static final int color_income_dark_2 = 2131099887;

    public static final int color_income_dark_3 = 2131099888;

    public static final int color_income_dark_4 = 2131099889;

    public static final int color_income_dark_5 = 2131099890;

    public static final int color_income_dark_6 = 2131099891;

    public static final int color_income_dark_7 = 2131099892;

    public static final int color_income_dark_8 = 2131099893;

    public static final int color_income_dark_default = 2131099894;

    public static final int color_income_default = 2131099895;

    public static final int color_income_light_1 = 2131099896;

    public static final int color_income_light_2 = 2131099897;

    public static final int color_income_light_3 = 2131099898;

    public static final int color_income_light_4 = 2131099899;

    public static final int color_income_light_5 = 2131099900;

    public static final int color_income_light_6 = 2131099901;

    public static final int color_income_light_7 = 2131099902;

    public static final int color_income_light_8 = 2131099903;

    public static final int color_income_light_default = 2131099904;

    public static final int color_investment = 2131099905;

    public static final int color_invoice_bookkeep_import_category_hint = 2131099906;

    public static final int color_invoice_bookkeep_info_child_bg = 2131099907;

    public static final int color_invoice_bookkeep_list_solid = 2131099908;

    public static final int color_invoice_bookkeep_marked_text = 2131099909;

    public static final int color_invoice_bookkeep_more_detail_arrow = 2131099910;

    public static final int color_invoice_bookkeep_radio_button_border_unselected = 2131099911;

    public static final int color_invoice_bookkeep_radio_button_solid_child_selected = 2131099912;

    public static final int color_invoice_detail_amount = 2131099913;

    public static final int color_invoice_detail_list_solid = 2131099914;

    public static final int color_invoice_detail_quantity = 2131099915;

    public static final int color_invoice_dialog_match_hint_text = 2131099916;

    public static final int color_invoice_main_arrow_disable = 2131099917;

    public static final int color_invoice_main_border = 2131099918;

    public static final int color_invoice_main_content_barcode_solid = 2131099919;

    public static final int color_invoice_main_content_border = 2131099920;

    public static final int color_invoice_main_content_invoice_overview_solid = 2131099921;

    public static final int color_invoice_main_invoice_title = 2131099922;

    public static final int color_invoice_main_not_winning_prize_text = 2131099923;

    public static final int color_invoice_main_progress = 2131099924;

    public static final int color_invoice_main_type_cloud = 2131099925;

    public static final int color_invoice_main_type_donate = 2131099926;

    public static final int color_invoice_main_type_electronic = 2131099927;

    public static final int color_invoice_main_type_traditional = 2131099928;

    public static final int color_invoice_main_winning_prize_text = 2131099929;

    public static final int color_learning = 2131099930;

    public static final int color_life = 2131099931;

    public static final int color_login_barcode_edit_border = 2131099932;

    public static final int color_login_barcode_edit_solid = 2131099933;

    public static final int color_login_barcode_password_forget_text = 2131099934;

    public static final int color_main_bkg = 2131099935;

    public static final int color_main_block_bkg = 2131099936;

    public static final int color_main_border = 2131099937;

    public static final int color_main_calendar_another_month_days_text = 2131099938;

    public static final int color_main_calendar_bg = 2131099939;

    public static final int color_main_calendar_selection_text = 2131099940;

    public static final int color_main_hint = 2131099941;

    public static final int color_main_ic = 2131099942;

    public static final int color_main_text = 2131099943;

    public static final int color_main_topBar_bottom_shadow = 2131099944;

    public static final int color_main_topBar_transfer_range_bg = 2131099945;

    public static final int color_main_topBar_transfer_range_text = 2131099946;

    public static final int color_main_waveLoadingView_bg = 2131099947;

    public static final int color_meal = 2131099948;

    public static final int color_medical = 2131099949;

    public static final int color_money_transfer_login_auto_input_info = 2131099950;

    public static final int color_other_expense = 2131099951;

    public static final int color_other_income = 2131099952;

    public static final int color_password_setting_back_bg = 2131099953;

    public static final int color_password_setting_button_border = 2131099954;

    public static final int color_password_setting_num_bg = 2131099955;

    public static final int color_password_setting_text = 2131099956;

    public static final int color_register_barcode_hint = 2131099957;

    public static final int color_register_barcode_tab_border = 2131099958;

    public static final int color_register_barcode_tab_normal = 2131099959;

    public static final int color_regular_income_add_bg = 2131099960;

    public static final int color_regular_income_border = 2131099961;

    public static final int color_regular_income_ic = 2131099962;

    public static final int color_regular_income_text = 2131099963;

    public static final int color_report_arrow = 2131099964;

    public static final int color_report_axis_line = 2131099965;

    public static final int color_report_axis_text = 2131099966;

    public static final int color_report_bar_value = 2131099967;

    public static final int color_report_bg = 2131099968;

    public static final int color_report_bottom_sheet_title = 2131099969;

    public static final int color_report_custom_date_text = 2131099970;

    public static final int color_report_ic = 2131099971;

    public static final int color_report_list_border = 2131099972;

    public static final int color_report_list_divider = 2131099973;

    public static final int color_report_range_border = 2131099974;

    public static final int color_report_text = 2131099975;

    public static final int color_report_year_select_text = 2131099976;

    public static final int color_restore_dialog_bg = 2131099977;

    public static final int color_restore_dialog_border = 2131099978;

    public static final int color_restore_dialog_ic = 2131099979;

    public static final int color_restore_dialog_text = 2131099980;

    public static final int color_salary = 2131099981;

    public static final int color_search_ic = 2131099982;

    public static final int color_search_text = 2131099983;

    public static final int color_segment_bg = 2131099984;

    public static final int color_segment_select_text = 2131099985;

    public static final int color_segment_text = 2131099986;

    public static final int color_setting_ic = 2131099987;

    public static final int color_setting_item_bg = 2131099988;

    public static final int color_setting_item_border = 2131099989;

    public static final int color_setting_text = 2131099990;

    public static final int color_shopping = 2131099991;

    public static final int color_side_sheet_divider = 2131099992;

    public static final int color_side_sheet_ic = 2131099993;

    public static final int color_side_sheet_list_bg = 2131099994;

    public static final int color_side_sheet_list_border = 2131099995;

    public static final int color_side_sheet_list_item_bg = 2131099996;

    public static final int color_side_sheet_list_text = 2131099997;

    public static final int color_side_sheet_text = 2131099998;

    public static final int color_side_sheet_user_info_bg = 2131099999;

    public static final int color_side_sheet_user_info_btn_border = 2131100000;

    public static final int color_switch_thumb_normal = 2131100001;

    public static final int color_switch_track_normal = 2131100002;

    public static final int color_text_dark_mode = 2131100003;

    public static final int color_text_normal = 2131100004;

    public static final int color_topBar_bkg = 2131100005;

    public static final int color_topBar_ic = 2131100006;

    public static final int color_topBar_text = 2131100007;

    public static final int color_transport = 2131100008;

    public static final int light_blue_200 = 2131100147;

    public static final int light_blue_50 = 2131100148;

    public static final int light_blue_600 = 2131100149;

    public static final int light_blue_900 = 2131100150;

    public static final int onSurface = 2131100783;

    public static final int onSurfaceDisable = 2131100784;

    public static final int onSurfaceVariant = 2131100785;
  }

  public static final class dimen {
    private dimen() {}

    public static final int balance_text_size = 2131165271;

    public static final int bar_tab_title_text_size = 2131165274;

    public static final int bar_title_text_size = 2131165275;

    public static final int bottom_sheet_border = 2131165276;

    public static final int btn_left_margin_start = 2131165279;

    public static final int btn_right_margin_end = 2131165280;

    public static final int btn_today_margin_start = 2131165281;

    public static final int btn_transfer_margin_end = 2131165282;

    public static final int budget_motion_scene_translationX = 2131165283;

    public static final int budget_motion_scene_translationX_reverse = 2131165284;

    public static final int coins_size = 2131165300;

    public static final int dialog_btn_title_size = 2131165385;

    public static final int dialog_btn_txt_size = 2131165386;

    public static final int dialog_button_height = 2131165387;

    public static final int dialog_custom_date_default_margin = 2131165388;

    public static final int dialog_report_margin_h = 2131165389;

    public static final int elevation_def = 2131165392;

    public static final int guide_detail_margin_top = 2131165400;

    public static final int headline_1_text_size = 2131165401;

    public static final int headline_2_text_size = 2131165402;

    public static final int headline_3_text_size = 2131165403;

    public static final int input_layout_error_text_margin_end = 2131165411;

    public static final int input_layout_margin_horizontal = 2131165412;

    public static final int input_layout_margin_top = 2131165413;

    public static final int input_layout_title_margin_start = 2131165414;

    public static final int input_layout_title_margin_top = 2131165415;

    public static final int invoice_detail_close_margin_top = 2131165416;

    public static final int invoice_detail_divider_margin_top = 2131165417;

    public static final int invoice_detail_icon_margin_top = 2131165418;

    public static final int invoice_detail_icon_spacing_margin_top = 2131165419;

    public static final int invoice_detail_title_margin_top = 2131165420;

    public static final int invoice_main_barcode_height = 2131165421;

    public static final int invoice_main_content_barcode_padding = 2131165422;

    public static final int invoice_main_content_margin_vertical = 2131165423;

    public static final int invoice_main_period_invoice_title_margin_top = 2131165424;

    public static final int invoice_main_total_invoice_title_margin_top = 2131165425;

    public static final int invoice_scan_use_hint_text_padding_vertical = 2131165426;

    public static final int item_invoice_detail_margin_vertical = 2131165427;

    public static final int login_barcode_title_margin_top = 2131165431;

    public static final int main_list_child_default_margin = 2131165813;

    public static final int margin_dialogEdge_haveCancelBtn = 2131165814;

    public static final int pieChart_hole_content_height = 2131166075;

    public static final int pieChart_hole_content_margin_bottom = 2131166076;

    public static final int rect_corner_radius2 = 2131166077;

    public static final int rect_corner_radius_plus = 2131166078;

    public static final int rect_corner_ridius = 2131166079;

    public static final int rect_line_def = 2131166080;

    public static final int rect_line_def1 = 2131166081;

    public static final int register_barcode_title_margin_top = 2131166082;

    public static final int report_iv_edit_right_margin = 2131166083;

    public static final int side_sheet_border = 2131166088;

    public static final int side_sheet_button_padding = 2131166089;

    public static final int side_sheet_button_text_size = 2131166090;

    public static final int subscribe_vip_button_padding_bottom = 2131166100;

    public static final int subscribe_vip_button_padding_top = 2131166101;

    public static final int subscribe_vip_button_width = 2131166102;

    public static final int top_bar_height = 2131166115;

    public static final int view_restore_button_detail_text_size = 2131166116;

    public static final int widget_margin = 2131166118;
  }

  public static final class drawable {
    private drawable() {}

    public static final int round_white = 2131231629;

    public static final int round_red = 2131231628;

    public static final int round_blue = 2131231618;

    public static final int refresh_icon = 2131231611;

    public static final int icon_calendar = 2131231465;

    public static final int icon_bread_0 = 2131231218;

    public static final int ic_trashcan = 2131231463;

    public static final int ic_report_menu_24dp = 2131231458;

    public static final int ic_report_24dp = 2131231454;

    public static final int ic_pie_chart_24dp = 2131231453;

    public static final int ic_invoice_setting = 2131231135;

    public static final int ic_invoice_scanner = 2131231134;

    public static final int ic_info = 2131231133;

    public static final int close = 2131230906;

    public static final int btn_rounded_corners_white_stroke_black_10 = 2131230905;

    public static final int bg_main_list_in_pink = 2131230873;

    public static final int app_icon = 2131230841;

    public static final int app_icon_login = 2131230842;

    public static final int bg_open_page = 2131230855;

    public static final int bg_restore_blue = 2131230856;

    public static final int bg_restore_cloud_selector = 2131230857;

    public static final int bg_restore_dark = 2131230858;

    public static final int bg_restore_default = 2131230859;

    public static final int bg_restore_local_selector = 2131230860;

    public static final int bg_restore_yellow = 2131230861;

    public static final int bg_side_bar_item_selector = 2131230862;

    public static final int bottom_sheet_item_bg = 2131230865;

    public static final int bottom_sheet_normal_bg = 2131230866;

    public static final int bottom_sheet_small_bg = 2131230867;

    public static final int bottom_sheet_topic_expense_bg = 2131230868;

    public static final int bottom_sheet_topic_income_bg = 2131230869;

    public static final int btn_bg_empty = 2131230870;

    public static final int btn_restore_save_blue = 2131230880;

    public static final int btn_restore_save_default = 2131230881;

    public static final int btn_restore_save_yellow = 2131230882;

    public static final int btn_rounded_corners_yellow_stroke_black = 2131230883;

    public static final int btn_today_clicked = 2131230884;

    public static final int btn_today_unclicked = 2131230885;

    public static final int category_edit_section_bg = 2131230886;

    public static final int category_edit_tv_bg = 2131230887;

    public static final int category_edit_tv_tag = 2131230888;

    public static final int category_manager_item_bg = 2131230889;

    public static final int chevron = 2131230890;

    public static final int choose_frequency_item_bg = 2131230891;

    public static final int circle_blue = 2131230892;

    public static final int circle_goose_yellow = 2131230893;

    public static final int circle_gray = 2131230894;

    public static final int circle_yellow = 2131230895;

    public static final int dialog_button_style_1 = 2131230955;

    public static final int dialog_button_style_2_normal = 2131230956;

    public static final int dialog_button_style_2_selected = 2131230957;

    public static final int dialog_calendar_selection_bg = 2131230958;

    public static final int dialog_edit_bg = 2131230959;

    public static final int dialog_edit_bottom_border = 2131230960;

    public static final int dialog_two_option_left = 2131230961;

    public static final int drawable_edit_cursor = 2131230962;

    public static final int drawable_empty_bottom_line = 2131230963;

    public static final int drawable_expense_bottom_line = 2131230964;

    public static final int drawable_finsim_border = 2131230965;

    public static final int drawable_income_bottom_line = 2131230966;

    public static final int drawable_widget_calculator_bg_default = 2131230967;

    public static final int drawable_widget_calculator_bg_topic_1 = 2131230968;

    public static final int drawable_widget_calculator_bg_topic_2 = 2131230969;

    public static final int drawable_widget_calculator_bg_topic_3 = 2131230970;

    public static final int drawable_widget_calculator_bg_topic_4 = 2131230971;

    public static final int drawable_widget_calculator_bg_topic_5 = 2131230972;

    public static final int drawable_widget_calculator_bg_topic_6 = 2131230973;

    public static final int drawable_widget_calculator_bg_topic_7 = 2131230974;

    public static final int drawable_widget_calculator_bg_topic_8 = 2131230975;

    public static final int drawable_widget_calculator_info_bg = 2131230976;

    public static final int drawable_widget_calculator_num_bg_default = 2131230977;

    public static final int drawable_widget_calculator_num_bg_topic_1 = 2131230978;

    public static final int drawable_widget_calculator_num_bg_topic_2 = 2131230979;

    public static final int drawable_widget_calculator_num_bg_topic_3 = 2131230980;

    public static final int drawable_widget_calculator_num_bg_topic_4 = 2131230981;

    public static final int drawable_widget_calculator_num_bg_topic_5 = 2131230982;

    public static final int drawable_widget_calculator_num_bg_topic_6 = 2131230983;

    public static final int drawable_widget_calculator_num_bg_topic_7 = 2131230984;

    public static final int drawable_widget_calculator_num_bg_topic_8 = 2131230985;

    public static final int drawable_widget_calculator_ok_bg_default = 2131230986;

    public static final int drawable_widget_calculator_ok_bg_topic_1 = 2131230987;

    public static final int drawable_widget_calculator_ok_bg_topic_2 = 2131230988;

    public static final int drawable_widget_calculator_ok_bg_topic_3 = 2131230989;

    public static final int drawable_widget_calculator_ok_bg_topic_4 = 2131230990;

    public static final int drawable_widget_calculator_ok_bg_topic_5 = 2131230991;

    public static final int drawable_widget_calculator_ok_bg_topic_6 = 2131230992;

    public static final int drawable_widget_calculator_ok_bg_topic_7 = 2131230993;

    public static final int drawable_widget_calculator_ok_bg_topic_8 = 2131230994;

    public static final int drawable_widget_calculator_op_bg_default = 2131230995;

    public static final int drawable_widget_calculator_op_bg_topic_1 = 2131230996;

    public static final int drawable_widget_calculator_op_bg_topic_2 = 2131230997;

    public static final int drawable_widget_calculator_op_bg_topic_3 = 2131230998;

    public static final int drawable_widget_calculator_op_bg_topic_4 = 2131230999;

    public static final int drawable_widget_calculator_op_bg_topic_5 = 2131231000;

    public static final int drawable_widget_calculator_op_bg_topic_6 = 2131231001;

    public static final int drawable_widget_calculator_op_bg_topic_7 = 2131231002;

    public static final int drawable_widget_calculator_op_bg_topic_8 = 2131231003;

    public static final int edit_cursor = 2131231004;

    public static final int ic_arrow_back_24dp = 2131231044;

    public static final int ic_arrow_bottom_24dp = 2131231047;

    public static final int ic_arrow_left_2_16dp = 2131231051;

    public static final int ic_arrow_up_24dp = 2131231053;

    public static final int ic_back = 2131231054;

    public static final int ic_barcode_20dp = 2131231056;

    public static final int ic_bell = 2131231057;

    public static final int ic_bookkeep_80dp = 2131231060;

    public static final int ic_bookkeep_error_80dp = 2131231061;

    public static final int ic_branding_image_dark = 2131231062;

    public static final int ic_branding_image_light = 2131231063;

    public static final int ic_calendar_24dp = 2131231064;

    public static final int ic_chat_24dp = 2131231072;

    public static final int ic_check_24dp = 2131231073;

    public static final int ic_check_black = 2131231074;

    public static final int ic_check_gray = 2131231075;

    public static final int ic_circle_plus = 2131231076;

    public static final int ic_clock_20dp = 2131231079;

    public static final int ic_close_32dp = 2131231081;

    public static final int ic_close_black = 2131231082;

    public static final int ic_cloud_disconnect_20dp = 2131231084;

    public static final int ic_cloud_up = 2131231085;

    public static final int ic_cloudcheck_24dp = 2131231086;

    public static final int ic_collapse_24dp = 2131231087;

    public static final int ic_coolicon_24dp = 2131231088;

    public static final int ic_copy_16dp = 2131231089;

    public static final int ic_cross = 2131231090;

    public static final int ic_dots = 2131231092;

    public static final int ic_double_check_20dp = 2131231094;

    public static final int ic_edit = 2131231095;

    public static final int ic_email_24dp = 2131231098;

    public static final int ic_expand_20dp = 2131231099;

    public static final int ic_eye_closed_24dp = 2131231100;

    public static final int ic_eye_open_24dp = 2131231101;

    public static final int ic_eye_open_2_24dp = 2131231102;

    public static final int ic_four_blocks = 2131231105;

    public static final int ic_gear = 2131231106;

    public static final int ic_gear2 = 2131231107;

    public static final int ic_head = 2131231108;

    public static final int ic_hot_text = 2131231109;

    public static final int ic_info_24dp = 2131231110;

    public static final int ic_info_30dp = 2131231111;

    public static final int ic_key_24dp = 2131231112;

    public static final int ic_lock_24dp = 2131231116;

    public static final int ic_minuscircle_24dp = 2131231123;

    public static final int ic_new_text = 2131231128;

    public static final int ic_nut_24dp = 2131231131;

    public static final int ic_pencil_16dp = 2131231136;

    public static final int ic_pencil_24dp = 2131231137;

    public static final int ic_phone_24dp = 2131231138;

    public static final int ic_piechart1_24dp = 2131231139;

    public static final int ic_piechart2_24dp = 2131231140;

    public static final int ic_plus = 2131231141;

    public static final int ic_receipt_24dp = 2131231143;

    public static final int ic_refresh_24dp = 2131231144;

    public static final int ic_refresh_2_24dp = 2131231145;

    public static final int ic_report_empty = 2131231146;

    public static final int ic_round_cake = 2131231157;

    public static final int ic_scanner_24dp = 2131231158;

    public static final int ic_search = 2131231159;

    public static final int ic_search_90dp = 2131231161;

    public static final int ic_search_white = 2131231163;

    public static final int ic_sharedledger_24dp = 2131231167;

    public static final int ic_sort = 2131231169;

    public static final int ic_sort_525252 = 2131231171;

    public static final int ic_splash_smoney = 2131231173;

    public static final int ic_star = 2131231174;

    public static final int ic_storefront_20dp = 2131231175;

    public static final int ic_tag = 2131231176;

    public static final int ic_three_bar = 2131231177;

    public static final int ic_transfer = 2131231178;

    public static final int ic_trashcan_black_24dp = 2131231180;

    public static final int ic_trashcan_white = 2131231181;

    public static final int ic_triangle = 2131231182;

    public static final int ic_triangle_left_12dp = 2131231184;

    public static final int ic_triangle_right_12dp = 2131231185;

    public static final int ic_user_dark_24dp = 2131231187;

    public static final int ic_vip_24dp = 2131231188;

    public static final int ic_widget_overview = 2131231193;

    public static final int ic_wrench = 2131231194;

    public static final int icon_bar = 2131231201;

    public static final int icon_close_white = 2131231234;

    public static final int icon_coins0 = 2131231241;

    public static final int icon_coins1 = 2131231242;

    public static final int icon_coins10 = 2131231243;

    public static final int icon_coins2 = 2131231244;

    public static final int icon_coins3 = 2131231245;

    public static final int icon_coins4 = 2131231246;

    public static final int icon_coins5 = 2131231247;

    public static final int icon_coins6 = 2131231248;

    public static final int icon_coins7 = 2131231249;

    public static final int icon_coins8 = 2131231250;

    public static final int icon_coins9 = 2131231251;

    public static final int icon_coins_empty = 2131231253;

    public static final int icon_dot = 2131231263;

    public static final int icon_dot_clicked = 2131231264;

    public static final int icon_edit_square = 2131231268;

    public static final int icon_facebook_login_btn = 2131231270;

    public static final int icon_google_login_btn = 2131231278;

    public static final int icon_info = 2131231284;

    public static final int icon_lfs_24dp = 2131231289;

    public static final int icon_list_check = 2131231291;

    public static final int icon_piechart = 2131231320;

    public static final int icon_rate_background = 2131231328;

    public static final int icon_rate_info = 2131231329;

    public static final int img_circle_progress_bar = 2131231382;

    public static final int img_empty_invoice = 2131231384;

    public static final int img_fire_24dp = 2131231387;

    public static final int img_flashlight = 2131231388;

    public static final int img_guide_title = 2131231390;

    public static final int img_invoice_cloud_prize_2000 = 2131231391;

    public static final int img_invoice_cloud_prize_500 = 2131231392;

    public static final int img_invoice_cloud_prize_800 = 2131231393;

    public static final int img_invoice_cloud_prize_million = 2131231394;

    public static final int img_invoice_common_prize_extra_sixth = 2131231395;

    public static final int img_invoice_common_prize_fifth = 2131231396;

    public static final int img_invoice_common_prize_first = 2131231397;

    public static final int img_invoice_common_prize_forth = 2131231398;

    public static final int img_invoice_common_prize_second = 2131231399;

    public static final int img_invoice_common_prize_sixth = 2131231400;

    public static final int img_invoice_common_prize_special = 2131231401;

    public static final int img_invoice_common_prize_super_special = 2131231402;

    public static final int img_invoice_common_prize_third = 2131231403;

    public static final int img_invoice_scan_border_left_bottom = 2131231404;

    public static final int img_invoice_scan_border_left_top = 2131231405;

    public static final int img_invoice_scan_border_right_bottom = 2131231406;

    public static final int img_invoice_scan_border_right_top = 2131231407;

    public static final int img_invoice_winning_template = 2131231408;

    public static final int img_limited_offer_tag_short = 2131231410;

    public static final int img_main_no_data = 2131231411;

    public static final int img_no_search = 2131231412;

    public static final int img_no_search_find = 2131231413;

    public static final int img_profile_default = 2131231417;

    public static final int img_qr_code_scan_area = 2131231418;

    public static final int img_sharedledger_intro_1 = 2131231420;

    public static final int img_sharedledger_intro_2 = 2131231421;

    public static final int img_sharedledger_intro_3 = 2131231422;

    public static final int img_smoney_logo = 2131231423;

    public static final int img_smoney_text = 2131231424;

    public static final int img_vip_description = 2131231426;

    public static final int img_vip_feature_1 = 2131231427;

    public static final int img_vip_feature_2 = 2131231428;

    public static final int img_vip_feature_3 = 2131231429;

    public static final int img_vip_feature_4 = 2131231430;

    public static final int img_vip_feature_5 = 2131231431;

    public static final int invoice_barcode_bg = 2131231437;

    public static final int invoice_barcode_content_barcode_bg = 2131231438;

    public static final int invoice_barcode_content_invoice_bg = 2131231439;

    public static final int invoice_bookkeep_button_bg = 2131231440;

    public static final int invoice_bookkeep_list_bg = 2131231441;

    public static final int invoice_detail_list_bg = 2131231442;

    public static final int invoice_detail_total_amount_bg = 2131231443;

    public static final int invoice_main_prize_state_bg = 2131231444;

    public static final int item_invoice_info_radio_button_child_selected = 2131231445;

    public static final int item_invoice_info_radio_button_selected = 2131231446;

    public static final int item_invoice_info_radio_button_unselected = 2131231447;

    public static final int item_invoice_type_cloud_bg = 2131231448;

    public static final int item_invoice_type_donate_bg = 2131231449;

    public static final int item_invoice_type_electronic_bg = 2131231450;

    public static final int item_invoice_type_traditional_bg = 2131231451;

    public static final int launch_drawable = 2131231452;

    public static final int login_barcode_expense_bg = 2131231455;

    public static final int login_barcode_income_bg = 2131231456;

    public static final int login_barcode_input_bg = 2131231457;

    public static final int main_circle_default = 2131231470;

    public static final int main_transfer_btn_bg = 2131231471;

    public static final int material_shadow_z3 = 2131231482;

    public static final int material_shadow_z3_xxxhdpi = 2131231483;

    public static final int memo_tag_business = 2131231484;

    public static final int memo_tag_digital = 2131231485;

    public static final int memo_tag_entertainment = 2131231486;

    public static final int memo_tag_expense_bg_selector = 2131231487;

    public static final int memo_tag_income_bg_selector = 2131231488;

    public static final int memo_tag_investment = 2131231489;

    public static final int memo_tag_learing = 2131231490;

    public static final int memo_tag_life = 2131231491;

    public static final int memo_tag_loading_bg = 2131231492;

    public static final int memo_tag_meal = 2131231493;

    public static final int memo_tag_medical = 2131231494;

    public static final int memo_tag_other = 2131231495;

    public static final int memo_tag_other_income = 2131231496;

    public static final int memo_tag_salary = 2131231497;

    public static final int memo_tag_shopping = 2131231498;

    public static final int memo_tag_transport = 2131231499;

    public static final int oval_pink = 2131231561;

    public static final int password_setting_back_bg = 2131231562;

    public static final int password_setting_num_bg = 2131231563;

    public static final int progress_bar_guide_loading = 2131231564;

    public static final int progress_bar_invoice_loading = 2131231565;

    public static final int rec_bottom_rounded_corners_fill_main_15 = 2131231569;

    public static final int rec_bottom_rounded_corners_fill_pink_15 = 2131231570;

    public static final int rec_empty_3dp = 2131231571;

    public static final int rec_fill_blue_2 = 2131231572;

    public static final int rec_fill_blue_stroke_black = 2131231573;

    public static final int rec_fill_main_stroke_black = 2131231574;

    public static final int rec_fill_white_stroke_black = 2131231575;

    public static final int rec_fill_white_stroke_black_round = 2131231576;

    public static final int rec_fill_white_stroke_main = 2131231577;

    public static final int rec_fill_yellow_stroke_black = 2131231578;

    public static final int rec_goose_yellow = 2131231579;

    public static final int rec_left_bottom_rounded_corners_fill_main_15 = 2131231580;

    public static final int rec_left_rounded_corners_fill_blue = 2131231581;

    public static final int rec_left_rounded_corners_fill_yellow = 2131231582;

    public static final int rec_middle_rounded_corners_fill_blue = 2131231583;

    public static final int rec_middle_rounded_corners_fill_white = 2131231584;

    public static final int rec_middle_rounded_corners_fill_yellow = 2131231585;

    public static final int rec_right_bottom_rounded_corners_fill_main = 2131231586;

    public static final int rec_right_bottom_rounded_corners_fill_main_15 = 2131231587;

    public static final int rec_right_bottom_rounded_corners_fill_white_15 = 2131231588;

    public static final int rec_right_rounded_conners_fill_pink = 2131231589;

    public static final int rec_right_rounded_corners_fill_blue = 2131231590;

    public static final int rec_rounded_corners_fill_main = 2131231591;

    public static final int rec_rounded_corners_fill_white = 2131231592;

    public static final int rec_rounded_corners_fill_white_widget = 2131231593;

    public static final int rec_rounded_corners_gray_radius = 2131231594;

    public static final int rec_rounded_corners_pink_no_stroke = 2131231595;

    public static final int rec_rounded_corners_pink_stroke_black = 2131231596;

    public static final int rec_rounded_corners_white_plus_radius = 2131231597;

    public static final int rec_rounded_corners_white_plus_radius_stroke = 2131231598;

    public static final int rec_rounded_corners_white_stroke_black_10 = 2131231599;

    public static final int rec_top_rounded_empty_stroke = 2131231600;

    public static final int rec_top_rounded_empty_stroke_15 = 2131231601;

    public static final int rec_top_rounded_fill_main = 2131231602;

    public static final int recyclerview_divider = 2131231603;

    public static final int register_barcode_btn_bg = 2131231604;

    public static final int register_barcode_tab_finish = 2131231605;

    public static final int register_barcode_tab_selected = 2131231606;

    public static final int register_barcode_tab_unselected = 2131231607;

    public static final int regular_income_add_bg = 2131231608;

    public static final int report_list_bg = 2131231609;

    public static final int restore_db_dialog_bg = 2131231610;

    public static final int ripple_btn = 2131231612;

    public static final int ripple_rectangle = 2131231613;

    public static final int round_main = 2131231614;

    public static final int round_white_no_pressed = 2131231615;

    public static final int round_white_no_pressed_little = 2131231616;

    public static final int rounded_image_button_pressed = 2131231617;

    public static final int segment_bg = 2131231619;

    public static final int selector_c10_s2_balance = 2131231620;

    public static final int selector_c10_s2_expense = 2131231621;

    public static final int selector_custom_date_expense = 2131231622;

    public static final int selector_custom_date_income = 2131231623;

    public static final int selector_custom_month_balance = 2131231624;

    public static final int selector_fill_white_stroke_black_2_corner_10 = 2131231625;

    public static final int selector_invoice_import_button = 2131231626;

    public static final int selector_text_forget_pw = 2131231627;

    public static final int setting_item_bg = 2131231630;

    public static final int shape_c10_s2_block_dark_mode = 2131231631;

    public static final int shape_c15_dialog_dark_mode = 2131231632;

    public static final int shape_c15_s2_dialog_dark_mode = 2131231633;

    public static final int shape_c15b_s2_dialog_dark_mode = 2131231634;

    public static final int shape_c20_white = 2131231635;

    public static final int side_sheet_bg = 2131231636;

    public static final int simple_arrow_right_black = 2131231637;

    public static final int splash_background_dark = 2131231638;

    public static final int splash_background_light = 2131231639;

    public static final int splash_img_newyear = 2131231640;

    public static final int vertical_progressbar = 2131231645;

    public static final int vip_description_bg = 2131231646;

    public static final int vip_features_tab = 2131231647;

    public static final int vip_features_tab_indicator = 2131231648;

    public static final int vip_month_plan_btn = 2131231649;

    public static final int vip_month_plan_btn_click = 2131231650;

    public static final int vip_year_plan_btn = 2131231651;

    public static final int vip_year_plan_btn_click = 2131231652;

    public static final int widget_barcode = 2131231654;

    public static final int widget_barcode_background = 2131231655;

    public static final int widget_barcode_default = 2131231656;

    public static final int widget_barcode_topic1 = 2131231657;

    public static final int widget_barcode_topic2 = 2131231658;

    public static final int widget_barcode_topic3 = 2131231659;

    public static final int widget_barcode_topic4 = 2131231660;

    public static final int widget_barcode_topic5 = 2131231661;

    public static final int widget_barcode_topic6 = 2131231662;

    public static final int widget_barcode_topic7 = 2131231663;

    public static final int widget_barcode_topic8 = 2131231664;

    public static final int widget_calculator = 2131231665;

    public static final int widget_memo = 2131231666;

    public static final int widget_thismonth = 2131231683;

    public static final int widget_thisweek = 2131231684;

    public static final int widget_thisyear = 2131231685;

    public static final int widget_today = 2131231686;
  }

  public static final class id {
    private id() {}

    public static final int action_button_update_verifyCode = 2131361855;

    public static final int addCategory_constraintLayout = 2131361869;

    public static final int amount_textview = 2131361880;

    public static final int background_imageView = 2131361895;

    public static final int balance_layout = 2131363192;

    public static final int balance_textView = 2131361898;

    public static final int balance_textview = 2131361899;

    public static final int banner = 2131361907;

    public static final int barchart_analys = 2131363193;

    public static final int barcodeContentLayout = 2131361913;

    public static final int barcodeLayout = 2131361914;

    public static final int barcode_layout = 2131361915;

    public static final int blur_layout = 2131363194;

    public static final int blur_text = 2131363195;

    public static final int btnBack = 2131361936;

    public static final int btn_advice = 2131361937;

    public static final int btn_clock_cancel = 2131361938;

    public static final int btn_clock_ok = 2131361939;

    public static final int btn_cloud_file = 2131361940;

    public static final int btn_correct = 2131361941;

    public static final int btn_local_file = 2131361942;

    public static final int btn_logout = 2131363196;

    public static final int btn_save = 2131361943;

    public static final int btn_share_app = 2131363197;

    public static final int btn_store = 2131361944;

    public static final int btn_upgrade_vip = 2131363198;

    public static final int budget_waveLoadingView = 2131361945;

    public static final int button_monthPlanVip = 2131361948;

    public static final int button_yearPlanVip = 2131361949;

    public static final int cal_0 = 2131361951;

    public static final int cal_00 = 2131363199;

    public static final int cal_1 = 2131361952;

    public static final int cal_2 = 2131361953;

    public static final int cal_3 = 2131361954;

    public static final int cal_4 = 2131361955;

    public static final int cal_5 = 2131361956;

    public static final int cal_6 = 2131361957;

    public static final int cal_7 = 2131361958;

    public static final int cal_8 = 2131361959;

    public static final int cal_9 = 2131361960;

    public static final int cal_back = 2131361961;

    public static final int cal_cross = 2131363200;

    public static final int cal_decrease = 2131363201;

    public static final int cal_delete = 2131363202;

    public static final int cal_dot = 2131363203;

    public static final int cal_except = 2131363204;

    public static final int cal_ok = 2131363205;

    public static final int cal_plus = 2131363206;

    public static final int cal_reset = 2131363207;

    public static final int calendarView = 2131361965;

    public static final int calendar_container = 2131363208;

    public static final int calendar_view = 2131363209;

    public static final int camera_source_preview = 2131361968;

    public static final int captcha_img_layout = 2131361971;

    public static final int captcha_input_layout = 2131361972;

    public static final int card_bg = 2131361973;

    public static final int cd_content = 2131361977;

    public static final int cd_empty = 2131361978;

    public static final int chart_image_view = 2131363210;

    public static final int chart_layout = 2131363211;

    public static final int checkbox = 2131361995;

    public static final int civ_edit_icon = 2131362090;

    public static final int cl_bg = 2131362091;

    public static final int cl_booking = 2131363212;

    public static final int cl_bookkeep = 2131363213;

    public static final int cl_bookkeep_content = 2131363214;

    public static final int cl_budget_content = 2131362092;

    public static final int cl_cal_left = 2131363215;

    public static final int cl_cal_right = 2131363216;

    public static final int cl_calculator_content = 2131363217;

    public static final int cl_calender = 2131363218;

    public static final int cl_choose_button = 2131362093;

    public static final int cl_cm_tab = 2131362094;

    public static final int cl_contant = 2131362095;

    public static final int cl_content = 2131362096;

    public static final int cl_date = 2131363219;

    public static final int cl_detail_bookkeepButton = 2131362097;

    public static final int cl_detail_bookkeep_button = 2131363220;

    public static final int cl_dialog_action = 2131362098;

    public static final int cl_dlg = 2131362099;

    public static final int cl_edit_main_item = 2131363221;

    public static final int cl_edit_report_dialog = 2131362100;

    public static final int cl_et_name = 2131362101;

    public static final int cl_et_numbers = 2131362102;

    public static final int cl_expense = 2131362103;

    public static final int cl_expense_bg = 2131362104;

    public static final int cl_expense_header = 2131362105;

    public static final int cl_finish = 2131362106;

    public static final int cl_icon = 2131362107;

    public static final int cl_import_choose_category = 2131362108;

    public static final int cl_income = 2131362109;

    public static final int cl_income_bg = 2131362110;

    public static final int cl_income_header = 2131362111;

    public static final int cl_invoice_detail = 2131362112;

    public static final int cl_invoice_info = 2131362113;

    public static final int cl_invoice_total_amount = 2131362114;

    public static final int cl_invoice_winning = 2131362115;

    public static final int cl_login = 2131362116;

    public static final int cl_login_btn = 2131363222;

    public static final int cl_login_data = 2131363223;

    public static final int cl_main_bookkeepButton = 2131362117;

    public static final int cl_memo_tags_expense = 2131363224;

    public static final int cl_month_one = 2131363225;

    public static final int cl_month_three = 2131363226;

    public static final int cl_month_two = 2131363227;

    public static final int cl_next = 2131362118;

    public static final int cl_pie_data = 2131362119;

    public static final int cl_rl_left = 2131362120;

    public static final int cl_rl_right = 2131362121;

    public static final int cl_root = 2131362122;

    public static final int cl_rv_bk = 2131363228;

    public static final int cl_side_btns = 2131363229;

    public static final int cl_tab = 2131362123;

    public static final int cl_title = 2131362124;

    public static final int cl_top = 2131362125;

    public static final int cl_top_bar = 2131362126;

    public static final int cl_user = 2131362127;

    public static final int cl_year = 2131362128;

    public static final int cm_add_button = 2131362135;

    public static final int compose_topBar = 2131362152;

    public static final int container = 2131363230;

    public static final int content = 2131362160;

    public static final int content_constraintLayout = 2131362162;

    public static final int content_layout = 2131362163;

    public static final int content_linear_layout = 2131363231;

    public static final int content_title = 2131362164;

    public static final int cvWrite = 2131362178;

    public static final int date_layout = 2131363232;

    public static final int date_text = 2131363233;

    public static final int date_textView = 2131362182;

    public static final int design_bottom_sheet = 2131363234;

    public static final int divider = 2131362208;

    public static final int divider2 = 2131362209;

    public static final int drawer_content = 2131362218;

    public static final int drawer_layout = 2131362219;

    public static final int edit_captcha_input = 2131362226;

    public static final int edit_email_input = 2131362227;

    public static final int edit_password_input = 2131362228;

    public static final int edit_phone_input = 2131362229;

    public static final int eighth_layout = 2131363235;

    public static final int eighth_text = 2131363236;

    public static final int eleventh_text = 2131363237;

    public static final int email_input_layout = 2131362234;

    public static final int emptyInvoiceImageView = 2131362236;

    public static final int empty_layout = 2131363238;

    public static final int empty_linear_layout = 2131363239;

    public static final int empty_view_1 = 2131363240;

    public static final int empty_view_2 = 2131363241;

    public static final int etSearch = 2131362244;

    public static final int et_edit_name = 2131362245;

    public static final int et_keyword = 2131363425;

    public static final int et_lower_amount_choose = 2131362246;

    public static final int et_msg = 2131362247;

    public static final int et_note = 2131363242;

    public static final int et_search_button = 2131363426;

    public static final int et_upper_amount_choose = 2131362248;

    public static final int et_value = 2131362249;

    public static final int expense_bottom_line = 2131362253;

    public static final int expense_sum_text = 2131363243;

    public static final int expense_textView = 2131362254;

    public static final int expense_textview = 2131362255;

    public static final int extra_layout = 2131363244;

    public static final int featuresTab = 2131362257;

    public static final int featuresViewPager = 2131362258;

    public static final int fifteenth_text = 2131363245;

    public static final int fifth_layout = 2131363246;

    public static final int fifth_text = 2131363247;

    public static final int first_btn = 2131363248;

    public static final int first_image = 2131363249;

    public static final int first_layout = 2131363250;

    public static final int first_linear_layout = 2131363251;

    public static final int first_text = 2131363252;

    public static final int fourteenth_text = 2131363253;

    public static final int fourth_image = 2131363254;

    public static final int fourth_layout = 2131363255;

    public static final int fourth_text = 2131363256;

    public static final int gl_10 = 2131362293;

    public static final int gl_15 = 2131363257;

    public static final int gl_5 = 2131362294;

    public static final int gl_85 = 2131363258;

    public static final int gl_95 = 2131362295;

    public static final int gl_amount = 2131362296;

    public static final int gl_calculator = 2131362297;

    public static final int gl_calendar = 2131363259;

    public static final int gl_digit_keyboard = 2131362298;

    public static final int gl_h_10 = 2131362299;

    public static final int gl_h_95 = 2131362300;

    public static final int gl_password_70 = 2131362301;

    public static final int gl_product_quantity = 2131362302;

    public static final int gl_touch_end = 2131363260;

    public static final int gl_unit_price = 2131362303;

    public static final int gl_v_10 = 2131362304;

    public static final int gl_v_15 = 2131363261;

    public static final int gl_v_50 = 2131362305;

    public static final int gl_verify_60 = 2131362306;

    public static final int gl_verify_80 = 2131362307;

    public static final int guideLine = 2131362317;

    public static final int header_text = 2131363262;

    public static final int hide_banner = 2131362320;

    public static final int hide_loading_progress = 2131362324;

    public static final int home_content = 2131362328;

    public static final int imageView = 2131363263;

    public static final int imageView2 = 2131363264;

    public static final int imageView4 = 2131363265;

    public static final int imageView5 = 2131363266;

    public static final int imageView6 = 2131363267;

    public static final int imageView7 = 2131363268;

    public static final int imageView8 = 2131362344;

    public static final int imageView_right = 2131362345;

    public static final int image_check = 2131362346;

    public static final int img_add = 2131363269;

    public static final int img_background = 2131362350;

    public static final int img_close = 2131362351;

    public static final int img_fifth = 2131363270;

    public static final int img_first = 2131363271;

    public static final int img_fourth = 2131363272;

    public static final int img_header_icon = 2131362352;

    public static final int img_icon = 2131363273;

    public static final int img_menu = 2131363274;

    public static final int img_profile = 2131362353;

    public static final int img_save = 2131362354;

    public static final int img_second = 2131363275;

    public static final int img_simple_arrow = 2131362355;

    public static final int img_third = 2131363276;

    public static final int img_title_icon = 2131362356;

    public static final int income_bottom_line = 2131362374;

    public static final int income_section_title = 2131362375;

    public static final int income_sum_text = 2131363277;

    public static final int income_textView = 2131362376;

    public static final int income_textview = 2131362377;

    public static final int invoiceContentLayout = 2131362383;

    public static final int invoice_main_content = 2131362384;

    public static final int invoice_main_screen = 2131362385;

    public static final int invoice_main_scrollable_content = 2131362386;

    public static final int invoice_setting_progress_indicator = 2131362387;

    public static final int item_constraintLayout = 2131363278;

    public static final int ivNoSearch = 2131362392;

    public static final int ivNotFind = 2131362393;

    public static final int iv_arrow_left = 2131362394;

    public static final int iv_arrow_right = 2131362395;

    public static final int iv_background = 2131362396;

    public static final int iv_bar_left_btn = 2131362397;

    public static final int iv_bar_right_btn = 2131362398;

    public static final int iv_barcode = 2131362399;

    public static final int iv_bg = 2131362400;

    public static final int iv_budget_edit = 2131362401;

    public static final int iv_captcha_download = 2131362402;

    public static final int iv_captcha_refresh = 2131362403;

    public static final int iv_close = 2131363279;

    public static final int iv_cloud_prize = 2131362404;

    public static final int iv_coins = 2131362405;

    public static final int iv_coins_empty = 2131362406;

    public static final int iv_common_prize = 2131362407;

    public static final int iv_coolicon = 2131362408;

    public static final int iv_custom = 2131363280;

    public static final int iv_dialog_icon = 2131363281;

    public static final int iv_edit = 2131362409;

    public static final int iv_email = 2131362410;

    public static final int iv_expense_right_arrow = 2131362411;

    public static final int iv_feature = 2131362412;

    public static final int iv_flashlight = 2131362413;

    public static final int iv_hide_amount = 2131362414;

    public static final int iv_icon = 2131362415;

    public static final int iv_icon_bg = 2131362416;

    public static final int iv_icon_cf = 2131363282;

    public static final int iv_icon_cf_bg = 2131363283;

    public static final int iv_import = 2131362417;

    public static final int iv_import_category = 2131362418;

    public static final int iv_income_right_arrow = 2131362419;

    public static final int iv_invoice_more_detail = 2131362420;

    public static final int iv_invoice_timestamp = 2131362421;

    public static final int iv_invoice_winning = 2131362422;

    public static final int iv_keyword_cancel = 2131363427;

    public static final int iv_left = 2131363284;

    public static final int iv_left_btn = 2131362423;

    public static final int iv_lock = 2131362424;

    public static final int iv_mark = 2131362425;

    public static final int iv_match_progress = 2131362426;

    public static final int iv_month = 2131363285;

    public static final int iv_next_btn = 2131363286;

    public static final int iv_password = 2131362427;

    public static final int iv_phone = 2131362428;

    public static final int iv_plus_circle_filled = 2131362429;

    public static final int iv_pre_btn = 2131363287;

    public static final int iv_profile = 2131363288;

    public static final int iv_progress = 2131362430;

    public static final int iv_progress_bg = 2131362431;

    public static final int iv_progress_orange = 2131363289;

    public static final int iv_progress_orange_bg = 2131363290;

    public static final int iv_refresh = 2131362432;

    public static final int iv_remove_button = 2131362433;

    public static final int iv_right = 2131363291;

    public static final int iv_right_btn = 2131362434;

    public static final int iv_scan_area_left = 2131362435;

    public static final int iv_scan_area_right = 2131362436;

    public static final int iv_scan_border_left_bottom = 2131362437;

    public static final int iv_scan_border_left_top = 2131362438;

    public static final int iv_scan_border_right_bottom = 2131362439;

    public static final int iv_scan_border_right_top = 2131362440;

    public static final int iv_search = 2131362441;

    public static final int iv_search_icon = 2131363428;

    public static final int iv_seller_ban = 2131362442;

    public static final int iv_side = 2131363292;

    public static final int iv_sms = 2131362443;

    public static final int iv_sort_dialog = 2131363293;

    public static final int iv_text_copy = 2131362444;

    public static final int iv_top_icon = 2131363294;

    public static final int iv_verify_code = 2131362445;

    public static final int iv_vip_description = 2131362446;

    public static final int iv_year = 2131363295;

    public static final int label_text = 2131363296;

    public static final int layout_amount_range = 2131363429;

    public static final int layout_budget = 2131363430;

    public static final int layout_category = 2131363431;

    public static final int layout_date_range = 2131363432;

    public static final int layout_description = 2131362453;

    public static final int layout_end_date = 2131362454;

    public static final int layout_expense_category = 2131362455;

    public static final int layout_income_category = 2131362456;

    public static final int layout_lower_amount = 2131362457;

    public static final int layout_others = 2131363433;

    public static final int layout_root = 2131362458;

    public static final int layout_savings = 2131363434;

    public static final int layout_search_filter = 2131362459;

    public static final int layout_search_keyword = 2131362460;

    public static final int layout_start_date = 2131362461;

    public static final int layout_upper_amount = 2131362462;

    public static final int line2_view = 2131363297;

    public static final int line3_view = 2131363298;

    public static final int line_view = 2131363299;

    public static final int linechart_analys = 2131363300;

    public static final int link_layout = 2131362472;

    public static final int list_layout = 2131363301;

    public static final int list_recycleView = 2131363302;

    public static final int ll_ai_sort = 2131362475;

    public static final int ll_bar_title = 2131362476;

    public static final int ll_btn = 2131362477;

    public static final int ll_btns = 2131363303;

    public static final int ll_buttons = 2131363304;

    public static final int ll_calender = 2131362478;

    public static final int ll_chart = 2131363305;

    public static final int ll_child_list = 2131362479;

    public static final int ll_content = 2131363306;

    public static final int ll_dialog_msg_all = 2131362480;

    public static final int ll_dialog_msg_enter = 2131362481;

    public static final int ll_dialog_msg_title = 2131362482;

    public static final int ll_enter = 2131363307;

    public static final int ll_first = 2131363308;

    public static final int ll_piechart_center = 2131362483;

    public static final int ll_rv = 2131362484;

    public static final int ll_save_rec = 2131363309;

    public static final int ll_second = 2131363310;

    public static final int ll_swipe_area = 2131362485;

    public static final int ll_touch_enter = 2131363311;

    public static final int ll_txt = 2131363312;

    public static final int ll_year = 2131363313;

    public static final int login_barcode_content = 2131362487;

    public static final int login_progress = 2131362488;

    public static final int lv_category = 2131362491;

    public static final int main_content = 2131363314;

    public static final int main_layout = 2131363315;

    public static final int memo_gridview = 2131362520;

    public static final int memo_relativeLayout = 2131362521;

    public static final int memo_textview = 2131362522;

    public static final int money_textView = 2131362533;

    public static final int money_transfer_login_content = 2131362534;

    public static final int money_transfer_web_content = 2131362535;

    public static final int month_linear_layout = 2131363316;

    public static final int motion_layout = 2131362543;

    public static final int nestedScrollView = 2131362578;

    public static final int ninth_layout = 2131363317;

    public static final int ninth_text = 2131363318;

    public static final int numberPicker1 = 2131362595;

    public static final int numberPicker2 = 2131362596;

    public static final int number_picker = 2131362597;

    public static final int overlay_image_view = 2131363319;

    public static final int page_indicator = 2131363320;

    public static final int password_input_layout = 2131362639;

    public static final int pb_barcode_login_progress = 2131362643;

    public static final int percent_textView = 2131362646;

    public static final int phone_input_layout = 2131362648;

    public static final int phone_number_layout = 2131362649;

    public static final int pieChart_main = 2131362650;

    public static final int pieChart_main_empty = 2131363321;

    public static final int piechart_analys = 2131363322;

    public static final int progress_loading = 2131362664;

    public static final int progress_loading_horizontal = 2131362665;

    public static final int recycler_view = 2131363323;

    public static final int recycler_view_add = 2131362735;

    public static final int recycler_view_expense = 2131362736;

    public static final int recycler_view_income = 2131362737;

    public static final int register_progress = 2131362738;

    public static final int restore_button_pair = 2131362742;

    public static final int rl_0 = 2131362751;

    public static final int rl_00 = 2131362752;

    public static final int rl_1 = 2131362753;

    public static final int rl_2 = 2131362754;

    public static final int rl_3 = 2131362755;

    public static final int rl_4 = 2131362756;

    public static final int rl_5 = 2131362757;

    public static final int rl_6 = 2131362758;

    public static final int rl_7 = 2131362759;

    public static final int rl_8 = 2131362760;

    public static final int rl_9 = 2131362761;

    public static final int rl_amoount = 2131362762;

    public static final int rl_bg = 2131362763;

    public static final int rl_calender = 2131362764;

    public static final int rl_category = 2131362765;

    public static final int rl_cross = 2131362766;

    public static final int rl_decrease = 2131362767;

    public static final int rl_delete = 2131362768;

    public static final int rl_dialog = 2131362769;

    public static final int rl_dlg = 2131362770;

    public static final int rl_dot = 2131362771;

    public static final int rl_except = 2131362772;

    public static final int rl_msg = 2131362773;

    public static final int rl_ok = 2131362774;

    public static final int rl_plus = 2131362775;

    public static final int rl_reset = 2131362776;

    public static final int rl_root = 2131362777;

    public static final int rl_secondary = 2131362778;

    public static final int rl_title = 2131362779;

    public static final int rl_type = 2131362780;

    public static final int root_layout = 2131362783;

    public static final int rvSearch = 2131362789;

    public static final int rv__invoice_setting = 2131362790;

    public static final int rv_bookkeep = 2131363324;

    public static final int rv_category = 2131362791;

    public static final int rv_categoryDetail = 2131362792;

    public static final int rv_category_scrollView = 2131362793;

    public static final int rv_data = 2131363325;

    public static final int rv_detail = 2131363326;

    public static final int rv_frequency_first = 2131362794;

    public static final int rv_frequency_for_month = 2131363327;

    public static final int rv_frequency_for_week = 2131363328;

    public static final int rv_frequency_second = 2131362795;

    public static final int rv_icons = 2131362796;

    public static final int rv_invoice_detail = 2131362797;

    public static final int rv_invoice_info = 2131362798;

    public static final int rv_invoice_overview = 2131362799;

    public static final int rv_main_list = 2131363329;

    public static final int rv_regular_income_detail = 2131362800;

    public static final int rv_report = 2131363330;

    public static final int rv_setting = 2131362801;

    public static final int rv_side_btns = 2131363331;

    public static final int rv_side_item = 2131363332;

    public static final int rv_tags = 2131362802;

    public static final int scroll_view = 2131363333;

    public static final int second_btn = 2131363334;

    public static final int second_image = 2131363335;

    public static final int second_layout = 2131363336;

    public static final int second_linear_layout = 2131363337;

    public static final int second_text = 2131363338;

    public static final int section_line = 2131362826;

    public static final int section_title = 2131362827;

    public static final int setting_new_tag = 2131362836;

    public static final int setting_title = 2131362837;

    public static final int seventh_layout = 2131363339;

    public static final int seventh_text = 2131363340;

    public static final int show_banner = 2131362844;

    public static final int show_budget = 2131362845;

    public static final int show_loading_progress = 2131362846;

    public static final int show_pieChart = 2131362847;

    public static final int side_sheet = 2131363341;

    public static final int simple_date_selector_root = 2131362848;

    public static final int sixth_layout = 2131363342;

    public static final int sixth_text = 2131363343;

    public static final int smoney_text = 2131362858;

    public static final int sms_input_layout = 2131362859;

    public static final int sum_text = 2131363344;

    public static final int surface_close = 2131362901;

    public static final int surface_view = 2131362902;

    public static final int switch_ai_sort = 2131362906;

    public static final int switch_changeLight = 2131362907;

    public static final int switch_expense = 2131363345;

    public static final int switch_income = 2131363346;

    public static final int switch_setting = 2131362908;

    public static final int tabLayout = 2131362909;

    public static final int tablayout_tags = 2131363347;

    public static final int tenth_text = 2131363348;

    public static final int textView11 = 2131362934;

    public static final int textView12 = 2131363349;

    public static final int textView2 = 2131363350;

    public static final int textView3 = 2131363351;

    public static final int textView4 = 2131363352;

    public static final int textView5 = 2131362935;

    public static final int textView6 = 2131363353;

    public static final int textView7 = 2131363354;

    public static final int textView9 = 2131362936;

    public static final int textViewDown = 2131363355;

    public static final int textViewUp = 2131363356;

    public static final int textView_left = 2131362937;

    public static final int text_0 = 2131363357;

    public static final int text_00 = 2131363358;

    public static final int text_1 = 2131363359;

    public static final int text_2 = 2131363360;

    public static final int text_3 = 2131363361;

    public static final int text_4 = 2131363362;

    public static final int text_eight_view = 2131363363;

    public static final int text_linearLayout = 2131363364;

    public static final int text_title = 2131363365;

    public static final int text_verifyCode_expired = 2131362942;

    public static final int third_image = 2131363366;

    public static final int third_layout = 2131363367;

    public static final int third_linear_layout = 2131363368;

    public static final int third_text = 2131363369;

    public static final int thirteenth_text = 2131363370;

    public static final int thismonth_linearlayout = 2131362949;

    public static final int thisweek_linearlayout = 2131362950;

    public static final int thisyear_linearlayout = 2131362951;

    public static final int title_divider = 2131362958;

    public static final int title_text = 2131363371;

    public static final int title_textView = 2131362960;

    public static final int today_linearlayout = 2131362962;

    public static final int today_progressbar = 2131362963;

    public static final int today_textview = 2131362964;

    public static final int tooltips_imageView = 2131362968;

    public static final int topBar = 2131362970;

    public static final int topView_linearLayout = 2131362972;

    public static final int top_bar = 2131362973;

    public static final int top_bar_include = 2131363372;

    public static final int topbar_setting = 2131363373;

    public static final int transition = 2131362975;

    public static final int transition_swipe = 2131362982;

    public static final int tvCheckActionTitle = 2131362987;

    public static final int tv_10month = 2131363374;

    public static final int tv_11month = 2131363375;

    public static final int tv_12month = 2131363376;

    public static final int tv_1month = 2131363377;

    public static final int tv_2month = 2131363378;

    public static final int tv_3month = 2131363379;

    public static final int tv_4month = 2131363380;

    public static final int tv_5month = 2131363381;

    public static final int tv_6month = 2131363382;

    public static final int tv_7month = 2131363383;

    public static final int tv_8month = 2131363384;

    public static final int tv_9month = 2131363385;

    public static final int tv_9month_two = 2131363386;

    public static final int tv_Date = 2131362988;

    public static final int tv_action_expandable = 2131362989;

    public static final int tv_agree_service_term = 2131363387;

    public static final int tv_already_import_hint = 2131362990;

    public static final int tv_amount = 2131363388;

    public static final int tv_amount_range = 2131362991;

    public static final int tv_balance_str = 2131362992;

    public static final int tv_bar_title = 2131362993;

    public static final int tv_barcode = 2131362994;

    public static final int tv_barcode_login = 2131362995;

    public static final int tv_barcode_title = 2131362996;

    public static final int tv_bg = 2131362997;

    public static final int tv_bk_count = 2131362998;

    public static final int tv_blur_screen2 = 2131363389;

    public static final int tv_bottom_btn = 2131362999;

    public static final int tv_budget = 2131363435;

    public static final int tv_budget_info = 2131363000;

    public static final int tv_budget_title = 2131363001;

    public static final int tv_cal_ok = 2131363390;

    public static final int tv_cancel = 2131363002;

    public static final int tv_captcha_input_error = 2131363003;

    public static final int tv_category = 2131363436;

    public static final int tv_category_label = 2131363391;

    public static final int tv_category_title = 2131363004;

    public static final int tv_catrgory_name = 2131363392;

    public static final int tv_catrgory_percent = 2131363393;

    public static final int tv_cd_title = 2131363005;

    public static final int tv_cd_totalPrice = 2131363006;

    public static final int tv_center_line = 2131363394;

    public static final int tv_changeLight_title = 2131363007;

    public static final int tv_cm_clickInfo = 2131363008;

    public static final int tv_cm_expense = 2131363009;

    public static final int tv_cm_income = 2131363010;

    public static final int tv_cm_tab_bg = 2131363011;

    public static final int tv_colon = 2131363012;

    public static final int tv_content_sub_title = 2131363395;

    public static final int tv_content_title = 2131363396;

    public static final int tv_cross = 2131363013;

    public static final int tv_date = 2131363014;

    public static final int tv_date_range = 2131363015;

    public static final int tv_day = 2131363016;

    public static final int tv_decrease = 2131363017;

    public static final int tv_description = 2131363018;

    public static final int tv_description2 = 2131363019;

    public static final int tv_detail_bookkeepButton = 2131363020;

    public static final int tv_detail_caption = 2131363397;

    public static final int tv_detail_empty = 2131363021;

    public static final int tv_email = 2131363022;

    public static final int tv_email_input_error = 2131363023;

    public static final int tv_email_title = 2131363024;

    public static final int tv_end_date = 2131363025;

    public static final int tv_end_date_choose = 2131363026;

    public static final int tv_except = 2131363027;

    public static final int tv_expense_category = 2131363028;

    public static final int tv_expense_category_choose = 2131363029;

    public static final int tv_expense_str = 2131363030;

    public static final int tv_expense_sum = 2131363031;

    public static final int tv_expense_sum_empty = 2131363398;

    public static final int tv_feature_content = 2131363032;

    public static final int tv_feature_title = 2131363033;

    public static final int tv_finish = 2131363034;

    public static final int tv_first = 2131363399;

    public static final int tv_flashlight = 2131363035;

    public static final int tv_footer_text = 2131363400;

    public static final int tv_forgot_pw = 2131363036;

    public static final int tv_forgot_verify = 2131363037;

    public static final int tv_header_title = 2131363038;

    public static final int tv_import = 2131363039;

    public static final int tv_import_category = 2131363040;

    public static final int tv_import_category_hint = 2131363041;

    public static final int tv_income_category = 2131363042;

    public static final int tv_income_category_choose = 2131363043;

    public static final int tv_income_str = 2131363044;

    public static final int tv_income_sum = 2131363045;

    public static final int tv_income_sum_empty = 2131363401;

    public static final int tv_invoice_bookkeep_title = 2131363046;

    public static final int tv_invoice_detail_amount_title = 2131363047;

    public static final int tv_invoice_detail_product_amount = 2131363048;

    public static final int tv_invoice_detail_product_name = 2131363049;

    public static final int tv_invoice_detail_product_quantity = 2131363050;

    public static final int tv_invoice_detail_product_unit_price = 2131363051;

    public static final int tv_invoice_number = 2131363052;

    public static final int tv_invoice_timestamp = 2131363053;

    public static final int tv_invoice_title = 2131363054;

    public static final int tv_invoice_total_amount = 2131363055;

    public static final int tv_invoice_type = 2131363056;

    public static final int tv_line = 2131363057;

    public static final int tv_link = 2131363058;

    public static final int tv_link_msg = 2131363059;

    public static final int tv_link_register = 2131363060;

    public static final int tv_load_cloud_hint = 2131363061;

    public static final int tv_loading_progress = 2131363062;

    public static final int tv_loading_tags = 2131363402;

    public static final int tv_lower_amount = 2131363063;

    public static final int tv_main_bookkeepButton = 2131363064;

    public static final int tv_money = 2131363065;

    public static final int tv_month = 2131363066;

    public static final int tv_monthRange = 2131363067;

    public static final int tv_msg = 2131363068;

    public static final int tv_name = 2131363069;

    public static final int tv_new = 2131363403;

    public static final int tv_next = 2131363070;

    public static final int tv_no_barcode = 2131363071;

    public static final int tv_notice = 2131363404;

    public static final int tv_number_1 = 2131363072;

    public static final int tv_number_2 = 2131363073;

    public static final int tv_number_3 = 2131363074;

    public static final int tv_number_4 = 2131363075;

    public static final int tv_ok = 2131363076;

    public static final int tv_others = 2131363437;

    public static final int tv_password_title = 2131363077;

    public static final int tv_percent = 2131363078;

    public static final int tv_phone_error = 2131363079;

    public static final int tv_phone_number = 2131363080;

    public static final int tv_phone_title = 2131363081;

    public static final int tv_plus = 2131363082;

    public static final int tv_policy = 2131363083;

    public static final int tv_prize_state = 2131363084;

    public static final int tv_prize_state_title = 2131363085;

    public static final int tv_product_amount = 2131363086;

    public static final int tv_product_name = 2131363087;

    public static final int tv_product_quantity = 2131363088;

    public static final int tv_product_unit_price = 2131363089;

    public static final int tv_protect_personal_info_hint = 2131363090;

    public static final int tv_restore_subscribe = 2131363091;

    public static final int tv_restore_title = 2131363092;

    public static final int tv_rie_count = 2131363093;

    public static final int tv_rl_ok = 2131363094;

    public static final int tv_rl_plus = 2131363405;

    public static final int tv_rl_text = 2131363406;

    public static final int tv_save = 2131363095;

    public static final int tv_save_hint = 2131363096;

    public static final int tv_savings = 2131363438;

    public static final int tv_sc_count = 2131363097;

    public static final int tv_search_category = 2131363098;

    public static final int tv_search_keyword = 2131363099;

    public static final int tv_second = 2131363407;

    public static final int tv_select_global = 2131363100;

    public static final int tv_select_option = 2131363101;

    public static final int tv_seller_ban = 2131363102;

    public static final int tv_seller_ban_title = 2131363103;

    public static final int tv_seller_name = 2131363104;

    public static final int tv_share = 2131363105;

    public static final int tv_side = 2131363408;

    public static final int tv_sms_input_error = 2131363106;

    public static final int tv_sms_receive_hint = 2131363107;

    public static final int tv_sms_title = 2131363108;

    public static final int tv_start_date = 2131363109;

    public static final int tv_start_date_choose = 2131363110;

    public static final int tv_sub_title = 2131363409;

    public static final int tv_subscription_terms_content_1 = 2131363111;

    public static final int tv_subscription_terms_content_2 = 2131363112;

    public static final int tv_subtitle = 2131363410;

    public static final int tv_subtotal = 2131363411;

    public static final int tv_sum = 2131363113;

    public static final int tv_sum_empty = 2131363412;

    public static final int tv_tab = 2131363114;

    public static final int tv_tab_bg = 2131363115;

    public static final int tv_tag = 2131363116;

    public static final int tv_third = 2131363413;

    public static final int tv_title = 2131363117;

    public static final int tv_total = 2131363414;

    public static final int tv_total_amount = 2131363118;

    public static final int tv_total_amount_title = 2131363119;

    public static final int tv_total_count = 2131363415;

    public static final int tv_total_invoice = 2131363120;

    public static final int tv_total_invoice_title = 2131363121;

    public static final int tv_total_label = 2131363416;

    public static final int tv_total_percentage = 2131363417;

    public static final int tv_transfer = 2131363122;

    public static final int tv_type = 2131363123;

    public static final int tv_unbind_barcode = 2131363124;

    public static final int tv_under_line = 2131363125;

    public static final int tv_update = 2131363126;

    public static final int tv_upper_amount = 2131363127;

    public static final int tv_use_hint = 2131363128;

    public static final int tv_user_name = 2131363418;

    public static final int tv_value = 2131363129;

    public static final int tv_value_amount_range = 2131363439;

    public static final int tv_value_budget = 2131363440;

    public static final int tv_value_category = 2131363441;

    public static final int tv_value_date_range = 2131363442;

    public static final int tv_value_others = 2131363443;

    public static final int tv_value_savings = 2131363444;

    public static final int tv_verify_code_input = 2131363130;

    public static final int tv_verify_title = 2131363131;

    public static final int tv_week = 2131363132;

    public static final int tv_winning_amount = 2131363133;

    public static final int tv_winning_count = 2131363134;

    public static final int tv_year = 2131363135;

    public static final int twelfth_text = 2131363419;

    public static final int txtMsg = 2131363420;

    public static final int txt_btn = 2131363421;

    public static final int txt_dialog_msg_description = 2131363136;

    public static final int txt_dialog_msg_enter = 2131363137;

    public static final int txt_dialog_msg_memo = 2131363138;

    public static final int txt_dialog_msg_title = 2131363139;

    public static final int unbind_barcode_layout = 2131363140;

    public static final int underLine = 2131363422;

    public static final int userFirstValue = 2131363147;

    public static final int userSecondValue = 2131363148;

    public static final int viewPager = 2131363158;

    public static final int view_add_data_machine = 2131363423;

    public static final int view_area = 2131363159;

    public static final int view_block = 2131363160;

    public static final int view_cd_divider = 2131363161;

    public static final int view_cd_top_bar = 2131363162;

    public static final int view_ce_top_bar = 2131363163;

    public static final int view_choose_button = 2131363164;

    public static final int view_cm_top_bar = 2131363165;

    public static final int view_empty = 2131363166;

    public static final int view_ri_top_bar = 2131363168;

    public static final int view_top_bar = 2131363169;

    public static final int webView = 2131363177;

    public static final int widget_layout = 2131363182;

    public static final int wv = 2131363191;

    public static final int year_layout = 2131363424;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_bookkeep = 2131559828;

    public static final int activity_category_detail = 2131558428;

    public static final int activity_category_edit = 2131558429;

    public static final int activity_category_manager = 2131558430;

    public static final int activity_home = 2131558431;

    public static final int activity_invoice_main = 2131558432;

    public static final int activity_invoice_scan = 2131558433;

    public static final int activity_invoice_setting = 2131558434;

    public static final int activity_login = 2131559829;

    public static final int activity_login_account = 2131559830;

    public static final int activity_login_barcode = 2131558435;

    public static final int activity_main = 2131559831;

    public static final int activity_money_transfer_login = 2131558436;

    public static final int activity_money_transfer_web = 2131558437;

    public static final int activity_password_protect = 2131558438;

    public static final int activity_redirect_web = 2131558440;

    public static final int activity_regular_income = 2131558441;

    public static final int activity_report = 2131559832;

    public static final int activity_search = 2131558442;

    public static final int activity_set_password = 2131558443;

    public static final int activity_setting = 2131559833;

    public static final int activity_setting_reminder = 2131558444;

    public static final int activity_splash = 2131559834;

    public static final int activity_vip = 2131558445;

    public static final int activity_web = 2131559835;

    public static final int activity_winning_numbers = 2131558446;

    public static final int bottom_sheet_add_regular_income = 2131558450;

    public static final int bottom_sheet_choose_category = 2131558451;

    public static final int bottom_sheet_choose_expense_category = 2131558452;

    public static final int bottom_sheet_choose_frequency = 2131559836;

    public static final int bottom_sheet_choose_single_category = 2131558453;

    public static final int bottom_sheet_filter_category = 2131558454;

    public static final int bottom_sheet_filter_search = 2131558455;

    public static final int bottom_sheet_frequency = 2131558456;

    public static final int bottom_sheet_invoice_detail = 2131558457;

    public static final int bottom_sheet_invoice_to_bookkeep = 2131558458;

    public static final int bottom_sheet_register_barcode = 2131558459;

    public static final int child_item_main_report_dialog = 2131558669;

    public static final int child_item_report_dialog = 2131558670;

    public static final int child_view_main_list = 2131559837;

    public static final int dialog_budget_setup = 2131558798;

    public static final int dialog_calendar = 2131559838;

    public static final int dialog_clock = 2131558799;

    public static final int dialog_custom_date = 2131559839;

    public static final int dialog_edittext_two_option = 2131558800;

    public static final int dialog_invoice_match = 2131558801;

    public static final int dialog_invoice_on_match_progress = 2131558802;

    public static final int dialog_invoice_winning = 2131558803;

    public static final int dialog_number_picker = 2131559840;

    public static final int dialog_number_picker_single = 2131558804;

    public static final int dialog_one_option = 2131558805;

    public static final int dialog_privacy = 2131559841;

    public static final int dialog_rate = 2131558806;

    public static final int dialog_report_bar_detail = 2131559842;

    public static final int dialog_report_choose_month = 2131559843;

    public static final int dialog_report_detail = 2131559844;

    public static final int dialog_restore_db = 2131558807;

    public static final int dialog_rich_text_one_option = 2131558808;

    public static final int dialog_two_option = 2131558809;

    public static final int dialog_vip_features = 2131558810;

    public static final int fragment_register_step_1 = 2131558813;

    public static final int fragment_register_step_2 = 2131558814;

    public static final int fragment_register_step_3 = 2131558815;

    public static final int item_add_regular_income_style_edit_text = 2131559121;

    public static final int item_add_regular_income_style_picker_view = 2131559122;

    public static final int item_category_detail = 2131559123;

    public static final int item_category_edit_icon = 2131559124;

    public static final int item_choose_frequency = 2131559125;

    public static final int item_edit_memo = 2131559126;

    public static final int item_invoice_detail = 2131559127;

    public static final int item_invoice_info_content = 2131559128;

    public static final int item_invoice_info_content_child = 2131559129;

    public static final int item_invoice_info_header = 2131559130;

    public static final int item_invoice_overview = 2131559131;

    public static final int item_invoice_setting = 2131559132;

    public static final int item_main_calendar_list = 2131559133;

    public static final int item_main_list = 2131559845;

    public static final int item_regular_income_add = 2131559846;

    public static final int item_regular_income_detail = 2131559847;

    public static final int item_report_detail = 2131559848;

    public static final int item_report_detail_bar = 2131559849;

    public static final int item_report_detail_line = 2131559850;

    public static final int item_report_dialog = 2131559851;

    public static final int item_report_percent = 2131559852;

    public static final int item_search_detail = 2131559134;

    public static final int item_setting_header = 2131559135;

    public static final int item_setting_row = 2131559136;

    public static final int item_side_sheet = 2131559853;

    public static final int item_tab_register_step = 2131559137;

    public static final int item_tag = 2131559138;

    public static final int item_vip_feature = 2131559139;

    public static final int layout_custom_info = 2131559140;

    public static final int layout_top_container = 2131559141;

    public static final int marker_view_bar = 2131559147;

    public static final int marker_view_line = 2131559149;

    public static final int view_bottom_sheet_top_bar = 2131559801;

    public static final int view_bottom_sheet_top_bar_left_text = 2131559802;

    public static final int view_calculator = 2131559854;

    public static final int view_calendar = 2131559803;

    public static final int view_category_view = 2131559804;

    public static final int view_category_view_no_name = 2131559805;

    public static final int view_category_view_removeable = 2131559806;

    public static final int view_category_widget_view = 2131559807;

    public static final int view_main_content = 2131559855;

    public static final int view_main_default = 2131559856;

    public static final int view_memo_widget = 2131559808;

    public static final int view_restore_button_pair = 2131559809;

    public static final int view_restore_button_single = 2131559810;

    public static final int view_side_sheet = 2131559857;

    public static final int view_topbar = 2131559811;

    public static final int widget_barcode = 2131559813;

    public static final int widget_calculator = 2131559858;

    public static final int widget_calculator_default = 2131559814;

    public static final int widget_calculator_topic_1 = 2131559815;

    public static final int widget_calculator_topic_2 = 2131559816;

    public static final int widget_calculator_topic_3 = 2131559817;

    public static final int widget_calculator_topic_4 = 2131559818;

    public static final int widget_calculator_topic_5 = 2131559819;

    public static final int widget_calculator_topic_6 = 2131559820;

    public static final int widget_calculator_topic_7 = 2131559821;

    public static final int widget_calculator_topic_8 = 2131559822;

    public static final int widget_memo = 2131559823;

    public static final int widget_thismonth = 2131559824;

    public static final int widget_thisweek = 2131559825;

    public static final int widget_thisyear = 2131559826;

    public static final int widget_today = 2131559827;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class raw {
    private raw() {}

    public static final int check_green = 2131886080;

    public static final int coin_bounce = 2131886081;

    public static final int icon_coins0 = 2131886096;

    public static final int icon_coins1 = 2131886097;

    public static final int icon_coins10 = 2131886098;

    public static final int icon_coins2 = 2131886099;

    public static final int icon_coins3 = 2131886100;

    public static final int icon_coins4 = 2131886101;

    public static final int icon_coins5 = 2131886102;

    public static final int icon_coins6 = 2131886103;

    public static final int icon_coins7 = 2131886104;

    public static final int icon_coins8 = 2131886105;

    public static final int icon_coins9 = 2131886106;
  }

  public static final class string {
    private string() {}

    public static final int txt_cancel = 2131952930;

    public static final int total_revenue = 2131952929;

    public static final int total_expense = 2131952928;

    public static final int sort = 2131952915;

    public static final int side_bar4 = 2131952855;

    public static final int showToday = 2131952854;

    public static final int sharedLedger_invite_title = 2131952853;

    public static final int policy = 2131952763;

    public static final int p_out_traffic = 2131952730;

    public static final int p_out_study = 2131952729;

    public static final int p_out_play = 2131952728;

    public static final int p_out_others = 2131952727;

    public static final int p_out_life = 2131952726;

    public static final int p_out_health = 2131952725;

    public static final int p_out_food = 2131952724;

    public static final int p_out_digital = 2131952722;

    public static final int p_out_consume = 2131952721;

    public static final int p_in_salary = 2131952627;

    public static final int p_in_other = 2131952624;

    public static final int p_in_invest = 2131952623;

    public static final int p_in_business = 2131952622;

    public static final int out_wine = 2131952459;

    public static final int out_traffic = 2131952458;

    public static final int out_social = 2131952457;

    public static final int out_snack = 2131952456;

    public static final int out_shopping = 2131952455;

    public static final int out_rent = 2131952454;

    public static final int out_other = 2131952453;

    public static final int out_lunch = 2131952452;

    public static final int out_life_accessory = 2131952451;

    public static final int out_health = 2131952450;

    public static final int out_gift = 2131952449;

    public static final int out_games = 2131952448;

    public static final int out_drink = 2131952447;

    public static final int out_dinner = 2131952446;

    public static final int out_digital = 2131952445;

    public static final int out_breakfast = 2131952444;

    public static final int nav_menu_drawer_encourage_title = 2131952488;

    public static final int invoice_main_title = 2131952206;

    public static final int in_trade = 2131952077;

    public static final int in_stock = 2131952076;

    public static final int in_salary = 2131952075;

    public static final int in_rent = 2131952074;

    public static final int in_refund = 2131952073;

    public static final int in_prize = 2131952071;

    public static final int in_other = 2131952070;

    public static final int in_invest = 2131952069;

    public static final int create_post = 2131951982;

    public static final int barcode_input_password = 2131951775;

    public static final int barcode_input_account = 2131951774;

    public static final int auto_bookkeep_create_channel_failed = 2131951730;

    public static final int amount_cannot_be_0 = 2131951690;

    public static final int April_abbreviation = 2131951618;

    public static final int August_abbreviation = 2131951621;

    public static final int December_abbreviation = 2131951624;

    public static final int February_abbreviation = 2131951627;

    public static final int January_abbreviation = 2131951631;

    public static final int July_abbreviation = 2131951634;

    public static final int June_abbreviation = 2131951637;

    public static final int March_abbreviation = 2131951640;

    public static final int May_abbreviation = 2131951642;

    public static final int November_abbreviation = 2131951646;

    public static final int October_abbreviation = 2131951649;

    public static final int September_abbreviation = 2131951653;

    public static final int agree_terms_of_service = 2131951687;

    public static final int agree_terms_of_service_under = 2131951688;

    public static final int all = 2131951689;

    public static final int app_name = 2131951693;

    public static final int appsflyer_developer_key = 2131951697;

    public static final int appwidget_thismonth = 2131951698;

    public static final int appwidget_thisweek = 2131951699;

    public static final int appwidget_thisyear = 2131951700;

    public static final int appwidget_today = 2131951701;

    public static final int avatar_changeError = 2131951702;

    public static final int avatar_changeSuccess = 2131951703;

    public static final int avatar_sizeOverLimit = 2131951704;

    public static final int backup_fail = 2131951705;

    public static final int backup_success = 2131951706;

    public static final int balanceAbbreviation = 2131951707;

    public static final int barcode_captcha = 2131951719;

    public static final int barcode_input_error = 2131951720;

    public static final int barcode_need_login = 2131951721;

    public static final int barcode_password_hint = 2131951722;

    public static final int barcode_password_input_error = 2131951723;

    public static final int barcode_phone_number_already_excited = 2131951724;

    public static final int barcode_phone_number_hint = 2131951725;

    public static final int barcode_phone_number_illegal_format = 2131951726;

    public static final int barcode_phone_number_title = 2131951727;

    public static final int barcode_socket_timeout = 2131951728;

    public static final int booking_add_category = 2131951731;

    public static final int booking_memo_input = 2131951732;

    public static final int booking_save = 2131951733;

    public static final int bookkeep_more_note_title = 2131951740;

    public static final int calculator_dot = 2131951780;

    public static final int calculator_no_negative = 2131951781;

    public static final int calculator_over = 2131951782;

    public static final int calendar_friday = 2131951783;

    public static final int calendar_monday = 2131951784;

    public static final int calendar_saturday = 2131951785;

    public static final int calendar_sunday = 2131951786;

    public static final int calendar_thursday = 2131951787;

    public static final int calendar_tuesday = 2131951788;

    public static final int calendar_wednesday = 2131951789;

    public static final int cancel = 2131951797;

    public static final int category_auto_sort = 2131951815;

    public static final int category_delete = 2131951816;

    public static final int category_delete_notice = 2131951817;

    public static final int category_detail = 2131951818;

    public static final int category_detail_empty = 2131951819;

    public static final int category_detail_totalPrice = 2131951820;

    public static final int category_edit = 2131951821;

    public static final int category_expense_add = 2131951822;

    public static final int category_income_add = 2131951823;

    public static final int category_input_name = 2131951824;

    public static final int category_manager_ai_sort_info = 2131951825;

    public static final int category_manager_detail_teach = 2131951826;

    public static final int category_manager_edit_teach = 2131951827;

    public static final int category_manager_input = 2131951828;

    public static final int category_manager_invoice_not_editable_action = 2131951829;

    public static final int category_manager_invoice_not_editable_message = 2131951830;

    public static final int category_manager_invoice_not_editable_title = 2131951831;

    public static final int category_manager_open = 2131951832;

    public static final int category_manager_title_editable = 2131951833;

    public static final int category_manager_title_normal = 2131951834;

    public static final int category_repeat = 2131951835;

    public static final int category_sort_notify = 2131951836;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951881;

    public static final int confirm = 2131951923;

    public static final int confirm2 = 2131951924;

    public static final int confirm3 = 2131951925;

    public static final int consumer_detail = 2131951928;

    public static final int data_choose = 2131951939;

    public static final int data_cover = 2131951940;

    public static final int data_cover_notify_first = 2131951941;

    public static final int data_cover_notify_second = 2131951942;

    public static final int data_history = 2131951943;

    public static final int data_local = 2131951944;

    public static final int data_notify = 2131951945;

    public static final int data_notify_color = 2131951946;

    public static final int data_upload = 2131951947;

    public static final int date_detail = 2131951948;

    public static final int default_web_client_id = 2131951953;

    public static final int dialog_delete_ok = 2131951957;

    public static final int dialog_import_success_backToBookkeep = 2131951958;

    public static final int dialog_import_success_content = 2131951959;

    public static final int dialog_import_success_keepImport = 2131951960;

    public static final int dialog_import_success_title = 2131951961;

    public static final int dialog_invoice_action_next = 2131951962;

    public static final int dialog_invoice_action_understand = 2131951963;

    public static final int dialog_invoice_bind_success_msg = 2131951964;

    public static final int dialog_invoice_bind_success_title = 2131951965;

    public static final int dialog_invoice_enable_notification_msg = 2131951966;

    public static final int dialog_invoice_enable_notification_title = 2131951967;

    public static final int dialog_invoice_match_prize_action = 2131951968;

    public static final int dialog_invoice_match_prize_content = 2131951969;

    public static final int dialog_invoice_match_prize_title = 2131951970;

    public static final int dialog_invoice_on_match = 2131951971;

    public static final int dialog_invoice_password_change_msg = 2131951972;

    public static final int dialog_invoice_password_change_title = 2131951973;

    public static final int dialog_invoice_password_updateVerifyCode = 2131951974;

    public static final int dialog_invoice_winning_count = 2131951975;

    public static final int dialog_invoice_winning_setting_transfer = 2131951976;

    public static final int dialog_invoice_winning_share = 2131951977;

    public static final int dialog_invoice_winning_share_text = 2131951978;

    public static final int error_sharedLedger_accept = 2131951984;

    public static final int error_sharedLedger_alreadyJoin = 2131951985;

    public static final int error_sharedLedger_alreadyJoinOther = 2131951986;

    public static final int error_sharedLedger_full = 2131951987;

    public static final int error_sharedLedger_getMember = 2131951988;

    public static final int error_sharedLedger_invite = 2131951989;

    public static final int error_sharedLedger_remove = 2131951990;

    public static final int error_sharedLedger_unavailableCode = 2131951991;

    public static final int expenseAbbreviation = 2131951994;

    public static final int expense_detail = 2131951997;

    public static final int facebook_app_id = 2131952004;

    public static final int facebook_client_token = 2131952005;

    public static final int fb_login_protocol_scheme = 2131952009;

    public static final int firebase_database_url = 2131952022;

    public static final int forget_password = 2131952023;

    public static final int gcm_defaultSenderId = 2131952024;

    public static final int google_api_key = 2131952031;

    public static final int google_app_id = 2131952032;

    public static final int google_crash_reporting_api_key = 2131952033;

    public static final int google_storage_bucket = 2131952034;

    public static final int hint = 2131952036;

    public static final int image_source_camera = 2131952067;

    public static final int image_source_gallery = 2131952068;

    public static final int incomeAbbreviation = 2131952079;

    public static final int income_detail = 2131952082;

    public static final int input_verify_code = 2131952085;

    public static final int invoice_bookkeep_already_import_hint = 2131952086;

    public static final int invoice_bookkeep_category_bottom_sheet_content = 2131952087;

    public static final int invoice_bookkeep_category_bottom_sheet_title = 2131952088;

    public static final int invoice_bookkeep_collapse = 2131952089;

    public static final int invoice_bookkeep_expand = 2131952090;

    public static final int invoice_bookkeep_import = 2131952091;

    public static final int invoice_bookkeep_import_bookkeep_hint = 2131952092;

    public static final int invoice_bookkeep_import_error = 2131952093;

    public static final int invoice_bookkeep_import_success = 2131952094;

    public static final int invoice_bookkeep_title = 2131952109;

    public static final int invoice_confirm = 2131952110;

    public static final int invoice_detail_bookkeep_button = 2131952111;

    public static final int invoice_detail_list_title = 2131952112;

    public static final int invoice_detail_product_amount = 2131952113;

    public static final int invoice_detail_product_name = 2131952114;

    public static final int invoice_detail_product_quantity = 2131952115;

    public static final int invoice_detail_product_unit_price = 2131952116;

    public static final int invoice_detail_total_amount_title = 2131952117;

    public static final int invoice_main_auto_bookkeep_setting_entrance_hint = 2131952118;

    public static final int invoice_main_banner_action = 2131952119;

    public static final int invoice_main_banner_verifyCode_expired = 2131952120;

    public static final int invoice_main_barcode_text_copy = 2131952121;

    public static final int invoice_main_bookkeep_button = 2131952122;

    public static final int invoice_main_changeLight_title = 2131952123;

    public static final int invoice_main_cloud_invoice_load_hint = 2131952124;

    public static final int invoice_main_get_common_prize_error = 2131952125;

    public static final int invoice_main_local_load_error = 2131952126;

    public static final int invoice_main_not_winning = 2131952127;

    public static final int invoice_main_prize_action_draw = 2131952128;

    public static final int invoice_main_prize_both_drawn_title = 2131952129;

    public static final int invoice_main_prize_drawn_title = 2131952130;

    public static final int invoice_main_prize_expired_title = 2131952131;

    public static final int invoice_main_prize_not_drawn_title = 2131952132;

    public static final int invoice_main_response_code_normal = 2131952133;

    public static final int invoice_main_socket_timeout = 2131952134;

    public static final int invoice_main_sync_error = 2131952135;

    public static final int invoice_main_sync_start = 2131952136;

    public static final int invoice_main_sync_success = 2131952137;

    public static final int invoice_main_top_bar_title = 2131952138;

    public static final int invoice_main_total_amount_title = 2131952139;

    public static final int invoice_main_total_invoice_title = 2131952140;

    public static final int invoice_main_winning = 2131952141;

    public static final int invoice_scan_add_success = 2131952142;

    public static final int invoice_scan_already_exist = 2131952143;

    public static final int invoice_scan_empty_detail_dialog_content = 2131952144;

    public static final int invoice_scan_empty_detail_dialog_title = 2131952145;

    public static final int invoice_scan_error = 2131952146;

    public static final int invoice_scan_flashlight = 2131952147;

    public static final int invoice_scan_flashlight_off = 2131952148;

    public static final int invoice_scan_loading = 2131952149;

    public static final int invoice_scan_no_flashlight_hint = 2131952150;

    public static final int invoice_scan_permission_request_dialog_cancel = 2131952151;

    public static final int invoice_scan_permission_request_dialog_content = 2131952152;

    public static final int invoice_scan_permission_request_dialog_ok = 2131952153;

    public static final int invoice_scan_permission_request_dialog_title = 2131952154;

    public static final int invoice_scan_save_hint = 2131952155;

    public static final int invoice_scan_top_bar_title = 2131952156;

    public static final int invoice_scan_use_hint = 2131952157;

    public static final int invoice_setting_top_bar_title = 2131952158;

    public static final int invoice_setting_unbind_barcode = 2131952159;
    public static final int invoice_setting_unbind_barcode_message = 2131952937;

    public static final int invoice_setting_winning_numbers = 2131952160;

    public static final int login = 2131952165;

    public static final int login_another = 2131952166;

    public static final int login_barcode_apply_link = 2131952168;

    public static final int login_barcode_connect_error = 2131952172;

    public static final int login_barcode_content_title_default = 2131952173;

    public static final int login_barcode_content_title_updateVerifyCode = 2131952174;

    public static final int login_barcode_forget_password = 2131952175;

    public static final int login_barcode_other_error = 2131952182;

    public static final int login_barcode_password_title = 2131952183;

    public static final int login_barcode_question = 2131952184;

    public static final int login_barcode_success = 2131952185;

    public static final int login_barcode_tooltip_content = 2131952187;

    public static final int login_barcode_tooltip_title = 2131952188;

    public static final int login_barcode_top_bar_title_default = 2131952189;

    public static final int login_barcode_top_bar_title_updateVerifyCode = 2131952190;

    public static final int login_fail = 2131952193;

    public static final int login_hello = 2131952194;

    public static final int login_keep = 2131952195;

    public static final int login_no_email = 2131952196;

    public static final int login_success = 2131952197;

    public static final int login_tab = 2131952198;

    public static final int logout = 2131952199;

    public static final int logout_fail = 2131952200;

    public static final int logout_notice = 2131952201;

    public static final int logout_success = 2131952202;

    public static final int long_text = 2131952203;

    public static final int main_auto_bookkeep_all = 2131952277;

    public static final int main_auto_bookkeep_invoice = 2131952278;

    public static final int main_auto_bookkeep_regular = 2131952279;

    public static final int main_budget_dialog_hint = 2131952280;

    public static final int main_budget_dialog_radioActionTitle = 2131952281;

    public static final int main_budget_dialog_title = 2131952282;

    public static final int main_budget_title = 2131952283;

    public static final int main_hide_amount_balance_text = 2131952284;

    public static final int main_hide_amount_expense_text = 2131952285;

    public static final int main_sync_invoice_updated_action = 2131952286;

    public static final int main_sync_invoice_updated_message = 2131952287;

    public static final int main_teach_first = 2131952288;

    public static final int main_teach_second = 2131952289;

    public static final int main_teach_third = 2131952290;

    public static final int main_vip_budget_swipe_teach = 2131952291;

    public static final int main_vip_budget_transfer_teach_1 = 2131952292;

    public static final int main_vip_budget_transfer_teach_2 = 2131952293;

    public static final int main_vip_features_dialog_subscribe = 2131952294;

    public static final int main_vip_features_dialog_title = 2131952295;

    public static final int material_calendar_friday = 2131952298;

    public static final int material_calendar_monday = 2131952299;

    public static final int material_calendar_negative_button = 2131952300;

    public static final int material_calendar_positive_button = 2131952301;

    public static final int material_calendar_saturday = 2131952302;

    public static final int material_calendar_sunday = 2131952303;

    public static final int material_calendar_thursday = 2131952304;

    public static final int material_calendar_today_button = 2131952305;

    public static final int material_calendar_tuesday = 2131952306;

    public static final int material_calendar_wednesday = 2131952307;

    public static final int money_transfer_empty_barcode = 2131952333;

    public static final int money_transfer_empty_phone_number = 2131952334;

    public static final int money_transfer_login_title = 2131952335;

    public static final int money_transfer_other_error = 2131952336;

    public static final int money_transfer_protect_personal_info_hint = 2131952337;

    public static final int money_transfer_response_code_903_hint = 2131952338;

    public static final int money_transfer_response_code_normal = 2131952339;

    public static final int money_transfer_top_bar_title = 2131952340;

    public static final int month = 2131952341;

    public static final int more = 2131952343;

    public static final int noRecord = 2131952409;

    public static final int no_database_history = 2131952410;

    public static final int no_internet = 2131952411;

    public static final int no_login = 2131952412;

    public static final int notice = 2131952416;

    public static final int notification_schedule_error = 2131952436;

    public static final int notification_schedule_pattern = 2131952437;

    public static final int notification_schedule_title = 2131952438;

    public static final int notification_subtitle = 2131952439;

    public static final int notification_title = 2131952440;

    public static final int password_cant = 2131952460;

    public static final int password_change = 2131952461;

    public static final int password_complete = 2131952462;

    public static final int password_email = 2131952463;

    public static final int password_email_go = 2131952464;

    public static final int password_email_no = 2131952465;

    public static final int password_email_wait = 2131952466;

    public static final int password_finger_face = 2131952467;

    public static final int password_four = 2131952468;

    public static final int password_four_re = 2131952469;

    public static final int password_not_now = 2131952470;

    public static final int password_old = 2131952471;

    public static final int password_protect = 2131952472;

    public static final int password_protect_set = 2131952473;

    public static final int password_re = 2131952474;

    public static final int password_set = 2131952475;

    public static final int password_setup_error = 2131952476;

    public static final int password_use = 2131952478;

    public static final int password_verify_code = 2131952479;

    public static final int password_verify_re = 2131952480;

    public static final int password_verify_wrong = 2131952481;

    public static final int password_wrong = 2131952482;

    public static final int project_id = 2131952491;

    public static final int read_db_error = 2131952516;

    public static final int redeem_code_success = 2131952519;

    public static final int register_barcode_email_already_used = 2131952520;

    public static final int register_barcode_email_hint = 2131952521;

    public static final int register_barcode_email_illegal_format = 2131952522;

    public static final int register_barcode_email_title = 2131952523;

    public static final int register_barcode_finish = 2131952524;

    public static final int register_barcode_next = 2131952525;

    public static final int register_barcode_phone_number_hint = 2131952526;

    public static final int register_barcode_sms_hint = 2131952527;

    public static final int register_barcode_sms_input_error = 2131952528;

    public static final int register_barcode_sms_receive_hint = 2131952529;

    public static final int register_barcode_sms_title = 2131952530;

    public static final int register_barcode_title = 2131952531;

    public static final int regular_add_bookkeep_message = 2131952533;

    public static final int regular_add_item = 2131952534;

    public static final int regular_amount_cannot_be_0 = 2131952535;

    public static final int regular_category_choose = 2131952536;

    public static final int regular_count = 2131952537;

    public static final int regular_edit_item = 2131952542;

    public static final int regular_every = 2131952545;

    public static final int regular_every_month = 2131952546;

    public static final int regular_every_week = 2131952547;

    public static final int regular_every_year = 2131952548;

    public static final int regular_frequency = 2131952550;

    public static final int regular_function_require_vip = 2131952551;

    public static final int regular_item = 2131952552;

    public static final int regular_start_date_default = 2131952556;

    public static final int regular_start_date_description = 2131952557;

    public static final int regular_start_date_setup_toast = 2131952558;

    public static final int regular_tap = 2131952559;

    public static final int regular_time_choose = 2131952560;

    public static final int regular_times = 2131952561;

    public static final int report_balance_detail = 2131952568;

    public static final int report_choose_date = 2131952569;

    public static final int report_date_wrong = 2131952571;

    public static final int report_end = 2131952572;

    public static final int report_expense_detail = 2131952573;

    public static final int report_income_detail = 2131952574;

    public static final int report_none = 2131952575;

    public static final int report_start = 2131952577;

    public static final int resend_verify_mail = 2131952578;

    public static final int restore_fail = 2131952597;

    public static final int restore_success = 2131952598;

    public static final int retry = 2131952599;

    public static final int search_all_category = 2131952602;

    public static final int search_amount_error_hint = 2131952603;

    public static final int search_amount_range = 2131952604;

    public static final int search_category = 2131952605;

    public static final int search_clear = 2131952606;

    public static final int search_date_range = 2131952607;

    public static final int search_end_date = 2131952608;

    public static final int search_enter_keyword_hint = 2131952609;

    public static final int search_etc_suffix = 2131952610;

    public static final int search_expense_category = 2131952611;

    public static final int search_filter = 2131952612;

    public static final int search_income_category = 2131952613;

    public static final int search_input = 2131952614;

    public static final int search_keyword_search = 2131952615;

    public static final int search_lower_limit = 2131952616;

    public static final int search_search = 2131952618;

    public static final int search_select_all = 2131952619;

    public static final int search_start_date = 2131952620;

    public static final int search_upper_limit = 2131952621;

    public static final int selectDate = 2131952625;

    public static final int self = 2131952628;

    public static final int server_client_id = 2131952629;

    public static final int sharedLedger = 2131952683;

    public static final int sharedLedger_invite_action = 2131952684;

    public static final int sharedLedger_invite_expireMsg = 2131952685;

    public static final int sharedLedger_invite_introMsg = 2131952686;

    public static final int sharedLedger_invite_introTitle = 2131952687;

    public static final int sharedLedger_invite_msgPrefix = 2131952688;

    public static final int sharedLedger_invite_removedMsg = 2131952689;

    public static final int sharedLedger_invite_removedTitle = 2131952690;

    public static final int sharedLedger_invite_step1 = 2131952938;

    public static final int sharedLedger_invite_step2 = 2131952939;

    public static final int sharedLedger_invite_step3 = 2131952940;

    public static final int sharedLedger_loginRequestHint = 2131952691;

    public static final int sharedLedger_main_editMember = 2131952692;

    public static final int sharedLedger_main_enabled_msg1 = 2131952693;

    public static final int sharedLedger_main_enabled_msg2 = 2131952694;

    public static final int sharedLedger_main_enabled_title = 2131952695;

    public static final int sharedLedger_main_loadError = 2131952696;

    public static final int sharedLedger_main_loading = 2131952697;

    public static final int sharedLedger_main_memberManagement = 2131952698;

    public static final int sharedLedger_main_removeMemberAction = 2131952699;

    public static final int sharedLedger_main_removeMemberMsg = 2131952700;

    public static final int sharedLedger_main_removeMemberMsg_focus = 2131952701;

    public static final int sharedLedger_main_removeMemberTitle = 2131952702;

    public static final int sharedLedger_main_showBookkeep = 2131952703;

    public static final int sharedLedger_main_unableHideMemberMsg = 2131952704;

    public static final int showcase_invoice_fab = 2131952705;

    public static final int showcase_menuExpandButton = 2131952706;

    public static final int side_bar0 = 2131952707;

    public static final int side_bar1 = 2131952708;

    public static final int side_bar2 = 2131952709;

    public static final int side_bar3 = 2131952710;

    public static final int side_bar5 = 2131952711;

    public static final int side_bar6 = 2131952712;

    public static final int side_bar7 = 2131952713;

    public static final int side_bar_bookkeep_streak_default = 2131952714;

    public static final int side_bar_bookkeep_streak_inProgress = 2131952715;

    public static final int side_bar_encourage = 2131952716;

    public static final int side_bar_upgrade_to_vip = 2131952717;

    public static final int side_bar_widget_overview = 2131952718;

    public static final int side_bar_without_login_subtitle = 2131952719;

    public static final int side_bar_without_login_title = 2131952720;

    public static final int simple_date_selector_year_text = 2131952723;

    public static final int text_balance = 2131952770;

    public static final int text_expense = 2131952771;

    public static final int text_income = 2131952772;

    public static final int title_about_us = 2131952782;

    public static final int title_add = 2131952783;

    public static final int title_edit_detail = 2131952785;

    public static final int txt_account = 2131952795;

    public static final int txt_add = 2131952796;

    public static final int txt_advice = 2131952797;

    public static final int txt_agree_close = 2131952798;

    public static final int txt_balance = 2131952799;

    public static final int txt_balance_all = 2131952800;

    public static final int txt_booking = 2131952801;

    public static final int txt_category = 2131952802;

    public static final int txt_contact = 2131952803;

    public static final int txt_custom = 2131952804;

    public static final int txt_encourage = 2131952805;

    public static final int txt_everyday = 2131952806;

    public static final int txt_expense = 2131952807;

    public static final int txt_illustrate_tab = 2131952808;

    public static final int txt_income = 2131952809;

    public static final int txt_login_request = 2131952810;

    public static final int txt_logout_notice = 2131952811;

    public static final int txt_logout_soon = 2131952812;

    public static final int txt_month_end = 2131952813;

    public static final int txt_name_input = 2131952814;

    public static final int txt_null = 2131952815;

    public static final int txt_pencil = 2131952816;

    public static final int txt_privacy = 2131952817;

    public static final int txt_regular = 2131952818;

    public static final int txt_set_about = 2131952819;

    public static final int txt_set_advanced = 2131952820;

    public static final int txt_set_basic = 2131952821;

    public static final int txt_set_booking = 2131952822;

    public static final int txt_set_exportCsv_error_notify = 2131952823;

    public static final int txt_set_exportCsv_success_notify = 2131952824;

    public static final int txt_set_language = 2131952825;

    public static final int txt_set_language_notify = 2131952826;

    public static final int txt_set_month_start = 2131952827;

    public static final int txt_set_my_account = 2131952828;

    public static final int txt_set_myaccount = 2131952829;

    public static final int txt_set_notification = 2131952830;

    public static final int txt_set_notify_time = 2131952831;

    public static final int txt_set_topic = 2131952832;

    public static final int txt_set_vip_coupon_code_title = 2131952833;

    public static final int txt_set_vip_plan_endDate = 2131952834;

    public static final int txt_set_vip_plan_subscribed = 2131952835;

    public static final int txt_set_vip_plan_unsubscribe = 2131952836;

    public static final int txt_set_week_start = 2131952837;

    public static final int txt_switch_alarm = 2131952838;

    public static final int txt_this_category = 2131952839;

    public static final int txt_this_icon = 2131952840;

    public static final int txt_title_version = 2131952841;

    public static final int txt_today = 2131952842;

    public static final int txt_tomorrow = 2131952843;

    public static final int txt_weekday = 2131952844;

    public static final int txt_weekend = 2131952845;

    public static final int txt_yesterday = 2131952846;

    public static final int verify_fail = 2131952856;

    public static final int verify_input = 2131952857;

    public static final int verify_success = 2131952858;

    public static final int vip_subscribe_billing_unavailable = 2131952859;

    public static final int vip_subscribe_failed = 2131952860;

    public static final int vip_subscribe_month_plan = 2131952861;

    public static final int vip_subscribe_no_subscriptions_support = 2131952862;

    public static final int vip_subscribe_restore = 2131952863;

    public static final int vip_subscribe_success = 2131952864;

    public static final int vip_subscribe_terms_content_1 = 2131952865;

    public static final int vip_subscribe_terms_content_2 = 2131952866;

    public static final int vip_subscribe_top_bar_title = 2131952867;

    public static final int vip_subscribe_user_canceled = 2131952868;

    public static final int vip_subscribe_year_plan = 2131952869;

    public static final int vip_web_view_coupon_code_enabled = 2131952870;

    public static final int vip_web_view_coupon_code_unavailable = 2131952871;

    public static final int widget_barcode_name = 2131952878;

    public static final int widget_barcode_no_bind = 2131952879;

    public static final int widget_calculator_name = 2131952880;

    public static final int widget_expense_success = 2131952881;

    public static final int widget_income_success = 2131952882;

    public static final int widget_memo_name = 2131952883;

    public static final int widget_wrong = 2131952908;

    public static final int year = 2131952909;
  }

  public static final class style {
    private style() {}

    public static final int AppBarOverlay = 2132017163;

    public static final int AppTheme = 2132017164;

    public static final int AppTheme_Launcher = 2132017165;

    public static final int AppTheme_NoActionBar = 2132017166;

    public static final int AppTheme_Style1 = 2132017167;

    public static final int AppTheme_Style2 = 2132017168;

    public static final int AppTheme_Style3 = 2132017169;

    public static final int AppTheme_Style4 = 2132017170;

    public static final int AppTheme_Style5 = 2132017171;

    public static final int AppTheme_Style6 = 2132017172;

    public static final int AppTheme_Style7 = 2132017173;

    public static final int AppTheme_Style8 = 2132017174;

    public static final int CalculatorBTxtNumber = 2132017467;

    public static final int CalculatorBtn = 2132017468;

    public static final int CalculatorBtnEnter = 2132017469;

    public static final int CalculatorBtnNumber = 2132017470;

    public static final int CalculatorBtnSign = 2132017471;

    public static final int CalculatorBtnTxt = 2132017472;

    public static final int CalculatorTxtEnter = 2132017473;

    public static final int CalculatorTxtSign = 2132017474;

    public static final int CategoryItem = 2132017478;

    public static final int CategoryItemLine = 2132017479;

    public static final int CustomDialog = 2132017480;

    public static final int CustomDialog_DialogMsg = 2132017481;

    public static final int CustomDialog_DialogTitle = 2132017482;

    public static final int CustomDialog_LeftBtn = 2132017483;

    public static final int CustomDialog_RightBtn = 2132017484;

    public static final int ExpenseSwitchStyle = 2132017488;

    public static final int IncomeSwitchStyle = 2132017538;

    public static final int MainPageMonthBtn = 2132017539;

    public static final int MainPageTxt = 2132017540;

    public static final int MemoLoadingTextStyle = 2132017561;

    public static final int MemoTabTextStyle = 2132017562;

    public static final int MemoTabTheme = 2132017563;

    public static final int MemoTagTextStyle = 2132017564;

    public static final int ModelBottomSheet = 2132017579;

    public static final int NoActionBar = 2132017580;

    public static final int NormalSwitchTheme = 2132017581;

    public static final int PasswordBTxtNumber = 2132017582;

    public static final int PasswordBtnNumber = 2132017583;

    public static final int PasswordTextNumber = 2132017584;

    public static final int PopupOverlay = 2132017599;

    public static final int Sidebar_bg = 2132017681;

    public static final int Sidebar_icon = 2132017682;

    public static final int Sidebar_txt = 2132017683;

    public static final int TextPickerStyle = 2132017812;

    public static final int Theme_App_Starting = 2132017813;

    public static final int ThemeBottomSheetDialog = 2132017930;

    public static final int ThemeOverlay_Smoney_android_AppWidgetContainer = 2132018045;

    public static final int dialog_custom_date = 2132018446;

    public static final int report_txt12 = 2132018447;

    public static final int report_txt14 = 2132018448;

    public static final int report_txt18 = 2132018449;
  }

  public static final class styleable {
    private styleable() {}

    public static final int OutlineTextView_textOutlineWidth = 1;

    public static final int OutlineTextView_textOutlineColor = 0;

    public static final int GroupButtonViewSingle_restore_text_title = 2;

    public static final int GroupButtonViewSingle_restore_image_title = 1;

    public static final int GroupButtonViewSingle_restore_image_background = 0;

    public static final int[] AppWidgetAttrs = new int[] {
      2130968642, 2130968643
    };

    public static final int AppWidgetAttrs_appWidgetBackgroundColor = 0;

    public static final int AppWidgetAttrs_appWidgetTextColor = 1;

    public static final int[] CalculatorView = new int[] {
      2130970018
    };

    public static final int CalculatorView_useFixHeight = 0;

    public static final int[] GroupButtonViewSingle = new int[] {
      2130969097, 2130969098, 2130969958
    };

    public static final int GroupButtonViewSingle_drawable_bg = 0;

    public static final int GroupButtonViewSingle_drawable_icon = 1;

    public static final int GroupButtonViewSingle_title = 2;

    public static final int[] OutlineTextView = new int[] {
      2130969625, 2130969626
    };

    public static final int OutlineTextView_outlineColor = 0;

    public static final int OutlineTextView_outlineWidth = 1;

    public static final int[] SMoneyColorTheme = new int[] {
      2130968865, 2130968866, 2130968867, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879,
      2130968880, 2130968933
    };

    public static final int SMoneyColorTheme_colorBalance = 0;

    public static final int SMoneyColorTheme_colorBalanceDark = 1;

    public static final int SMoneyColorTheme_colorBalanceLight = 2;

    public static final int SMoneyColorTheme_colorExpense = 3;

    public static final int SMoneyColorTheme_colorExpenseDark = 4;

    public static final int SMoneyColorTheme_colorExpenseLight = 5;

    public static final int SMoneyColorTheme_colorIncome = 6;

    public static final int SMoneyColorTheme_colorIncomeDark = 7;

    public static final int SMoneyColorTheme_colorIncomeLight = 8;

    public static final int SMoneyColorTheme_colorTopBarShadow = 9;
  }

  public static final class xml {
    private xml() {}

    public static final int barcode_widget_info = 2132148226;

    public static final int calculator_widget_info = 2132148227;

    public static final int data_extraction_rules = 2132148228;

    public static final int filepaths = 2132148230;

    public static final int full_backup_rules = 2132148231;

    public static final int main_motion_scene = 2132148235;

    public static final int memo_widget_info = 2132148236;

    public static final int motion_scene_invoice_main_banner = 2132148237;

    public static final int motion_scene_invoice_main_progress_bar = 2132148238;

    public static final int this_month_widget_info = 2132148240;

    public static final int thisweek_widget_info = 2132148241;

    public static final int thisyear_widget_info = 2132148242;

    public static final int today_widget_info = 2132148243;
  }
}
