/*
 * Collects the server endpoint addresses as string constants, each built by joining one base
 * address, a per-module path and an action name. Each module prefix (user, device, authorization,
 * feedback, fingerprint, open log) is itself a constant, so every endpoint in a module shares its
 * path and moves with it if the prefix changes. The two lock-factory test addresses skip the
 * module prefixes and join their full path to the base directly. All values are compile-time
 * constants, which Java inlines into the code that reads them, so changing one requires that code
 * to be recompiled as well.
 */
package com.syverix.audio.ui.http;

/**
 * Has only static constants and no methods, so callers read the fields directly and never create
 * an instance.
 */
public class HttpUrl {
    //ip
    public static final String server_head_ip = "https://api.lockserver.example/";
    //用户
    public static final String server_head_user = server_head_ip + "smartLockApp/appUser/";
    //设备
    public static final String server_head_device = server_head_ip + "smartLockApp/appAdminDevice/";
    //授权
    public static final String server_head_auth = server_head_ip + "smartLockApp/appAuthorize/";
    //反馈
    public static final String server_head_feed = server_head_ip + "smartLockApp/appFeedback/";
    //指纹
    public static final String server_head_finger = server_head_ip + "smartLockApp/appFingerMark/";
    //log
    public static final String server_head_openLog = server_head_ip + "smartLockApp/openLockLog/";
    //保存锁厂测试信息
    public static final String saveLockFactoryTestInfo = server_head_ip + "ServerForLockFactory/lockDetailInfo/saveLockFactoryTestInfo";
    //获取锁厂测试信息
    public static final String getInfoForLockFactoryTest = server_head_ip + "ServerForLockFactory/lockDetailInfo/getInfoForLockFactoryTest";

    //登陆
    public static final String login = server_head_user + "login";


    //发送验证码
    public static final String getSmsCode = server_head_user + "getSMSCode";
    /**
     * Points to a second SMS-code action under the user path; it differs from getSmsCode only in
     * its final path segment.
     */
    public static final String getSmsCode2 = server_head_user + "getSMSCode2";

    /**
     * device相关
     **/
    //获取设备列表
    public static final String getAllDevice = server_head_device + "datasList";
    //获取版本号
    public static final String getAppVersion = server_head_device + "getVersion";
    // 设置版本号
    public static final String setAppVersion = server_head_device + "updateVersion";
    //重命名设备
    public static final String renameDevice = server_head_device + "renameDevice";
    //添加设备
    public static final String addDevice = server_head_device + "save";
    //删除设备
    public static final String deleteDevice = server_head_device + "delete";
    //已绑定手机删除设备
    public static final String deleteByDevice = server_head_device + "deleteByMac";
    //查询设备是否存在
    public static final String checkMac = server_head_device + "checkMac";
    //上传锁的操作记录
    public static final String saveOperateLog = server_head_device + "saveOperateLog";
    //重置设备密码
    public static final String updataDevice = server_head_device + "resetDevicePw";

    /**
     * 指纹管理相关
     **/
    //录入指纹用户
    public static final String addUserInfo = server_head_finger + "insertFingerMark";
    //删除指纹用户
    public static final String delUserInfo = server_head_finger + "deleteFingerMark";
    //更新指纹用户名称
    public static final String updataUserInfo = server_head_finger + "updateFingerMark";
    //查询指纹用户
    public static final String queryUserInfo = server_head_finger + "fingerMarkList";

    /**
     * 开锁记录
     **/
    //查询开锁记录和报警记录
    public static final String getOpenLog = server_head_openLog + "list";
    //上传开锁记录
    public static final String saveOpenLog = server_head_openLog + "insert";


    /**
     * 授权相关
     **/
    //添加用户授权
    public static final String addAuth = server_head_auth + "doAuthorize";
    //获取授权列表
    public static final String getAuth = server_head_auth + "datasList";
    //删除授权人员
    public static final String delAuth = server_head_auth + "delete";
    //获取锁密码
    public static final String getAuthPassword = server_head_auth + "getOpenLockPW";
    /**
     * Holds exactly the same address as getAuthPassword, so the two names can be swapped without
     * changing any request.
     */
    public static final String getOpenLockPassword = server_head_auth + "getOpenLockPW";
    /**
     * Differs from getOpenLockPassword only by the trailing 2 in the action name.
     */
    public static final String getOpenLockPassword2 = server_head_auth + "getOpenLockPW2";
    //获取锁密码记录
    public static final String queryAuthPassword = server_head_auth + "getPwRecord";


    //反馈
    public static final String feedback = server_head_feed + "insertFeedback";

    // 开锁前获取密码
    public static final String getPwBeforeOpenLock = server_head_user + "getPwBeforeOpenLock";

    //添加家长
    public static final String addParent = server_head_user + "addParent";
    //获取验证码
    public static final String getSMSCodeForAddParent = server_head_user + "getSMSCodeForAddParent";
}
