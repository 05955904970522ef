/*
 * Turns a Fragment's inflated view into a typed binding object for one of many layouts, picking
 * the layout by the integer stored in $arity when the instance is built; selector 13 instead
 * updates a DragDropNode and picks a traversal action, and 17 and 18 return constants. Each
 * binding case calls requireView, then looks up required children by resource id in a fixed order,
 * keeping the id it is about to check in a local so the first missing view can be named. Included
 * sub-layouts are resolved against the included view with their own id local, and a labelled block
 * sends later failures back to the root-level report. A missing view ends in a
 * NullPointerException carrying the resource name, and a root of an unexpected type ends in a
 * ClassCastException.
 */
package app.binding;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenriro.sdk.cameraui.ui.widget.CameraOverlayView;
import com.fenriro.sdk.cameraui.ui.widget.ItemPickerView;
import com.fenriro.sdk.cameraui.ui.widget.VideoDurationTimeline;
import com.fenriro.sdk.cameraui.ui.widget.WeathermanOverlayView;
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText;
import com.fenriro.sdk.core.ui.widget.CustomFrameLayout;
import com.fenriro.sdk.core.ui.widget.EditorSearchView;
import com.fenriro.sdk.core.ui.widget.RoundedConstraintLayout;
import com.fenriro.sdk.core.ui.widget.ThrobberView;
import com.fenriro.sdk.core.ui.widget.TitledImageView;
import com.fenriro.sdk.core.ui.widget.TrackCutView;
import com.fenriro.sdk.core.ui.widget.WaitDialogView;
import com.fenriro.sdk.core.ui.widget.blur.BlurView;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.CursorPlaybackView;
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView;
import com.fenriro.sdk.veui.ui.widget.TemplateClipsView;
import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView;
import com.fenriro.sdk.veui.ui.widget.TrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ViewLookup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import app.binding.layouts.CanvasBinding;
import app.binding.layouts.CameraOverlayBinding;
import app.binding.layouts.CaptionsBinding;
import app.binding.layouts.ClipTimelineBinding;
import app.binding.layouts.CoverImageBinding;
import app.binding.layouts.EditorLayoutBinding;
import app.binding.layouts.FilterPanelBinding;
import app.binding.layouts.LabelsBinding;
import app.binding.layouts.PreviewBinding;
import app.binding.layouts.SearchPanelBinding;
import app.binding.layouts.TextActionsBinding;
import app.binding.layouts.TextEditorBinding;
import app.binding.layouts.TimelineBinding;
import app.binding.layouts.TrimmerBinding;

import app.binding.rows.DetailRowBinding;
import app.binding.rows.TitleItemBinding;

import app.binding.cards.ClippingPanelBinding;
import app.binding.cards.TabsBinding;
import app.binding.cards.FragmentGalleryBinding;

import app.common.kotlin.FunctionRef;

import app.binding.ButtonsBinding;
import app.binding.DialogBinding;
import bindings.CaptionBinding;

import panels.ClipListBinding;
import panels.DurationPanelBinding;
import panels.LabelBinding;
import panels.OverlayPanelBinding;
import panels.TextPanelBinding;
import panels.TimelinePanelBinding;

import tracks.ClippingRowViews;

import drag.drop.DragDropNode;

import callbacks.Callback;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/**
 * Several one-argument lambdas merged into one class; {@code $arity} selects which one runs.
 * Most of them bind the view of the given fragment and throw when a required child view is missing.
 */
public final class ViewBindingFactory extends FunctionRef implements Callback {
    /**
     * Selector read by the switch in invoke on every call. Values 0 to 25 each have their own
     * case; any other value, negative ones included, falls into the default case, which builds a
     * CoverImageBinding.
     */
    public final int $arity;

    /**
     * The two ints play different roles: arity goes to the FunctionRef superclass and i becomes
     * the selector. Swapping them would make invoke run a different case, or the default one, on
     * the same argument.
     */
    public ViewBindingFactory(int arity, int i) {
        super(arity);
        this.$arity = i;
    }

    /**
     * Always passes 1 to the superclass, which matches the single-argument invoke, and takes the
     * selector only from i.
     */
    public ViewBindingFactory(Object obj, int i) {
        super(1);
        this.$arity = i;
    }

    /**
     * Both the accepted argument and the result depend on the selector. Most cases need a Fragment
     * whose view exists and return a binding, case 13 needs a DragDropNode and returns a
     * TraverseDescendantsAction, and 17 and 18 ignore the argument. An argument of the wrong type
     * fails at the first cast with ClassCastException, before any lookup runs.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case either returns or throws, so no case falls through into the next one.
        switch (this.$arity) {
            case 0: {
                Fragment fragment = (Fragment) obj;
                // requireView throws IllegalStateException when the fragment has no view, for
                // example before its view is created or after it is destroyed. This and every
                // other Fragment case can therefore only run while the view exists.
                View root = fragment.requireView();
                // id always holds the id that is about to be looked up in root, so whichever root
                // lookup fails first is the one reported at the end. It starts at the first id and
                // is advanced just before each new lookup.
                int id = 2131362336;
                FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(2131362336, root);
                // The labelled block is needed because a failure can happen after the dialog
                // include has been fully checked. break lookup leaves the block and reaches the
                // root-level report at the end, skipping the dialog-level report that sits right
                // after the inner ifs.
                lookup: {
                    if (frameLayout != null) {
                        id = 2131362337;
                        // This child is an included layout. Its own children are looked up inside
                        // dialogView rather than root, so each of its ids is resolved only within
                        // the include.
                        View dialogView = ViewLookup.findChildViewById(2131362337, root);
                        if (dialogView != null) {
                            // Kept separate from id so that a failure inside the include is named
                            // through its own tracking variable, while id stays at 2131362337, the
                            // lookup that did succeed.
                            int dialogId = 2131362715;
                            // Presence check only: this TextView and the one at 2131362717 must
                            // exist, but neither is kept in any binding.
                            if ((TextView) ViewLookup.findChildViewById(2131362715, dialogView) != null) {
                                dialogId = 2131362716;
                                Button button = (Button) ViewLookup.findChildViewById(2131362716, dialogView);
                                if (button != null) {
                                    dialogId = 2131362717;
                                    if ((TextView) ViewLookup.findChildViewById(2131362717, dialogView) != null) {
                                        // Built as soon as all three include children are found,
                                        // from the button and the include's root cast to
                                        // ConstraintLayout; the 9 is passed through as given. If
                                        // the include root is not a ConstraintLayout this line
                                        // throws ClassCastException.
                                        DialogBinding dialogBinding = new DialogBinding(9, button, (ConstraintLayout) dialogView);
                                        id = 2131362338;
                                        TextView textView = (TextView) ViewLookup.findChildViewById(2131362338, root);
                                        if (textView != null) {
                                            id = 2131362339;
                                            ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131362339, root);
                                            if (imageView != null) {
                                                id = 2131362340;
                                                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131362340, root);
                                                if (recyclerView != null) {
                                                    id = 2131362341;
                                                    EditorSearchView editorSearchView = (EditorSearchView) ViewLookup.findChildViewById(2131362341, root);
                                                    if (editorSearchView != null) {
                                                        // Root is cast only after every child is found, so a
                                                        // missing child is reported before a wrong root type
                                                        // would be. The same LinearLayout fills both the
                                                        // first and the last constructor slot.
                                                        LinearLayout linearLayout = (LinearLayout) root;
                                                        return new SearchPanelBinding(linearLayout, frameLayout, dialogBinding, textView, imageView, recyclerView, editorSearchView, linearLayout);
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when any root-level lookup after the dialog
                                        // include fails. Example: with 2131362341 missing, id was
                                        // set to 2131362341 just before that lookup, the break
                                        // skips the dialog-level throw, and the root-level throw
                                        // names that id.
                                        break lookup;
                                    }
                                }
                            }
                            // Reached only when a child of the include is missing, named through
                            // dialogView's resources and dialogId. Example: the first TextView is
                            // found but the button is not, so dialogId is 2131362716 and that name
                            // is reported.
                            String resourceName = dialogView.getResources().getResourceName(dialogId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
                // Also reached straight away when frameLayout or dialogView itself is missing,
                // with id still 2131362336 or 2131362337. getResourceName throws
                // Resources.NotFoundException instead if the id has no resource entry.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Same lookup-and-report scheme as case 0, with three includes checked child by
                // child: the player at 2131362797, the text editor at 2131363044, and indirectly
                // the two buttons containers handled by static helpers. The order matters, since
                // only the first missing view is reported.
                int id = 2131361870;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131361870, root);
                lookup: {
                    if (recyclerView != null) {
                        id = 2131361996;
                        BoardView boardView = (BoardView) ViewLookup.findChildViewById(2131361996, root);
                        if (boardView != null) {
                            id = 2131362399;
                            View buttonsView = ViewLookup.findChildViewById(2131362399, root);
                            if (buttonsView != null) {
                                // Only the container's presence is checked here; any requirement
                                // on its children is left to bindFirst. The same helper handles id
                                // 2131362399 in cases 3 and 19.
                                ButtonsBinding buttonsBinding = ButtonsBinding.bindFirst(buttonsView);
                                id = 2131362602;
                                View panelView = ViewLookup.findChildViewById(2131362602, root);
                                if (panelView != null) {
                                    // As with the buttons above, the panel's children are left to
                                    // CaptionBinding.bind.
                                    CaptionBinding panelBinding = CaptionBinding.bind(panelView);
                                    // The cast sits in the middle of the chain. With a root that
                                    // is not a ConstraintLayout, a missing list, board, buttons or
                                    // panel view is still reported first; once those are found,
                                    // ClassCastException is thrown before the player is examined.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                    id = 2131362797;
                                    View playerView = ViewLookup.findChildViewById(2131362797, root);
                                    if (playerView != null) {
                                        // Player children get their own id variable and are looked
                                        // up inside playerView, while id stays at 2131362797
                                        // during these checks.
                                        int playerId = 2131362261;
                                        TextView textView = (TextView) ViewLookup.findChildViewById(2131362261, playerView);
                                        if (textView != null) {
                                            playerId = 2131362790;
                                            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewLookup.findChildViewById(2131362790, playerView);
                                            if (appCompatImageButton != null) {
                                                playerId = 2131362925;
                                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewLookup.findChildViewById(2131362925, playerView);
                                                if (appCompatSeekBar != null) {
                                                    // ButtonsBinding is built directly from the player
                                                    // root and its three children, with 18 as the last
                                                    // argument. The same class is filled with other
                                                    // views and other trailing numbers in cases 2 and
                                                    // 19, so its slots do not hold the same kind of view
                                                    // everywhere.
                                                    ButtonsBinding playerBinding = new ButtonsBinding((ViewGroup) (ConstraintLayout) playerView,
                                                            (View) textView, (View) appCompatImageButton, (View) appCompatSeekBar, 18);
                                                    id = 2131363009;
                                                    RoundedConstraintLayout roundedConstraintLayout = (RoundedConstraintLayout) ViewLookup.findChildViewById(2131363009, root);
                                                    if (roundedConstraintLayout != null) {
                                                        id = 2131363010;
                                                        ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131363010, root);
                                                        if (imageView != null) {
                                                            id = 2131363011;
                                                            SurfaceView surfaceView = (SurfaceView) ViewLookup.findChildViewById(2131363011, root);
                                                            if (surfaceView != null) {
                                                                id = 2131363044;
                                                                View textEditorView = ViewLookup.findChildViewById(2131363044, root);
                                                                if (textEditorView != null) {
                                                                    // As with the player, the six text editor children
                                                                    // are resolved inside textEditorView and tracked in
                                                                    // textEditorId, leaving id at 2131363044.
                                                                    int textEditorId = 2131362235;
                                                                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131362235, textEditorView);
                                                                    if (textView2 != null) {
                                                                        textEditorId = 2131362273;
                                                                        AutoSizeEditText autoSizeEditText = (AutoSizeEditText) ViewLookup.findChildViewById(2131362273, textEditorView);
                                                                        if (autoSizeEditText != null) {
                                                                            textEditorId = 2131362902;
                                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewLookup.findChildViewById(2131362902, textEditorView);
                                                                            if (nestedScrollView != null) {
                                                                                textEditorId = 2131363042;
                                                                                EditorV2TextActionsView editorV2TextActionsView = (EditorV2TextActionsView) ViewLookup.findChildViewById(2131363042, textEditorView);
                                                                                if (editorV2TextActionsView != null) {
                                                                                    textEditorId = 2131363043;
                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(2131363043, textEditorView);
                                                                                    if (recyclerView2 != null) {
                                                                                        textEditorId = 2131363053;
                                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewLookup.findChildViewById(2131363053, textEditorView);
                                                                                        if (recyclerView3 != null) {
                                                                                            // Built only after all six editor children are
                                                                                            // present; the editor root must also be a
                                                                                            // ConstraintLayout or the cast throws
                                                                                            // ClassCastException.
                                                                                            TextEditorBinding textEditorBinding = new TextEditorBinding((ConstraintLayout) textEditorView,
                                                                                                    textView2, autoSizeEditText, nestedScrollView, editorV2TextActionsView, recyclerView2,
                                                                                                    recyclerView3);
                                                                                            id = 2131363136;
                                                                                            View buttonsView2 = ViewLookup.findChildViewById(2131363136, root);
                                                                                            if (buttonsView2 != null) {
                                                                                                // The second buttons container goes through
                                                                                                // bindSecond, a different helper from the bindFirst
                                                                                                // used for 2131362399.
                                                                                                ButtonsBinding buttonsBinding2 = ButtonsBinding.bindSecond(buttonsView2);
                                                                                                id = 2131363230;
                                                                                                RecyclerView recyclerView4 = (RecyclerView) ViewLookup.findChildViewById(2131363230, root);
                                                                                                if (recyclerView4 != null) {
                                                                                                    // constraintLayout fills both the first and the
                                                                                                    // sixth slot; panelBinding and the two helper-made
                                                                                                    // ButtonsBinding objects come from the steps above.
                                                                                                    return new CanvasBinding(constraintLayout, recyclerView, boardView, buttonsBinding,
                                                                                                            panelBinding, constraintLayout, playerBinding, roundedConstraintLayout, imageView,
                                                                                                            surfaceView, textEditorBinding, buttonsBinding2, recyclerView4);
                                                                                                }
                                                                                            }
                                                                                            // Covers failures after the text editor include: a
                                                                                            // missing 2131363136 or 2131363230 reaches the
                                                                                            // root-level report with id already set to that
                                                                                            // value.
                                                                                            break lookup;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Example: every editor child is present except the
                                                                    // one at 2131363053; textEditorId was set to
                                                                    // 2131363053 just before, so that name is reported
                                                                    // through textEditorView's resources.
                                                                    String resourceName = textEditorView.getResources().getResourceName(textEditorId);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Covers failures between the player include and the
                                                    // text editor include. Example: a missing
                                                    // SurfaceView leaves id at 2131363011, and the break
                                                    // sends it to the root-level report instead of the
                                                    // player-level one.
                                                    break lookup;
                                                }
                                            }
                                        }
                                        // Only player-child failures reach this report. Example:
                                        // the TextView is found but the image button is not, so
                                        // playerId is 2131362790.
                                        String resourceName = playerView.getResources().getResourceName(playerId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
                // Root-level report for all root lookups, from 2131361870 through 2131363230,
                // whichever failed first.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // No include here is checked child by child, so one flat chain with a single
                // report at the end suffices and no labelled block is needed.
                int id = 2131361846;
                Button button = (Button) ViewLookup.findChildViewById(2131361846, root);
                if (button != null) {
                    id = 2131362131;
                    TemplateClipsView templateClipsView = (TemplateClipsView) ViewLookup.findChildViewById(2131362131, root);
                    if (templateClipsView != null) {
                        id = 2131362187;
                        CursorPlaybackView cursorPlaybackView = (CursorPlaybackView) ViewLookup.findChildViewById(2131362187, root);
                        if (cursorPlaybackView != null) {
                            id = 2131362261;
                            TextView textView = (TextView) ViewLookup.findChildViewById(2131362261, root);
                            if (textView != null) {
                                id = 2131362698;
                                TextView textView2 = (TextView) ViewLookup.findChildViewById(2131362698, root);
                                if (textView2 != null) {
                                    id = 2131362737;
                                    TextView textView3 = (TextView) ViewLookup.findChildViewById(2131362737, root);
                                    if (textView3 != null) {
                                        // The cast comes after three TextViews are found, so a
                                        // wrong root type only surfaces once those lookups have
                                        // succeeded.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                        id = 2131362790;
                                        ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131362790, root);
                                        if (imageView != null) {
                                            id = 2131362827;
                                            ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(2131362827, root);
                                            if (progressBar != null) {
                                                id = 2131363011;
                                                SurfaceView surfaceView = (SurfaceView) ViewLookup.findChildViewById(2131363011, root);
                                                if (surfaceView != null) {
                                                    id = 2131363136;
                                                    View buttonsView = ViewLookup.findChildViewById(2131363136, root);
                                                    if (buttonsView != null) {
                                                        // The buttons child is the preview's header: its
                                                        // back button and its label.
                                                        ViewGroup header = (ViewGroup) buttonsView;
                                                        // getChildAt returns null for an index outside the
                                                        // group's children, so a header with fewer than two
                                                        // children gives null slots here rather than an
                                                        // exception. The fourth view slot is always null and
                                                        // 3 is passed as given. The cast above throws
                                                        // ClassCastException if the view is not a ViewGroup.
                                                        ButtonsBinding buttonsBinding = new ButtonsBinding(buttonsView, header.getChildAt(0), header.getChildAt(1), null, 3);
                                                        // constraintLayout is passed twice, as the first and
                                                        // the eighth argument.
                                                        return new TimelineBinding(constraintLayout, button, templateClipsView, cursorPlaybackView, textView,
                                                                textView2, textView3, constraintLayout, imageView, progressBar, surfaceView, buttonsBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: every lookup succeeds up to 2131363011 and the SurfaceView is missing,
                // so id is 2131363011 and that resource name is reported.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Four required lookups, checked in this order, so the earliest missing one is
                // reported.
                int id = 2131362399;
                View buttonsView = ViewLookup.findChildViewById(2131362399, root);
                if (buttonsView != null) {
                    // As in case 1, the container at 2131362399 goes through bindFirst and the one
                    // at 2131363136 further down through bindSecond.
                    ButtonsBinding buttonsBinding = ButtonsBinding.bindFirst(buttonsView);
                    // Cast right after the first lookup, so a root that is not a ConstraintLayout
                    // throws ClassCastException before the progress bar or list are examined.
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    id = 2131362827;
                    ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(2131362827, root);
                    if (progressBar != null) {
                        id = 2131362866;
                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131362866, root);
                        if (recyclerView != null) {
                            id = 2131363136;
                            View buttonsView2 = ViewLookup.findChildViewById(2131363136, root);
                            if (buttonsView2 != null) {
                                ButtonsBinding buttonsBinding2 = ButtonsBinding.bindSecond(buttonsView2);
                                // Root fills the first and third slots.
                                return new ClipTimelineBinding(constraintLayout, buttonsBinding, constraintLayout, progressBar, recyclerView, buttonsBinding2);
                            }
                        }
                    }
                }
                // Example: buttons container and progress bar are found but the list at 2131362866
                // is not, so id is 2131362866.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Eleven children are required here, but the TextViews at 2131362349 and
                // 2131362360 are only checked for presence and are left out of the binding.
                int id = 2131362001;
                Barrier barrier = (Barrier) ViewLookup.findChildViewById(2131362001, root);
                if (barrier != null) {
                    id = 2131362344;
                    EditorTextActionsView editorTextActionsView = (EditorTextActionsView) ViewLookup.findChildViewById(2131362344, root);
                    if (editorTextActionsView != null) {
                        id = 2131362349;
                        if ((TextView) ViewLookup.findChildViewById(2131362349, root) != null) {
                            id = 2131362350;
                            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(2131362350, root);
                            if (linearLayout != null) {
                                id = 2131362351;
                                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131362351, root);
                                if (recyclerView != null) {
                                    id = 2131362354;
                                    AutoSizeEditText autoSizeEditText = (AutoSizeEditText) ViewLookup.findChildViewById(2131362354, root);
                                    if (autoSizeEditText != null) {
                                        id = 2131362355;
                                        Space space = (Space) ViewLookup.findChildViewById(2131362355, root);
                                        if (space != null) {
                                            // Cast after seven lookups, so any of those failing is
                                            // reported ahead of a wrong root type.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                            id = 2131362360;
                                            if ((TextView) ViewLookup.findChildViewById(2131362360, root) != null) {
                                                id = 2131362361;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(2131362361, root);
                                                if (linearLayout2 != null) {
                                                    id = 2131362362;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(2131362362, root);
                                                    if (recyclerView2 != null) {
                                                        // The Barrier and the Space are required and also
                                                        // stored; only the two TextViews checked for
                                                        // presence are dropped.
                                                        return new TextActionsBinding(constraintLayout, barrier, editorTextActionsView, linearLayout,
                                                                recyclerView, autoSizeEditText, space, linearLayout2, recyclerView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: everything up to the Space is found and the root cast passes, but the
                // TextView at 2131362360 is missing, so id is 2131362360.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Here the root cast comes first, so a root that is not a CustomFrameLayout fails
                // with ClassCastException before any child is looked up.
                CustomFrameLayout customFrameLayout = (CustomFrameLayout) root;
                int id = 2131362000;
                View buttonsView = ViewLookup.findChildViewById(2131362000, root);
                if (buttonsView != null) {
                    // bindSingle is a third helper, also used for id 2131362000 inside both rows
                    // of case 19; only the container's presence is checked here.
                    ButtonsBinding buttonsBinding = ButtonsBinding.bindSingle(buttonsView);
                    id = 2131362133;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131362133, root);
                    if (imageView != null) {
                        id = 2131362168;
                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(2131362168, root);
                        if (linearLayout != null) {
                            id = 2131362235;
                            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(2131362235, root);
                            if (imageView2 != null) {
                                id = 2131363050;
                                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131363050, root);
                                if (recyclerView != null) {
                                    id = 2131363051;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(2131363051, root);
                                    if (recyclerView2 != null) {
                                        id = 2131363218;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(2131363218, root);
                                        if (relativeLayout != null) {
                                            // customFrameLayout fills the first two slots.
                                            return new CameraOverlayBinding(customFrameLayout, customFrameLayout, buttonsBinding, imageView,
                                                    linearLayout, imageView2, recyclerView, recyclerView2, relativeLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: all children are found except the RelativeLayout, so id is 2131363218.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Nineteen lookups from 2131362951 to 2131363204; the three Barriers at
                // 2131363191, 2131363194 and 2131363195 must exist but are not stored.
                int id = 2131362951;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131362951, root);
                if (textView != null) {
                    id = 2131362952;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131362952, root);
                    if (textView2 != null) {
                        id = 2131362953;
                        TrimmerView trimmerView = (TrimmerView) ViewLookup.findChildViewById(2131362953, root);
                        if (trimmerView != null) {
                            id = 2131363184;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(2131363184, root);
                            if (appCompatImageView != null) {
                                id = 2131363185;
                                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewLookup.findChildViewById(2131363185, root);
                                if (appCompatImageButton != null) {
                                    id = 2131363186;
                                    SurfaceView surfaceView = (SurfaceView) ViewLookup.findChildViewById(2131363186, root);
                                    if (surfaceView != null) {
                                        id = 2131363189;
                                        TextView textView3 = (TextView) ViewLookup.findChildViewById(2131363189, root);
                                        if (textView3 != null) {
                                            id = 2131363190;
                                            TextView textView4 = (TextView) ViewLookup.findChildViewById(2131363190, root);
                                            if (textView4 != null) {
                                                id = 2131363191;
                                                if ((Barrier) ViewLookup.findChildViewById(2131363191, root) != null) {
                                                    id = 2131363193;
                                                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131363193, root);
                                                    if (recyclerView != null) {
                                                        id = 2131363194;
                                                        if ((Barrier) ViewLookup.findChildViewById(2131363194, root) != null) {
                                                            id = 2131363195;
                                                            if ((Barrier) ViewLookup.findChildViewById(2131363195, root) != null) {
                                                                // Cast after twelve lookups, so a wrong root type is
                                                                // only reported once all of them succeed.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                                id = 2131363197;
                                                                FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(2131363197, root);
                                                                if (frameLayout != null) {
                                                                    id = 2131363198;
                                                                    TextView textView5 = (TextView) ViewLookup.findChildViewById(2131363198, root);
                                                                    if (textView5 != null) {
                                                                        id = 2131363199;
                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(2131363199, root);
                                                                        if (recyclerView2 != null) {
                                                                            id = 2131363200;
                                                                            RecyclerView recyclerView3 = (RecyclerView) ViewLookup.findChildViewById(2131363200, root);
                                                                            if (recyclerView3 != null) {
                                                                                id = 2131363201;
                                                                                TimelineContainerView timelineContainerView = (TimelineContainerView) ViewLookup.findChildViewById(2131363201, root);
                                                                                if (timelineContainerView != null) {
                                                                                    id = 2131363202;
                                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewLookup.findChildViewById(2131363202, root);
                                                                                    if (recyclerView4 != null) {
                                                                                        id = 2131363204;
                                                                                        WaitDialogView waitDialogView = (WaitDialogView) ViewLookup.findChildViewById(2131363204, root);
                                                                                        if (waitDialogView != null) {
                                                                                            // constraintLayout fills the first and the eleventh
                                                                                            // slot.
                                                                                            return new TrimmerBinding(constraintLayout, textView, textView2, trimmerView,
                                                                                                    appCompatImageView, appCompatImageButton, surfaceView, textView3, textView4,
                                                                                                    recyclerView, constraintLayout, frameLayout, textView5, recyclerView2,
                                                                                                    recyclerView3, timelineContainerView, recyclerView4, waitDialogView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: everything through 2131363202 is found but the WaitDialogView is
                // missing, so id is 2131363204.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131362382;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131362382, root);
                if (recyclerView != null) {
                    id = 2131362388;
                    TextView textView = (TextView) ViewLookup.findChildViewById(2131362388, root);
                    if (textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        id = 2131362779;
                        TextView textView2 = (TextView) ViewLookup.findChildViewById(2131362779, root);
                        if (textView2 != null) {
                            id = 2131362928;
                            TextView textView3 = (TextView) ViewLookup.findChildViewById(2131362928, root);
                            if (textView3 != null) {
                                id = 2131362959;
                                // Kept as a plain View with no cast, so any view type with this id
                                // satisfies the check; case 9 requires the same id the same way.
                                View view = ViewLookup.findChildViewById(2131362959, root);
                                if (view != null) {
                                    id = 2131363115;
                                    TextView textView4 = (TextView) ViewLookup.findChildViewById(2131363115, root);
                                    if (textView4 != null) {
                                        // All six looked-up children are stored, alongside the
                                        // root.
                                        return new TimelinePanelBinding(constraintLayout, recyclerView, textView, textView2, textView3, view, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: the three TextViews are found but the view at 2131362959 is missing, so
                // id is 2131362959.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 8: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131362077;
                CameraOverlayView cameraOverlayView = (CameraOverlayView) ViewLookup.findChildViewById(2131362077, root);
                if (cameraOverlayView != null) {
                    // Cast right after the first lookup; a wrong root type is reported before the
                    // remaining three children are examined.
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    id = 2131362081;
                    WaitDialogView waitDialogView = (WaitDialogView) ViewLookup.findChildViewById(2131362081, root);
                    if (waitDialogView != null) {
                        id = 2131363011;
                        SurfaceView surfaceView = (SurfaceView) ViewLookup.findChildViewById(2131363011, root);
                        if (surfaceView != null) {
                            id = 2131363269;
                            WeathermanOverlayView weathermanOverlayView = (WeathermanOverlayView) ViewLookup.findChildViewById(2131363269, root);
                            if (weathermanOverlayView != null) {
                                // constraintLayout fills the first and third slots.
                                return new OverlayPanelBinding(constraintLayout, cameraOverlayView, constraintLayout, waitDialogView, surfaceView, weathermanOverlayView);
                            }
                        }
                    }
                }
                // Example: overlay, wait dialog and SurfaceView are found but 2131363269 is
                // missing, so that id is reported.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 9: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Root cast before any lookup, so a root that is not a ConstraintLayout fails
                // before child checks.
                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                int id = 2131362511;
                AppCompatButton appCompatButton = (AppCompatButton) ViewLookup.findChildViewById(2131362511, root);
                if (appCompatButton != null) {
                    id = 2131362512;
                    VideoDurationTimeline videoDurationTimeline = (VideoDurationTimeline) ViewLookup.findChildViewById(2131362512, root);
                    if (videoDurationTimeline != null) {
                        id = 2131362513;
                        TextView textView = (TextView) ViewLookup.findChildViewById(2131362513, root);
                        if (textView != null) {
                            id = 2131362514;
                            Group group = (Group) ViewLookup.findChildViewById(2131362514, root);
                            if (group != null) {
                                id = 2131362515;
                                // Presence check only: the TextView at 2131362515 is required but
                                // not stored.
                                if ((TextView) ViewLookup.findChildViewById(2131362515, root) != null) {
                                    id = 2131362516;
                                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131362516, root);
                                    if (textView2 != null) {
                                        id = 2131362517;
                                        TextView textView3 = (TextView) ViewLookup.findChildViewById(2131362517, root);
                                        if (textView3 != null) {
                                            id = 2131362518;
                                            ItemPickerView itemPickerView = (ItemPickerView) ViewLookup.findChildViewById(2131362518, root);
                                            if (itemPickerView != null) {
                                                id = 2131362959;
                                                View view = ViewLookup.findChildViewById(2131362959, root);
                                                if (view != null) {
                                                    // The Group at 2131362514 and the untyped view at
                                                    // 2131362959 are stored along with the other
                                                    // children.
                                                    return new DurationPanelBinding(constraintLayout, appCompatButton, videoDurationTimeline, textView,
                                                            group, textView2, textView3, itemPickerView, view);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: all found up to the ItemPickerView, which is missing, so id is
                // 2131362518.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 10: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131361892;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131361892, root);
                if (textView != null) {
                    id = 2131361895;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131361895, root);
                    if (textView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        id = 2131361901;
                        TextView textView3 = (TextView) ViewLookup.findChildViewById(2131361901, root);
                        if (textView3 != null) {
                            id = 2131361902;
                            TextView textView4 = (TextView) ViewLookup.findChildViewById(2131361902, root);
                            if (textView4 != null) {
                                id = 2131361904;
                                TextView textView5 = (TextView) ViewLookup.findChildViewById(2131361904, root);
                                if (textView5 != null) {
                                    id = 2131362583;
                                    // The Guidelines at 2131362583 and 2131362880 are required but
                                    // not stored.
                                    if ((Guideline) ViewLookup.findChildViewById(2131362583, root) != null) {
                                        id = 2131362880;
                                        if ((Guideline) ViewLookup.findChildViewById(2131362880, root) != null) {
                                            // Keeps the five TextViews and the root.
                                            return new TextPanelBinding(constraintLayout, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: all five TextViews are found but the second Guideline is missing, so id
                // is 2131362880.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 11: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131361892;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131361892, root);
                if (textView != null) {
                    id = 2131361896;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131361896, root);
                    if (textView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        id = 2131361904;
                        if ((TextView) ViewLookup.findChildViewById(2131361904, root) != null) {
                            id = 2131362026;
                            // Untyped presence checks: any view type with 2131362026 or 2131363221
                            // passes.
                            if (ViewLookup.findChildViewById(2131362026, root) != null) {
                                id = 2131363221;
                                if (ViewLookup.findChildViewById(2131363221, root) != null) {
                                    // Only two of the five required children are kept; the
                                    // TextView at 2131361904 and both untyped views are checked
                                    // but dropped.
                                    return new LabelBinding(constraintLayout, textView, textView2);
                                }
                            }
                        }
                    }
                }
                // Example: both kept TextViews are found but 2131363221 is missing, so that id is
                // reported.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 12: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131362784;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131362784, root);
                if (recyclerView != null) {
                    id = 2131362785;
                    RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(2131362785, root);
                    if (recyclerView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        // This lookup happens before id is advanced, so at this point id still
                        // holds 2131362785.
                        if ((TextView) ViewLookup.findChildViewById(2131362787, root) != null) {
                            return new ClipListBinding(constraintLayout, recyclerView, recyclerView2);
                        }
                        // Set only after the check above fails, which is why the report names
                        // 2131362787 rather than 2131362785.
                        id = 2131362787;
                    }
                }
                // Example: both lists are found and the TextView is missing, so id becomes
                // 2131362787 just before this report.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 13: {
                // The only case that takes a DragDropNode; it does no view lookups and has no
                // throw path apart from the cast.
                DragDropNode dragDropNode = (DragDropNode) obj;
                TraverseDescendantsAction action;
                // A node that is not attached is skipped together with its whole subtree, and its
                // activeChild is left unchanged.
                if (!dragDropNode.getNode().isAttached()) {
                    action = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                } else {
                    // Cleared only for attached nodes. Traversal then continues normally from
                    // them.
                    dragDropNode.activeChild = null;
                    action = TraverseDescendantsAction.ContinueTraversal;
                }
                // The chosen action is the result of invoke for this selector.
                return action;
            }
            case 14: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Four lookups; the root cast happens after the first two succeed.
                int id = 2131362475;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131362475, root);
                if (textView != null) {
                    id = 2131362476;
                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(2131362476, root);
                    if (linearLayout != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        id = 2131362480;
                        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131362480, root);
                        if (recyclerView != null) {
                            id = 2131362601;
                            ThrobberView throbberView = (ThrobberView) ViewLookup.findChildViewById(2131362601, root);
                            if (throbberView != null) {
                                // constraintLayout fills the first and fourth slots.
                                return new FragmentGalleryBinding(constraintLayout, textView, linearLayout, constraintLayout, recyclerView, throbberView);
                            }
                        }
                    }
                }
                // Example: text, layout and list are found but the ThrobberView is missing, so id
                // is 2131362601.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 15: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Twenty lookups, all kept in the binding; the earliest missing one is reported.
                int id = 2131361882;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131361882, root);
                if (textView != null) {
                    id = 2131361883;
                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(2131361883, root);
                    if (linearLayout != null) {
                        id = 2131361884;
                        TextView textView2 = (TextView) ViewLookup.findChildViewById(2131361884, root);
                        if (textView2 != null) {
                            id = 2131361885;
                            TextView textView3 = (TextView) ViewLookup.findChildViewById(2131361885, root);
                            if (textView3 != null) {
                                id = 2131361886;
                                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131361886, root);
                                if (recyclerView != null) {
                                    id = 2131362002;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(2131362002, root);
                                    if (linearLayout2 != null) {
                                        id = 2131362469;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(2131362469, root);
                                        if (linearLayout3 != null) {
                                            id = 2131362470;
                                            ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131362470, root);
                                            if (imageView != null) {
                                                id = 2131362471;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findChildViewById(2131362471, root);
                                                if (appCompatTextView != null) {
                                                    id = 2131362473;
                                                    FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(2131362473, root);
                                                    if (frameLayout != null) {
                                                        id = 2131362474;
                                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(2131362474, root);
                                                        if (appCompatImageView != null) {
                                                            // Cast after eleven successful lookups, so those
                                                            // failures are reported ahead of a wrong root type.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                            id = 2131362478;
                                                            TextView textView4 = (TextView) ViewLookup.findChildViewById(2131362478, root);
                                                            if (textView4 != null) {
                                                                id = 2131362481;
                                                                TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(2131362481, root);
                                                                if (tabLayout != null) {
                                                                    id = 2131362482;
                                                                    ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(2131362482, root);
                                                                    if (imageView2 != null) {
                                                                        id = 2131362483;
                                                                        TextView textView5 = (TextView) ViewLookup.findChildViewById(2131362483, root);
                                                                        if (textView5 != null) {
                                                                            id = 2131362484;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChildViewById(2131362484, root);
                                                                            if (linearLayout4 != null) {
                                                                                id = 2131362485;
                                                                                ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildViewById(2131362485, root);
                                                                                if (viewPager2 != null) {
                                                                                    id = 2131362730;
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(2131362730, root);
                                                                                    if (relativeLayout != null) {
                                                                                        id = 2131362731;
                                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(2131362731, root);
                                                                                        if (recyclerView2 != null) {
                                                                                            id = 2131362732;
                                                                                            TextView textView6 = (TextView) ViewLookup.findChildViewById(2131362732, root);
                                                                                            if (textView6 != null) {
                                                                                                // constraintLayout fills the first and the
                                                                                                // thirteenth slot.
                                                                                                return new TabsBinding(constraintLayout, textView, linearLayout, textView2,
                                                                                                        textView3, recyclerView, linearLayout2, linearLayout3, imageView,
                                                                                                        appCompatTextView, frameLayout, appCompatImageView, constraintLayout,
                                                                                                        textView4, tabLayout, imageView2, textView5, linearLayout4, viewPager2,
                                                                                                        relativeLayout, recyclerView2, textView6);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: everything is found up to the ViewPager2, which is missing, so id is
                // 2131362485.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 16: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131362817;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131362817, root);
                if (textView != null) {
                    id = 2131362818;
                    BlurView blurView = (BlurView) ViewLookup.findChildViewById(2131362818, root);
                    if (blurView != null) {
                        id = 2131362820;
                        RoundedConstraintLayout roundedConstraintLayout = (RoundedConstraintLayout) ViewLookup.findChildViewById(2131362820, root);
                        if (roundedConstraintLayout != null) {
                            id = 2131362821;
                            ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131362821, root);
                            if (imageView != null) {
                                id = 2131362822;
                                SurfaceView surfaceView = (SurfaceView) ViewLookup.findChildViewById(2131362822, root);
                                if (surfaceView != null) {
                                    // The root is cast only when the binding is built, after all
                                    // five lookups succeed.
                                    return new ClippingPanelBinding((ConstraintLayout) root, textView, blurView, roundedConstraintLayout, imageView, surfaceView);
                                }
                            }
                        }
                    }
                }
                // Example: TextView and BlurView are found but the RoundedConstraintLayout is
                // missing, so id is 2131362820.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Returns null without reading the argument, so any value, null included, is accepted.
            case 17:
                return null;
            // Returns Boolean.TRUE without reading the argument; no cast is made, so null is
            // accepted too.
            case 18:
                return Boolean.TRUE;
            case 19: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                // Root children plus three includes checked child by child: a row at 2131362838, a
                // second row at 2131362852 and a list at 2131362860, each with its own id local
                // and its own report.
                int id = 2131361925;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131361925, root);
                // As in cases 0 and 1, break lookup sends root-level failures that come after an
                // include is built to the final report, skipping the include-level reports.
                lookup: {
                    if (imageView != null) {
                        id = 2131361926;
                        View view = ViewLookup.findChildViewById(2131361926, root);
                        if (view != null) {
                            id = 2131361927;
                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewLookup.findChildViewById(2131361927, root);
                            if (circularProgressIndicator != null) {
                                id = 2131361928;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(2131361928, root);
                                if (relativeLayout != null) {
                                    id = 2131361929;
                                    TextView textView = (TextView) ViewLookup.findChildViewById(2131361929, root);
                                    if (textView != null) {
                                        id = 2131362004;
                                        Group group = (Group) ViewLookup.findChildViewById(2131362004, root);
                                        if (group != null) {
                                            id = 2131362135;
                                            View view2 = ViewLookup.findChildViewById(2131362135, root);
                                            if (view2 != null) {
                                                id = 2131362261;
                                                TextView textView2 = (TextView) ViewLookup.findChildViewById(2131362261, root);
                                                if (textView2 != null) {
                                                    id = 2131362399;
                                                    View buttonsView = ViewLookup.findChildViewById(2131362399, root);
                                                    if (buttonsView != null) {
                                                        // The buttons container and the panel at 2131362602
                                                        // go through the same helpers as in case 1.
                                                        ButtonsBinding buttonsBinding = ButtonsBinding.bindFirst(buttonsView);
                                                        id = 2131362602;
                                                        View panelView = ViewLookup.findChildViewById(2131362602, root);
                                                        if (panelView != null) {
                                                            CaptionBinding panelBinding = CaptionBinding.bind(panelView);
                                                            // Cast after ten lookups, so those failures are
                                                            // reported ahead of a wrong root type.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                            id = 2131362790;
                                                            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewLookup.findChildViewById(2131362790, root);
                                                            if (appCompatImageButton != null) {
                                                                id = 2131362799;
                                                                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(2131362799, root);
                                                                if (linearLayout != null) {
                                                                    id = 2131362838;
                                                                    View rowView = ViewLookup.findChildViewById(2131362838, root);
                                                                    if (rowView != null) {
                                                                        // The row's children are looked up inside rowView
                                                                        // and tracked in rowId; id stays at 2131362838
                                                                        // meanwhile.
                                                                        int rowId = 2131362000;
                                                                        View rowButtonsView = ViewLookup.findChildViewById(2131362000, rowView);
                                                                        if (rowButtonsView != null) {
                                                                            // Id 2131362000 appears inside both rows; each
                                                                            // lookup searches only its own row, so the two calls
                                                                            // can return different views.
                                                                            ButtonsBinding rowButtonsBinding = ButtonsBinding.bindSingle(rowButtonsView);
                                                                            rowId = 2131362837;
                                                                            TextView textView3 = (TextView) ViewLookup.findChildViewById(2131362837, rowView);
                                                                            if (textView3 != null) {
                                                                                rowId = 2131362839;
                                                                                TrackCutView trackCutView = (TrackCutView) ViewLookup.findChildViewById(2131362839, rowView);
                                                                                if (trackCutView != null) {
                                                                                    rowId = 2131362840;
                                                                                    // Untyped presence check: any view with 2131362840
                                                                                    // satisfies it, and it is not stored.
                                                                                    if (ViewLookup.findChildViewById(2131362840, rowView) != null) {
                                                                                        rowId = 2131362841;
                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewLookup.findChildViewById(2131362841, rowView);
                                                                                        if (appCompatTextView != null) {
                                                                                            rowId = 2131362842;
                                                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewLookup.findChildViewById(2131362842, rowView);
                                                                                            if (appCompatImageView != null) {
                                                                                                rowId = 2131362843;
                                                                                                TextView textView4 = (TextView) ViewLookup.findChildViewById(2131362843, rowView);
                                                                                                if (textView4 != null) {
                                                                                                    rowId = 2131362844;
                                                                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewLookup.findChildViewById(2131362844, rowView);
                                                                                                    if (appCompatTextView2 != null) {
                                                                                                        rowId = 2131362845;
                                                                                                        // Presence check only: 2131362845 is required but
                                                                                                        // not stored.
                                                                                                        if ((TextView) ViewLookup.findChildViewById(2131362845, rowView) != null) {
                                                                                                            // The row root must be a ConstraintLayout, or this
                                                                                                            // cast throws ClassCastException after all row
                                                                                                            // children were found.
                                                                                                            ClippingRowViews clippingRowViews = new ClippingRowViews((ConstraintLayout) rowView,
                                                                                                                    rowButtonsBinding, textView3, trackCutView, appCompatTextView,
                                                                                                                    appCompatImageView, textView4, appCompatTextView2);
                                                                                                            id = 2131362848;
                                                                                                            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(2131362848, root);
                                                                                                            if (imageView2 != null) {
                                                                                                                id = 2131362851;
                                                                                                                TitledImageView titledImageView = (TitledImageView) ViewLookup.findChildViewById(2131362851, root);
                                                                                                                if (titledImageView != null) {
                                                                                                                    // Looked up while id still holds 2131362851; id is
                                                                                                                    // set to 2131362852 only after this lookup fails.
                                                                                                                    View rowView2 = ViewLookup.findChildViewById(2131362852, root);
                                                                                                                    if (rowView2 != null) {
                                                                                                                        // Second row, tracked in rowId2 and searched inside
                                                                                                                        // rowView2.
                                                                                                                        int rowId2 = 2131362000;
                                                                                                                        View rowButtonsView2 = ViewLookup.findChildViewById(2131362000, rowView2);
                                                                                                                        if (rowButtonsView2 != null) {
                                                                                                                            ButtonsBinding rowButtonsBinding2 = ButtonsBinding.bindSingle(rowButtonsView2);
                                                                                                                            rowId2 = 2131362853;
                                                                                                                            AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) ViewLookup.findChildViewById(2131362853, rowView2);
                                                                                                                            if (appCompatSeekBar != null) {
                                                                                                                                rowId2 = 2131362854;
                                                                                                                                TextView textView5 = (TextView) ViewLookup.findChildViewById(2131362854, rowView2);
                                                                                                                                if (textView5 != null) {
                                                                                                                                    rowId2 = 2131362855;
                                                                                                                                    TextView textView6 = (TextView) ViewLookup.findChildViewById(2131362855, rowView2);
                                                                                                                                    if (textView6 != null) {
                                                                                                                                        rowId2 = 2131362856;
                                                                                                                                        AppCompatSeekBar appCompatSeekBar2 = (AppCompatSeekBar) ViewLookup.findChildViewById(2131362856, rowView2);
                                                                                                                                        if (appCompatSeekBar2 != null) {
                                                                                                                                            rowId2 = 2131362857;
                                                                                                                                            TextView textView7 = (TextView) ViewLookup.findChildViewById(2131362857, rowView2);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                rowId2 = 2131362859;
                                                                                                                                                TextView textView8 = (TextView) ViewLookup.findChildViewById(2131362859, rowView2);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    // The same class as the first row receives a
                                                                                                                                                    // different mix of views here, with seek bars in
                                                                                                                                                    // slots that held text and a cut view before.
                                                                                                                                                    ClippingRowViews clippingRowViews2 = new ClippingRowViews((ConstraintLayout) rowView2,
                                                                                                                                                            rowButtonsBinding2, appCompatSeekBar, textView5, textView6,
                                                                                                                                                            appCompatSeekBar2, textView7, textView8);
                                                                                                                                                    id = 2131362860;
                                                                                                                                                    View listView = ViewLookup.findChildViewById(2131362860, root);
                                                                                                                                                    if (listView != null) {
                                                                                                                                                        // The list include is tracked in listId and searched
                                                                                                                                                        // inside listView; id stays at 2131362860 while its
                                                                                                                                                        // children are checked.
                                                                                                                                                        int listId = 2131362846;
                                                                                                                                                        // Untyped presence check; the view at 2131362846 is
                                                                                                                                                        // required but not stored.
                                                                                                                                                        if (ViewLookup.findChildViewById(2131362846, listView) != null) {
                                                                                                                                                            listId = 2131362847;
                                                                                                                                                            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131362847, listView);
                                                                                                                                                            if (recyclerView != null) {
                                                                                                                                                                listId = 2131362850;
                                                                                                                                                                ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(2131362850, listView);
                                                                                                                                                                if (imageView3 != null) {
                                                                                                                                                                    listId = 2131362858;
                                                                                                                                                                    ImageView imageView4 = (ImageView) ViewLookup.findChildViewById(2131362858, listView);
                                                                                                                                                                    if (imageView4 != null) {
                                                                                                                                                                        // ButtonsBinding filled with a list and two images
                                                                                                                                                                        // plus 12, a third layout for this class besides
                                                                                                                                                                        // cases 1 and 2.
                                                                                                                                                                        ButtonsBinding listBinding = new ButtonsBinding((ConstraintLayout) listView,
                                                                                                                                                                                recyclerView, imageView3, imageView4, 12);
                                                                                                                                                                        id = 2131363009;
                                                                                                                                                                        RoundedConstraintLayout roundedConstraintLayout = (RoundedConstraintLayout) ViewLookup.findChildViewById(2131363009, root);
                                                                                                                                                                        if (roundedConstraintLayout != null) {
                                                                                                                                                                            id = 2131363011;
                                                                                                                                                                            SurfaceView surfaceView = (SurfaceView) ViewLookup.findChildViewById(2131363011, root);
                                                                                                                                                                            if (surfaceView != null) {
                                                                                                                                                                                id = 2131363072;
                                                                                                                                                                                RecyclerView recyclerView2 = (RecyclerView) ViewLookup.findChildViewById(2131363072, root);
                                                                                                                                                                                if (recyclerView2 != null) {
                                                                                                                                                                                    id = 2131363073;
                                                                                                                                                                                    // The TextView at 2131363073 must exist here and is
                                                                                                                                                                                    // looked up again when the binding is built.
                                                                                                                                                                                    if ((TextView) ViewLookup.findChildViewById(2131363073, root) != null) {
                                                                                                                                                                                        id = 2131363136;
                                                                                                                                                                                        View buttonsView2 = ViewLookup.findChildViewById(2131363136, root);
                                                                                                                                                                                        if (buttonsView2 != null) {
                                                                                                                                                                                            ButtonsBinding buttonsBinding2 = ButtonsBinding.bindSecond(buttonsView2);
                                                                                                                                                                                            // The five lookups by R.id constants are not
                                                                                                                                                                                            // null-checked, so those slots are not guaranteed
                                                                                                                                                                                            // non-null the way the checked ones are. The last
                                                                                                                                                                                            // argument repeats the lookup of 2131363073, which
                                                                                                                                                                                            // passed the check above.
                                                                                                                                                                                            return new PreviewBinding(constraintLayout, imageView, view,
                                                                                                                                                                                                    circularProgressIndicator, relativeLayout, textView, group, view2,
                                                                                                                                                                                                    textView2, buttonsBinding, panelBinding, constraintLayout,
                                                                                                                                                                                                    appCompatImageButton, linearLayout, clippingRowViews, imageView2,
                                                                                                                                                                                                    titledImageView, clippingRowViews2, listBinding,
                                                                                                                                                                                                    roundedConstraintLayout, surfaceView, recyclerView2, buttonsBinding2,
                                                                                                                                                                                                    ViewLookup.findChildViewById(com.fenriro.sdk.veui.R.id.topBar, root), ViewLookup.findChildViewById(com.fenriro.sdk.veui.R.id.nextButton, root),
                                                                                                                                                                                                    ViewLookup.findChildViewById(com.fenriro.sdk.veui.R.id.editButton, root), ViewLookup.findChildViewById(com.fenriro.sdk.veui.R.id.volumeButton, root),
                                                                                                                                                                                                    ViewLookup.findChildViewById(com.fenriro.sdk.veui.R.id.shuffleView, root), (TextView) ViewLookup.findChildViewById(2131363073, root));
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                        // Covers failures after the list include: a missing
                                                                                                                                                                        // 2131363009, 2131363011, 2131363072, 2131363073 or
                                                                                                                                                                        // 2131363136 reaches the final report with id
                                                                                                                                                                        // already set.
                                                                                                                                                                        break lookup;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                        // Example: the list's untyped child and RecyclerView
                                                                                                                                                        // are found but the image at 2131362850 is missing,
                                                                                                                                                        // so listId is 2131362850.
                                                                                                                                                        String resourceName = listView.getResources().getResourceName(listId);
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                    }
                                                                                                                                                    // Reached when the list view itself is missing, with
                                                                                                                                                    // id already at 2131362860.
                                                                                                                                                    break lookup;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Example: button container and first seek bar
                                                                                                                        // found, TextView at 2131362854 missing, so rowId2
                                                                                                                        // is 2131362854 and the second row's resources
                                                                                                                        // supply the name.
                                                                                                                        String resourceName = rowView2.getResources().getResourceName(rowId2);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                    }
                                                                                                                    // Sets id only after the second row's view is
                                                                                                                    // missing, so the final report names 2131362852
                                                                                                                    // rather than 2131362851.
                                                                                                                    id = 2131362852;
                                                                                                                }
                                                                                                            }
                                                                                                            // Covers failures after the first row is built:
                                                                                                            // 2131362848, 2131362851 and a missing second row
                                                                                                            // all reach the final report.
                                                                                                            break lookup;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Example: the row's button container is missing, so
                                                                        // rowId is still 2131362000 and that name is
                                                                        // reported.
                                                                        String resourceName = rowView.getResources().getResourceName(rowId);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Final report for root failures. Example: the image button is missing, so id is
                // 2131362790.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 20: {
                Fragment fragment = (Fragment) obj;
                // Child checks are left to EditorLayoutBinding.bind; this case only adds the
                // requireView failure for a fragment without a view.
                return EditorLayoutBinding.bind(fragment.requireView());
            }
            case 21: {
                Fragment fragment = (Fragment) obj;
                // Child checks are left to CaptionsBinding.bind, as in case 20.
                return CaptionsBinding.bind(fragment.requireView());
            }
            case 22: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131361892;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131361892, root);
                if (textView != null) {
                    id = 2131361893;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131361893, root);
                    if (textView2 != null) {
                        id = 2131361894;
                        TextView textView3 = (TextView) ViewLookup.findChildViewById(2131361894, root);
                        if (textView3 != null) {
                            id = 2131362583;
                            // Both Guidelines here, and the TextView at 2131363054, must exist but
                            // are not stored.
                            if ((Guideline) ViewLookup.findChildViewById(2131362583, root) != null) {
                                // Cast between the two Guideline checks, so a wrong root type is
                                // reported once the first Guideline is found.
                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                id = 2131362880;
                                if ((Guideline) ViewLookup.findChildViewById(2131362880, root) != null) {
                                    id = 2131363054;
                                    if ((TextView) ViewLookup.findChildViewById(2131363054, root) != null) {
                                        // Keeps only the three TextViews besides the root.
                                        return new LabelsBinding(constraintLayout, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: three TextViews and the first Guideline are found but the second is
                // missing, so id is 2131362880.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 23: {
                Fragment fragment = (Fragment) obj;
                return FilterPanelBinding.bind(fragment.requireView());
            }
            case 24: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131361895;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131361895, root);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    // As in case 12, this lookup runs before id is advanced, and the id is set at
                    // 1118 only after it fails.
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131361908, root);
                    if (textView2 != null) {
                        return new TitleItemBinding(constraintLayout, textView, textView2);
                    }
                    // Ensures the report names 2131361908 and not the TextView at 2131361895 that
                    // was found.
                    id = 2131361908;
                }
                // Example: the first TextView is found and the second missing, so id becomes
                // 2131361908 before this report.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 25: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131361895;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131361895, root);
                if (textView != null) {
                    id = 2131361897;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131361897, root);
                    if (textView2 != null) {
                        id = 2131361898;
                        TextView textView3 = (TextView) ViewLookup.findChildViewById(2131361898, root);
                        if (textView3 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                            id = 2131361900;
                            TextView textView4 = (TextView) ViewLookup.findChildViewById(2131361900, root);
                            if (textView4 != null) {
                                id = 2131361904;
                                TextView textView5 = (TextView) ViewLookup.findChildViewById(2131361904, root);
                                if (textView5 != null) {
                                    id = 2131362660;
                                    // The Guideline at 2131362660 is required but not stored.
                                    if ((Guideline) ViewLookup.findChildViewById(2131362660, root) != null) {
                                        // Keeps the five TextViews and the root.
                                        return new DetailRowBinding(constraintLayout, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: all TextViews are found and the Guideline is missing, so id is
                // 2131362660.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Runs for any selector other than 0 to 25, so an out-of-range value still expects a
            // Fragment and binds this layout.
            default: {
                Fragment fragment = (Fragment) obj;
                View root = fragment.requireView();
                int id = 2131362423;
                TextView textView = (TextView) ViewLookup.findChildViewById(2131362423, root);
                if (textView != null) {
                    id = 2131362424;
                    TextView textView2 = (TextView) ViewLookup.findChildViewById(2131362424, root);
                    if (textView2 != null) {
                        id = 2131362425;
                        // Stored as a plain View with no type cast.
                        View view = ViewLookup.findChildViewById(2131362425, root);
                        if (view != null) {
                            id = 2131362426;
                            TextView textView3 = (TextView) ViewLookup.findChildViewById(2131362426, root);
                            if (textView3 != null) {
                                id = 2131362427;
                                // Presence checks at 2131362427, 2131362433 and 2131362435 require
                                // the view but do not store it.
                                if ((TextView) ViewLookup.findChildViewById(2131362427, root) != null) {
                                    id = 2131362428;
                                    TextView textView4 = (TextView) ViewLookup.findChildViewById(2131362428, root);
                                    if (textView4 != null) {
                                        id = 2131362429;
                                        ImageView imageView = (ImageView) ViewLookup.findChildViewById(2131362429, root);
                                        if (imageView != null) {
                                            // Cast after seven lookups, so those failures are
                                            // reported ahead of a wrong root type.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                            id = 2131362431;
                                            SurfaceView surfaceView = (SurfaceView) ViewLookup.findChildViewById(2131362431, root);
                                            if (surfaceView != null) {
                                                id = 2131362432;
                                                ThumbnailPickerView thumbnailPickerView = (ThumbnailPickerView) ViewLookup.findChildViewById(2131362432, root);
                                                if (thumbnailPickerView != null) {
                                                    id = 2131362433;
                                                    if ((TextView) ViewLookup.findChildViewById(2131362433, root) != null) {
                                                        id = 2131362434;
                                                        WaitDialogView waitDialogView = (WaitDialogView) ViewLookup.findChildViewById(2131362434, root);
                                                        if (waitDialogView != null) {
                                                            id = 2131362435;
                                                            if ((RoundedConstraintLayout) ViewLookup.findChildViewById(2131362435, root) != null) {
                                                                id = 2131362436;
                                                                // Untyped presence checks for 2131362436 and
                                                                // 2131362437: any view type with these ids passes,
                                                                // and neither is stored.
                                                                if (ViewLookup.findChildViewById(2131362436, root) != null) {
                                                                    id = 2131362437;
                                                                    if (ViewLookup.findChildViewById(2131362437, root) != null) {
                                                                        // constraintLayout fills the first and the eighth
                                                                        // slot; the five presence-only views are not part of
                                                                        // the binding.
                                                                        return new CoverImageBinding(constraintLayout, textView, textView2, view, textView3,
                                                                                textView4, imageView, constraintLayout, surfaceView, thumbnailPickerView,
                                                                                waitDialogView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: everything is found up to the WaitDialogView, which is missing, so id
                // is 2131362434.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
