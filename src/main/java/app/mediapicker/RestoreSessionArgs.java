/*
 * Value object carrying a saved session stack, a force-restore flag and the screen mode to open.
 * Equality and hashing cover all three fields.
 */
package app.mediapicker;

import app.common.kotlin.Intrinsics;

import editor.model.ScreenMode;

import hashing.HashUtils;

import java.util.Stack;

/**
 * Arguments for restoring a saved session.
 */
public final class RestoreSessionArgs {
    public final ScreenMode entryPoint;
    public final boolean forceRestore;
    public final Stack session;

    public RestoreSessionArgs(Stack session, boolean forceRestore, ScreenMode entryPoint) {
        // Only entryPoint is null-checked. equals and hashCode dereference session, so a null
        // session makes them throw.
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        this.session = session;
        this.forceRestore = forceRestore;
        this.entryPoint = entryPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RestoreSessionArgs)) {
                return false;
            }
            RestoreSessionArgs restoreSessionArgs = (RestoreSessionArgs) obj;
            if (!this.session.equals(restoreSessionArgs.session) || this.forceRestore != restoreSessionArgs.forceRestore || this.entryPoint != restoreSessionArgs.entryPoint) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the session hash times 31 with forceRestore through HashUtils.combine, then adds
        // the entryPoint hash.
        return this.entryPoint.hashCode() + HashUtils.combine(this.session.hashCode() * 31, 31, this.forceRestore);
    }

    @Override
    public final String toString() {
        return "RestoreSessionArgs(session=" + this.session + ", forceRestore=" + this.forceRestore + ", entryPoint=" + this.entryPoint + ")";
    }
}
