/*
 * Abstract base with two untyped slots, primary and secondary, whose meaning is fixed by whichever
 * constructor ran; each method casts them to the types its matching constructor stored. The
 * pairings cover a saved-state handle and key, an EGL holder and surface, a broadcast receiver and
 * host, a menu-wrapper cache, int caches, and a file and URI loader factory. Methods that throw
 * UnsupportedOperationException are hooks a subclass overrides before countLines, trailingPartSize
 * or registerFilter can run.
 */
package payments.session;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.Surface;

import androidx.lifecycle.SavedStateHandle;

import bridge.BridgeHost;
import kotlin.jvm.internal.Intrinsics;
import app.gl.MultiStateHolder;
import app.tracking.ActionReceiver;

import camera.sizing.Log2;

import loaders.FactoryRegistry;
import loaders.Loader;
import loaders.LoaderFactory;

import fileloaders.FileUriLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import androidx.core.internal.view.SupportMenuItem;

import collection.MenuItemMap;

import menu.MenuItemWrapper;

import events.Entry;
import events.Event;

import camera.CameraSession;

import store.Store;

public abstract class SharedStateBase implements LoaderFactory {
    public Object primary, secondary;

    /**
     * The surface slot starts at EGL_NO_SURFACE so createWindowSurface can tell that none exists
     * yet.
     */
    public SharedStateBase(MultiStateHolder holder) {
        this.secondary = EGL14.EGL_NO_SURFACE;
        this.primary = holder;
    }

    public SharedStateBase(Context context) {
        this.primary = context;
    }

    /**
     * Each subclass gets its own key, e.g. ContentStateHolder stores under
     * PersistedState_payments.session.ContentStateHolder.
     */
    public SharedStateBase(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.primary = savedStateHandle;
        this.secondary = "PersistedState_" + this.getClass().getName();
    }

    public SharedStateBase(BridgeHost host) {
        this.secondary = host;
    }

    public SharedStateBase(int count) {
        ArrayList<Entry> entries = new ArrayList<>();
        this.secondary = entries;
        for (int k = 0; k < count; k++) {
            entries.add(new Entry());
        }
    }

    /**
     * A null set throws after secondary is set; primary is a read-only view that follows later
     * changes to the set.
     */
    public SharedStateBase(Set set) {
        this.secondary = new Store(0);
        Objects.requireNonNull(set);
        this.primary = Collections.unmodifiableSet(set);
    }

    public SharedStateBase(Context context, Class modelClass) {
        this.primary = context;
        this.secondary = modelClass;
    }

    /**
     * Mode 8 makes the pair array that setRange fills; other modes make two SparseIntArrays, the
     * first of which clearCache empties.
     */
    public SharedStateBase(int mode, boolean unused) {
        switch (mode) {
            case 8:
                this.primary = new int[2];
                return;
            default:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
        }
    }

    public void begin() {
        throw new UnsupportedOperationException();
    }

    public void release() {
        throw new UnsupportedOperationException();
    }

    /**
     * Example: fraction(7, 3, 8) is 4 / 8 = 0.5; a zero length gives infinity or NaN, not an
     * exception.
     */
    public static float fraction(int numerator, int denominator, int length) {
        return (float) (numerator - denominator) / (float) length;
    }

    public SharedStateBase(CameraDevice device, CameraSession session) {
        if (device == null) {
            throw new NullPointerException();
        } else {
            this.primary = device;
            this.secondary = session;
        }
    }

    public void flush() {
        throw new UnsupportedOperationException();
    }

    public void pause() {
        throw new UnsupportedOperationException();
    }

    public void prepare() {
        throw new UnsupportedOperationException();
    }

    public int pageCount() {
        throw new UnsupportedOperationException();
    }

    public int[] pageOffsets(int page) {
        throw new UnsupportedOperationException();
    }

    /**
     * A failed swap is logged, not thrown.
     */
    public void swapEglBuffers() {
        MultiStateHolder delegate = (MultiStateHolder) this.primary;
        EGLSurface surface = (EGLSurface) this.secondary;
        if (!EGL14.eglSwapBuffers((EGLDisplay) delegate.first, surface)) {
            Log2.warn("WARNING: swapBuffers() failed");
        }
    }

    public int lineWidth(int line) {
        throw new UnsupportedOperationException();
    }

    public int[] lineWidths(int line) {
        throw new UnsupportedOperationException();
    }

    public void unregisterReceiver() {
        ActionReceiver receiver = (ActionReceiver) this.primary;
        if (receiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored; clearing primary then forces a new receiver.
            try {
                ((BridgeHost) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) { }
            this.primary = null;
        }
    }

    /**
     * The slot must still be EGL_NO_SURFACE; the new surface replaces it for makeEglCurrent and
     * swapEglBuffers.
     */
    public void createWindowSurface(Object handle) {
        if ((EGLSurface)this.secondary != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        } else {
            MultiStateHolder delegate = (MultiStateHolder) this.primary;
            delegate.getClass();
            if (!(handle instanceof Surface) && !(handle instanceof SurfaceTexture)) {
                throw new RuntimeException("invalid surface: " + handle);
            }
            int[] attribs = new int[]{12344};
            EGLSurface surf = EGL14.eglCreateWindowSurface((EGLDisplay) delegate.first, (EGLConfig) delegate.third, handle, attribs, 0);
            MultiStateHolder.checkEglError("eglCreateWindowSurface");

            if (surf == null) {
                throw new RuntimeException("surface was null");
            } else {
                this.secondary = surf;
            }
        }
    }

    public void bindEvent(Event event) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns null when nothing is stored under the key; a non-Parcelable value fails the cast.
     */
    public Parcelable restoreState() {
        SavedStateHandle data = (SavedStateHandle) this.primary;
        return (Parcelable) data.get((String) this.secondary);
    }

    /**
     * Each SupportMenuItem gets one wrapper, made on first request and reused from a lazily
     * created map; other items come back unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem supportItem) {
            if (this.secondary == null) {
                this.secondary = new MenuItemMap(0);
            }

            MenuItem result = (MenuItem) ((MenuItemMap) this.secondary).get(supportItem);
            if (result == null) {
                result = new MenuItemWrapper((Context) this.primary, supportItem);
                ((MenuItemMap) this.secondary).put(supportItem, result);
            }

            return result;
        } else {
            return item;
        }
    }

    public IntentFilter createIntentFilter() {
        throw new UnsupportedOperationException();
    }

    public void finish() {
        throw new UnsupportedOperationException();
    }

    /**
     * Both values must be non-negative and differ: (3, 5) yields [3, 5], (4, 4) yields null. The
     * same array is returned each time, so a later call overwrites an earlier result.
     */
    public int[] setRange(int delta, int distance) {
        if (delta >= 0 && distance >= 0 && delta != distance) {
            int[] result = (int[]) this.primary;
            result[0] = delta;
            result[1] = distance;
            return result;
        }

        return null;
    }

    /**
     * A null slot raises Kotlin's uninitialized-property error, so the throw below is never
     * reached; in the saved-state pairing this returns the key.
     */
    public String getState() {
        if (secondary != null) return (String) secondary;
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    @Override
    public Loader build(FactoryRegistry factoryRegistry) {
        // Both factories are looked up for the same model class.
        return new FileUriLoader((Context) this.primary, factoryRegistry.getFactory(File.class, (Class) this.secondary), factoryRegistry.getFactory(Uri.class, (Class) this.secondary), (Class) this.secondary);
    }

    // index of the row that holds the item at the given position
    public int countLines(int position, int totalLength) {
        int lastWidth = lineWidth(position);

        int lines = 0;
        {
            int length = 0;

            // A row reaching the total exactly closes and the next starts empty; one that
            // overflows closes and the next starts with that item. Example: widths 3, 3, 3, total
            // 5, position 2 gives row 2.
            for (int k = 0; k < position; ++k) {
                int width = lineWidth(k);
                if ((length += width) == totalLength) {
                    ++lines;
                    length = 0;
                } else if (length > totalLength) {
                    ++lines;
                    length = width;
                }
            }

            // The item itself starts a new row when it does not fit.
            if (length + lastWidth > totalLength) {
                lines += 1;
            }
        }

        return lines;
    }

    // space already used on the row before the item at the given position
    public int trailingPartSize(int count, int total) {
        int lastWidth = lineWidth(count);
        // An item as wide as a row always starts one, so nothing precedes it.
        if (lastWidth == total) return 0;

        int length = 0;

        for (int k = 0; k < count; ++k) {
            int width = lineWidth(k);
            if ((length += width) == total) {
                length = 0;
            } else if (length > total) {
                length = width;
            }
        }

        final int result;
        // Example: widths 2, 2, 1, total 5, count 2 leave 4 used and 1 fits, so 4; widths 3, 3, 3
        // give 0 as 3 + 3 overflows.
        if (lastWidth + length > total) {
            result = 0;
        } else {
            result = length;
        }

        return result;
    }

    public void clearCache() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * One surface serves for draw and read; a missing display is only logged, a failed call throws
     * with the EGL error code.
     */
    public void makeEglCurrent() {
        MultiStateHolder delegate = (MultiStateHolder) this.primary;
        EGLSurface surface = (EGLSurface) this.secondary;
        if ((EGLDisplay) delegate.first == EGL14.EGL_NO_DISPLAY) {
            Log2.warn("EGL_NO_DISPLAY");
        }

        if (!EGL14.eglMakeCurrent((EGLDisplay)delegate.first, surface, surface, (EGLContext) delegate.second)) {
            throw new RuntimeException("eglMakeCurrent failed. Code " + EGL14.eglGetError());
        }
    }

    public void registerFilter() {
        // Dropping the old registration first keeps one receiver from being registered twice.
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        int actions = filter.countActions();
        // A filter with no actions registers nothing.
        if (actions == 0) {
            return;
        }

        // The unregister call has just cleared primary, so each registration creates a fresh
        // receiver bound to this object.
        if (primary == null) {
            primary = new ActionReceiver(this, 7);
        }

        ((BridgeHost) secondary).context.registerReceiver((ActionReceiver) primary, filter);
    }
}
