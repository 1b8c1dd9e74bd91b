/*
 * Compile-time build constants: an int level, a disabled flag, channel and legacy channel strings,
 * build type, an empty suffix and an SDK version string.
 */
package app.config;

public final class BuildInfo {

    public static final int level = 1;

    public static final boolean enabled = false;

    public static final String channel = "com.xiaomi";

    public static final String buildType = "release";

    public static final String suffix = "";

    @Deprecated
    public static final String legacyChannel = "com.xiaomi";

    public static final String sdkVersion = "4.0";

}
