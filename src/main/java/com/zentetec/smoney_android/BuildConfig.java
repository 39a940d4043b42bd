package com.zentetec.smoney_android;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.zentetec.smoney_android";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "prod";

    public static final int VERSION_CODE = 202504281;

    public static final String VERSION_NAME = "3.749";
}
