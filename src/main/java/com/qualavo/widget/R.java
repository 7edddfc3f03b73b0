package com.qualavo.widget;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int input_delete_ic = 2131231471;
        public static final int password_off_ic = 2131231553;
        public static final int password_on_ic = 2131231554;
        public static final int rating_star_fill_ic = 2131231599;
        public static final int rating_star_half_ic = 2131231600;
        public static final int rating_star_off_ic = 2131231601;

        private drawable() {
        }
    }

    public static final class id {
        public static final int chinese = 2131362268;
        public static final int circle = 2131362276;
        public static final int count = 2131362338;
        public static final int english = 2131362461;
        public static final int half = 2131362648;
        public static final int loading = 2131363016;
        public static final int mobile = 2131363089;
        public static final int name = 2131363130;
        public static final int nonnull = 2131363152;
        public static final int number = 2131363161;
        public static final int one = 2131363172;
        public static final int oval = 2131363181;
        public static final int progress = 2131363272;
        public static final int round = 2131363426;

        private id() {
        }
    }

    public static final class attr {
        public static final int bar_leftDrawable = 2130968777;
        public static final int bar_leftDrawablePadding = 2130968778;
        public static final int bar_leftDrawableSize = 2130968779;
        public static final int bar_leftDrawableTint = 2130968780;
        public static final int bar_leftText = 2130968781;
        public static final int bar_leftTextColor = 2130968782;
        public static final int bar_leftTextHint = 2130968783;
        public static final int bar_leftTextSize = 2130968784;
        public static final int bar_leftTextStyle = 2130968785;
        public static final int bar_left_stroke_width = 2130968786;
        public static final int bar_lineDrawable = 2130968787;
        public static final int bar_lineMargin = 2130968788;
        public static final int bar_lineSize = 2130968789;
        public static final int bar_lineVisible = 2130968790;
        public static final int bar_rightDrawable = 2130968791;
        public static final int bar_rightDrawablePadding = 2130968792;
        public static final int bar_rightDrawableSize = 2130968793;
        public static final int bar_rightDrawableTint = 2130968794;
        public static final int bar_rightText = 2130968795;
        public static final int bar_rightTextColor = 2130968796;
        public static final int bar_rightTextHint = 2130968797;
        public static final int bar_rightTextSize = 2130968798;
        public static final int bar_right_stroke_width = 2130968799;
        public static final int border_color = 2130968867;
        public static final int border_width = 2130968868;
        public static final int corner_radius = 2130969189;
        public static final int drawableHeight = 2130969274;
        public static final int drawableWidth = 2130969282;
        public static final int end_color = 2130969312;
        public static final int errorColor = 2130969316;
        public static final int fillDrawable = 2130969377;
        public static final int grade = 2130969441;
        public static final int gradeCount = 2130969442;
        public static final int gradeHeight = 2130969443;
        public static final int gradeSpace = 2130969444;
        public static final int gradeStep = 2130969445;
        public static final int gradeWidth = 2130969446;
        public static final int halfDrawable = 2130969450;
        public static final int inputRegex = 2130969537;
        public static final int leftBottom_corner_radius = 2130969728;
        public static final int leftTop_corner_radius = 2130969739;
        public static final int normalDrawable = 2130970085;
        public static final int pb_animDuration = 2130970128;
        public static final int pb_lineColor = 2130970129;
        public static final int pb_lineSize = 2130970130;
        public static final int progressColor = 2130970162;
        public static final int progressStyle = 2130970163;
        public static final int regexType = 2130970601;
        public static final int rightBottom_corner_radius = 2130970609;
        public static final int rightTop_corner_radius = 2130970620;
        public static final int rlClipBackground = 2130970632;
        public static final int rlRadius = 2130970633;
        public static final int scaleRatio = 2130970905;
        public static final int sizeRatio = 2130971055;
        public static final int start_color = 2130971153;
        public static final int stroke_width = 2130971170;
        public static final int succeedColor = 2130971192;
        public static final int triangle = 2130971449;
        public static final int type = 2130971465;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int BoldTextView_stroke_width = 0;
        public static final int CustomViewStub_android_layout = 0;
        public static final int DrawableTextView_drawableHeight = 0;
        public static final int DrawableTextView_drawableWidth = 1;
        public static final int GradientColorTextView_end_color = 0;
        public static final int GradientColorTextView_start_color = 1;
        public static final int PlayButton_pb_animDuration = 0;
        public static final int PlayButton_pb_lineColor = 1;
        public static final int PlayButton_pb_lineSize = 2;
        public static final int RatioFrameLayout_sizeRatio = 0;
        public static final int RegexEditText_inputRegex = 0;
        public static final int RegexEditText_regexType = 1;
        public static final int ScaleImageView_scaleRatio = 0;
        public static final int SimpleRatingBar_fillDrawable = 0;
        public static final int SimpleRatingBar_grade = 1;
        public static final int SimpleRatingBar_gradeCount = 2;
        public static final int SimpleRatingBar_gradeHeight = 3;
        public static final int SimpleRatingBar_gradeSpace = 4;
        public static final int SimpleRatingBar_gradeStep = 5;
        public static final int SimpleRatingBar_gradeWidth = 6;
        public static final int SimpleRatingBar_halfDrawable = 7;
        public static final int SimpleRatingBar_normalDrawable = 8;
        public static final int SlantedTextView_android_colorBackground = 0;
        public static final int SlantedTextView_android_gravity = 4;
        public static final int SlantedTextView_android_paddingHorizontal = 6;
        public static final int SlantedTextView_android_paddingVertical = 7;
        public static final int SlantedTextView_android_text = 5;
        public static final int SlantedTextView_android_textColor = 3;
        public static final int SlantedTextView_android_textSize = 1;
        public static final int SlantedTextView_android_textStyle = 2;
        public static final int SlantedTextView_triangle = 8;
        public static final int SubmitButton_errorColor = 0;
        public static final int SubmitButton_progressColor = 1;
        public static final int SubmitButton_progressStyle = 2;
        public static final int SubmitButton_succeedColor = 3;
        public static final int[] BoldTextView = {R.attr.stroke_width};
        public static final int[] CustomViewStub = {16842994};
        public static final int[] DrawableTextView = {R.attr.drawableHeight, R.attr.drawableWidth};
        public static final int[] GradientColorTextView = {R.attr.end_color, R.attr.start_color};
        public static final int[] PlayButton = {R.attr.pb_animDuration, R.attr.pb_lineColor, R.attr.pb_lineSize};
        public static final int[] RatioFrameLayout = {R.attr.sizeRatio};
        public static final int[] RegexEditText = {R.attr.inputRegex, R.attr.regexType};
        public static final int RoundImageView_border_color = 0;
        public static final int RoundImageView_border_width = 1;
        public static final int RoundImageView_corner_radius = 2;
        public static final int RoundImageView_leftBottom_corner_radius = 3;
        public static final int RoundImageView_leftTop_corner_radius = 4;
        public static final int RoundImageView_rightBottom_corner_radius = 5;
        public static final int RoundImageView_rightTop_corner_radius = 6;
        public static final int RoundImageView_type = 7;
        public static final int[] RoundImageView = {R.attr.border_color, R.attr.border_width, R.attr.corner_radius, R.attr.leftBottom_corner_radius, R.attr.leftTop_corner_radius, R.attr.rightBottom_corner_radius, R.attr.rightTop_corner_radius, R.attr.type};
        public static final int RoundLayout_rlClipBackground = 0;
        public static final int RoundLayout_rlRadius = 1;
        public static final int[] RoundLayout = {R.attr.rlClipBackground, R.attr.rlRadius};
        public static final int[] ScaleImageView = {R.attr.scaleRatio};
        public static final int SettingBar_bar_leftDrawable = 0;
        public static final int SettingBar_bar_leftDrawablePadding = 1;
        public static final int SettingBar_bar_leftDrawableSize = 2;
        public static final int SettingBar_bar_leftDrawableTint = 3;
        public static final int SettingBar_bar_leftText = 4;
        public static final int SettingBar_bar_leftTextColor = 5;
        public static final int SettingBar_bar_leftTextHint = 6;
        public static final int SettingBar_bar_leftTextSize = 7;
        public static final int SettingBar_bar_leftTextStyle = 8;
        public static final int SettingBar_bar_left_stroke_width = 9;
        public static final int SettingBar_bar_lineDrawable = 10;
        public static final int SettingBar_bar_lineMargin = 11;
        public static final int SettingBar_bar_lineSize = 12;
        public static final int SettingBar_bar_lineVisible = 13;
        public static final int SettingBar_bar_rightDrawable = 14;
        public static final int SettingBar_bar_rightDrawablePadding = 15;
        public static final int SettingBar_bar_rightDrawableSize = 16;
        public static final int SettingBar_bar_rightDrawableTint = 17;
        public static final int SettingBar_bar_rightText = 18;
        public static final int SettingBar_bar_rightTextColor = 19;
        public static final int SettingBar_bar_rightTextHint = 20;
        public static final int SettingBar_bar_rightTextSize = 21;
        public static final int SettingBar_bar_right_stroke_width = 22;
        public static final int[] SettingBar = {R.attr.bar_leftDrawable, R.attr.bar_leftDrawablePadding, R.attr.bar_leftDrawableSize, R.attr.bar_leftDrawableTint, R.attr.bar_leftText, R.attr.bar_leftTextColor, R.attr.bar_leftTextHint, R.attr.bar_leftTextSize, R.attr.bar_leftTextStyle, R.attr.bar_left_stroke_width, R.attr.bar_lineDrawable, R.attr.bar_lineMargin, R.attr.bar_lineSize, R.attr.bar_lineVisible, R.attr.bar_rightDrawable, R.attr.bar_rightDrawablePadding, R.attr.bar_rightDrawableSize, R.attr.bar_rightDrawableTint, R.attr.bar_rightText, R.attr.bar_rightTextColor, R.attr.bar_rightTextHint, R.attr.bar_rightTextSize, R.attr.bar_right_stroke_width};
        public static final int[] SimpleRatingBar = {R.attr.fillDrawable, R.attr.grade, R.attr.gradeCount, R.attr.gradeHeight, R.attr.gradeSpace, R.attr.gradeStep, R.attr.gradeWidth, R.attr.halfDrawable, R.attr.normalDrawable};
        public static final int[] SlantedTextView = {16842801, 16842901, 16842903, 16842904, 16842927, 16843087, 16844093, 16844094, R.attr.triangle};
        public static final int[] SubmitButton = {R.attr.errorColor, R.attr.progressColor, R.attr.progressStyle, R.attr.succeedColor};
        public static final int SwitchButton_android_enabled = 0;
        public static final int SwitchButton_android_checked = 1;
        public static final int SwitchButton_sb_background = 2;
        public static final int SwitchButton_sb_border_width = 3;
        public static final int SwitchButton_sb_button_color = 4;
        public static final int SwitchButton_sb_checked = 5;
        public static final int SwitchButton_sb_checked_color = 6;
        public static final int SwitchButton_sb_checkline_color = 7;
        public static final int SwitchButton_sb_checkline_width = 8;
        public static final int SwitchButton_sb_effect_duration = 9;
        public static final int SwitchButton_sb_enable_effect = 10;
        public static final int SwitchButton_sb_shadow_color = 11;
        public static final int SwitchButton_sb_shadow_effect = 12;
        public static final int SwitchButton_sb_shadow_offset = 13;
        public static final int SwitchButton_sb_shadow_radius = 14;
        public static final int SwitchButton_sb_show_indicator = 15;
        public static final int SwitchButton_sb_uncheck_color = 16;
        public static final int SwitchButton_sb_uncheckcircle_color = 17;
        public static final int SwitchButton_sb_uncheckcircle_radius = 18;
        public static final int SwitchButton_sb_uncheckcircle_width = 19;
        public static final int SwitchButton_swb_animationDuration = 20;
        public static final int SwitchButton_swb_backColor = 21;
        public static final int SwitchButton_swb_backDrawable = 22;
        public static final int SwitchButton_swb_backRadius = 23;
        public static final int SwitchButton_swb_fadeBack = 24;
        public static final int SwitchButton_swb_textAdjust = 25;
        public static final int SwitchButton_swb_textExtra = 26;
        public static final int SwitchButton_swb_textOff = 27;
        public static final int SwitchButton_swb_textOn = 28;
        public static final int SwitchButton_swb_textThumbInset = 29;
        public static final int SwitchButton_swb_thumbColor = 30;
        public static final int SwitchButton_swb_thumbDrawable = 31;
        public static final int SwitchButton_swb_thumbHeight = 32;
        public static final int SwitchButton_swb_thumbMargin = 33;
        public static final int SwitchButton_swb_thumbMarginBottom = 34;
        public static final int SwitchButton_swb_thumbMarginLeft = 35;
        public static final int SwitchButton_swb_thumbMarginRight = 36;
        public static final int SwitchButton_swb_thumbMarginTop = 37;
        public static final int SwitchButton_swb_thumbRadius = 38;
        public static final int SwitchButton_swb_thumbRangeRatio = 39;
        public static final int SwitchButton_swb_thumbWidth = 40;
        public static final int SwitchButton_swb_tintColor = 41;
        public static final int[] SwitchButton = {16842766, 16843014, 2130970863, 2130970865, 2130970866, 2130970867, 2130970868, 2130970869, 2130970870, 2130970874, 2130970875, 2130970887, 2130970888, 2130970889, 2130970890, 2130970897, 2130970900, 2130970901, 2130970902, 2130970903, 2130971202, 2130971203, 2130971204, 2130971205, 2130971206, 2130971207, 2130971208, 2130971209, 2130971210, 2130971211, 2130971212, 2130971213, 2130971214, 2130971215, 2130971216, 2130971217, 2130971218, 2130971219, 2130971220, 2130971221, 2130971222, 2130971223};

        private styleable() {
        }
    }
}
