/*
 * UtilityManager2 that does no work: initialize and release only write a debug log line under one
 * tag.
 */
package app.camera.config2;

import android.util.Log;

public final class EmptyUtilityManager implements UtilityManager2 {

    public EmptyUtilityManager() {
    }

    @Override
    public void initialize() {
        Log.d("EmptyUtilityManager", "Initialize Empty UtilityManager");
    }

    @Override
    public void release() {
        Log.d("EmptyUtilityManager", "Release Empty UtilityManager");
    }
}
