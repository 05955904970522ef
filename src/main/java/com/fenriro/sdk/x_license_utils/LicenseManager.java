/*
 * License access backed by native code. The static create and instance methods return CppProxy
 * objects from native factories. Each getter passes the proxy's native handle to a matching native
 * method. The handle is freed at most once, either explicitly or on finalisation.
 */
package com.fenriro.sdk.x_license_utils;

import androidx.annotation.Keep;

@Keep
public interface LicenseManager {
    public abstract String getChecksum();

    public abstract String getJson();

    public abstract LicenseStatus isExpired();


    @Keep
    final class CppProxy implements LicenseManager {
        /**
         * Handle to the native license object; the constructor throws on zero, so every proxy
         * holds a non-zero handle.
         */
        private final long nativeRef;
        private final java.util.concurrent.atomic.AtomicBoolean destroyed =  new java.util.concurrent.atomic.AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * The atomic flag lets only the first caller, explicit or from finalize, free the native
         * object.
         */
        public void _djinni_private_destroy() {
            boolean destroyed_local = this.destroyed.getAndSet(true);
            if (!destroyed_local) nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable { _djinni_private_destroy(); super.finalize(); }

        /**
         * Native factory that returns a LicenseManager.
         */
        public static native LicenseManager instance();

        public static native LicenseManager create(String licenseJson);

        @Override
        public String getChecksum() {
            // Passes the stored handle so the native side reads from the object this proxy wraps.
            return native_getChecksum(nativeRef);
        }
        private native String native_getChecksum(long _nativeRef);

        @Override
        public String getJson() {
            return native_getJson(nativeRef);
        }
        private native String native_getJson(long _nativeRef);

        @Override
        public LicenseStatus isExpired() {
            return native_isExpired(nativeRef);
        }
        private native LicenseStatus native_isExpired(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }

    /**
     * Passes the JSON text to the native factory and returns the proxy it builds.
     */
    public static LicenseManager create(String licenseJson) {
        return LicenseManager.CppProxy.create(licenseJson);
    };
    public static LicenseManager instance() {
        return LicenseManager.CppProxy.instance();
    }
}
