package com.google.coffee.fast.util;

import android.util.Log;

/**
 * Keeps the last error of a decoder call and writes it to the log. Each call starts with reset().
 */
public class ErrorReporter {

    private static final String TAG = "BarcodeDecoder";

    private static String lastError;

    public static synchronized void reset() {
        lastError = null;
    }

    public static synchronized void log(String message) {
        lastError = message;
        Log.e(TAG, message);
    }

    public static void report(Exception e) {
        log(describe(e));
    }

    public static void reportError(Exception e) {
        log(describe(e));
    }

    private static String describe(Exception e) {
        // Reflection wraps the plugin's own exception; its cause says what went wrong.
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        return cause.getClass().getSimpleName() + ": " + cause.getMessage();
    }
}
