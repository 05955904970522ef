package template.editor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonIOException;
import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Semaphore;

import app.dialog.Alignment;
import app.editor.callbacks.ItemTouchCallback;
import app.editor.text.EditorTextFragment;
import app.gesture.ScaleListener;
import app.sessionflow.CancelledEvent;
import app.sessionflow.TracksFragment;
import app.sticker.StickerView;

/**
 * One class holding several bodies, picked by kind; target is what the kind works on:
 * 11 the web view occlusion pipeline, whose target is the cache of its results (see the static
 * helpers below);
 * 13 a timeline editor view's link for its thumbnails (target: the TimeLineEditorView);
 * 15 the pinch listener of a sticker (target: the StickerView): the pinch scales the sticker from
 * its size at the start of the gesture;
 * 21 and 22 instance factories for a JSON reader: 21 allocates the raw class (target) without a
 * constructor, 22 makes an empty EnumSet of the element type of the EnumSet type (target);
 * 26 a decoder's frame lock: value is a semaphore the decoder waits on until the frame drawn to the
 * surface texture has been taken;
 * 1 (made from an item touch callback) the drag-and-drop callback of a horizontal list: items
 * are dragged left and right, never swiped, and each move is reported to the callback;
 * 2 the listener of a text editor's action bar (target: the EditorTextFragment);
 * 3 (made from an action config) the action mapper that carries the config of a launcher's actions.
 */
public class ComponentAdapter extends ItemTouchHelper.Callback implements factory.InstanceFactory, ScaleListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ComponentAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = null;
    }

    public ComponentAdapter(int kind) {
        this.kind = kind;
        this.target = null;
        this.value = kind == 26 ? new Semaphore(0) : null;
    }

    public ComponentAdapter(ItemTouchCallback callback) {
        this.kind = 1;
        this.target = callback;
        this.value = null;
    }

    public ComponentAdapter(launch.ActionConfig config) {
        this.kind = 3;
        this.target = config;
        this.value = null;
    }

    /** Kinds 21 and 22: a new instance for the JSON reader. */
    @Override
    public Object newInstance() {
        if (kind == 22) {
            Type type = (Type) target;
            if (type instanceof ParameterizedType) {
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
            }
            throw new JsonIOException("Invalid EnumSet type: " + type);
        }
        Class rawType = (Class) target;
        try {
            return UnsafeAllocator.INSTANCE.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + rawType
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    /** Drag and drop: items move left and right; nothing is swiped. */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    /** Drag and drop: reports the move from the dragged item's position to the target's. */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        ((ItemTouchCallback) this.target).onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /** Kind 15: a pinch starts from the sticker's current scale. */
    @Override
    public void onStart() {
        ((StickerView) target).lastScale = 1.0F;
    }

    /** Kind 15: factor is measured against the scale at the start of the pinch. */
    @Override
    public void onScale(float factor) {
        StickerView.onScaleGesture((StickerView) target, factor);
    }

    /** Kind 15: the scale reached becomes the one the next pinch starts from. */
    @Override
    public void onScaleEnd() {
        StickerView view = (StickerView) target;
        view.scale = view.targetScale;
        view.lastScale = 1.0F;
    }

    /** Text editor: done renders the text and closes the editor. */
    public void onDoneCallback() {
        EditorTextFragment fragment = (EditorTextFragment) target;
        fragment.renderTextBitmap();
        fragment.onEditorDismissed();
    }

    /** Text editor: a new alignment closes both lists and applies the style again. */
    public void onAlignmentCallback(Alignment alignment) {
        EditorTextFragment fragment = (EditorTextFragment) target;
        fragment.setFontListVisible(false);
        fragment.setStyleListVisible(false);
        fragment.applyTextStyle();
    }

    /** Text editor: the menu button switches the flag to selected. */
    public void onGlobalMenuCallback(View view, boolean selected) {
        toggleFlag(selected);
    }

    /** Text editor: closes the font list and opens the style list, or closes it when it is open. */
    public void onDeleteCallback() {
        EditorTextFragment fragment = (EditorTextFragment) target;
        fragment.setFontListVisible(false);
        View typefaceParent = fragment.getBinding().typefaceParentView;
        fragment.setStyleListVisible(typefaceParent.getVisibility() != View.VISIBLE);
    }

    /** Text editor: closes the style list and opens the font list, or closes it when it is open. */
    public void onStickerSettingsCallback() {
        EditorTextFragment fragment = (EditorTextFragment) target;
        fragment.setStyleListVisible(false);
        View colorParent = fragment.getBinding().colorParentView;
        fragment.setFontListVisible(colorParent.getVisibility() != View.VISIBLE);
    }

    /**
     * Text editor: the flag picks between the text color and the outline color, so the style is
     * applied again with both lists closed.
     */
    public void toggleFlag(boolean flag) {
        EditorTextFragment fragment = (EditorTextFragment) target;
        fragment.setFontListVisible(false);
        fragment.setStyleListVisible(false);
        fragment.applyTextStyle();
    }

    /**
     * Kind 11: the result for a web view (viewKey) at url from the samples of its occluded
     * rectangles, in the order taken: the last sample is the one closest to now. The result is new,
     * not from the cache, and is timed at startTime. No samples give null.
     */
    public static TracksFragment pickClosestItem(ComponentAdapter helper, int viewKey, String url, List samples, long startTime) {
        if (samples.isEmpty()) {
            return null;
        }
        CancelledEvent closest = (CancelledEvent) samples.get(samples.size() - 1);
        return new TracksFragment(viewKey, url, closest.rects, startTime, false);
    }

    /**
     * Kind 11: whether the last two samples hold the same number of rectangles and each one
     * overlaps the one at the same place in the other, that is, the page held still between them.
     * Fewer than two samples give false.
     */
    public static boolean isOverlappingRects(ComponentAdapter helper, List samples) {
        if (samples.size() < 2) {
            return false;
        }
        List previous = ((CancelledEvent) samples.get(samples.size() - 2)).rects;
        List latest = ((CancelledEvent) samples.get(samples.size() - 1)).rects;
        if (previous.size() != latest.size()) {
            return false;
        }
        for (int i = 0; i < latest.size(); i++) {
            if (!Rect.intersects((Rect) previous.get(i), (Rect) latest.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** Adds the web views in the view tree under view to out; a web view's children are not searched. */
    public static void collectWebViews(View view, List out) {
        if (view instanceof WebView) {
            out.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWebViews(group.getChildAt(i), out);
            }
        }
    }
}
