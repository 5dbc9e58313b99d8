package com.peldavel.xrefreshlayout;

public final class R {
    public static final class anim {

        public static final int fade_in = 2131034124;
        public static final int fade_out = 2131034125;
    }

    public static final class color {


        public static final int colorAccent = 2131623970;
        public static final int colorPrimary = 2131623971;
        public static final int colorPrimaryDark = 2131623972;
    }

    public static final class dimen {

        public static final int circle_stroke_width = 2131296334;
        public static final int fab_margin = 2131296406;
    }

    public static final class drawable {

        public static final int black_corners_nomal = 2130837617;
        public static final int loading_box = 2130837990;
        public static final int loading_refresh = 2130837991;
        public static final int loading_ring = 2130837992;
        public static final int loading_slogen = 2130837993;
        public static final int xrefresh_ok = 2130838150;
        public static final int xrefreshview_arrow = 2130838151;
    }

    public static final class layout {

        public static final int pop_progress_front = 2130968950;
        public static final int slogan_header = 2130968961;
        public static final int xrefreshview_footer = 2130968997;
        public static final int xrefreshview_header = 2130968998;
    }

    public static final class mipmap {

        public static final int ic_launcher = 2130903040;
    }

    public static final class id {


        public static final int iv_ring = 2131691146;
        public static final int right_text = 2131691172;
        public static final int iv_loading_circle = 2131691173;
        public static final int tv_refresh_tip = 2131691174;
        public static final int iv_logo = 2131690495;
        public static final int xrefreshview_header_text = 2131691171;
        public static final int xrefreshview_footer_click_textview = 2131691285;
        public static final int xrefreshview_footer_content = 2131691282;
        public static final int xrefreshview_footer_hint_textview = 2131691284;
        public static final int xrefreshview_footer_progressbar = 2131691283;
        public static final int left_images = 2131691286;
        public static final int xrefreshview_header_arrow = 2131691287;
        public static final int xrefreshview_header_hint_textview = 2131691290;
        public static final int xrefreshview_header_ok = 2131691289;
        public static final int xrefreshview_header_progressbar = 2131691288;
        public static final int xrefreshview_header_time = 2131691291;
    }

    public static final class string {


        public static final int app_name = 2131230815;
        public static final int header_last_fresh_time = 2131231307;
        public static final int header_refresh_complete = 2131231308;
        public static final int header_refresh_loading = 2131231309;
        public static final int header_refresh_pull = 2131231310;
        public static final int header_refresh_release = 2131231311;
        public static final int title_activity_lsit_view = 2131232472;
    }

    public static final class style {


        public static final int AnimationPreview = 2131361919;


    }

}
