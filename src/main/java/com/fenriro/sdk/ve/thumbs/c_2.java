package com.fenriro.sdk.ve.thumbs;

/** CollectAllRequest under its short name: a is the request to collect all thumbnails. */
public final class c_2 {

    public static final CollectAllRequest a = new CollectAllRequest();

    private c_2() {
    }
}
