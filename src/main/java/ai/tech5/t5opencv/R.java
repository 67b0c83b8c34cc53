package ai.tech5.t5opencv;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int activity_main = 2131558430;

        private layout() {
        }
    }
}
