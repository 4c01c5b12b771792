/*
 * Holds a static log-level threshold and LOG_I, which passes info messages to the Android log only
 * while logLevle is LOG_INFO or higher.
 */
package com.syverix.audio.ui.config;

import android.app.Activity;
import android.util.Log;

/**
 * 各种配置文件
 * 
 */

public class Config extends Activity {

	public static byte LOG_ERROR = 0; // 打印错误
	public static byte LOG_WARN = 1; // 打印警告
	public static byte LOG_INFO = 2; // 打印一些调试信息
	public static byte LOG_DEBUG = 3; // 打印详细的开发用的调试信息

	public static byte logLevle = LOG_INFO; // 决定是否打印要打印的log

	public static void LOG_I(String TAG, String log) {
		if (logLevle >= LOG_INFO) {
			Log.i(TAG, log);
		}
	}

}
