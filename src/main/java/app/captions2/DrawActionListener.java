/*
 * Handles the buttons of the draw bottom sheet: each listener holds one action code, and onClick
 * picks a branch by it. Action 0 closes the sheet, renders the draw view's strokes into a cropped
 * bitmap, then adds that bitmap to the timeline as a selected draw effect with an undo entry.
 * Actions 2 and 3 set the sheet's brush mode and refresh its seek bar. Actions 5 and 6 move the
 * newest stroke between the controller's path list and its undone stack, then refresh the view.
 * The other actions close the dialog, update the color picker or reset the drawing state. Every
 * branch except 1, 2 and 3 does nothing when the sheet has no editor listener.
 */
package app.captions2;

import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;
import android.view.View;

import app.binding.layouts.EditorBinding;
import app.captions.VevProcessor;
import app.core4.ComponentHost;
import app.editor.effects.ArrowParams;
import app.editor.effects.EffectPlaybackSegment;
import app.editor.effects.EffectsManager;
import app.editor.effects.FloatFormatter;
import app.editor.effects.HistoryEntry;
import app.editor.effects.LineLayout;
import app.editor.effects.ObjectEffectFactory;
import app.editor.effects.PaintedPath;
import app.editor.effects.Snapshot;
import app.editor.overlay.CameraViewController;
import tools.EditorTool;
import effects.DrawEffect;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.ui.widget.DrawView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DrawingBounds;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectPlacement;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners;
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.UUID;

public final class DrawActionListener implements View.OnClickListener {

    /**
     * Codes 0 to 6 select a case; any other value runs the default branch.
     */
    public final int action;
    /**
     * The sheet whose dialog, mode and editor listener the branches read or change.
     */
    public final DrawBottomSheet target;

    public DrawActionListener(DrawBottomSheet drawBottomSheet, int i) {
        action = i;
        target = drawBottomSheet;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                DrawBottomSheet.Companion.getClass();
                target.closeDialog(false);
                VideoEditorListener videoEditorListener = target.editorListener;
                // Without an editor listener, this click only closes the sheet.
                if (videoEditorListener != null) {
                    EditorV2Fragment editorV2Fragment = videoEditorListener.fragment;
                    DrawView drawView = editorV2Fragment.getBinding().drawView;
                    int measuredWidth = editorV2Fragment.getBinding().boardView.getMeasuredWidth();
                    int width = editorV2Fragment.getViewModel().getPreferredVideoSize().getWidth();
                    float measuredWidth2 = drawView.getMeasuredWidth();
                    int min = Math.min(measuredWidth, width);
                    // Scale is the smaller of the board width and the preferred video width,
                    // divided by the draw view width, or 1 before the view is measured. For
                    // example, a board of 1080, a video of 720 and a view of 1080 give 720 / 1080
                    // ≈ 0.667 before FloatFormatter.round.
                    float scale = FloatFormatter.round(measuredWidth2 > 0.0f ? min / measuredWidth2 : 1.0f);
                    Ul.l.f("findScale boardWidth = " + measuredWidth + ", preferredVideoWidth = " + width
                            + ", scale = " + scale, "message");
                    // The whole draw view area, passed with the paths to DrawingBounds.a in both
                    // bounds computations below.
                    RectF rectF = new RectF(0.0f, 0.0f, measuredWidth2, drawView.getMeasuredHeight());
                    // f pads every side of the detected bounds: with f of 10, a left of 100 and a
                    // right of 300 become 90 and 310.
                    float f = drawView.m / 2;
                    CameraViewController cameraViewController = drawView.g;
                    ArrayList paths = (ArrayList) cameraViewController.paths;
                    LineLayout lineLayout;
                    // With no strokes there is no layout, so nothing is added and added ends
                    // false.
                    if (paths.isEmpty()) {
                        lineLayout = null;
                    } else {
                        // pathList keeps each stroke's Path in the same order as paths, so the
                        // index in the loop below pairs them.
                        ArrayList<Path> pathList = new ArrayList<>(Fl.p_2.e(paths, 10));
                        for (PaintedPath paintedPath : (ArrayList<PaintedPath>) paths) {
                            pathList.add(paintedPath.path);
                        }
                        RectF bounds = DrawingBounds.a(paths, rectF);
                        Ul.l.f("Detected drawing bounds left = " + bounds.left + ", top = " + bounds.top, "message");
                        // Growing the bounds by f leaves a margin of f around the detected extent
                        // inside the bitmap.
                        bounds.left -= f;
                        bounds.top -= f;
                        bounds.right += f;
                        bounds.bottom += f;
                        float boundsWidth = bounds.width();
                        float boundsHeight = bounds.height();
                        // Only a positive width and height lead to a bitmap; any other size means
                        // no effect is added.
                        if (!(boundsWidth <= 0.0f) && !(boundsHeight <= 0.0f)) {
                            // Move every path so that the drawing starts at the bitmap origin
                            Matrix matrix = new Matrix();
                            // If the padded bounds start at (90, 40), every point moves by (-90,
                            // -40), so that corner lands on the bitmap's (0, 0).
                            matrix.postTranslate(-bounds.left, -bounds.top);
                            ArrayList<PaintedPath> shiftedPaths = new ArrayList<>(Fl.p_2.e(paths, 10));
                            int index = 0;
                            // index advances in step with paths so that pathList.get(index) is
                            // this stroke's Path.
                            for (Object item : paths) {
                                PaintedPath paintedPath = (PaintedPath) item;
                                Path path = pathList.get(index);
                                Path shiftedPath = new Path();
                                // Path.transform with a destination writes into shiftedPath, so
                                // the strokes held by the controller keep their draw-view
                                // coordinates.
                                path.transform(matrix, shiftedPath);
                                ArrowParams arrowParams = paintedPath.effect;
                                ArrowParams shiftedArrow;
                                // An arrow is a point, not a path, so its position is shifted by
                                // hand by the same offset; direction and length carry over as they
                                // are.
                                if (arrowParams != null) {
                                    float dx = -bounds.left;
                                    float dy = -bounds.top;
                                    PointF position = arrowParams.position;
                                    shiftedArrow = new ArrowParams(arrowParams.direction,
                                            new PointF(position.x + dx, position.y + dy), arrowParams.length);
                                } else {
                                    shiftedArrow = null;
                                }
                                shiftedPaths.add(new PaintedPath(shiftedPath, paintedPath.paint, shiftedArrow));
                                index++;
                            }
                            // Sizes are truncated to whole pixels, and each is kept at least 1, so
                            // a width of 219.6 gives 219. ARGB_8888 bitmaps start fully
                            // transparent, so only the strokes and the backdrop show.
                            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) boundsWidth),
                                    Math.max(1, (int) boundsHeight), Bitmap.Config.ARGB_8888);
                            // The bounds are computed again on the shifted strokes and padded by f
                            // once more. The padded corner from draw-view space (bounds.left,
                            // bounds.top) is passed on as the layout's offset.
                            RectF shiftedBounds = DrawingBounds.a(shiftedPaths, rectF);
                            shiftedBounds.left -= f;
                            shiftedBounds.top -= f;
                            shiftedBounds.right += f;
                            shiftedBounds.bottom += f;
                            lineLayout = new LineLayout(bitmap, scale, shiftedPaths, shiftedBounds, bounds.left,
                                    bounds.top);
                        } else {
                            lineLayout = null;
                        }
                    }
                    if (!paths.isEmpty() && lineLayout != null) {
                        ArrayList<PaintedPath> arrayList = lineLayout.lines;
                        Ul.l.f("Result = " + lineLayout, "message");
                        // The layout must hold one line per stroke in the controller; on any
                        // mismatch the layout is dropped and no effect is made.
                        if (arrayList.size() != paths.size()) {
                            Log.w("DrawLine", "Cannot draw in cropped bitmap!", null);
                            Object unused = b0_2.a;
                            lineLayout = null;
                        } else {
                            Canvas canvas = new Canvas(lineLayout.bitmap);
                            // The backdrop, when set, is drawn once under the strokes. Paths are
                            // drawn in list order, so later strokes land on top.
                            Bitmap bitmap = (Bitmap) cameraViewController.backdrop;
                            if (bitmap != null) {
                                canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) cameraViewController.bitmapPaint);
                            }
                            Iterator<PaintedPath> it = arrayList.iterator();
                            while (it.hasNext()) {
                                PaintedPath next = it.next();
                                canvas.drawPath(next.path, next.paint);
                                ArrowParams arrowParams = next.effect;
                                if (arrowParams != null) {
                                    // The arrow head is drawn right after its stroke, using the
                                    // same paint.
                                    CameraViewController.drawArrowHead(next.paint, arrowParams, canvas);
                                }
                            }
                        }
                    } else {
                        lineLayout = null;
                    }
                    EditorV2ViewModel viewModel = editorV2Fragment.getViewModel();
                    viewModel.getClass();
                    boolean added;
                    if (lineLayout == null) {
                        added = false;
                    } else {
                        Bitmap bitmap2 = lineLayout.bitmap;
                        // The view state becomes AddDraw before a timeline slot is requested, and
                        // it stays set even if no slot comes back.
                        viewModel.setViewState(AddDraw.INSTANCE, true);
                        viewModel.sendTypedEvent("editor_v2", EditorTool.DRAW);
                        EffectsManager effectsManager = viewModel.effectsController;
                        Size preferredVideoSize = viewModel.getPreferredVideoSize();
                        // A null segment means no DrawEffect is built, so no undo entry is pushed
                        // and added is false.
                        EffectPlaybackSegment addEffectAt = viewModel.timelineManager.createPlayRangeParams(
                                new Effect("Draw", 2012, "", Uri.EMPTY, null, null, null, null, false, null),
                                viewModel.playbackPosition, null, null);
                        ObjectEffectFactory objectEffectFactory = effectsManager.objectFactory;
                        DrawEffect drawEffect = null;
                        if (addEffectAt != null) {
                            Ul.l.f("createEffect = " + lineLayout, "message");
                            int bitmapWidth = bitmap2.getWidth();
                            int bitmapHeight = bitmap2.getHeight();
                            float layoutScale = lineLayout.scale;
                            // Placement comes from the layout's offset, the bitmap size, the
                            // preferred video size and the layout scale.
                            ObjectEffectCoordinatesParams coordinates = ObjectEffectPlacement.a(lineLayout.preferredVideoPositionX,
                                    lineLayout.preferredVideoPositionY, bitmapWidth, bitmapHeight, preferredVideoSize,
                                    layoutScale, 0.0f, 0.0f, 448);
                            Ul.l.f("Created with coordinates = " + coordinates, "message");
                            // Each add gets a new random UUID, so drawing twice gives two separate
                            // effects.
                            ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
                            RectParams rectParams = new RectParams();
                            int effectEnd = addEffectAt.effectEnd;
                            int effectStart = addEffectAt.effectStart;
                            // The length is end minus start: a segment from 3000 to 5000 gives a
                            // length of 2000 on its track.
                            drawEffect = new DrawEffect(uuid, effectStart, effectEnd - effectStart,
                                    addEffectAt.trackIndex, coordinates, System.currentTimeMillis(), bitmap2);
                            ObjectEffectCorners.f(rectParams, coordinates.getX(), coordinates.getY(), coordinates.getWidth(),
                                    coordinates.getHeight(), coordinates.getScale(), coordinates.getRotation(),
                                    new Matrix());
                            // The effect is registered for playback, then added to the overlay
                            // list, then announced as changed, and finally selected.
                            effectsManager.addPlaybackEffect(
                                    objectEffectFactory.createObjectEffect(drawEffect, VevProcessor.timelineConfig, true), false);
                            effectsManager.overlayEffects.add(drawEffect);
                            EffectsManager.notifyContentChanged$default(effectsManager,
                                    effectsManager.getEffectsList(Fl.p_2.j(drawEffect), true), false, false, false, 12);
                            effectsManager.selectEffect(drawEffect, true);
                        }
                        if (drawEffect != null) {
                            // The undo entry records the new effect in a Snapshot and pairs it
                            // with two HistoryActionHandler objects on the same view model, built
                            // with codes 18 and 19.
                            viewModel.pushToUndo(new HistoryEntry(
                                    new Snapshot(null, drawEffect, null, null, null, null, null, null, null, null, null,
                                            65533),
                                    new HistoryActionHandler(viewModel, 18), new HistoryActionHandler(viewModel, 19)));
                        }
                        // added is true only when an effect was actually created.
                        added = drawEffect != null;
                    }
                    // The sheet state and the draw view are reset only when the current state is
                    // not AddDraw. The add branch set AddDraw above, so after an add this runs
                    // only if later calls replaced that state.
                    if (!(editorV2Fragment.getViewModel().getViewState() instanceof AddDraw)) {
                        ComponentHost componentHost = editorV2Fragment.editorHelper;
                        if (componentHost != null) {
                            // Passes on whether a draw effect was added.
                            componentHost.setDrawBottomSheetState(added);
                        }
                        editorV2Fragment.getBinding().drawView.a();
                    }
                }
                return;
            case 1:
                DrawBottomSheet.Companion.getClass();
                // Closes with true and skips all bitmap and effect work.
                target.closeDialog(true);
                return;
            case 2:
                DrawBottomSheet.Companion.getClass();
                // The mode is set before the refresh, so the seek bar shows the size setting.
                target.mode = BrushProperty.SIZE;
                target.updateSeekBarState();
                return;
            case 3:
                DrawBottomSheet.Companion.getClass();
                // Same as the size case, but selects opacity.
                target.mode = BrushProperty.OPACITY;
                target.updateSeekBarState();
                return;
            case 4:
                VideoEditorListener videoEditorListener2 = target.editorListener;
                if (videoEditorListener2 == null) {
                    return;
                }
                ComponentHost componentHost2 = videoEditorListener2.fragment.editorHelper;
                if (componentHost2 != null) {
                    // Reached only when both the listener and the editor helper exist.
                    componentHost2.updateColorPickerState(false, true);
                    return;
                }
                return;
            case 5:
                VideoEditorListener videoEditorListener3 = target.editorListener;
                if (videoEditorListener3 == null) {
                    return;
                }
                ComponentHost componentHost3 = videoEditorListener3.fragment.editorHelper;
                if (componentHost3 == null) {
                    return;
                }
                EditorBinding editorBinding = (EditorBinding) componentHost3.primary;
                DrawView drawView2 = editorBinding.drawView;
                CameraViewController cameraViewController2 = drawView2.g;
                ArrayList arrayList2 = (ArrayList) cameraViewController2.paths;
                Stack stack = (Stack) cameraViewController2.undoneStack;
                // Undo moves the newest stroke onto the undone stack, and an empty list is left as
                // it is. With three strokes and an empty stack, this leaves two strokes and one
                // stacked stroke.
                if (!arrayList2.isEmpty()) {
                    stack.push((PaintedPath) arrayList2.remove(arrayList2.size() - 1));
                }
                // The first flag is whether the undone stack holds a stroke, and the second is
                // whether any stroke is still drawn. Both are read after the move.
                drawView2.n.setUndoRedoEnabled(true ^ stack.isEmpty(), true ^ ((ArrayList) cameraViewController2.paths).isEmpty());
                // Invalidating makes the draw view repaint without the removed stroke.
                drawView2.invalidate();
                // Both undo and redo hide the pipette.
                editorBinding.pipetteView.setPipetteVisible(false);
                return;
            case 6:
                VideoEditorListener videoEditorListener4 = target.editorListener;
                if (videoEditorListener4 == null) {
                    return;
                }
                ComponentHost componentHost4 = videoEditorListener4.fragment.editorHelper;
                if (componentHost4 == null) {
                    return;
                }
                EditorBinding editorBinding2 = (EditorBinding) componentHost4.primary;
                DrawView drawView3 = editorBinding2.drawView;
                CameraViewController cameraViewController3 = drawView3.g;
                Stack stack2 = (Stack) cameraViewController3.undoneStack;
                ArrayList arrayList3 = (ArrayList) cameraViewController3.paths;
                // Redo pops the most recently undone stroke back onto the end of the list, so an
                // undo followed by a redo restores the original order.
                if (!stack2.isEmpty()) {
                    arrayList3.add(stack2.pop());
                }
                // The flags are recomputed after the pop in the same order as for undo.
                drawView3.n.setUndoRedoEnabled(true ^ ((Stack) cameraViewController3.undoneStack).isEmpty(), true ^ arrayList3.isEmpty());
                drawView3.invalidate();
                editorBinding2.pipetteView.setPipetteVisible(false);
                return;
            default:
                VideoEditorListener videoEditorListener5 = target.editorListener;
                if (videoEditorListener5 == null) {
                    return;
                }
                ComponentHost componentHost5 = videoEditorListener5.fragment.editorHelper;
                if (componentHost5 == null) {
                    return;
                }
                EditorBinding editorBinding3 = (EditorBinding) componentHost5.primary;
                // Hides the pipette, calls a() on the draw view, then sets the drawing view state
                // with two true flags.
                editorBinding3.pipetteView.setPipetteVisible(false);
                editorBinding3.drawView.a();
                componentHost5.setDrawingViewState(true, true);
                return;
        }
    }
}
