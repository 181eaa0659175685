package io.material.drinksip;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.funnyco.sexgamesforadults";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String LANG = "en";

    public static final Long REMOTE_CONFIG_FETCH_INTERVAL_IN_SECONDS = 3600L;

    public static final boolean FORCE_LANG = true;

    public static final String VERSION_NAME = "1.1.6";
    public static final int VERSION_CODE = 153;

}
