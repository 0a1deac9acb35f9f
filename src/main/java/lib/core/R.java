package lib.core;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int actionsheet_dialog_in = 2130771980;
        public static final int actionsheet_dialog_in_x = 2130771981;
        public static final int actionsheet_dialog_out = 2130771982;
        public static final int actionsheet_dialog_out_x = 2130771983;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorPrimary = 2131099726;
        public static final int dialog_btn_cancel = 2131099892;
        public static final int dialog_btn_confirm = 2131099893;
        public static final int dialog_content = 2131099894;
        public static final int dialog_loading_color = 2131099895;
        public static final int dialog_title = 2131099896;
        public static final int grey_light = 2131099906;
        public static final int red = 2131100644;
        public static final int toast_error_color = 2131100665;
        public static final int toast_hint_color = 2131100666;
        public static final int toast_success_color = 2131100667;
        public static final int toast_warn_color = 2131100668;
        public static final int transparent = 2131100671;
        public static final int white = 2131100674;

        private color() {
        }
    }

    public static final class dimen {
        public static final int big_large_text = 2131165268;
        public static final int big_small_text = 2131165269;
        public static final int common_margin5 = 2131165274;
        public static final int dialog_corner_radius = 2131165333;
        public static final int line_height = 2131165356;
        public static final int medium_text = 2131165782;
        public static final int micro_text = 2131165783;
        public static final int small_micro_text = 2131166018;
        public static final int small_text = 2131166019;
        public static final int text_size_micro = 2131166026;
        public static final int text_size_middle = 2131166027;
        public static final int text_size_nano = 2131166028;
        public static final int text_size_small = 2131166029;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int dialog_button_pressed_bg_left = 2131230993;
        public static final int dialog_button_pressed_bg_right = 2131230994;
        public static final int dialog_common_bg = 2131230995;
        public static final int dialog_loading_bg = 2131230996;
        public static final int selector_dialog_button_left = 2131231351;
        public static final int selector_dialog_button_right = 2131231352;
        public static final int shape_gradient = 2131231376;
        public static final int toast_error_bg = 2131231409;
        public static final int toast_error_ic = 2131231410;
        public static final int toast_hint_bg = 2131231411;
        public static final int toast_info_ic = 2131231412;
        public static final int toast_success_bg = 2131231413;
        public static final int toast_success_ic = 2131231414;
        public static final int toast_warn_bg = 2131231415;
        public static final int toast_warn_ic = 2131231416;

        private drawable() {
        }
    }

    public static final class id {
        public static final int background = 2131296408;
        public static final int button_container = 2131296579;
        public static final int content_bottom_fill_view = 2131296672;
        public static final int divider_line1 = 2131296722;
        public static final int divider_line2 = 2131296723;
        public static final int progressBar2 = 2131297630;
        public static final int single_item_area = 2131297811;
        public static final int dialog_title = 2131296712;
        public static final int dialog_info = 2131296710;
        public static final int dialog_cancel = 2131296708;
        public static final int dialog_confirm = 2131296709;
        public static final int ll_loading = 2131297393;
        public static final int tip = 2131297952;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_common = 2131492973;
        public static final int dialog_loading = 2131492977;
        public static final int toast_custom_view = 2131493589;
        public static final int toast_error = 2131493590;
        public static final int toast_info = 2131493591;
        public static final int toast_success = 2131493592;
        public static final int toast_warn = 2131493593;

        private layout() {
        }
    }

    public static final class string {
        public static final int dialog_btn_cancel = 2131886382;
        public static final int dialog_btn_sure = 2131886383;
        public static final int dialog_loading_prompt = 2131886384;
        public static final int maihaomaihaojunxushimingrenzheng = 2131886870;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionSheetDialogAnimation = 2131951620;
        public static final int ActionSheetDialogAnimationRightToLeft = 2131951621;
        public static final int common_dialog = 2131952868;
        public static final int dialog_common_style = 2131952873;
        public static final int dialog_loading_view = 2131952875;
        public static final int dialog_btn_cancel = 2131952871;
        public static final int dialog_btn_confirm = 2131952872;
        public static final int dialog_loading_title = 2131952874;
        public static final int dialog_msg_style = 2131952876;
        public static final int dialog_title_style = 2131952877;
        public static final int sheetdialog = 2131952887;

        private style() {
        }
    }

    public static final class xml {
        public static final int filepaths = 2132082689;

        private xml() {
        }
    }
}
