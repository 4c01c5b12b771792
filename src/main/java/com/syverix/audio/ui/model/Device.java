/*
 * Describes a stored device row. The static COLUMN_ constants name the table and its columns, and
 * the public instance fields mirror those columns one for one, apart from the connection flag. The
 * fields are public and also wrapped by getters and setters, so both paths read and write the same
 * values.
 */
package com.syverix.audio.ui.model;

public class Device {
    /**
     * Table name used together with the COLUMN_ constants below; renaming it or a column changes
     * the storage layout these names address.
     */
    public static final String TABLE_NAME = "locak";
    public static final String COLUMN_ID =  "_id";
    public static final String COLUMN_MAC = "mac";          //    设备地址
    public static final String COLUMN_NAME =  "name";       //    设备名称
    public static final String COLUMN_DEVICEID =  "deviceId";       //    设备数字ID
    public static final String COLUMN_PASS =  "pass";       //    密码
    public static final String COLUMN_MOB =  "mob";         //    手机号码
    public static final String COLUMN_AUTHORIZETYPE =  "authorizeType";         //    授权类型
    /**
     * Starts false on every new instance and changes only through setIscon or direct assignment,
     * so a freshly built object never reports a connection.
     */
    public boolean iscon;//判断是否已成功连接,数据库中不存此字段
    public String mac; // 设备地址
    public String name; // 设备名
    public String deviceId; // 设备数字ID
    public String pass; // 设备密码
    public String mob; // 手机号码
    /**
     * The only column value held as an int; all the other stored values are strings.
     */
    public int authorizeType;              //授权类型
    public int getAuthorizeType() {
        return authorizeType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMac() {
        return mac;
    }

    public String getMob() {
        return mob;
    }

    public String getName() {
        return name;
    }

    public String getPass() {
        return pass;
    }

    public boolean isIscon() {
        return this.iscon;
    }

    public void setAuthorizeType(int authorizeType) {
        this.authorizeType = authorizeType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIscon(boolean iscon) {
        this.iscon = iscon;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMob(String mob) {
        this.mob = mob;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
