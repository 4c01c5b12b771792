package com.syverix.audio.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 统一Toast管理 (the Toast counterpart of L)
 */
public class T {

    //禁止new对象
    private T() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 短时间显示Toast
     *
     * @param context 上下文
     * @param message 内容
     */
    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 自定义显示Toast时间. Toast only knows LENGTH_SHORT and LENGTH_LONG, so the callers' 1000 ms
     * gives a short toast; LENGTH_LONG (1) or 2000 ms and more give a long one.
     *
     * @param context  上下文
     * @param message  内容
     * @param duration 时间
     */
    public static void show(Context context, CharSequence message, int duration) {
        int length = (duration == Toast.LENGTH_LONG || duration >= 2000) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast.makeText(context, message, length).show();
    }
}
