/*
 * Reads screen metrics and this app's version from a Context through static helpers. Both version
 * methods go through getPackageInfo and fall back to "" or 0 when the lookup fails.
 */
package com.syverix.audio.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

/**
 * 屏幕与应用版本信息
 */
public class AppInfo {

    /**
     * Throwing here stops the helper class from being instantiated, even through reflection.
     */
    private AppInfo() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 屏幕宽度 (px)
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The metrics come from the context's current resources, so width and height swap when the
        // orientation changes.
        return dm.widthPixels;
    }

    /**
     * 屏幕高度 (px)
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 屏幕密度, e.g. 2.75 on a 440 dpi screen
     */
    public static float getScreenDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * 版本名称, "" when it cannot be read
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A package without a versionName also yields "", so callers never receive null.
        return (info == null || info.versionName == null) ? "" : info.versionName;
    }

    /**
     * 版本号, 0 when it cannot be read
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up the app's own package with flags 0, which fills only basic fields such as
            // versionName and versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is logged and turned into null, which both version getters treat as
            // unknown.
            e.printStackTrace();
            return null;
        }
    }
}
