package androidx.asynclayoutinflater;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130903079;
        public static int font = 2130903255;
        public static int fontProviderAuthority = 2130903257;
        public static int fontProviderCerts = 2130903258;
        public static int fontProviderFetchStrategy = 2130903259;
        public static int fontProviderFetchTimeout = 2130903260;
        public static int fontProviderPackage = 2130903261;
        public static int fontProviderQuery = 2130903262;
        public static int fontStyle = 2130903263;
        public static int fontVariationSettings = 2130903264;
        public static int fontWeight = 2130903265;
        public static int ttcIndex = 2130903671;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131034283;
        public static int notification_icon_bg_color = 2131034284;
        public static int ripple_material_light = 2131034297;
        public static int secondary_text_default_material_light = 2131034320;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099760;
        public static int compat_button_inset_vertical_material = 2131099761;
        public static int compat_button_padding_horizontal_material = 2131099762;
        public static int compat_button_padding_vertical_material = 2131099763;
        public static int compat_control_corner_material = 2131099764;
        public static int compat_notification_large_icon_max_height = 2131099765;
        public static int compat_notification_large_icon_max_width = 2131099766;
        public static int notification_action_icon_size = 2131100112;
        public static int notification_action_text_size = 2131100113;
        public static int notification_big_circle_margin = 2131100114;
        public static int notification_content_margin_start = 2131100115;
        public static int notification_large_icon_height = 2131100116;
        public static int notification_large_icon_width = 2131100117;
        public static int notification_main_column_padding_top = 2131100118;
        public static int notification_media_narrow_margin = 2131100119;
        public static int notification_right_icon_size = 2131100120;
        public static int notification_right_side_padding_top = 2131100121;
        public static int notification_small_icon_background_padding = 2131100122;
        public static int notification_small_icon_size_as_large = 2131100123;
        public static int notification_subtext_size = 2131100124;
        public static int notification_top_pad = 2131100125;
        public static int notification_top_pad_large_text = 2131100126;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131165595;
        public static int notification_bg = 2131165596;
        public static int notification_bg_low = 2131165597;
        public static int notification_bg_low_normal = 2131165598;
        public static int notification_bg_low_pressed = 2131165599;
        public static int notification_bg_normal = 2131165600;
        public static int notification_bg_normal_pressed = 2131165601;
        public static int notification_icon_background = 2131165602;
        public static int notification_template_icon_bg = 2131165603;
        public static int notification_template_icon_low_bg = 2131165604;
        public static int notification_tile_bg = 2131165605;
        public static int notify_panel_notification_icon_bg = 2131165606;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131230734;
        public static int action_divider = 2131230736;
        public static int action_image = 2131230737;
        public static int action_text = 2131230743;
        public static int actions = 2131230744;
        public static int async = 2131230865;
        public static int blocking = 2131230879;
        public static int chronometer = 2131230924;
        public static int forever = 2131230988;
        public static int icon = 2131231002;
        public static int icon_group = 2131231003;
        public static int info = 2131231009;
        public static int italic = 2131231025;
        public static int line1 = 2131231737;
        public static int line3 = 2131231738;
        public static int normal = 2131231759;
        public static int notification_background = 2131231760;
        public static int notification_main_column = 2131231763;
        public static int notification_main_column_container = 2131231764;
        public static int right_icon = 2131231848;
        public static int right_side = 2131231849;
        public static int tag_transition_group = 2131232184;
        public static int tag_unhandled_key_event_manager = 2131232185;
        public static int tag_unhandled_key_listeners = 2131232186;
        public static int text = 2131232216;
        public static int text2 = 2131232217;
        public static int time = 2131232232;
        public static int title = 2131232233;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131296274;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131427619;
        public static int notification_action_tombstone = 2131427620;
        public static int notification_template_custom_big = 2131427622;
        public static int notification_template_icon_group = 2131427623;
        public static int notification_template_part_chronometer = 2131427624;
        public static int notification_template_part_time = 2131427625;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131624234;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131689777;
        public static int TextAppearance_Compat_Notification_Info = 2131689778;
        public static int TextAppearance_Compat_Notification_Line2 = 2131689779;
        public static int TextAppearance_Compat_Notification_Time = 2131689780;
        public static int TextAppearance_Compat_Notification_Title = 2131689781;
        public static int Widget_Compat_NotificationActionContainer = 2131689954;
        public static int Widget_Compat_NotificationActionText = 2131689955;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 2130903079};
        public static int[] FontFamily = {2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903262};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903255, 2130903263, 2130903264, 2130903265, 2130903671};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
