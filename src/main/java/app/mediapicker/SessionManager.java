/*
 * Holds the screen mode a session starts in. saveEntryPoint records it and persists it through the
 * entry-point store, then asks the editor session provider to refresh. toEntryPoints turns a list
 * of media clips into video record ranges. The camera session store, the aspect session provider,
 * the DraftsManager and the edit history are only stored here.
 */
package app.mediapicker;

import app.common.kotlin.Intrinsics;

import app.camera.session.CameraSessionStore;
import app.media6.MediaItem;
import app.dispatch6.EditorSession;
import app.dispatch6.SessionEditor;
import app.editor.effects.EditHistory;

import app.core2.SegmentsKt;

import editor.model.ScreenMode;
import editor.model.VideoRecordRange;

import editor.session.AspectSessionProvider;
import editor.session.EditorSessionProvider;

import session.SessionData;

import com.google.android.gms.internal.mlkit_vision_face_bundled.SourceFileCheck;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the session entry point and converts clips to record ranges.
 */
public final class SessionManager {
    public final CameraSessionStore appProvider;
    public final Context context;
    public final DraftsManager draftsManager;
    public final EditHistory dispatcher;
    public final EditorSession entryPointStore;
    /**
     * Starts at ScreenMode.getDefault(); saveEntryPoint updates it before persisting.
     */
    public ScreenMode entryPoint;
    public final AspectSessionProvider preferences;
    public final EditorSessionProvider storage;

    public SessionManager(CameraSessionStore cameraSessionStore, EditorSessionProvider editorSessionStore, AspectSessionProvider aspectSessionStore, SessionData mediaPlayerLayers, EditorSession sessionEditor, Context context, DraftsManager draftsManager, EditHistory mediaPreviewer) {
        this.appProvider = cameraSessionStore;
        this.storage = editorSessionStore;
        this.preferences = aspectSessionStore;
        this.entryPointStore = sessionEditor;
        this.context = context;
        this.draftsManager = draftsManager;
        this.dispatcher = mediaPreviewer;
        this.entryPoint = ScreenMode.getDefault();
    }

    /**
     * Converts a clip with SegmentsKt.fromClip only when SourceFileCheck.a passes for that clip
     * and the context, keeping input order. Clips that fail the check are left out, so the result
     * may be shorter than list, and an empty list gives an empty result.
     */
    public final ArrayList toEntryPoints(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            MediaItem clip = (MediaItem) it.next();
            VideoRecordRange videoRecordRangeFromClip = SourceFileCheck.a(clip, this.context) ? SegmentsKt.fromClip(clip) : null;
            if (videoRecordRangeFromClip != null) {
                arrayList.add(videoRecordRangeFromClip);
            }
        }
        return arrayList;
    }

    /**
     * The field is set before the store write, and refreshState is called only after the write.
     * entryPointStore is cast to SessionEditor, so any other EditorSession implementation throws
     * ClassCastException here.
     */
    public final void saveEntryPoint(ScreenMode entryPoint) {
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        String str = "Save entry point = " + entryPoint;
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("SessionManager", str);
        this.entryPoint = entryPoint;
        String str2 = "Serialize entry point = " + entryPoint;
        Intrinsics.checkNotNullParameter(str2, "message");
        Log.d("SessionManager", str2);
        ((SessionEditor) this.entryPointStore).saveEntryPoint(entryPoint);
        this.storage.refreshState();
    }
}
