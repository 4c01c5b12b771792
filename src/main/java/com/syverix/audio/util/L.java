/*
 * Routes all app logging through android.util.Log and drops every message while the static isDebug
 * flag is false. The single-argument methods log under the fixed TAG, while the two-argument ones
 * take the caller's tag.
 */
package com.syverix.audio.util;

import android.util.Log;

/**
 * 统一log日志管理
 */
public class L {

    /**
     * TAG,log日志标签名
     */
    private static final String TAG = "way";

    /**
     * 标识，是否调试模式，调试模式下输出日志
     */
    public static boolean isDebug = true;

    //禁止new对象
    private L() {
        // Throwing makes even reflective construction fail; the class holds only static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }


    /**
     * info级别日志
     *
     * @param msg 日志内容
     */
    public static void i(String msg) {
        // isDebug is read on each call, so changing it at runtime applies from the next message
        // on.
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }

    /**
     * debug级别日志
     *
     * @param msg 日志内容
     */
    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    /**
     * error级别日志
     *
     * @param msg 日志内容
     */
    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    /**
     * verbose级别日志
     *
     * @param msg 日志内容
     */
    public static void v(String msg) {
        if (isDebug) {
            Log.v(TAG, msg);
        }
    }

    /**
     * Same level and isDebug check as i(msg), but under the caller's tag instead of TAG.
     */
    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(tag, msg);
        }
    }
}
