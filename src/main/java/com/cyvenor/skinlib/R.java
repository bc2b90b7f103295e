package com.cyvenor.skinlib;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int skin_attrs = 2130903040;
    }

    public static final class attr {
        private attr() {}

        public static final int skinTypeface = 2130969630;
    }
}
