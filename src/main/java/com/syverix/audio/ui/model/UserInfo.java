package com.syverix.audio.ui.model;

/**
 * One user record as UserInfoAdapter lists it: id, name, info type and start time.
 */
public class UserInfo {
    private int id;
    private String name;
    private String infoType;
    private String startTime;

    /**
     * Arguments follow field order: id, name, infoType, startTime.
     */
    public UserInfo(int id, String name, String infoType, String startTime) {
        this.id = id;
        this.name = name;
        this.infoType = infoType;
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getStartTime() {
        return startTime;
    }
}
