/*
 * Holds one authorization record as plain mutable data: a record id, two user ids, a name and a
 * phone string. The constructor sets all five at once, and each value can be read or replaced
 * through its own getter and setter, with no checks or derived values.
 */
package com.syverix.audio.ui.model;

public class Authorized {
    private int id;
    private int authorizeUserId;
    private int authorizedUserId;
    private String authorizedName;
    private String authorizedUserPhone;

    /**
     * Takes the three ids before the two strings, so callers must keep this order. Strings are
     * stored as given, null included, and no id is range-checked.
     */
    public Authorized(int id, int authorizeUserId, int authorizedUserId, String authorizedName, String authorizedUserPhone) {
        this.id = id;
        this.authorizeUserId = authorizeUserId;
        this.authorizedUserId = authorizedUserId;
        this.authorizedName = authorizedName;
        this.authorizedUserPhone = authorizedUserPhone;
    }

    public int getAuthorizeUserId() {
        return authorizeUserId;
    }

    public String getAuthorizedName() {
        return authorizedName;
    }

    public int getAuthorizedUserId() {
        return authorizedUserId;
    }

    public String getAuthorizedUserPhone() {
        return authorizedUserPhone;
    }

    public int getId() {
        return id;
    }

    public void setAuthorizeUserId(int authorizeUserId) {
        this.authorizeUserId = authorizeUserId;
    }

    public void setAuthorizedName(String authorizedName) {
        this.authorizedName = authorizedName;
    }

    public void setAuthorizedUserId(int authorizedUserId) {
        this.authorizedUserId = authorizedUserId;
    }

    public void setAuthorizedUserPhone(String authorizedUserPhone) {
        this.authorizedUserPhone = authorizedUserPhone;
    }

    public void setId(int id) {
        this.id = id;
    }
}
