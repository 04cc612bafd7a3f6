package org.gartaria.muddymobile;

public final class R {

    public static final class attr {

    }

    public static final class bool {
        public static final int ga_anonymizeIp = 0x7f060002;
        public static final int ga_autoActivityTracking = 0x7f060000;
        public static final int ga_debug = 0x7f060003;
        public static final int ga_reportUncaughtExceptions = 0x7f060001;
    }

    public static final class drawable {
        public static final int ic_action_next_item = 0x7f020000;
        public static final int ic_action_previous_item = 0x7f020001;
        public static final int ic_action_remove = 0x7f020002;
        public static final int ic_action_search = 0x7f020003;
        public static final int ic_launcher = 0x7f020004;
        public static final int icon = 0x7f020005;
    }

    public static final class id {
        public static final int accountdetails = 0x7f090007;
        public static final int button_box = 0x7f090003;
        public static final int button_cancel = 0x7f090005;
        public static final int button_capture = 0x7f090004;
        public static final int camera_preview = 0x7f090002;
        public static final int camera_wrapper = 0x7f090001;
        public static final int cancel = 0x7f09000b;
        public static final int emailsettings = 0x7f090008;
        public static final int layout = 0x7f090000;
        public static final int nada = 0x7f09000a;
        public static final int sdcard = 0x7f090006;
        public static final int visibility = 0x7f090009;
    }

    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int foregroundcameraplugin = 0x7f030001;
        public static final int gallery = 0x7f030002;
    }

    public static final class menu {
        public static final int activity_main = 0x7f080000;
    }

    public static final class string {
        public static final int app_name = 0x7f050001;
        public static final int ga_trackingId = 0x7f050000;
        public static final int hello_world = 0x7f050002;
        public static final int lblCancelar = 0x7f050006;
        public static final int lblCapturar = 0x7f050005;
        public static final int menu_settings = 0x7f050003;
        public static final int title_activity_main = 0x7f050004;
    }

    public static final class style {
        public static final int AppTheme = 0x7f070000;
    }

    public static final class xml {
        public static final int config = 0x7f040000;
    }
}
