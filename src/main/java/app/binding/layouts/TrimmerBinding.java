/*
 * Binds the trimmer screen's views. bind looks each child up by id and fails fast with the
 * resource name when one is absent, then passes the views to the constructor. The constructor
 * stores several views under two field names, so each caller can use its own name. The root layout
 * doubles as the content layout, and the time label is looked up last and set after construction
 * because it is not a constructor parameter.
 */
package app.binding.layouts;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenriro.sdk.core.ui.widget.WaitDialogView;
import com.fenriro.sdk.veui.ui.widget.TrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;

/**
 * View binding of the trimmer screen (trimmer): cancel and done texts, the trimmer control, back and
 * play buttons, the player surface, the duration text, the aspect, action, transition and clip
 * lists, the top panel, the timeline and the wait view. The state handler names the views by the
 * panel they show; the fragment names the same views by their place, so both names are kept.
 */
public final class TrimmerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView; the constructor fills both from one argument.
     */
    public final ConstraintLayout trimmerRoot;
    /**
     * bind passes the root layout here too, so when bound that way contentLayout is the same view
     * as rootView.
     */
    public final ConstraintLayout contentLayout;
    public final TextView cancelTextView;
    public final TextView doneTextView;
    public final TrimmerView trimmerView;
    /**
     * Alias of trimmerView, set from the same argument.
     */
    public final TrimmerView trimmerControls;
    public final AppCompatImageView backButton;
    public final AppCompatImageButton playButton;
    public final SurfaceView playerSurfaceView;
    public final TextView durationText;
    public final TextView previewPanel;
    public final RecyclerView aspectsList;
    /**
     * topRecyclerView, bottomRecyclerView, middleRecyclerView and rangesRecyclerView are aliases
     * of aspectsList, actionsPanel, transitionsPanel and thumbActionsList, set from the same
     * arguments, so a change made through either name shows in both.
     */
    public final RecyclerView topRecyclerView;
    public final FrameLayout topPanel;
    public final TextView thumbActionsPanel;
    public final RecyclerView actionsPanel;
    public final RecyclerView bottomRecyclerView;
    public final RecyclerView transitionsPanel;
    public final RecyclerView middleRecyclerView;
    public final TimelineContainerView timelineContainer;
    public final RecyclerView thumbActionsList;
    public final RecyclerView rangesRecyclerView;
    public final WaitDialogView waitView;
    /** Shows the time over the trim handle being dragged. */
    public TextView timeLabel;

    /**
     * timeLabel is not a parameter, so a binding built here directly keeps it null until a caller
     * assigns it; bind does so right after construction.
     */
    public TrimmerBinding(ConstraintLayout rootView, TextView cancelText, TextView doneText, TrimmerView trimmerView,
                          AppCompatImageView backButton, AppCompatImageButton playButton, SurfaceView playerSurfaceView,
                          TextView durationText, TextView previewPanel, RecyclerView aspectsList, ConstraintLayout contentLayout,
                          FrameLayout topPanel, TextView thumbActionsPanel, RecyclerView actionsPanel, RecyclerView transitionsPanel,
                          TimelineContainerView timelineContainer, RecyclerView thumbActionsList, WaitDialogView waitView) {
        this.rootView = rootView;
        this.trimmerRoot = rootView;
        this.contentLayout = contentLayout;
        this.cancelTextView = cancelText;
        this.doneTextView = doneText;
        this.trimmerView = trimmerView;
        this.trimmerControls = trimmerView;
        this.backButton = backButton;
        this.playButton = playButton;
        this.playerSurfaceView = playerSurfaceView;
        this.durationText = durationText;
        this.previewPanel = previewPanel;
        this.aspectsList = aspectsList;
        this.topRecyclerView = aspectsList;
        this.topPanel = topPanel;
        this.thumbActionsPanel = thumbActionsPanel;
        this.actionsPanel = actionsPanel;
        this.bottomRecyclerView = actionsPanel;
        this.transitionsPanel = transitionsPanel;
        this.middleRecyclerView = transitionsPanel;
        this.timelineContainer = timelineContainer;
        this.thumbActionsList = thumbActionsList;
        this.rangesRecyclerView = thumbActionsList;
        this.waitView = waitView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Binds the inflated trimmer layout; a missing child throws with its resource name. */
    public static TrimmerBinding bind(View root) {
        // Each lookup throws at once if its id is absent, so a layout missing any of these views
        // fails here rather than later at first use.
        TextView cancelText = require(root, 2131362951);
        TextView doneText = require(root, 2131362952);
        TrimmerView trimmerView = require(root, 2131362953);
        AppCompatImageView backButton = require(root, 2131363184);
        AppCompatImageButton playButton = require(root, 2131363185);
        SurfaceView surfaceView = require(root, 2131363186);
        TextView durationText = require(root, 2131363189);
        TextView previewPanel = require(root, 2131363190);
        Barrier firstBarrier = require(root, 2131363191);
        RecyclerView aspectsList = require(root, 2131363193);
        Barrier secondBarrier = require(root, 2131363194);
        Barrier thirdBarrier = require(root, 2131363195);
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException; it
        // is passed below as both the root and the content layout.
        ConstraintLayout layout = (ConstraintLayout) root;
        FrameLayout topPanel = require(root, 2131363197);
        TextView thumbActionsPanel = require(root, 2131363198);
        RecyclerView actionsPanel = require(root, 2131363199);
        RecyclerView transitionsPanel = require(root, 2131363200);
        TimelineContainerView timelineContainer = require(root, 2131363201);
        RecyclerView thumbActionsList = require(root, 2131363202);
        WaitDialogView waitView = require(root, 2131363204);
        TrimmerBinding binding = new TrimmerBinding(layout, cancelText, doneText, trimmerView, backButton, playButton, surfaceView,
                durationText, previewPanel, aspectsList, layout, topPanel, thumbActionsPanel, actionsPanel,
                transitionsPanel, timelineContainer, thumbActionsList, waitView);
        // Looked up by the generated R id rather than a literal; a missing label throws like the
        // others, but only after the binding is built.
        binding.timeLabel = require(root, app.R.id.trimmer_time_label);
        return binding;
    }

    /**
     * Returns the view with the given id from root or its descendants. T is erased, so the cast
     * here is unchecked, and a view of the wrong type throws ClassCastException at the caller's
     * assignment, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its package:type/name form for the message; an id
            // unknown to the resources makes that call throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
