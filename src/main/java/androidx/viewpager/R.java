package androidx.viewpager;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int alpha = 2130968632;
    public static final int font = 2130969131;
    public static final int fontProviderAuthority = 2130969133;
    public static final int fontProviderCerts = 2130969134;
    public static final int fontProviderFetchStrategy = 2130969136;
    public static final int fontProviderFetchTimeout = 2130969137;
    public static final int fontProviderPackage = 2130969138;
    public static final int fontProviderQuery = 2130969139;
    public static final int fontStyle = 2130969141;
    public static final int fontVariationSettings = 2130969142;
    public static final int fontWeight = 2130969143;
    public static final int ttcIndex = 2130970025;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131100460;
    public static final int notification_icon_bg_color = 2131100461;
    public static final int ripple_material_light = 2131100572;
    public static final int secondary_text_default_material_light = 2131100574;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131165293;
    public static final int compat_button_inset_vertical_material = 2131165294;
    public static final int compat_button_padding_horizontal_material = 2131165295;
    public static final int compat_button_padding_vertical_material = 2131165296;
    public static final int compat_control_corner_material = 2131165297;
    public static final int compat_notification_large_icon_max_height = 2131165298;
    public static final int compat_notification_large_icon_max_width = 2131165299;
    public static final int notification_action_icon_size = 2131166039;
    public static final int notification_action_text_size = 2131166040;
    public static final int notification_big_circle_margin = 2131166041;
    public static final int notification_content_margin_start = 2131166042;
    public static final int notification_large_icon_height = 2131166043;
    public static final int notification_large_icon_width = 2131166044;
    public static final int notification_main_column_padding_top = 2131166045;
    public static final int notification_media_narrow_margin = 2131166046;
    public static final int notification_right_icon_size = 2131166047;
    public static final int notification_right_side_padding_top = 2131166048;
    public static final int notification_small_icon_background_padding = 2131166049;
    public static final int notification_small_icon_size_as_large = 2131166050;
    public static final int notification_subtext_size = 2131166051;
    public static final int notification_top_pad = 2131166052;
    public static final int notification_top_pad_large_text = 2131166053;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131231305;
    public static final int notification_bg = 2131231306;
    public static final int notification_bg_low = 2131231307;
    public static final int notification_bg_low_normal = 2131231308;
    public static final int notification_bg_low_pressed = 2131231309;
    public static final int notification_bg_normal = 2131231310;
    public static final int notification_bg_normal_pressed = 2131231311;
    public static final int notification_icon_background = 2131231312;
    public static final int notification_template_icon_bg = 2131231314;
    public static final int notification_template_icon_low_bg = 2131231315;
    public static final int notification_tile_bg = 2131231316;
    public static final int notify_panel_notification_icon_bg = 2131231317;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131361873;
    public static final int action_divider = 2131361875;
    public static final int action_image = 2131361876;
    public static final int action_text = 2131361882;
    public static final int actions = 2131361883;
    public static final int async = 2131361916;
    public static final int blocking = 2131361949;
    public static final int chronometer = 2131362058;
    public static final int forever = 2131362281;
    public static final int icon = 2131362340;
    public static final int icon_group = 2131362341;
    public static final int info = 2131362392;
    public static final int italic = 2131362405;
    public static final int line1 = 2131362499;
    public static final int line3 = 2131362500;
    public static final int normal = 2131362652;
    public static final int notification_background = 2131362654;
    public static final int notification_main_column = 2131362655;
    public static final int notification_main_column_container = 2131362656;
    public static final int right_icon = 2131362771;
    public static final int right_side = 2131362772;
    public static final int tag_transition_group = 2131362895;
    public static final int tag_unhandled_key_event_manager = 2131362896;
    public static final int tag_unhandled_key_listeners = 2131362897;
    public static final int text = 2131362900;
    public static final int text2 = 2131362901;
    public static final int time = 2131362969;
    public static final int title = 2131362970;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131427411;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131558581;
    public static final int notification_action_tombstone = 2131558582;
    public static final int notification_template_custom_big = 2131558589;
    public static final int notification_template_icon_group = 2131558590;
    public static final int notification_template_part_chronometer = 2131558594;
    public static final int notification_template_part_time = 2131558595;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2132018366;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2132083258;
    public static final int TextAppearance_Compat_Notification_Info = 2132083259;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083261;
    public static final int TextAppearance_Compat_Notification_Time = 2132083264;
    public static final int TextAppearance_Compat_Notification_Title = 2132083266;
    public static final int Widget_Compat_NotificationActionContainer = 2132083717;
    public static final int Widget_Compat_NotificationActionText = 2132083718;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968632, 2130969254 };
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_lStar = 4;
    public static final int[] FontFamily = { 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFallbackQuery = 2;
    public static final int FontFamily_fontProviderFetchStrategy = 3;
    public static final int FontFamily_fontProviderFetchTimeout = 4;
    public static final int FontFamily_fontProviderPackage = 5;
    public static final int FontFamily_fontProviderQuery = 6;
    public static final int FontFamily_fontProviderSystemFontFamily = 7;
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969131, 2130969141, 2130969142, 2130969143, 2130970025 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_type = 2;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int[] GradientColorItem = { 16843173, 16844052 };
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
  }
}
