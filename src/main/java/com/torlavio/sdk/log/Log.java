package com.torlavio.sdk.log;

/**
 * The SDK's own log, handed on to android.util.Log.
 */
public class Log {

    /**
     * StartTest counts MggControl entries, so adding log calls under that tag fails it.
     */
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
