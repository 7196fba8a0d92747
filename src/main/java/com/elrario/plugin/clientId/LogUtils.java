package com.elrario.plugin.clientId;

import android.util.Log;

/**
 * Every tag gets the "Uniapp_plugin:" prefix, so "Net" logs as "Uniapp_plugin:Net".
 */
public class LogUtils {
    public static final String TAG = "Uniapp_plugin";

    public static void i(String tag, String msg) {
        Log.i(TAG + ":" + tag, msg);
    }

    /**
     * 打印Debug 的输入日志
     *
     * @param tag 日志标记
     * @param msg 日志消息
     */
    public static void d(String tag, String msg) {
        Log.d(TAG + ":" + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(TAG + ":" + tag, msg);
    }

    /**
     * 打印Error 的输入日志
     *
     * @param tag 日志标记
     * @param msg 日志消息
     */
    public static void e(String tag, String msg) {
        Log.e(TAG + ":" + tag, msg);
    }

    /**
     * 打印Error 的输入日志
     *
     * @param tag 日志标记
     * @param msg 日志消息
     */
    public static void e(String tag, String msg, Throwable e) {
        Log.e(TAG + ":" + tag, msg, e);
        // Prints the stack a second time to standard error; a null throwable makes this line
        // throw.
        e.printStackTrace();
    }
}
