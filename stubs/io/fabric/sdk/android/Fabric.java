/*
 * Stand-in for the crash-reporting SDK's Fabric entry point, which no registry here serves: it
 * only writes the kits it is given to Android's log.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i("Fabric", "with " + kit.getClass().getSimpleName() + " for " + context.getPackageName());
        }
    }
}
