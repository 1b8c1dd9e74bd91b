package a.b.c;

import android.app.Application;

/**
 * Stand-in for the ad SDK's Application: a plain Application.
 */
public class MiddleApplication extends Application {
}
