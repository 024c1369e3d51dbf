package com.fongmi.android.tv.bean;

import java.io.Serializable;

/** A channel group of the Live screen; one with a password stays locked until it is given. */
public final class Group implements Serializable {
    public String name;
    /**
     * Null or empty means unlocked; LiveActivity checks with TextUtils.isEmpty.
     */
    public String pass;

    public String getPass() {
        return pass;
    }

    @Override
    public String toString() {
        return name;
    }
}
