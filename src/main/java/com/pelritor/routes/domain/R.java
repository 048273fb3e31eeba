package com.pelritor.routes.domain;

public final class R {

    private R() {
        // Prevent instantiation
    }

    public static final class dimen {
        public static int button_horizontal_margin = 2131165311;
        public static int button_horizontal_padding = 2131165312;
        public static int button_vertical_margin = 2131165314;
        public static int button_vertical_padding = 2131165315;

        private dimen() {
            // Prevent instantiation
        }
    }

    public static final class drawable {
        public static int ua_btn = 2131232151;
        public static int ua_btn_disabled = 2131232152;
        public static int ua_btn_pressed = 2131232153;
        public static int ua_button = 2131232154;
        public static int ua_logo = 2131232160;

        private drawable() {
            // Prevent instantiation
        }
    }

    public static final class string {
        public static int app_name = 2132018093;
        public static int log_in = 2132020015;
        public static int under_armour = 2132021608;

        private string() {
            // Prevent instantiation
        }
    }
}
