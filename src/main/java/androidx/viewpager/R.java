package androidx.viewpager;

public final class R {
   private R() {}

   public static final class attr {
      public static int alpha = 2130968640;
      public static int font = 2130969371;
      public static int fontProviderAuthority = 2130969373;
      public static int fontProviderCerts = 2130969374;
      public static int fontProviderFetchStrategy = 2130969376;
      public static int fontProviderFetchTimeout = 2130969377;
      public static int fontProviderPackage = 2130969378;
      public static int fontProviderQuery = 2130969379;
      public static int fontStyle = 2130969381;
      public static int fontVariationSettings = 2130969382;
      public static int fontWeight = 2130969383;
      public static int ttcIndex = 2130970413;

      private attr() {}
   }

   public static final class color {
      public static int notification_action_color_filter = 2131100849;
      public static int notification_icon_bg_color = 2131100851;
      public static int ripple_material_light = 2131100880;
      public static int secondary_text_default_material_light = 2131100888;

      private color() {}
   }

   public static final class dimen {
      public static int compat_button_inset_horizontal_material = 2131165352;
      public static int compat_button_inset_vertical_material = 2131165353;
      public static int compat_button_padding_horizontal_material = 2131165354;
      public static int compat_button_padding_vertical_material = 2131165355;
      public static int compat_control_corner_material = 2131165356;
      public static int compat_notification_large_icon_max_height = 2131165357;
      public static int compat_notification_large_icon_max_width = 2131165358;
      public static int notification_action_icon_size = 2131166507;
      public static int notification_action_text_size = 2131166508;
      public static int notification_big_circle_margin = 2131166509;
      public static int notification_content_margin_start = 2131166510;
      public static int notification_large_icon_height = 2131166511;
      public static int notification_large_icon_width = 2131166512;
      public static int notification_main_column_padding_top = 2131166513;
      public static int notification_media_narrow_margin = 2131166514;
      public static int notification_right_icon_size = 2131166515;
      public static int notification_right_side_padding_top = 2131166516;
      public static int notification_small_icon_background_padding = 2131166517;
      public static int notification_small_icon_size_as_large = 2131166518;
      public static int notification_subtext_size = 2131166519;
      public static int notification_top_pad = 2131166520;
      public static int notification_top_pad_large_text = 2131166521;

      private dimen() {}
   }

   public static final class drawable {
      public static int notification_action_background = 2131231948;
      public static int notification_bg = 2131231949;
      public static int notification_bg_low = 2131231950;
      public static int notification_bg_low_normal = 2131231951;
      public static int notification_bg_low_pressed = 2131231952;
      public static int notification_bg_normal = 2131231953;
      public static int notification_bg_normal_pressed = 2131231954;
      public static int notification_icon_background = 2131231957;
      public static int notification_template_icon_bg = 2131231959;
      public static int notification_template_icon_low_bg = 2131231960;
      public static int notification_tile_bg = 2131231961;
      public static int notify_panel_notification_icon_bg = 2131231962;

      private drawable() {}
   }

   public static final class id {
      public static int action_container = 2131361878;
      public static int action_divider = 2131361880;
      public static int action_image = 2131361885;
      public static int action_text = 2131361897;
      public static int actions = 2131361899;
      public static int async = 2131362024;
      public static int blocking = 2131362324;
      public static int chronometer = 2131362611;
      public static int forever = 2131363196;
      public static int icon = 2131363545;
      public static int icon_group = 2131363549;
      public static int info = 2131363599;
      public static int italic = 2131363634;
      public static int line1 = 2131363707;
      public static int line3 = 2131363708;
      public static int normal = 2131364039;
      public static int notification_background = 2131364052;
      public static int notification_main_column = 2131364054;
      public static int notification_main_column_container = 2131364055;
      public static int right_icon = 2131364493;
      public static int right_side = 2131364495;
      public static int tag_transition_group = 2131365006;
      public static int tag_unhandled_key_event_manager = 2131365007;
      public static int tag_unhandled_key_listeners = 2131365008;
      public static int text = 2131365040;
      public static int text2 = 2131365041;
      public static int time = 2131365177;
      public static int title = 2131365185;

      private id() {}
   }

   public static final class integer {
      public static int status_bar_notification_info_maxnum = 2131427427;

      private integer() {}
   }

   public static final class layout {
      public static int notification_action = 2131559084;
      public static int notification_action_tombstone = 2131559085;
      public static int notification_template_custom_big = 2131559100;
      public static int notification_template_icon_group = 2131559101;
      public static int notification_template_part_chronometer = 2131559105;
      public static int notification_template_part_time = 2131559106;

      private layout() {}
   }

   public static final class string {
      public static int status_bar_notification_info_overflow = 2132021154;

      private string() {}
   }

   public static final class style {
      public static int TextAppearance_Compat_Notification = 2132083565;
      public static int TextAppearance_Compat_Notification_Info = 2132083566;
      public static int TextAppearance_Compat_Notification_Line2 = 2132083568;
      public static int TextAppearance_Compat_Notification_Time = 2132083571;
      public static int TextAppearance_Compat_Notification_Title = 2132083573;
      public static int Widget_Compat_NotificationActionContainer = 2132084064;
      public static int Widget_Compat_NotificationActionText = 2132084065;

      private style() {}
   }

   public static final class styleable {
      public static int ColorStateListItem_alpha = 3;
      public static int ColorStateListItem_android_alpha = 1;
      public static int ColorStateListItem_android_color = 0;
      public static int ColorStateListItem_android_lStar = 2;
      public static int ColorStateListItem_lStar = 4;
      public static int FontFamilyFont_android_font = 0;
      public static int FontFamilyFont_android_fontStyle = 2;
      public static int FontFamilyFont_android_fontVariationSettings = 4;
      public static int FontFamilyFont_android_fontWeight = 1;
      public static int FontFamilyFont_android_ttcIndex = 3;
      public static int FontFamilyFont_font = 5;
      public static int FontFamilyFont_fontStyle = 6;
      public static int FontFamilyFont_fontVariationSettings = 7;
      public static int FontFamilyFont_fontWeight = 8;
      public static int FontFamilyFont_ttcIndex = 9;
      public static int FontFamily_fontProviderAuthority = 0;
      public static int FontFamily_fontProviderCerts = 1;
      public static int FontFamily_fontProviderFallbackQuery = 2;
      public static int FontFamily_fontProviderFetchStrategy = 3;
      public static int FontFamily_fontProviderFetchTimeout = 4;
      public static int FontFamily_fontProviderPackage = 5;
      public static int FontFamily_fontProviderQuery = 6;
      public static int FontFamily_fontProviderSystemFontFamily = 7;
      public static int GradientColorItem_android_color = 0;
      public static int GradientColorItem_android_offset = 1;
      public static int GradientColor_android_centerColor = 7;
      public static int GradientColor_android_centerX = 3;
      public static int GradientColor_android_centerY = 4;
      public static int GradientColor_android_endColor = 1;
      public static int GradientColor_android_endX = 10;
      public static int GradientColor_android_endY = 11;
      public static int GradientColor_android_gradientRadius = 5;
      public static int GradientColor_android_startColor = 0;
      public static int GradientColor_android_startX = 8;
      public static int GradientColor_android_startY = 9;
      public static int GradientColor_android_tileMode = 6;
      public static int GradientColor_android_type = 2;
      public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968640, 2130969526};
      public static int[] FontFamily;
      public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969371, 2130969381, 2130969382, 2130969383, 2130970413};
      public static int[] GradientColor;
      public static int[] GradientColorItem;

      private styleable() {}

      static {
         FontFamily = new int[]{2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380};
         GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         GradientColorItem = new int[]{16843173, 16844052};
      }
   }
}
