/*
 * Log tag shared by the ad classes' Log calls.
 */
package com;

public class Constants {
    public static final String TAG = "cocos2x_game";
}
