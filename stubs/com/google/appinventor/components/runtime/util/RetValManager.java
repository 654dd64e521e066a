package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for App Inventor's RetValManager, the channel to the blocks editor: with no editor
 * attached it writes the error to the Android log.
 */
public final class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
