package com.example.update.downUpdater;

public final class R {
    private R() {
    }

    public final static class string {
        private string() {
        }

        public static final int app_updater_error_notification_content = 2131623996;
        public static final int app_updater_error_notification_content_re_download = 2131623997;
        public static final int app_updater_error_notification_title = 2131623998;
        public static final int app_updater_finish_notification_content = 2131623999;
        public static final int app_updater_finish_notification_title = 2131624000;
        public static final int app_updater_progress_notification_content = 2131624001;
        public static final int app_updater_progress_notification_title = 2131624002;
        public static final int app_updater_start_notification_content = 2131624003;
        public static final int app_updater_start_notification_title = 2131624004;
        public static final int xupdate_lab_background_update = 2131624310;
        public static final int xupdate_lab_update = 2131624311;
    }

    public final static class xml {
        private xml() {
        }

        public static final int app_updater_paths = 2131820544;
    }

    public final static class id {
        private id() {
        }

        public static final int bgview = 2131230799;
        public static final int btn_update = 2131230812;
        public static final int down_msg_tip = 2131230883;
        public static final int goBacUpdate = 2131230905;
        public static final int iv_close = 2131230929;
        public static final int iv_top = 2131230930;
        public static final int invisible = 2131230924;
        public static final int line = 2131230935;
        public static final int ll_close = 2131230942;
        public static final int ll_top = 2131230945;
        public static final int progress_bar_h = 2131230972;
        public static final int progress_bg = 2131230973;
        public static final int tv_title = 2131231075;
        public static final int tv_update_info = 2131231076;
        public static final int visible = 2131231082;
    }

    public final static class drawable {
        private drawable() {
        }

        public static final int dialog_title_bg = 2131165358;
        public static final int dialog_update_bg = 2131165359;
        public static final int progressbar = 2131165382;
        public static final int rounded_bg_white = 2131165383;
        public static final int xupdate_bg_app_info = 2131165403;
        public static final int xupdate_bg_app_top = 2131165404;
        public static final int xupdate_icon_app_close = 2131165405;
    }

    public final static class layout {
        private layout() {
        }

        public static final int xupdate_dialog_app = 2131361890;
    }

    public final static class anim {
        private anim() {
        }

        public static final int xupdate_app_window_in = 2130771998;
        public static final int xupdate_app_window_out = 2130771999;
    }

    public final static class attr {
        private attr() {
        }

        public static final int xnpb_current = 2130903397;
        public static final int xnpb_max = 2130903398;
        public static final int xnpb_reached_bar_height = 2130903399;
        public static final int xnpb_reached_color = 2130903400;
        public static final int xnpb_text_color = 2130903401;
        public static final int xnpb_text_offset = 2130903402;
        public static final int xnpb_text_size = 2130903403;
        public static final int xnpb_text_visibility = 2130903404;
        public static final int xnpb_unreached_bar_height = 2130903405;
        public static final int xnpb_unreached_color = 2130903406;
    }

    public final static class style {
        private style() {
        }

        public static final int update_theme_alert = 2131689849;
    }

    public final static class styleable {
        private styleable() {
        }

        public static final int[] XNumberProgressBar = {2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903406};
        public static final int XNumberProgressBar_xnpb_current = 0;
        public static final int XNumberProgressBar_xnpb_max = 1;
        public static final int XNumberProgressBar_xnpb_reached_bar_height = 2;
        public static final int XNumberProgressBar_xnpb_reached_color = 3;
        public static final int XNumberProgressBar_xnpb_text_color = 4;
        public static final int XNumberProgressBar_xnpb_text_offset = 5;
        public static final int XNumberProgressBar_xnpb_text_size = 6;
        public static final int XNumberProgressBar_xnpb_text_visibility = 7;
        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 8;
        public static final int XNumberProgressBar_xnpb_unreached_color = 9;
    }
}
