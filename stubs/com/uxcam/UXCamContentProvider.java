// Stand-in for the UXCam SDK's start-up content provider (UXCam SDK, not served), not the real SDK.
package com.uxcam;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Starts the SDK's core module with the first activity. coreModuleInitialized tells that this has
 * happened; deferredStartupComplete that the deferred part of the start-up has finished. The
 * provider serves no data.
 */
public class UXCamContentProvider extends ContentProvider {
    public static volatile boolean coreModuleInitialized;
    public static volatile boolean deferredStartupComplete;

    public void initializeCoreModuleOnFirstActivity() {
        coreModuleInitialized = true;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
