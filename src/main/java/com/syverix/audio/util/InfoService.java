package com.syverix.audio.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 读取保存的用户信息 from the "userinfo" preferences that StartActivity also reads.
 */
public class InfoService {

    private static final String PREFS_NAME = "userinfo";

    private InfoService() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取保存的用户名和密码
     *
     * @return a map with the keys "username" and "password", or null when neither is saved
     */
    public static Map<String, String> getSavedUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!sp.contains("username") && !sp.contains("password")) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", sp.getString("username", ""));
        map.put("password", sp.getString("password", ""));
        return map;
    }
}
