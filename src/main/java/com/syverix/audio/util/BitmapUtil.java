package com.syverix.audio.util;

import android.graphics.Bitmap;

/**
 * 图片处理
 */
public class BitmapUtil {

    private BitmapUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 缩放图片 to exactly newWidth x newHeight. A null bitmap gives null; a size below 1 px is
     * taken as 1 px.
     */
    public static Bitmap scaleImg(Bitmap bm, int newWidth, int newHeight) {
        if (bm == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bm, Math.max(newWidth, 1), Math.max(newHeight, 1), true);
    }
}
