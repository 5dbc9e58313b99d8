package com.jalvirex.mobile.account;

public final class R {
    public static final class anim {
        public static final int pop_bottom_in = 0x7f05000f;
        public static final int pop_bottom_out = 0x7f050010;
    }
    public static final class color {
        public static final int my_blue = 0x7f0e007b;
        public static final int my_grey = 0x7f0e007c;
        public static final int my_orange = 0x7f0e007d;
    }
    public static final class dimen {
        public static final int common_line = 0x7f09004f;
        public static final int common_margin = 0x7f090050;
        public static final int common_text_size = 0x7f090051;
    }
    public static final class drawable {
        public static final int cache_text_bg = 0x7f020093;
        public static final int dialog_cancelbtn_normal_bg = 0x7f0200a8;
        public static final int dialog_confirmbtn_normal_bg = 0x7f0200a9;
        public static final int dialog_singlebtn_normal_bg = 0x7f0200ab;
        public static final int fail = 0x7f0200bd;
        public static final int fxc_kh_corners_button_selector = 0x7f0200d4;
        public static final int fxc_kh_corners_grey_button = 0x7f0200d5;
        public static final int fxc_kh_corners_red_button = 0x7f0200d6;
        public static final int fxc_kh_lock_bg = 0x7f0200d7;
        public static final int fxc_kh_textcolor_white_selector = 0x7f0200d8;
        public static final int kefu = 0x7f0201eb;
        public static final int over = 0x7f02023d;
        public static final int pop_protocol_close = 0x7f020258;
        public static final int pop_white_corners_bg = 0x7f020259;
        public static final int success = 0x7f020285;
        public static final int tip1 = 0x7f020296;
        public static final int tip2 = 0x7f020297;
        public static final int tip3 = 0x7f020298;
        public static final int waiting = 0x7f0202a0;
    }
    public static final class id {
        public static final int bottom_line = 0x7f0f0416;
        public static final int btn_left = 0x7f0f0417;
        public static final int btn_right = 0x7f0f0419;
        public static final int dialog_common_line = 0x7f0f0418;
        public static final int dialog_content = 0x7f0f041b;
        public static final int dialog_title = 0x7f0f041a;
        public static final int fxc_kh_toast_tips = 0x7f0f058a;
        public static final int fxc_kh_two_way_hold_down = 0x7f0f0589;
        public static final int fxc_kh_two_way_sv_local = 0x7f0f058b;
        public static final int fxc_kh_two_way_sv_remote = 0x7f0f058f;
        public static final int fxc_kh_two_way_tv_custom_id = 0x7f0f0590;
        public static final int fxc_kh_two_way_tv_notice = 0x7f0f058e;
        public static final int fxc_kh_two_way_user_down_text = 0x7f0f058d;
        public static final int fxc_kh_two_way_user_up_text = 0x7f0f058c;
        public static final int fxc_kh_two_way_video_notice = 0x7f0f0588;
        public static final int linear_dialog_panel = 0x7f0f0415;
        public static final int pop_protocol_btn_agree = 0x7f0f06bc;
        public static final int pop_protocol_btn_back_lay = 0x7f0f06bb;
        public static final int pop_protocol_title_close = 0x7f0f06ba;
        public static final int pop_protocol_title_lay = 0x7f0f06b8;
        public static final int pop_protocol_title_txt = 0x7f0f06b9;
        public static final int pop_protocol_web = 0x7f0f06bd;
    }
    public static final class layout {
        public static final int common_dialog = 0x7f0400bd;
        public static final int common_dialog_custom_view = 0x7f0400be;
        public static final int fxc_kh_activity_apply_witness_video = 0x7f040120;
        public static final int fxc_kh_common_toast = 0x7f040121;
        public static final int fxc_kh_two_way_video = 0x7f040122;
        public static final int pop_protocol = 0x7f040186;
    }
    public static final class string {
        public static final int app_name = 0x7f08006c;
        public static final int cancel = 0x7f0800e0;
        public static final int confirm = 0x7f080124;
    }
    public static final class style {
        public static final int anim_signature_pop = 0x7f0a0153;
    }
}
