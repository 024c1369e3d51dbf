package com.fongmi.android.tv.bean;

/**
 * A Device row; an id of 0 lets the database choose one.
 */
public final class Device {
    public int id;
    public String name;
}
