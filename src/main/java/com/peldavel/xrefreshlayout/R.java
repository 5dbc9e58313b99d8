package com.peldavel.xrefreshlayout;

public final class R
  {
    public static final class anim
      {
        public static final int fade_in = 2131034124;
        public static final int fade_out = 2131034125;
      }

    public static final class color
      {
        public static final int colorAccent = 2131623971;
        public static final int colorPrimary = 2131623972;
        public static final int colorPrimaryDark = 2131623973;
      }

    public static final class dimen
      {
        public static final int fab_margin = 2131296411;
        public static final int circle_stroke_width = 2131296334;
      }

    public static final class drawable
      {
        public static final int black_corners_nomal = 2130837619;
        public static final int loading_box = 2130838021;
        public static final int loading_refresh = 2130838022;
        public static final int loading_ring = 2130838023;
        public static final int loading_slogen = 2130838024;
        public static final int xrefresh_ok = 2130838189;
        public static final int xrefreshview_arrow = 2130838190;
      }

    public static final class id
      {
        public static final int iv_loading_circle = 2131691224;
        public static final int iv_logo = 2131690544;
        public static final int iv_ring = 2131691191;
        public static final int left_images = 2131691336;
        public static final int right_text = 2131691223;
        public static final int tv_refresh_tip = 2131691225;
        public static final int xrefreshview_footer_click_textview = 2131691335;
        public static final int xrefreshview_footer_content = 2131691332;
        public static final int xrefreshview_footer_hint_textview = 2131691334;
        public static final int xrefreshview_footer_progressbar = 2131691333;
        public static final int xrefreshview_header_arrow = 2131691337;
        public static final int xrefreshview_header_hint_textview = 2131691340;
        public static final int xrefreshview_header_ok = 2131691339;
        public static final int xrefreshview_header_progressbar = 2131691338;
        public static final int xrefreshview_header_text = 2131691222;
        public static final int xrefreshview_header_time = 2131691341;
      }

    public static final class layout
      {
        public static final int pop_progress_front = 2130968965;
        public static final int slogan_header = 2130968978;
        public static final int xrefreshview_footer = 2130969013;
        public static final int xrefreshview_header = 2130969014;
      }

    public static final class mipmap
      {
        public static final int ic_launcher = 2130903040;
      }

    public static final class string
      {
        public static final int app_name = 2131230828;
        public static final int title_activity_lsit_view = 2131232523;
        public static final int header_last_fresh_time = 2131231335;
        public static final int header_refresh_complete = 2131231336;
        public static final int header_refresh_loading = 2131231337;
        public static final int header_refresh_pull = 2131231338;
        public static final int header_refresh_release = 2131231339;
      }

    public static final class style
      {
        public static final int AnimationPreview = 2131361919;
      }
  }
