package com.alnerio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class drawable {
        public static final int ic_launcher=2130837542;
    }
    public static final class string {
        public static final int app_name=2131099648;
        public static final int hello_world=2131099649;
    }
}
