package com.zentetec.smoney.feature.widget.balance;

public final class R {
   private R() {
   }

   public static final class color {
      public static final int Black100 = 2131099648;
      public static final int Black1000 = 2131099649;
      public static final int Black300 = 2131099650;
      public static final int Black400 = 2131099651;
      public static final int Black500 = 2131099652;
      public static final int Black600 = 2131099653;
      public static final int Black700 = 2131099654;
      public static final int Black800 = 2131099655;
      public static final int Black900 = 2131099656;
      public static final int balance_widget_data_column_content = 2131099691;

      private color() {
      }
   }

   public static final class drawable {
      public static final int balance_widget_background_auto = 2131230847;
      public static final int balance_widget_background_dark = 2131230848;
      public static final int balance_widget_background_light = 2131230849;
      public static final int balance_widget_edit = 2131230850;
      public static final int balance_widget_plus_auto = 2131230851;
      public static final int balance_widget_plus_dark = 2131230852;
      public static final int balance_widget_plus_light = 2131230853;
      public static final int widget_balance_preview_image = 2131231653;

      private drawable() {
      }
   }

   public static final class layout {
      public static final int widget_balance = 2131559812;

      private layout() {
      }
   }

   public static final class string {
      public static final int balance_widget_name = 2131951712;
      public static final int balance_widget_time_range_day = 2131951713;
      public static final int balance_widget_time_range_month = 2131951714;
      public static final int balance_widget_time_range_setting_error_title = 2131951715;
      public static final int balance_widget_time_range_setting_title = 2131951716;
      public static final int balance_widget_time_range_week = 2131951717;
      public static final int balance_widget_time_range_year = 2131951718;
      public static final int title_balance = 2131952784;
      public static final int title_expenditure = 2131952786;

      private string() {
      }
   }

   public static final class xml {
      public static final int balance_widget_info = 2132148225;

      private xml() {
      }
   }
}
