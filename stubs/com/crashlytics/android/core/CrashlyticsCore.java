/*
 * Stand-in for the crash-reporting SDK's core kit, which no registry here serves: a kit to hand
 * to Fabric.with, with nothing of its own to do.
 */
package com.crashlytics.android.core;

public class CrashlyticsCore {
}
