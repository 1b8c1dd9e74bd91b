/*
 * Static, mutable version code, version name and a long time value, all assigned in the static
 * initializer.
 */
package gu.android;

public final class AppVersion {

    public static int versionCode;
    public static String versionName;
    
    public static long time;

    static {
        versionCode = 111;
        versionName = "1.1.1";
        
        time = 1740975059091L;
    }

}
