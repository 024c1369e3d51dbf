package com.fongmi.android.tv.bean;

/** A playable episode: its name and the URL that plays it. */
public final class Episode {
    public final String name;
    public final String url;

    private Episode(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static Episode create(String name, String url) {
        return new Episode(name, url);
    }
}
