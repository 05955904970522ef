/*
 * Sends a named event with its data through a LicenseManager to native code, and defines a proxy
 * that owns a native handle.
 */
package com.fenriro.sdk.x_license_utils;

import androidx.annotation.Keep;

@Keep
public interface Informer {

    public static void sendEvent(LicenseManager manager, String eventName, String eventData) {
        CppProxy.sendEvent(manager, eventName, eventData);
    }

    @Keep
    final class CppProxy implements Informer {
        /**
         * Non-zero handle to the native object; the constructor rejects zero.
         */
        private final long nativeRef;

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet makes nativeDestroy run at most once, even when it is called directly, from
         * finalize and from several threads.
         */
        public void _djinni_private_destroy() {
            boolean destroyed_local = this.destroyed.getAndSet(true);
            if (!destroyed_local) nativeDestroy(this.nativeRef);
        }

        public void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native void sendEvent(LicenseManager manager, String eventName, String eventData);

        private native void nativeDestroy(long nativeRef);
    }
}
