package me.samlss.timomenu;

public final class R {

    public static final class color {
        public static final int default_dimColor = 0x7f060075;
        private color() {}
    }

    public static final class drawable {
        public static final int shape_oval_normal = 0x7f080267;
        public static final int shape_rectangle_normal = 0x7f080281;
        public static final int tm_shape_menu_default_bg = 0x7f0802d3;
        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 0x7f110034;
        private string() {}
    }

    private R() {}
}
