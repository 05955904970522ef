// Stand-in for the UXCam SDK's start-up content provider (UXCam SDK, not served), not the real SDK.
package com.uxcam;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.integration.LifecycleCallbacks;
import app.session4.AppComponents;
import appinfo.AppNameResolver;

/**
 * Starts the SDK's core module with the first activity. coreModuleInitialized tells that this has
 * happened; deferredStartupComplete that the deferred part of the start-up has finished. The
 * provider serves no data. Created with the application, it keeps the application context and
 * follows the activities with the SDK's start-up callbacks (LifecycleCallbacks mode 3); the core
 * module is the SDK's activity tracking (ActivityTracker.registerLifecycleCallbacks).
 */
public class UXCamContentProvider extends ContentProvider {
    public static volatile boolean coreModuleInitialized;
    public static volatile boolean deferredStartupComplete;

    private boolean coreModuleStarted;

    public void initializeCoreModuleOnFirstActivity() {
        if (coreModuleStarted) {
            return;
        }
        coreModuleStarted = true;
        coreModuleInitialized = true;
        AppComponents.getInstance().getSessionController().registerLifecycleCallbacks();
    }

    @Override
    public boolean onCreate() {
        // Providers are made before the application is set up, when it is not yet its own application context.
        Context context = getContext();
        Application application = (Application) (context instanceof Application ? context : context.getApplicationContext());
        AppNameResolver.appContext = application;
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this, 3));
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
