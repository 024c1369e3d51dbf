/*
 * Mutable Device row; an id of 0 lets the database assign one.
 */
package com.fongmi.android.tv.bean;

public final class Device {
    public int id;
    public String name;
}
