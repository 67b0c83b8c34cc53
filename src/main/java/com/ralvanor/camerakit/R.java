package com.ralvanor.camerakit;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int focus_view_size = 2131165348;

        private dimen() {
        }
    }
}
