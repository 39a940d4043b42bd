package com.zentetec.smoney.feature.widget.overview;

public final class R {
   private R() {
   }

   public static final class drawable {
      public static final int widget_overview_balance_preview = 2131231667;
      public static final int widget_overview_barcode_preview = 2131231668;
      public static final int widget_overview_calculator_preview = 2131231669;
      public static final int widget_overview_quickacc_medium_preview = 2131231671;
      public static final int widget_overview_quickacc_small_preview = 2131231672;
      public static final int widget_overview_smartmemo_preview = 2131231673;

      private drawable() {
      }
   }

   public static final class raw {
      public static final int widget_overview_lottie_tutorial = 2131886116;

      private raw() {
      }
   }

   public static final class string {
      public static final int widget_overview_tutorial = 2131952934;
      public static final int widget_overview_title = 2131952933;
      public static final int widget_overview_app_bar_action_tutorial = 2131952884;
      public static final int widget_overview_app_bar_title = 2131952885;
      public static final int widget_overview_balance_description = 2131952886;
      public static final int widget_overview_balance_name = 2131952887;
      public static final int widget_overview_barcode_description = 2131952888;
      public static final int widget_overview_barcode_name = 2131952889;
      public static final int widget_overview_bottomsheet_button_how_to_install_widget = 2131952890;
      public static final int widget_overview_bottomsheet_button_install_widget_to_launcher = 2131952891;
      public static final int widget_overview_bottomsheet_tutorial_step_1 = 2131952892;
      public static final int widget_overview_bottomsheet_tutorial_step_2 = 2131952893;
      public static final int widget_overview_bottomsheet_tutorial_step_3 = 2131952894;
      public static final int widget_overview_bottomsheet_tutorial_title = 2131952895;
      public static final int widget_overview_calculator_description = 2131952896;
      public static final int widget_overview_calculator_name = 2131952897;
      public static final int widget_overview_quickacc_medium_description = 2131952902;
      public static final int widget_overview_quickacc_medium_name = 2131952903;
      public static final int widget_overview_quickacc_small_description = 2131952904;
      public static final int widget_overview_quickacc_small_name = 2131952905;
      public static final int widget_overview_smartmemo_description = 2131952906;
      public static final int widget_overview_smartmemo_name = 2131952907;

      private string() {
      }
   }
}
