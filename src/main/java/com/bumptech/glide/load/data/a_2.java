package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** ContentUriFetcher under its short name. */
public class a_2 extends ContentUriFetcher {
    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri, kind);
    }
}
