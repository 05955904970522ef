/*
 * Copies drafts and switches which draft is current, working on a DraftsManager's draftsState list
 * and its currentDraft value. copyDraft creates a new draft and walks the old draft directory top
 * down, recreating directories and files under the new one. It then stores a list value built from
 * the old list and the new draft, rewrites paths in the new session file, and returns the matching
 * list entry. setCurrentDraft rejects a target that is already current or not listed. Otherwise it
 * deletes or refreshes the outgoing draft, depending on whether its last session holds media, then
 * sets the target and saves sessions. copyDraft calls setCurrentDraft twice, so both share that
 * state.
 */
package app.account.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.fenriro.sdk.core.Rotation;

import app.core2.SegmentsKt;
import app.mediapicker.DraftsManager;
import app.mediapicker.SessionAction;
import app.media2.Draft;
import app.media2.Preview;
import app.media6.MediaItem;
import app.camera.session.CameraSessionStore;
import app.clips.ClipSession;
import app.dispatch6.SessionEditor;
import app.editor.ActionLambda;
import editor.model.VideoRecordRange;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

public abstract class DraftOperations {
    /**
     * Bit 1 of i makes draft default to the manager's current draft, so with i = 1 the draft
     * argument is ignored. bundle is passed on to both setCurrentDraft calls.
     */
    public static Draft copyDraft(DraftsManager draftsManager, Draft draft, Bundle bundle, int i) {
        if ((i & 1) != 0) {
            draft = (Draft) draftsManager.currentDraft.getValue();
        }
        rn.l0_2 mutableStateFlow = new rn.l0_2(draftsManager.draftsState);
        Ul.l.f(draft, "draft");
        File draftDir = draft.dir;
        Ul.l.f(bundle, "extras");
        String concat = "copy overwriteCover = false, draft = ".concat(draft.toString());
        Ul.l.f(concat, "message");
        Log.d("DraftsManager", concat);
        Draft createNewDraft = draftsManager.createNewDraft(draft);
        File toDir = createNewDraft.dir;
        Ul.l.f(draftDir, "<this>");
        Ul.l.f(toDir, "target");
        Ql.p_2 onError = Ql.p_2.a;
        // A missing source directory goes to onError and then throw null, so the walk never
        // starts; createNewDraft has already run by this point.
        if (!draftDir.exists()) {
            onError.l(draftDir, new Ql.q_2(draftDir));
            throw null;
        }
        try {
            // Lets the termination exception be caught even though nothing here declares it.
            if (false) {
                throw (Ql.s_2) null;
            }
            Ql.m walk = Ql.o_2.k(draftDir, Ql.n_2.TOP_DOWN);
            Ql.m copyWalk = new Ql.m((File) walk.b, (Ql.n_2) walk.c, new ActionLambda(onError, 7));
            Fl.b_2 walkIterator = new Ql.k_2(copyWalk);
            // Because the walk is top down, each directory is reached and created with mkdirs
            // before any file beneath it is handled.
            while (walkIterator.hasNext()) {
                File file = (File) walkIterator.next();
                if (!file.exists()) {
                    onError.l(file, new Ql.q_2(file));
                    throw null;
                }
                String relativePath = Ql.o_2.j(file, draftDir);
                File file2 = new File(toDir, relativePath);
                // An existing destination is allowed only when both sides are directories. Any
                // other clash, such as a source file meeting an existing file or directory, goes
                // to onError and ends the walk.
                if (file2.exists() && (!file.isDirectory() || !file2.isDirectory())) {
                    onError.l(file2, new Ql.c_2(file, file2, "The destination file already exists."));
                    throw null;
                }
                if (file.isDirectory()) {
                    file2.mkdirs();
                } else {
                    // If the destination's length differs from the source's after this call, the
                    // file is reported through onError and the walk ends.
                    Ql.o_2.c(file, file2, false);
                    if (file2.length() != file.length()) {
                        onError.l(file, new IOException("Source file wasn't copied completely, length of destination file differs."));
                        throw null;
                    }
                }
            }
        } catch (Ql.s_2 unused) {
        }
        // The new list value must be stored before setCurrentDraft runs, because setCurrentDraft
        // returns without change when its target is not in draftsState.
        mutableStateFlow.k(null, Fl.o_2.b0((Collection) mutableStateFlow.getValue(), createNewDraft));
        draftsManager.saveSessions();
        // draft2 holds the draft that was current before the copy, so the second setCurrentDraft
        // call can restore it.
        Draft draft2 = (Draft) draftsManager.currentDraft.getValue();
        // sessionFile is read while the new draft is current, between the two switches, and is
        // therefore the new draft's session file.
        setCurrentDraft(draftsManager, createNewDraft, false, bundle, 6);
        File sessionFile = ((SessionEditor) ((El.h_2) draftsManager.draftsSource).getValue()).getSessionFile();
        setCurrentDraft(draftsManager, draft2, false, bundle, 6);
        // Point the copied session at the new draft directory.
        String sessionJson = Ql.o_2.i(sessionFile);
        String absolutePath = draftDir.getAbsolutePath();
        Ul.l.e(absolutePath, "getAbsolutePath(...)");
        // Both paths pass through escapeJson before the replacement, so the text searched for and
        // the text inserted use the same escaping.
        String escapedSource = DraftsManager.escapeJson(absolutePath);
        String absolutePath2 = toDir.getAbsolutePath();
        Ul.l.e(absolutePath2, "getAbsolutePath(...)");
        Ql.o_2.l(sessionFile, ln.v_2.m(sessionJson, escapedSource, DraftsManager.escapeJson(absolutePath2)));
        // The return value is the list entry for which isSameCreation holds, not createNewDraft
        // itself. With no match, the method throws NoSuchElementException.
        for (Draft candidate : (Iterable<Draft>) mutableStateFlow.getValue()) {
            if (candidate.isSameCreation(createNewDraft)) {
                return candidate;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Bit 2 of i forces overwriteCover to false; with i = 6, as copyDraft passes, 6 & 2 = 2 and z2
     * is false even when z is true.
     */
    public static void setCurrentDraft(DraftsManager draftsManager, Draft draft, boolean z, Bundle bundle, int i) {
        Object obj;
        Uri uri;
        Preview preview;
        boolean z2 = (i & 2) != 0 ? false : z;
        rn.l0_2 mutableStateFlow = new rn.l0_2(draftsManager.draftsState);
        Ul.l.f(draft, "draft");
        Ul.l.f(bundle, "extras");
        Ul.l.f("setCurrentDraft overwriteCover = " + z2 + ", cleanPreviousIfEmpty = true, draft = " + draft, "message");
        rn.l0_2 mutableStateFlow2 = new rn.l0_2(draftsManager.currentDraft);
        // Asking for the draft that is already current does nothing, so no outgoing draft is
        // deleted or updated.
        if (((Draft) mutableStateFlow2.getValue()).isSameCreation(draft)) {
            return;
        }
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        // An empty list, or a list with no entry matching draft by isSameCreation, also returns
        // early; only a listed target reaches the cleanup below.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return;
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            if (((Draft) it.next()).isSameCreation(draft)) {
                break;
            }
        }
        // draft2 is the outgoing draft. Its last session stack comes from CameraSessionStore,
        // looked up with a value derived from bundle.
        Draft draft2 = (Draft) mutableStateFlow2.getValue();
        Draft draft3 = (Draft) mutableStateFlow2.getValue();
        mutableStateFlow2.j(draft2);
        Stack stack = ((CameraSessionStore) ((El.h_2) draftsManager.sessionsSource).getValue())
                .getLastSession(com.google.android.gms.internal.mlkit_vision_face_bundled.L_2.c(bundle));
        mutableStateFlow2.j(draft3);
        // The previous draft is dropped when its last session holds no media.
        if (stack.empty() || ((ClipSession) stack.peek()).items.isEmpty()) {
            draftsManager.deleteDraft(draft2);
        } else {
            Ul.l.f("getDraftCover overwrite = " + z2, "message");
            // This branch runs only when the top session has items, so list3 and modelItems below
            // are that session's non-empty item list.
            boolean isEmpty = stack.isEmpty();
            List emptyList = Fl.w_2.a;
            List list3 = !isEmpty ? ((ClipSession) stack.peek()).items : emptyList;
            MediaItem mediaItem = (MediaItem) Fl.o_2.J(list3);
            // When mediaItem or its source uri is null, uri falls back to Uri.EMPTY, and the
            // preview may then carry that value.
            if (mediaItem == null || (uri = mediaItem.getSourceUri()) == null) {
                uri = Uri.EMPTY;
            }
            File sessionDirectory = ((SessionEditor) ((El.h_2) draftsManager.draftsSource).getValue()).getSessionDirectory();
            File file = new File(sessionDirectory, "draft_preview.gif");
            Ul.l.c(uri);
            // When a path resolves for uri, a SessionAction holding the gif file, the manager,
            // that path and z2 goes to on.C_2.z with sessionsScope, and the preview points at the
            // gif file. Otherwise the preview uses uri unchanged. In both cases the rotation comes
            // from mediaItem and defaults to ROTATION_0.
            String sourcePath = com.google.android.gms.internal.mlkit_vision_face_bundled.T_2.d(draftsManager.context, uri);
            if (sourcePath != null) {
                on.C_2.z(draftsManager.sessionsScope, null, null, new SessionAction(file, draftsManager, sourcePath, z2, null, 0), 3);
                Uri previewUri = Uri.fromFile(file);
                Rotation rotation;
                if (mediaItem == null || (rotation = mediaItem.getRotation()) == null) {
                    rotation = Rotation.ROTATION_0;
                }
                preview = new Preview(previewUri, rotation);
            } else {
                Rotation rotation;
                if (mediaItem == null || (rotation = mediaItem.getRotation()) == null) {
                    rotation = Rotation.ROTATION_0;
                }
                preview = new Preview(uri, rotation);
            }
            List modelItems = !stack.isEmpty() ? ((ClipSession) stack.peek()).items : emptyList;
            // Pure record ranges are summed by their segments, anything else by item durations.
            boolean onlyRecordRanges = true;
            for (Object item : modelItems) {
                if (!(((MediaItem) item) instanceof VideoRecordRange)) {
                    onlyRecordRanges = false;
                    break;
                }
            }
            long j;
            // For example, a session made only of record ranges is summed by
            // SegmentsKt.sumDurations. Items of 2,000,000 and 3,000,000 with any non-record-range
            // among them give j = 5,000,000 from getDurationUs.
            if (onlyRecordRanges) {
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : modelItems) {
                    if (obj3 instanceof VideoRecordRange) {
                        arrayList.add(obj3);
                    }
                }
                j = SegmentsKt.sumDurations(arrayList);
            } else {
                j = 0L;
                for (Object obj2 : modelItems) {
                    j += ((MediaItem) obj2).getDurationUs();
                }
            }
            // The outgoing draft is passed to updateDraft as a copy that carries the new preview
            // and the total duration j.
            draftsManager.updateDraft(Draft.copy$default(draft2, 0, preview, j, null, 43));
        }
        // The list is read again after deleteDraft or updateDraft and searched by isSameCreation.
        // If the target is gone, nothing is made current or saved.
        Iterator it5 = ((Iterable) mutableStateFlow.getValue()).iterator();
        while (true) {
            if (!it5.hasNext()) {
                obj = null;
                break;
            }
            obj = it5.next();
            if (((Draft) obj).isSameCreation(draft)) {
                break;
            }
        }
        Draft draft4 = (Draft) obj;
        if (draft4 == null) {
            return;
        }
        mutableStateFlow2.k(null, draft4);
        draftsManager.saveSessions();
    }
}
