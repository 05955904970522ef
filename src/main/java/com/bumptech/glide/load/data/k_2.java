package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** AssetFileFetcher under its short name. */
public class k_2 extends AssetFileFetcher {
    public k_2(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath, kind);
    }
}
