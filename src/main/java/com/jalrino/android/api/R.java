package com.jalrino.android.api;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int close = 0x7f08016d;
        private drawable() {
        }
    }
}
