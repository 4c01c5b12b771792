/*
 * Carries one opening-log entry: a type, a user name, a time string and a long id. It implements
 * Serializable so whole entries can travel inside an Intent or Bundle.
 */
package com.syverix.audio.ui.model;

import java.io.Serializable;

public class OpenLog  implements Serializable {
    String Type;
    String Name;
    String Time;
    long ID;

    /**
     * Parameters run id, type, time, name, which is not the field order. The name argument is what
     * getUnlockUserName returns.
     */
    public OpenLog(long id, String type, String time, String name) {
        this.ID = id;
        this.Time = time;
        this.Type = type;
        this.Name = name;
    }

    public long getId() {
        return this.ID;
    }

    public String getTime() {
        return this.Time;
    }

    public String getType() {
        return this.Type;
    }

    public String getUnlockUserName() {
        return this.Name;
    }

    public void setId(long id) {
        this.ID = id;
    }

    public void setTime(String time) {
        this.Time = time;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public void setUnlockUserName(String unlockUserName) {
        this.Name = unlockUserName;
    }
}
