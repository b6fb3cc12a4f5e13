/*
 * Stand-in for the crash-reporting SDK's Crashlytics kit, which no registry here serves: it
 * writes what it is given to Android's log instead of sending it.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logException", throwable);
    }
}
