package com.gartaria.muddymatch;

public final class R {

    public static final class attr {
    }

    public static final class bool {
        public static final int ga_anonymizeIp = 2131099650;
        public static final int ga_autoActivityTracking = 2131099648;
        public static final int ga_debug = 2131099651;
        public static final int ga_reportUncaughtExceptions = 2131099649;
    }

    public static final class drawable {
        public static final int ic_action_next_item = 2130837504;
        public static final int ic_action_previous_item = 2130837505;
        public static final int ic_action_remove = 2130837506;
        public static final int ic_action_search = 2130837507;
        public static final int ic_launcher = 2130837508;
        public static final int icon = 2130837509;
    }

    public static final class id {
        public static final int accountdetails = 2131296263;
        public static final int button_box = 2131296259;
        public static final int button_cancel = 2131296261;
        public static final int button_capture = 2131296260;
        public static final int camera_preview = 2131296258;
        public static final int camera_wrapper = 2131296257;
        public static final int cancel = 2131296267;
        public static final int emailsettings = 2131296264;
        public static final int layout = 2131296256;
        public static final int nada = 2131296266;
        public static final int sdcard = 2131296262;
        public static final int visibility = 2131296265;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int foregroundcameraplugin = 2130903041;
        public static final int gallery = 2130903042;
    }

    public static final class menu {
        public static final int activity_main = 2131230720;
    }

    public static final class string {
        public static final int app_name = 2131034113;
        public static final int ga_trackingId = 2131034112;
        public static final int hello_world = 2131034114;
        public static final int lblCancelar = 2131034118;
        public static final int lblCapturar = 2131034117;
        public static final int menu_settings = 2131034115;
        public static final int title_activity_main = 2131034116;
    }

    public static final class style {
        public static final int AppTheme = 2131165184;
    }

    public static final class xml {
        public static final int config = 2130968576;
    }
}
