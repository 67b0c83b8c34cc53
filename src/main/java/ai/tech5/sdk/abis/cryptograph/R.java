package ai.tech5.sdk.abis.cryptograph;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131099683;
        public static int purple_200 = 2131100473;
        public static int purple_500 = 2131100474;
        public static int purple_700 = 2131100475;
        public static int teal_200 = 2131100497;
        public static int teal_700 = 2131100498;
        public static int white = 2131100507;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131230935;
        public static int ic_launcher_foreground = 2131230936;

        private drawable() {}
    }

    public static final class id {
        public static int sample_text = 2131362291;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558430;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2132017184;

        private string() {}
    }

    public static final class style {
        public static int Theme_T5CryptographClient = 2132083333;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        private xml() {}
    }
}
