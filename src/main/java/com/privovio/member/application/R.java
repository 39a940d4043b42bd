package com.privovio.member.application;

public final class R {
  private R() {
  }

  public static final class array {
    public static final int cmoney_member_cellphone_countryCode_drawables = 0x7f030002;

    public static final int cmoney_member_cellphone_countryCodes = 0x7f030003;

    private array() {
    }
  }

  public static final class attr {
    public static final int cmoneyMemberCellphoneTextViewStyle = 0x7f040107;

    public static final int cmoneyMemberCountryCodeCheckedTextViewStyle = 0x7f040108;

    public static final int cmoneyMemberCountryCodeDivideLineViewStyle = 0x7f040109;

    public static final int cmoneyMemberCountryCodeSpinnerTextViewStyle = 0x7f04010a;

    public static final int cmoneyMemberEditTextBackgroundViewStyle = 0x7f04010b;

    public static final int cmoneyMemberEditTextStyle = 0x7f04010c;

    public static final int cmoneyMemberErrorInfoTextViewStyle = 0x7f04010d;

    public static final int cmoneyMemberInfoTextViewStyle = 0x7f04010e;

    public static final int cmoneyMemberNextStepButtonStyle = 0x7f04010f;

    public static final int cmoneyMemberResendButtonStyle = 0x7f040110;

    public static final int cmoneyMemberTermsTextViewStyle = 0x7f040111;

    public static final int cmoneyMemberTitleTextViewStyle = 0x7f040112;

    public static final int enableTextAppearance = 0x7f04021c;

    public static final int unableTextAppearance = 0x7f04059c;

    private attr() {
    }
  }

  public static final class color {
    public static final int cmoney_member_colorAccent = 0x7f06004a;

    public static final int cmoney_member_colorPrimary = 0x7f06004b;

    public static final int cmoney_member_colorPrimaryDark = 0x7f06004c;

    public static final int cmoney_member_color_000000 = 0x7f06004d;

    public static final int cmoney_member_color_0A4FA9 = 0x7f06004e;

    public static final int cmoney_member_color_1877F2 = 0x7f06004f;

    public static final int cmoney_member_color_2A2C2D = 0x7f060050;

    public static final int cmoney_member_color_6b6b6b = 0x7f060051;

    public static final int cmoney_member_color_757575 = 0x7f060052;

    public static final int cmoney_member_color_A0A0A0 = 0x7f060053;

    public static final int cmoney_member_color_B0B0B0 = 0x7f060054;

    public static final int cmoney_member_color_D7D7D7 = 0x7f060055;

    public static final int cmoney_member_color_EEEEEE = 0x7f060056;

    public static final int cmoney_member_color_FF7800 = 0x7f060057;

    public static final int cmoney_member_color_FF9951 = 0x7f060058;

    public static final int cmoney_member_color_FFAC47 = 0x7f060059;

    public static final int cmoney_member_color_FFFFFF = 0x7f06005a;

    public static final int cmoney_member_color_ff4545 = 0x7f06005b;

    private color() {
    }
  }

  public static final class dimen {
    public static final int cmoney_member_border_width_sendRequest_button_unable = 0x7f070071;

    public static final int cmoney_member_height_editText_default = 0x7f070072;

    public static final int cmoney_member_radius_sendRequest_button = 0x7f070073;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int cmoney_member_icon_signup_taiwanflag = 0x7f0800b0;

    public static final int cmoney_member_selector_sendrequest_button_background = 0x7f0800b1;

    public static final int cmoney_member_selector_sendrequest_button_textcolor = 0x7f0800b2;

    public static final int cmoney_member_shape_edittext_normal_background = 0x7f0800b3;

    public static final int cmoney_member_shape_send_request_button_active_background = 0x7f0800b4;

    public static final int cmoney_member_shape_send_request_button_enable_background = 0x7f0800b5;

    public static final int cmoney_member_shape_send_request_button_unable_background = 0x7f0800b6;

    private drawable() {
    }
  }

  public static final class id {
    public static final int cellphone_account_editText = 0x7f0a00bb;

    public static final int cellphone_account_editText_background_view = 0x7f0a00bc;

    public static final int cellphone_account_editText_top_guideline = 0x7f0a00bd;

    public static final int cellphone_account_input_info_textView = 0x7f0a00be;

    public static final int cellphone_countryCode_spinner = 0x7f0a00bf;

    public static final int divideLine_cellphone_countryCodeDivideLineView = 0x7f0a019f;

    public static final int full_left_guideline = 0x7f0a01f0;

    public static final int full_right_guideline = 0x7f0a01f1;

    public static final int nextStep_sendRequest_button = 0x7f0a0317;

    public static final int normal_toolbar = 0x7f0a031c;

    public static final int password_again_editText = 0x7f0a0347;

    public static final int password_again_editText_background_view = 0x7f0a0348;

    public static final int password_again_errorInfoTextView = 0x7f0a0349;

    public static final int password_again_info_textView = 0x7f0a034a;

    public static final int password_input_editText = 0x7f0a034b;

    public static final int password_input_editText_background_view = 0x7f0a034c;

    public static final int password_input_errorInfoTextView = 0x7f0a034d;

    public static final int password_input_info_textView = 0x7f0a034e;

    public static final int privacy_policy_textView = 0x7f0a0363;

    public static final int privacy_top_guideline = 0x7f0a0364;

    public static final int reSend_verifyCode_button = 0x7f0a03aa;

    public static final int sendRequest_button = 0x7f0a040f;

    public static final int sendRequest_button_top_guideLine = 0x7f0a0410;

    public static final int send_request_button_top_guideline = 0x7f0a0413;

    public static final int success_left_guideline = 0x7f0a044f;

    public static final int success_right_guideline = 0x7f0a0450;

    public static final int suggestion_word_textView_top_guideline = 0x7f0a0451;

    public static final int terms_and_textView = 0x7f0a046c;

    public static final int terms_of_service_textView = 0x7f0a046d;

    public static final int terms_start_textView = 0x7f0a046e;

    public static final int toolbar_include = 0x7f0a0496;

    public static final int toolbar_title_textView = 0x7f0a0497;

    public static final int verify_account_textView = 0x7f0a054d;

    public static final int verify_code_editText = 0x7f0a054e;

    public static final int verify_code_editText_top_guideline = 0x7f0a054f;

    public static final int verify_code_input_info_textView = 0x7f0a0550;

    public static final int verify_editText_background_view = 0x7f0a0551;

    public static final int verify_messageInfo_textView = 0x7f0a0552;

    public static final int verify_messageInfo_top_guideline = 0x7f0a0553;

    private id() {
    }
  }

  public static final class layout {
    public static final int cmoney_member_activity_anonymous_convert_cellphone_input = 0x7f0d010f;

    public static final int cmoney_member_activity_anonymous_convert_cellphone_password = 0x7f0d0110;

    public static final int cmoney_member_activity_anonymous_convert_cellphone_verify = 0x7f0d0111;

    public static final int cmoney_member_activity_cmoney_login = 0x7f0d0112;

    public static final int cmoney_member_activity_member_bind_cellphone_input = 0x7f0d0113;

    public static final int cmoney_member_activity_member_bind_cellphone_verify = 0x7f0d0114;

    public static final int cmoney_member_layout_center_title_toolbar = 0x7f0d0115;

    public static final int cmoney_member_textview_countrycode_spinner_dropdown_item = 0x7f0d0116;

    public static final int cmoney_member_textview_countrycode_spinner_item = 0x7f0d0117;

    private layout() {
    }
  }

  public static final class string {
    public static final int cmoney_member_account_cellphone_hint = 0x7f1300e3;

    public static final int cmoney_member_account_input_cellphone_info = 0x7f1300e4;

    public static final int cmoney_member_and = 0x7f1300e5;

    public static final int cmoney_member_back_to_before_page_text = 0x7f1300e6;

    public static final int cmoney_member_bind = 0x7f1300e7;

    public static final int cmoney_member_cancel = 0x7f1300e8;

    public static final int cmoney_member_cellphone_register = 0x7f1300e9;

    public static final int cmoney_member_confirm = 0x7f1300ea;

    public static final int cmoney_member_continue_verify = 0x7f1300eb;

    public static final int cmoney_member_empty_string = 0x7f1300ec;

    public static final int cmoney_member_give_up = 0x7f1300ed;

    public static final int cmoney_member_give_up_verify = 0x7f1300ee;

    public static final int cmoney_member_input_your_password_again = 0x7f1300ef;

    public static final int cmoney_member_member_bind_cellphone = 0x7f1300f0;

    public static final int cmoney_member_network_error = 0x7f1300f1;

    public static final int cmoney_member_next_step = 0x7f1300f2;

    public static final int cmoney_member_operation_is_overTime = 0x7f1300f3;

    public static final int cmoney_member_password_again_input_rules = 0x7f1300f4;

    public static final int cmoney_member_password_again_not_the_same = 0x7f1300f5;

    public static final int cmoney_member_password_format_un_correct = 0x7f1300f6;

    public static final int cmoney_member_password_input_rules = 0x7f1300f7;

    public static final int cmoney_member_please_input_your_password = 0x7f1300f8;

    public static final int cmoney_member_please_resend_verify_code_or_go_back_to_re_do = 0x7f1300f9;

    public static final int cmoney_member_privacy_policy = 0x7f1300fa;

    public static final int cmoney_member_privacy_policy_url = 0x7f1300fb;

    public static final int cmoney_member_register = 0x7f1300fc;

    public static final int cmoney_member_resend = 0x7f1300fd;

    public static final int cmoney_member_resend_verify_code = 0x7f1300fe;

    public static final int cmoney_member_resend_waitingTime_text = 0x7f1300ff;

    public static final int cmoney_member_server_error = 0x7f130100;

    public static final int cmoney_member_terms_of_service = 0x7f130101;

    public static final int cmoney_member_terms_of_service_url = 0x7f130102;

    public static final int cmoney_member_tos_and_privacy_anonymous_convert_start = 0x7f130103;

    public static final int cmoney_member_tos_and_privacy_bind_start = 0x7f130104;

    public static final int cmoney_member_unknown_host_error = 0x7f130105;

    public static final int cmoney_member_verify_code_edit_info = 0x7f130106;

    public static final int cmoney_member_verify_message_info = 0x7f130107;

    public static final int cmoney_member_you_do_not_finish_verify_sure_to_go_back = 0x7f130108;

    private string() {
    }
  }

  public static final class style {
    public static final int CMoneyMemberCountryCodeDivideLineViewStyle = 0x7f140139;

    public static final int CMoneyMemberEditTextBackgroundView = 0x7f14013a;

    public static final int TextAppearance_CMoney_Member_ResendButton = 0x7f140244;

    public static final int TextAppearance_CMoney_Member_ResendButton_Enable = 0x7f140245;

    public static final int TextAppearance_CMoney_Member_ResendButton_Unable = 0x7f140246;

    public static final int Theme_CMoney_Member_AnonymousConvert = 0x7f1402ac;

    public static final int Theme_CMoney_Member_AnonymousConvert_Cellphone_Input = 0x7f1402ad;

    public static final int Theme_CMoney_Member_AnonymousConvert_Cellphone_Password = 0x7f1402ae;

    public static final int Theme_CMoney_Member_AnonymousConvert_Cellphone_Verify = 0x7f1402af;

    public static final int Theme_CMoney_Member_Bind = 0x7f1402b0;

    public static final int Theme_CMoney_Member_Bind_Cellphone_Input = 0x7f1402b1;

    public static final int Theme_CMoney_Member_Bind_Cellphone_Verify = 0x7f1402b2;

    public static final int Widget_CMoney_Member_CellphoneTextView = 0x7f1403c8;

    public static final int Widget_CMoney_Member_CountryCodeCheckedTextView = 0x7f1403c9;

    public static final int Widget_CMoney_Member_CountryCodeSpinnerTextView = 0x7f1403ca;

    public static final int Widget_CMoney_Member_EditText = 0x7f1403cb;

    public static final int Widget_CMoney_Member_ErrorInfoTextView = 0x7f1403cc;

    public static final int Widget_CMoney_Member_InfoTextView = 0x7f1403cd;

    public static final int Widget_CMoney_Member_NextStepButton = 0x7f1403ce;

    public static final int Widget_CMoney_Member_NextStepButton_AnonymousConvert = 0x7f1403cf;

    public static final int Widget_CMoney_Member_NextStepButton_Bind = 0x7f1403d0;

    public static final int Widget_CMoney_Member_ResendButton = 0x7f1403d1;

    public static final int Widget_CMoney_Member_TermsTextView = 0x7f1403d2;

    public static final int Widget_CMoney_Member_TitleTextView = 0x7f1403d3;

    public static final int Widget_CMoney_Member_TitleTextView_AnonymousConvert_Cellphone = 0x7f1403d4;

    public static final int Widget_CMoney_Member_TitleTextView_Bind_Cellphone = 0x7f1403d5;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] CMoneyMemberTheme;

    public static final int CMoneyMemberTheme_cmoneyMemberCellphoneTextViewStyle = 0x00000000;

    public static final int CMoneyMemberTheme_cmoneyMemberCountryCodeCheckedTextViewStyle = 0x00000001;

    public static final int CMoneyMemberTheme_cmoneyMemberCountryCodeDivideLineViewStyle = 0x00000002;

    public static final int CMoneyMemberTheme_cmoneyMemberCountryCodeSpinnerTextViewStyle = 0x00000003;

    public static final int CMoneyMemberTheme_cmoneyMemberEditTextBackgroundViewStyle = 0x00000004;

    public static final int CMoneyMemberTheme_cmoneyMemberEditTextStyle = 0x00000005;

    public static final int CMoneyMemberTheme_cmoneyMemberErrorInfoTextViewStyle = 0x00000006;

    public static final int CMoneyMemberTheme_cmoneyMemberInfoTextViewStyle = 0x00000007;

    public static final int CMoneyMemberTheme_cmoneyMemberNextStepButtonStyle = 0x00000008;

    public static final int CMoneyMemberTheme_cmoneyMemberResendButtonStyle = 0x00000009;

    public static final int CMoneyMemberTheme_cmoneyMemberTermsTextViewStyle = 0x0000000a;

    public static final int CMoneyMemberTheme_cmoneyMemberTitleTextViewStyle = 0x0000000b;

    public static final int[] CMoneyMemberVerifyResendButton;

    public static final int CMoneyMemberVerifyResendButton_android_enabled = 0x00000000;

    public static final int CMoneyMemberVerifyResendButton_enableTextAppearance = 0x00000001;

    public static final int CMoneyMemberVerifyResendButton_unableTextAppearance = 0x00000002;

    static {
      CMoneyMemberTheme = new int[] {
        0x7f040107,     0x7f040108,     0x7f040109,     0x7f04010a,     0x7f04010b,     0x7f04010c,     0x7f04010d,     0x7f04010e,     0x7f04010f,     0x7f040110,     0x7f040111,     0x7f040112
      };
      CMoneyMemberVerifyResendButton = new int[] {
        0x0101000e,     0x7f04021c,     0x7f04059c
      };
    }

    private styleable() {
    }
  }
}
