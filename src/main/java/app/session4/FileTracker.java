/*
 * Records the absolute paths of files in two concurrent collections. activePaths holds the files
 * currently tracked and loses a path on untrackFile. pathList keeps each path ever tracked, once,
 * in the order it was first tracked, and untrackFile doesn't touch it. Both methods reject a null
 * file.
 */
package app.session4;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileTracker implements Marker {
    public static final Lazy logTag = com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2.g(ServiceFactory.FILE_TRACKER);
    public final Set<String> activePaths;
    public final CopyOnWriteArrayList<String> pathList;

    public FileTracker() {
        // A set view over ConcurrentHashMap, so concurrent add and remove need no outside lock.
        Set<String> synchronizedSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
        Intrinsics.checkNotNullExpressionValue(synchronizedSet, "newSetFromMap(...)");
        this.activePaths = synchronizedSet;
        this.pathList = new CopyOnWriteArrayList<>();
    }

    public final void untrackFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        // Only the active set changes; pathList still lists the path.
        this.activePaths.remove(file.getAbsolutePath());
    }

    public final void trackFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNull(absolutePath);
        this.activePaths.add(absolutePath);
        CopyOnWriteArrayList<String> copyOnWriteArrayList = this.pathList;
        // addIfAbsent keeps one entry per path. Tracking a file again after untracking it puts it
        // back in activePaths without adding a second list entry.
        copyOnWriteArrayList.addIfAbsent(absolutePath);
    }
}
