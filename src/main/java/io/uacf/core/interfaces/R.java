package io.uacf.core.interfaces;

public final class R {
    private R() {
        // Prevent instantiation.
    }

    public static final class string {

        private string() {
            // Prevent instantiation.
        }

        public static final int sdk_version_code = 2132020302;
        public static final int sdk_version_name = 2132020303;
        public static final int unused = 2132020917;
    }
}
