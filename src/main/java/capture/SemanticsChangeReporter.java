package capture;

import android.os.Build;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.semantics.SemanticsNode;

import intmaps.IntKeyedMap;

import snapshots.ListItemState;
import snapshots.SemanticsSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the content-capture session of a Compose view which semantics nodes appeared, disappeared
 * or changed their text since the last check (TaskRunner kind 17 runs the check).
 */
public final class SemanticsChangeReporter {
    public final AndroidComposeView view;
    /** The session, or null while content capture is off. */
    public ContentCaptureSession session;
    public final IntKeyedMap previousSnapshots = new IntKeyedMap();
    public SemanticsSnapshot rootSnapshot;
    /** True while a check is wanted and not yet done. */
    public boolean pendingCheck;

    public SemanticsChangeReporter(AndroidComposeView view) {
        this.view = view;
        this.rootSnapshot = new SemanticsSnapshot(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), new IntKeyedMap());
    }

    public boolean isActive() {
        return session != null && Build.VERSION.SDK_INT >= 29;
    }

    /** The nodes of the current tree by id. */
    public IntKeyedMap currentNodes() {
        IntKeyedMap nodes = new IntKeyedMap();
        collect(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsNode node, IntKeyedMap nodes) {
        nodes.put(node.getId(), new ListItemState(node));
        List<SemanticsNode> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            collect(children.get(i), nodes);
        }
    }

    /** Reports the children that are gone since the snapshot, through the whole subtree. */
    public void compareStructure(SemanticsNode node, SemanticsSnapshot snapshot) {
        List<SemanticsNode> children = node.getChildren();
        List<Integer> current = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            current.add(children.get(i).getId());
        }
        long[] gone = goneIds(snapshot, current);
        if (gone.length > 0 && isActive()) {
            session.notifyViewsDisappeared(view.getAutofillId(), gone);
        }
        for (int i = 0; i < children.size(); i++) {
            SemanticsSnapshot previous = (SemanticsSnapshot) previousSnapshots.get(children.get(i).getId());
            if (previous != null) {
                compareStructure(children.get(i), previous);
            }
        }
    }

    /** Reports the children that are new since the snapshot, through the whole subtree. */
    public void compareNodes(SemanticsNode node, SemanticsSnapshot snapshot) {
        List<SemanticsNode> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            SemanticsNode child = children.get(i);
            if (!snapshot.childIds.contains(child.getId())) {
                if (isActive()) {
                    ViewStructure structure = session.newVirtualViewStructure(view.getAutofillId(), child.getId());
                    session.notifyViewAppeared(structure);
                }
            } else {
                SemanticsSnapshot previous = (SemanticsSnapshot) previousSnapshots.get(child.getId());
                if (previous != null) {
                    compareNodes(child, previous);
                }
            }
        }
    }

    /** Reports the new text of a node. */
    public void reportTextChange(int nodeId, String text) {
        if (isActive()) {
            session.notifyViewTextChanged(autofillId(nodeId), text);
        }
    }

    private AutofillId autofillId(int nodeId) {
        return ContentCaptureHelper.newAutofillId(session, view.getAutofillId(), nodeId);
    }

    private static long[] goneIds(SemanticsSnapshot snapshot, List<Integer> current) {
        List<Integer> gone = new ArrayList<>();
        for (int id : snapshot.childIds) {
            if (!current.contains(id)) {
                gone.add(id);
            }
        }
        long[] ids = new long[gone.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = gone.get(i);
        }
        return ids;
    }
}
