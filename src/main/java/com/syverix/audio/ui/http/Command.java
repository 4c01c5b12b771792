/*
 * Builds the request parameter maps for the lock app's server calls, with one static builder per
 * operation. Each builder creates a new HashMap<String, String>, copies its arguments in under
 * fixed key names, turns int and boolean arguments into text, and adds fixed values such as page
 * sizes and the brand code where the operation needs them. No builder checks its arguments. The
 * maps have the Map<String, String> shape that LYhttp.startQueuePost hands back from getParams as
 * the form body.
 */
package com.syverix.audio.ui.http;

import java.util.HashMap;

/**
 * 指令命令集
 *
 */

public class Command {

    /**
     * Sent unchanged as the brandCode value by getLoginCommand and
     * getCreateOfflinePasswordCommand, so changing it changes what both requests report.
     */
    public static final String PRODUCT_MODEL = "慧佳智能";

    // 芯片板 读到锁的各种信息 的返回结果
    public static HashMap<String, String> getInfoCommand(String hardwareVersion, String softwareVersion,
                                                         String lockProduceNumber, String macString,
                                                         int color, String boardProduceNumber, int lockType, String factoryCode) {
        // The key names form the request itself, so renaming a key here changes what is sent, not
        // just the code.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("hardwareVersion", hardwareVersion);
        param.put("softwareVersion", softwareVersion);
        param.put("lockProduceNumber", lockProduceNumber);
        param.put("macString", macString);
        // color and lockType are ints and are stored as decimal text; for example, color 3 becomes
        // "3".
        param.put("color", String.valueOf(color));
        param.put("boardProduceNumber", boardProduceNumber);
        param.put("lockType", String.valueOf(lockType));
        // factoryCode is already a String, so String.valueOf passes it through unchanged, except
        // that a null factoryCode is stored as the text "null" instead of a null value.
        param.put("factoryCode", String.valueOf(factoryCode));

        return param;
    }

    public static HashMap<String, String> getInfoCommand1() {
        // Returns a new empty map for a request that carries no parameters.
        HashMap<String, String> param = new HashMap<String, String>();
        return param;
    }

    // 获取手机验证码请求
    public static HashMap<String, String> getSmsCommand(String phone, String contents) {
        HashMap<String, String> param = new HashMap<String, String>();

        // Both values are stored as given; contents is not trimmed or encoded here.
        param.put("phone", phone);
        param.put("contents", contents);
        return param;
    }

    // 登陆请求
    public static HashMap<String, String> getLoginCommand(String name, String password) {
        HashMap<String, String> param = new HashMap<String, String>();

        // The password goes into the map unchanged, with no hashing at this point.
        param.put("name", name);
        param.put("password", password);
        // brandCode is always the PRODUCT_MODEL constant, not a caller argument.
        param.put("brandCode", PRODUCT_MODEL);
        return param;
    }

    // 请求App版本号
    public static HashMap<String, String> getAppVersion(String appType) {
        HashMap<String, String> param = new HashMap<String, String>();
        // Only the appType key is sent; setAppVersion uses the same key plus versionNumber.
        param.put("appType", appType);
        return param;
    }

    // 设置版本号
    public static HashMap<String, String> setAppVersion(String appType, String versionNumber) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("appType", appType);
        param.put("versionNumber", versionNumber);
        return param;
    }

    // 请求设备列表
    public static HashMap<String, String> getDeviceCommand(String userId) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        // Paging is fixed: 1 + "" and 50 + "" give "1" and "50", and there is no page argument, so
        // this builder can only ask for the first page of 50.
        param.put("pageNum", 1 + "");
        param.put("pageSize", 50 + "");

        return param;
    }

    // 添加设备
    public static HashMap<String, String> SetAddDeviceCommand(String deviceName, String deviceMac, String deviceNumber,
                                                              String devicePassword, String userId) {
        HashMap<String, String> param = new HashMap<String, String>();
        // All five values are stored as given, including devicePassword.
        param.put("deviceName", deviceName);
        param.put("deviceMac", deviceMac);
        param.put("deviceNumber", deviceNumber);
        param.put("devicePassword", devicePassword);
        param.put("userId", userId);
        return param;
    }

    // 修改设备名称
    public static HashMap<String, String> SetRenameDeviceCommand(String deviceName, String objectId) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("deviceName", deviceName);
        // Pairs the new deviceName with the caller's objectId, both stored unchanged.
        param.put("objectId", objectId);

        return param;
    }

    // 删除设备
    public static HashMap<String, String> getDelDeviceCommand(String idList, String phone) {
        HashMap<String, String> param = new HashMap<String, String>();
        // idList is a single string, so if several ids are meant the caller must already have
        // joined them into one value.
        param.put("idList", idList);
        param.put("phone", phone);
        return param;
    }

    // 已绑定删除设备
    public static HashMap<String, String> getDelByDeviceCommand(String deviceMac) {
        HashMap<String, String> param = new HashMap<String, String>();
        // Builds the same one-key map as getCheckDeviceCommand; only the URL the caller sends it
        // to tells the two apart.
        param.put("deviceMac", deviceMac);
        return param;
    }

    // 查询设备是否存在
    public static HashMap<String, String> getCheckDeviceCommand(String deviceMac) {
        HashMap<String, String> param = new HashMap<String, String>();
        // A single deviceMac key, stored as given.
        param.put("deviceMac", deviceMac);
        return param;
    }

    // 上传锁的操作记录
    public static HashMap<String, String> getSaveOperateLogCommand(String lockId, String typeId, String type, String openLockTime) {
        HashMap<String, String> param = new HashMap<String, String>();
        // Arguments arrive as lockId, typeId, type, openLockTime; getSaveOpenLogCommand builds the
        // same four keys but takes type before typeId.
        param.put("lockId", lockId);
        param.put("typeId", typeId);
        param.put("type", type);
        param.put("openLockTime", openLockTime);
        return param;
    }

    // 重置设备密码
    public static HashMap<String, String> getUpdataDeviceCommand(String objectId, String newPassword) {
        HashMap<String, String> param = new HashMap<String, String>();
        // newPassword is stored unchanged next to the objectId.
        param.put("objectId", objectId);
        param.put("newPassword", newPassword);
        return param;
    }

    // 用户指纹录入
    public static HashMap<String, String> getAddUserInfoCommand(String lockId, String fingerId, String fingerName,
                                                                String type) {
        HashMap<String, String> param = new HashMap<String, String>();
        // All four arguments are Strings, so a numeric finger id must already be text here, unlike
        // the int ids taken by the later fingerprint builders.
        param.put("lockId", lockId);
        param.put("fingerId", fingerId);
        param.put("fingerName", fingerName);
        param.put("type", type);
        return param;
    }

    // 删除指纹
    public static HashMap<String, String> getDelUserInfoCommand(String lockId, int fingerMarkId) {
        HashMap<String, String> param = new HashMap<String, String>();
        // Only fingerMarkId is put in the map, as decimal text; for example, 12 becomes "12".
        param.put("fingerMarkId", String.valueOf(fingerMarkId));
        return param;
    }

    // 更新指纹用户名称
    public static HashMap<String, String> setUpdataUserNameCommand(int id, String fingerName) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The int id becomes decimal text, so id 7 is sent as "7".
        param.put("id", String.valueOf(id));
        param.put("fingerName", fingerName);
        return param;
    }

    // 更新指纹激活时间及过期时间
    public static HashMap<String, String> setUpdataUserTimeCommand(int id, String startTime, String endTime) {
        HashMap<String, String> param = new HashMap<String, String>();
        // startTime and endTime are passed through as text, in whatever format the caller
        // produced.
        param.put("id", String.valueOf(id));
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        return param;
    }

    // 查询指纹用户
    public static HashMap<String, String> getQueryUserInfoCommand(String lockId, int pageNum) {
        HashMap<String, String> param = new HashMap<String, String>();
        // pageNum comes from the caller and is turned into text.
        param.put("lockId", lockId);
        param.put("pageNum", String.valueOf(pageNum));
        // Page size is fixed at 20 for this query.
        param.put("pageSize", String.valueOf(20));
        return param;
    }

    // 查询开锁以及报警记录
    public static HashMap<String, String> getQueryOpenLogcommand(String macStr, int pageNum) {
        HashMap<String, String> param = new HashMap<String, String>();
        // Uses the same 20-per-page scheme as getQueryUserInfoCommand, keyed by macStr instead of
        // lockId.
        param.put("macStr", macStr);
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(20));
        return param;
    }

    // 保存开锁记录
    public static HashMap<String, String> getSaveOpenLogCommand(String lockId, String type, String typeId,
                                                                String openLockTime) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The argument order here is lockId, type, typeId, openLockTime, which differs from
        // getSaveOperateLogCommand although the keys are the same, so callers must match this
        // order.
        param.put("lockId", lockId);
        param.put("typeId", typeId);
        param.put("type", type);
        param.put("openLockTime", openLockTime);
        return param;
    }

    // 添加用户授权
    public static HashMap<String, String> setAddAuthCommand(String phone, String deviceId, String userId) {
        HashMap<String, String> param = new HashMap<String, String>();
        // Three text keys, each stored as given.
        param.put("phone", phone);
        param.put("deviceId", deviceId);
        param.put("userId", userId);
        return param;
    }

    // 授权人员列表查询
    public static HashMap<String, String> getQueryAuthCommand(String deviceId, String userId, int pageNum) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("deviceId", deviceId);
        param.put("userId", userId);
        // Page size here is 50, not the 20 used by the fingerprint, log and offline-password
        // queries.
        param.put("pageSize", String.valueOf(50));
        param.put("pageNum", String.valueOf(pageNum));
        return param;
    }

    // 授权人删除
    public static HashMap<String, String> setDelAuthCommand(int authorizeId, String phone, int userId) {
        HashMap<String, String> param = new HashMap<String, String>();
        // authorizeId and userId are ints turned into decimal text; phone stays as given.
        param.put("authorizeId", String.valueOf(authorizeId));
        param.put("phone", phone);
        param.put("userId", String.valueOf(userId));
        return param;
    }

    // 从服务器获取密码
    public static HashMap<String, String> getAuthPwCommand(String lockId, String macStr, String userId) {

        HashMap<String, String> param = new HashMap<String, String>();
        // Sends lockId and macStr together with userId; none of them is checked for null or
        // emptiness.
        param.put("lockId", lockId);
        param.put("macStr", macStr);
        param.put("userId", userId);
        return param;
    }

    // 反馈信息上传
    public static HashMap<String, String> getfeedbackCommand(String userId, String content, String phoneNum) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The keys are put in a different order from the parameters, which has no effect because a
        // HashMap keeps no order.
        param.put("content", content);
        param.put("phoneNum", phoneNum);
        param.put("userId", userId);
        return param;
    }

    // 开锁前查询密码
    public static HashMap<String, String> getPWBOpenCommand(String userId, String macStr) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The same macStr and userId keys as getAuthPwCommand, without lockId.
        param.put("macStr", macStr);
        param.put("userId", userId);
        return param;
    }

    //添加家长
    public static HashMap<String, String> getAddParentCommand(String objectId, String parentPhone, String smsCode, String myPhone) {
        HashMap<String, String> param = new HashMap<String, String>();
        // All four values, including the SMS code, are stored as given.
        param.put("objectId", objectId);
        param.put("parentPhone", parentPhone);
        param.put("smsCode", smsCode);
        param.put("myPhone", myPhone);
        return param;
    }

    //获取验证码
    public static HashMap<String, String> getCodeForAddParentCommand(String parentPhone, String myPhone) {
        HashMap<String, String> param = new HashMap<String, String>();
        // Uses the same phone keys as getAddParentCommand but has no smsCode or objectId.
        param.put("parentPhone", parentPhone);
        param.put("myPhone", myPhone);
        return param;
    }

    //发送临时密码
    public static HashMap<String, String> getCreateOfflinePasswordCommand(String userId,
                                                                          String lockId,
                                                                          String macStr,
                                                                          String firstMac,
                                                                          String secondMac,
                                                                          String authorizedPhone,
                                                                          String endTime,
                                                                          String useTimes,
                                                                          boolean isDel) {
        // Nine caller values plus brandCode; endTime and useTimes are Strings, so the caller
        // decides their format.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("lockId", lockId);
        param.put("macStr", macStr);
        param.put("firstMac", firstMac);
        param.put("secondMac", secondMac);
        param.put("authorizedPhone", authorizedPhone);
        param.put("endTime", endTime);
        param.put("useTimes", useTimes);
        param.put("brandCode", PRODUCT_MODEL);
        // The boolean is sent as a flag digit, "1" for true and "0" for false, and the key is
        // always present.
        if (isDel) {
            param.put("isDel", "1");
        } else {
            param.put("isDel", "0");
        }
        return param;
    }

    //查询临时密码记录
    public static HashMap<String, String> getOfflinePasswordRecordCommand(String userId,
                                                                          String lockId,
                                                                          int pageNum) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userId", userId);
        param.put("lockId", lockId);
        // pageNum goes out as text with a fixed pageSize of 20, matching the other 20-per-page
        // queries.
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(20));
        return param;
    }

}
