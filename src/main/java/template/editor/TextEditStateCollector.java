/*
 * Collects flow values for the template editor fragment and pushes them into its views. Kind 0
 * renders a whole UI state in one of three modes: error, loading or editing. Kind 1 moves the
 * board, footer seek bar, trim sheet and template list to a playback position. Kind 2 submits
 * trimmer data to the videos adapter, and kind 3 passes thumbnails to the trim sheet. Every other
 * kind hands object effects and their position to the board. View updates that need the fragment's
 * view holder are skipped when it is null.
 */
package template.editor;

import app.captions2.VideoTrimBottomSheet;

import android.animation.AnimatorSet;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenriro.sdk.veui.databinding.FragmentTemplateEditorBinding;
import app.binding.layouts.TextEditorBinding;
import views.ButtonsBinding;
import views.CaptionBinding;
import app.core4.SettingsHandler;
import app.editor.effects.EditableEffectBundle;
import app.editor.effects.TextActionsState;
import app.dialog.Alignment;
import app.editor4.ImageLoader;
import app.media2.ColorItemValue;
import app.platform.MultiPlatformHandler;
import app.trimmer.ClipAdapter;

import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.F4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.e0_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TextEditStateCollector implements rn.j_2 {
    // Selects which of the fragment's flows this collector handles.
    public final int kind;
    public final TemplateEditorFragment2 owner;

    public TextEditStateCollector(TemplateEditorFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object i(Object value, Jl.InteropContinuation completion) {
        int kind = this.kind;
        int selectedIndex = 0;
        El.C_2 unit = El.C_2.a;
        TemplateEditorFragment2 owner = this.owner;
        switch (kind) {
            case 0:
                UiState2 state = (UiState2) value;
                SettingsHandler viewHolder = owner.getViewHolder();
                // When the fragment has no view holder, the state is dropped without touching any
                // view.
                if (viewHolder != null) {
                    FragmentTemplateEditorBinding binding = (FragmentTemplateEditorBinding) viewHolder.primary;
                    ImageLoader imageLoader = owner.getImageLoader();
                    Ul.l.f(state, "state");
                    Ul.l.f(imageLoader, "imageLoader");
                    // The error flag takes precedence over loading and editing: only the header
                    // layout stays visible (0), and the other containers are set to GONE (8).
                    if (state.error) {
                        ((LinearLayout) binding.headerLayout.root).setVisibility(0);
                        ((ConstraintLayout) binding.controlsLayout.root).setVisibility(8);
                        binding.itemList.setVisibility(8);
                        binding.tabList.setVisibility(8);
                        ((ConstraintLayout) binding.footerLayout.root).setVisibility(8);
                        ((ConstraintLayout) binding.previewControls.rootView).setVisibility(8);
                        binding.iconView.setVisibility(8);
                        binding.cardLayout.setVisibility(8);
                        ((TextView) binding.extraLayout.label).setVisibility(8);
                    } else {
                        LoadingData loadingData = state.loadingData;
                        // With no error and no loading data, the editor is in its normal mode.
                        // This hides the header and the loading controls, and the card is made
                        // visible.
                        if (loadingData == null) {
                            ButtonsBinding headerLayout = binding.headerLayout;
                            TextEditorBinding previewControls = binding.previewControls;
                            ImageView iconView = binding.iconView;
                            View tabList = binding.tabList;
                            View itemList = binding.itemList;
                            BoardView boardView = binding.boardView;
                            ButtonsBinding footerBinding = binding.footerLayout;
                            ConstraintLayout footerLayout = (ConstraintLayout) footerBinding.root;
                            ButtonsBinding extraBinding = binding.extraLayout;
                            AppCompatImageView extraLayout = (AppCompatImageView) extraBinding.control;
                            TextView extraLayout2 = (TextView) extraBinding.label;
                            ((LinearLayout) headerLayout.root).setVisibility(8);
                            ConstraintLayout editorTextRoot = (ConstraintLayout) previewControls.rootView;
                            EditorV2TextActionsView textActionsView2 = (EditorV2TextActionsView) previewControls.textActions;
                            AutoSizeEditText editText = (AutoSizeEditText) previewControls.boardView;
                            // The editor's visibility is read before this branch changes it, so
                            // later emissions while the editor is open can tell it was already
                            // shown.
                            boolean editorWasVisible = editorTextRoot.getVisibility() == 0;
                            binding.cardLayout.setVisibility(0);
                            EditableEffectBundle textToEdit = state.textToEdit;
                            boolean inPreview = state.inPreview;
                            if (textToEdit != null) {
                                // Hidden views use INVISIBLE (4) rather than GONE, so they keep
                                // their layout space while the text editor overlays them.
                                footerLayout.setVisibility(4);
                                itemList.setVisibility(4);
                                extraLayout2.setVisibility(4);
                                tabList.setVisibility(4);
                                extraLayout.setVisibility(4);
                                boardView.setVisibility(4);
                                editorTextRoot.setVisibility(0);
                                // Only fill the editor when it was not already shown.
                                if (!editorWasVisible) {
                                    Context context = editText.getContext();
                                    Ul.l.e(context, "getContext(...)");
                                    e0_2.b(M_2.b(context), editText);
                                    // Text, alignment, bold (taken from fillBackground), typeface
                                    // and colour list positions are loaded from the bundle only on
                                    // the transition into editing. Further emissions leave the
                                    // user's in-progress text and cursor alone.
                                    editText.setText(textToEdit.text);
                                    TextActionsState textActionsState = textToEdit.actionsState;
                                    Alignment alignment = textActionsState.alignment;
                                    textActionsView2.setStyle(alignment);
                                    textActionsView2.refreshViews();
                                    textActionsView2.setBoldSelected(textActionsState.fillBackground);
                                    textActionsView2.refreshViews();
                                    ((RecyclerView) previewControls.previewSurface).smoothScrollToPosition(textActionsState.selectedTypefaceIndex);
                                    ((RecyclerView) previewControls.timelineContainer).smoothScrollToPosition(textActionsState.selectedColorIndex);
                                    // Places the cursor after the last character of the loaded
                                    // text.
                                    editText.setSelection(editText.length());
                                }
                            } else {
                                // The preview flag shows the footer, item list and extra controls,
                                // and hides the icon view. When preview is off, the reverse holds.
                                footerLayout.setVisibility(inPreview ? 0 : 4);
                                itemList.setVisibility(inPreview ? 0 : 4);
                                extraLayout2.setVisibility(inPreview ? 0 : 4);
                                extraLayout.setVisibility(inPreview ? 0 : 4);
                                iconView.setVisibility(inPreview ? 4 : 0);
                                tabList.setVisibility(0);
                                boardView.setVisibility(0);
                                // The board intercepts touches only in preview mode. The text
                                // editor root is hidden whenever no text is being edited.
                                boardView.setInterceptTouches(inPreview);
                                editorTextRoot.setVisibility(4);
                                Context context = binding.root.getContext();
                                Ul.l.e(context, "getContext(...)");
                                e0_2.d(context, editText);
                            }
                            ((ConstraintLayout) binding.controlsLayout.root).setVisibility(8);
                            // In the normal mode, one icon resource is chosen from the play flag
                            // and set on both the footer button and the icon view so they stay in
                            // step.
                            int iconRes = state.play ? 2131231473 : 2131231474;
                            ((AppCompatImageButton) footerBinding.button).setImageResource(iconRes);
                            iconView.setImageResource(iconRes);
                        } else {
                            // The loading mode shows the loading controls with the loading text
                            // and hides the card, footer, extra label, both lists and the header.
                            CaptionBinding controlsLayout = binding.controlsLayout;
                            ((ConstraintLayout) controlsLayout.root).setVisibility(0);
                            binding.cardLayout.setVisibility(8);
                            ((ConstraintLayout) binding.footerLayout.root).setVisibility(8);
                            ((TextView) binding.extraLayout.label).setVisibility(8);
                            binding.tabList.setVisibility(8);
                            binding.itemList.setVisibility(8);
                            ((LinearLayout) binding.headerLayout.root).setVisibility(8);
                            ((TextView) controlsLayout.label).setText(loadingData.text);
                            El.l mediaPair = loadingData.mediaPair;
                            MultiPlatformHandler previewPlayerHolder = (MultiPlatformHandler) viewHolder.secondary;
                            // Start the preview only when no animation is running yet.
                            if (((AnimatorSet) previewPlayerHolder.payload) == null) {
                                ShapeableImageView shapeableImageView = (ShapeableImageView) controlsLayout.preview;
                                // The media pair's two elements are passed as the two Uris for the
                                // preview, so both must be Uri instances.
                                previewPlayerHolder.startPulseAnimation(imageLoader, (Uri) mediaPair.a, (Uri) mediaPair.b, shapeableImageView);
                            }
                        }
                    }
                }
                return unit;
            case 1:
                PlaybackPosition2 playbackPosition2 = (PlaybackPosition2) value;
                TemplateEditorFragment2.Companion logTags = TemplateEditorFragment2.Companion;
                // The board's visibility is updated from the position before the view holder
                // check, so it still runs when the view holder is null.
                BoardView boardView2 = owner.getBinding().boardView;
                long position = playbackPosition2.value;
                ArrayList arrayList = playbackPosition2.items;
                boardView2.setViewsVisibilityByPlayhead(position);
                SettingsHandler viewHolder2 = owner.getViewHolder();
                if (viewHolder2 != null) {
                    FragmentTemplateEditorBinding binding = (FragmentTemplateEditorBinding) viewHolder2.primary;
                    ((TextView) binding.footerLayout.label).setText(playbackPosition2.text);
                    ((AppCompatSeekBar) binding.footerLayout.control).setProgress(playbackPosition2.progress);
                }
                // A null range start means positions are absolute. The trim sheet gets the raw
                // position, and the template list is refreshed.
                Integer startPositionMs = playbackPosition2.playbackRangeStartPositionMs;
                if (startPositionMs == null) {
                    VideoTrimBottomSheet videoTrimBottomSheet = owner.getTrimFragment();
                    if (videoTrimBottomSheet != null && videoTrimBottomSheet.isContentReady()) {
                        videoTrimBottomSheet.getBinding().e.updatePosition(position);
                    }
                    // Index of the first selected item, or -1 when none is selected.
                    Iterator iterator = arrayList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // For example, with items [unselected, selected, selected] the loop
                            // stops at index 1. An empty list, or one with no selected item, gives
                            // -1.
                            selectedIndex = -1;
                            break;
                        }
                        if (((ColorItemValue) iterator.next()).selected) {
                            break;
                        }
                        selectedIndex++;
                    }
                    ((ClipAdapter) owner.getTemplatesAdapter()).submitList(F4_2.c(arrayList, owner.getViewModel().stringResolver));
                    if (selectedIndex >= 0) {
                        RecyclerView boardViewRecycler = owner.getBinding().tabList;
                        boardViewRecycler.smoothScrollToPosition(selectedIndex);
                    }
                } else {
                    VideoTrimBottomSheet videoTrimBottomSheet2 = owner.getTrimFragment();
                    if (videoTrimBottomSheet2 != null) {
                        // The trim sheet receives the position relative to the range start: a
                        // position of 5000 with a start of 1200 gives 3800. The template list is
                        // left unchanged in this case.
                        long rangePosition = position - startPositionMs.intValue();
                        if (videoTrimBottomSheet2.isContentReady()) {
                            videoTrimBottomSheet2.getBinding().e.updatePosition(rangePosition);
                        }
                    }
                }
                return unit;
            case 2:
                List trimmerData = (List) value;
                // Trimmer data is forwarded as is, with no dependency on the view holder.
                owner.getVideosAdapter().submitList(trimmerData);
                return unit;
            case 3:
                Map effects = (Map) value;
                TemplateEditorFragment2.Companion imageCache = TemplateEditorFragment2.Companion;
                // Thumbnails go to the trim sheet whenever it exists, without the content-ready
                // check used for position updates.
                VideoTrimBottomSheet videoTrimBottomSheet4 = owner.getTrimFragment();
                if (videoTrimBottomSheet4 != null) {
                    Ul.l.f(effects, "data");
                    videoTrimBottomSheet4.getBinding().e.setThumbnails(effects);
                }
                return unit;
            default:
                // Object effects are passed to the board as a Set built from their items, together
                // with their position boxed as a Long.
                PlaybackPosition effectsData = (PlaybackPosition) value;
                String message = "Received object effects = " + effectsData;
                Ul.l.f(message, "message");
                TemplateEditorFragment2.Companion messageTag = TemplateEditorFragment2.Companion;
                BoardView boardView3 = owner.getBinding().boardView;
                Set set = Fl.o_2.v0((Iterable) effectsData.getItems());
                long effectsPosition = effectsData.getPosition();
                boardView3.setEffects(set, new Long(effectsPosition));
                return unit;
        }
    }
}
