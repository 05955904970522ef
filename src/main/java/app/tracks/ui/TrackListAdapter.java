/*
 * Lists the differ's current TrackState rows as view type 0, followed by at most one footer row of
 * view type 1 that reflects the paging state. The footer counts only when showLoadMore is set, the
 * list is non-empty and loadState is MoreState or InProgressState. setLoadState sends insert,
 * remove or change notifications at position list size to keep that row in step. A bind that
 * carries payloads only switches the playing or paused look and slides the row. A full bind also
 * fills text, artwork, the lock badge and the button visibility. Both kinds of bind rewire the
 * click listeners through bindActions. Every list change reported by the differ runs onRetry.
 */
package app.tracks.ui;

import com.fenriro.sdk.garnerex.R;
import drafts.LazyValueProvider;

import bindings.CaptionBinding;
import bindings.TrackItemBinding;

import app.garnerex.EmptyIdleState;
import app.garnerex.FirstState;
import app.garnerex.InProgressState;
import app.garnerex.MoreState;
import app.garnerex.PageState;
import app.garnerex.ViewStateHandler;

import checks.Checks;

import app.editor4.ImageLoader;

import app.media2.PlaybackResult;
import app.media2.TimeFormat;

import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z4_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.account.ui.LocaleFormatter;

import app.common.view.AppUtils;

import app.tracks.AudioSource;
import app.tracks.TrackState;

import camera.zoom.TrackUpdateCallback;

import errors.UnmatchedBranchException;

import kotlin.jvm.functions.Function0;


import java.util.List;
import java.util.WeakHashMap;

import views.ViewSupport;

import recycler.ChangeNotifier;
import recycler.DiffAdapter;
import recycler.ItemHolder;
import recycler.ListDiffer;

public final class TrackListAdapter extends DiffAdapter {
    public final ImageLoader imageLoader;
    /**
     * Passed to both image loads, and set directly when a track has neither an image URL nor a
     * usable URI.
     */
    public final int placeholderRes;
    public final TrackUpdateCallback trackCallback;
    public final TimeFormat durationFormatter;
    /**
     * When false, getItemCount and getItemViewType ignore the footer, so only view type 0 is ever
     * requested.
     */
    public boolean showLoadMore;
    /**
     * Given to every footer holder and run when its text is clicked.
     */
    public final Function0 onLoadMore;
    /**
     * Run with no arguments from onCurrentListChanged after every list change.
     */
    public final Function0 onRetry;
    /**
     * Change this only through setLoadState, so that row notifications agree with getItemCount.
     */
    public PageState loadState;

    /** The form Kotlin callers use: both callbacks given, footer shown. */
    public TrackListAdapter(ImageLoader imageLoader, TrackUpdateCallback trackUpdateCallback, TimeFormat timeFormat, Function0 onLoadMore, Function0 onRetry) {
        this(imageLoader, trackUpdateCallback, timeFormat, onLoadMore, onRetry, 0);
    }

    /**
     * The int is a bit mask: 256 replaces onLoadMore and 512 replaces onRetry with
     * LazyValueProvider(29), and 32 turns the footer off. With 0 every argument is kept and
     * showLoadMore is true. Example: 288 (256 + 32) replaces onLoadMore, keeps onRetry and hides
     * the footer.
     */
    public TrackListAdapter(ImageLoader imageLoader, TrackUpdateCallback trackUpdateCallback, TimeFormat timeFormat, Function0 onLoadMore, Function0 onRetry, int i) {
        super(TrackListDiffCallbacks.DEFAULT_DIFF);
        if ((i & 256) != 0) {
            onLoadMore = new LazyValueProvider(29);
        }
        Function0 loadMoreAction = onLoadMore;
        if ((i & 512) != 0) {
            onRetry = new LazyValueProvider(29);
        }
        Function0 retryAction = onRetry;
        // The two callbacks are not null-checked here; only these three arguments are.
        Checks.checkParameter(imageLoader, "imageLoader");
        Checks.checkParameter(trackUpdateCallback, "trackCallback");
        Checks.checkParameter(timeFormat, "durationFormatter");
        boolean z = (i & 32) == 0;
        this.imageLoader = imageLoader;
        this.placeholderRes = 2131231426;
        this.trackCallback = trackUpdateCallback;
        this.durationFormatter = timeFormat;
        this.showLoadMore = z;
        this.onLoadMore = loadMoreAction;
        this.onRetry = retryAction;
        // IDLE is not MoreState or InProgressState, so a new adapter shows no footer.
        this.loadState = EmptyIdleState.IDLE;
    }

    /**
     * Rewires all four row buttons to the given track: ActionClickListener types 0, 1 and 2 for
     * the play area, load and like buttons, and a ViewStateHandler for the cancel button. Each
     * listener captures trackState, so every bind path must call this again.
     */
    public static final void bindActions(TrackListAdapter trackListAdapter, TrackItemBinding trackItemBinding, TrackState trackState) {
        View view = trackItemBinding.playArea;
        F_2.g(new ActionClickListener(trackListAdapter, trackState, 0), view);
        AppCompatImageButton appCompatImageButton = trackItemBinding.loadButton;
        F_2.g(new ActionClickListener(trackListAdapter, trackState, 1), appCompatImageButton);
        AppCompatImageButton appCompatImageButton2 = trackItemBinding.cancelButton;
        F_2.g(new ViewStateHandler(trackListAdapter, trackState), appCompatImageButton2);
        AppCompatImageButton appCompatImageButton3 = trackItemBinding.likeButton;
        F_2.g(new ActionClickListener(trackListAdapter, trackState, 2), appCompatImageButton3);
    }

    public final void setLoadState(PageState pageState) {
        Checks.checkParameter(pageState, "loadState");
        // Setting an equal state sends no notification at all.
        if (!Checks.areEqual(this.loadState, pageState)) {
            PageState pageState2 = this.loadState;
            boolean z = true;
            boolean z2 = pageState2 instanceof MoreState;
            // The old footer counts as shown for MoreState or InProgressState, the same two types
            // getItemCount checks. The new state gets the same test below.
            boolean z3 = z2 || pageState2 instanceof InProgressState;
            if (!(pageState instanceof MoreState)) {
                z = pageState instanceof InProgressState;
            }
            ChangeNotifier changeNotifier = this.notifier;
            ListDiffer listDiffer = this.differ;
            // The footer row sits right after the last track
            if (z3 && !z) {
                // Shown to hidden removes the row, hidden to shown inserts it, and shown to shown
                // sends a change with payload TRUE. Example: with 5 tracks, MoreState to
                // InProgressState notifies a change at position 5. Hidden to hidden sends nothing.
                changeNotifier.notifyRangeRemoved(listDiffer.currentList.size(), 1);
            } else if (z && !z3) {
                changeNotifier.notifyRangeInserted(listDiffer.currentList.size(), 1);
            } else if (z3 && z) {
                changeNotifier.notifyRangeChanged(listDiffer.currentList.size(), 1, Boolean.TRUE);
            }
            // The new state is stored only after the notification has been sent.
            this.loadState = pageState;
        }
    }

    @Override
    public final int getItemCount() {
        // Example: 10 tracks with MoreState give 11 rows. With IDLE they give 10, and an empty
        // list gives 0 whatever the state.
        boolean z = this.showLoadMore;
        ListDiffer listDiffer = this.differ;
        if (z) {
            List list = listDiffer.currentList;
            Checks.checkExpression(list, "getCurrentList(...)");
            if (!list.isEmpty() && (this.loadState instanceof MoreState || this.loadState instanceof InProgressState)) {
                // One extra row for the load-more footer
                return listDiffer.currentList.size() + 1;
            }
            return listDiffer.currentList.size();
        }
        return listDiffer.currentList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.showLoadMore) {
            // Position size is the footer slot, even when getItemCount has not counted it.
            return i < this.differ.currentList.size() ? 0 : 1;
        }
        return 0;
    }

    /**
     * This overload does nothing; all binding happens in the payloads overload below.
     */
    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int i) {
    }

    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int i, List list) {
        Checks.checkParameter(list, "payloads");
        if (itemHolder instanceof TrackViewHolder) {
            // Only track positions reach here, so i stays below the list size.
            TrackState trackState = (TrackState) this.differ.currentList.get(i);
            // Any payload takes the light path: the playing or paused look, the slide animation
            // and the listeners are refreshed, while text, artwork and the badge are left as they
            // are.
            if (!list.isEmpty()) {
                TrackViewHolder trackViewHolder = (TrackViewHolder) itemHolder;
                Checks.checkNotNull(trackState);
                TrackItemBinding trackItemBinding = trackViewHolder.binding;
                Resources resources = trackItemBinding.root.getResources();
                if (trackState.isPlaying) {
                    trackViewHolder.showPlaying();
                    // Playing and paused animate between the same two dimensions in opposite
                    // directions.
                    trackViewHolder.animateTranslation(resources.getDimension(2131166129), resources.getDimension(2131166128));
                } else {
                    trackViewHolder.showPaused();
                    trackViewHolder.animateTranslation(resources.getDimension(2131166128), resources.getDimension(2131166129));
                }
                bindActions(trackViewHolder.adapter, trackItemBinding, trackState);
                return;
            }
            TrackViewHolder trackViewHolder2 = (TrackViewHolder) itemHolder;
            Checks.checkNotNull(trackState);
            AudioSource audioSource = trackState.source;
            // Start time for the bind-duration message built at the end of the full bind.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TrackItemBinding trackItemBinding2 = trackViewHolder2.binding;
            TrackListAdapter trackListAdapter = trackViewHolder2.adapter;
            View view = trackItemBinding2.root;
            View view2 = trackItemBinding2.coverProgress;
            View view3 = trackItemBinding2.cancelButton;
            View view4 = trackItemBinding2.loadButton;
            View view5 = trackItemBinding2.coverOverlay;
            AppCompatImageView appCompatImageView = trackItemBinding2.coverImage;
            TextView textView = trackItemBinding2.titleText;
            TextView textView2 = trackItemBinding2.subtitleText;
            View view6 = trackItemBinding2.lockBadge;
            Resources resources2 = view.getResources();
            View view7 = trackItemBinding2.likeButton;
            // The like button is always hidden on a full bind, though its selection and offset are
            // still set below.
            view7.setVisibility(8);
            PlaybackResult playbackResult = audioSource.validationResult;
            float f = -1.0f;
            float f2 = 1.0f;
            // A null or ACCEPTABLE validation result hides the lock badge at full opacity. Any
            // other result shows the badge and dims the title, subtitle and cover to 0.5.
            if (playbackResult == null || playbackResult == PlaybackResult.ACCEPTABLE) {
                view6.setVisibility(8);
            } else {
                view6.setVisibility(0);
                f2 = 0.5f;
            }
            textView.setText(audioSource.title);
            textView.setAlpha(f2);
            textView2.setText(audioSource.subtitle);
            textView2.setAlpha(f2);
            trackItemBinding2.durationText.setText(LocaleFormatter.format(trackListAdapter.durationFormatter, audioSource.durationMs));
            appCompatImageView.setAlpha(f2);
            String str = audioSource.imageUrl;
            Uri uri = audioSource.uri;
            int dimensionPixelSize = trackItemBinding2.root.getResources().getDimensionPixelSize(2131166131);
            int i2 = trackListAdapter.placeholderRes;
            // The image URL takes priority. A null or empty URL falls back to the local URI, and a
            // null or Uri.EMPTY URI falls back to the placeholder resource.
            if (str == null || str.length() == 0) {
                if (uri != null && !uri.equals(Uri.EMPTY)) {
                    app.effect.internal.ImageLoader.loadFileImage(trackListAdapter.imageLoader, appCompatImageView, uri, i2, dimensionPixelSize, 84);
                } else {
                    appCompatImageView.setImageResource(i2);
                }
            } else {
                Uri artworkUri = z4_2.a(128, str);
                app.effect.internal.ImageLoader.loadImageWithOptions(trackListAdapter.imageLoader, appCompatImageView, artworkUri, null, i2, dimensionPixelSize, 8000, 84);
            }
            view7.setSelected(audioSource.isFavorite);
            View view8 = trackItemBinding2.trackRootView;
            Checks.checkExpression(view8, "trackRootView");
            WeakHashMap weakHashMap = ViewSupport.tagCache;
            // f is the horizontal sign, -1 for right-to-left (direction 1) and +1 otherwise. Only
            // the playing offset is multiplied by it; the paused offset is not.
            if (view8.getLayoutDirection() != 1) {
                f = 1.0f;
            }
            if (trackState.isPlaying) {
                trackViewHolder2.showPlaying();
                float dimension = resources2.getDimension(2131166128) * f;
                view7.setTranslationX(dimension);
                view5.setTranslationX(dimension);
                // While downloading, the cancel button and cover progress show and the load button
                // hides; otherwise it is the reverse.
                if (trackState.isDownloading) {
                    view4.setVisibility(8);
                    view3.setVisibility(0);
                    view2.setVisibility(0);
                } else {
                    view4.setVisibility(0);
                    view3.setVisibility(8);
                    view2.setVisibility(8);
                }
            } else {
                // showPaused already shows the load button and hides the cancel button and cover
                // progress, so only the offsets are set here.
                trackViewHolder2.showPaused();
                view7.setTranslationX(resources2.getDimension(2131166129));
                view5.setTranslationX(resources2.getDimension(2131166129));
            }
            bindActions(trackListAdapter, trackItemBinding2, trackState);
            // The elapsed time is realtime now minus the start of this bind, in milliseconds.
            String message = AppUtils.buildTimedMessage(SystemClock.elapsedRealtime() - elapsedRealtime, "Bind track [", audioSource.id, "] time = ")
                    .append(" ms").toString();
            Checks.checkParameter(message, "message");
            return;
        }
        // FirstState, IDLE and EMPTY hide both footer views. InProgressState shows only the
        // spinner, and MoreState shows only the clickable text.
        if (itemHolder instanceof LoadMoreViewHolder) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) itemHolder;
            PageState pageState = this.loadState;
            Checks.checkParameter(pageState, "item");
            CaptionBinding captionBinding = loadMoreViewHolder.binding;
            if (pageState.equals(FirstState.INSTANCE)) {
                ((TextView) captionBinding.firstView).setVisibility(8);
                ((CircularProgressIndicator) captionBinding.secondView).setVisibility(8);
                return;
            }
            if (pageState.equals(InProgressState.INSTANCE)) {
                ((TextView) captionBinding.firstView).setVisibility(8);
                ((CircularProgressIndicator) captionBinding.secondView).setVisibility(0);
                return;
            }
            if (pageState.equals(MoreState.INSTANCE)) {
                ((TextView) captionBinding.firstView).setVisibility(0);
                ((CircularProgressIndicator) captionBinding.secondView).setVisibility(8);
                return;
            } else if (pageState.equals(EmptyIdleState.IDLE) || pageState.equals(EmptyIdleState.EMPTY)) {
                ((TextView) captionBinding.firstView).setVisibility(8);
                ((CircularProgressIndicator) captionBinding.secondView).setVisibility(8);
                return;
            } else {
                // A PageState that matches none of the five known values throws rather than
                // leaving the footer unchanged.
                throw new UnmatchedBranchException(0);
            }
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 0 builds a track row; every other type builds the footer.
        if (i == 0) {
            View inflateView = AppUtils.inflateView(viewGroup, 2131558546, viewGroup, false);
            // i2 always holds the id being looked up, so the exception below names the first child
            // that is missing.
            int i2 = R.id.audioCoverLayout;
            FrameLayout frameLayout = (FrameLayout) R5_2.c(R.id.audioCoverLayout, inflateView);
            if (frameLayout != null) {
                i2 = R.id.audioCoverNetworkError;
                FrameLayout frameLayout2 = (FrameLayout) R5_2.c(R.id.audioCoverNetworkError, inflateView);
                if (frameLayout2 != null) {
                    i2 = R.id.audioCoverProgress;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) R5_2.c(R.id.audioCoverProgress, inflateView);
                    if (circularProgressIndicator != null) {
                        i2 = R.id.audioCoverView;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) R5_2.c(R.id.audioCoverView, inflateView);
                        if (appCompatImageView != null) {
                            i2 = R.id.audioSubtitleText;
                            TextView textView = (TextView) R5_2.c(R.id.audioSubtitleText, inflateView);
                            if (textView != null) {
                                i2 = R.id.audioTitleText;
                                TextView textView2 = (TextView) R5_2.c(R.id.audioTitleText, inflateView);
                                if (textView2 != null) {
                                    i2 = R.id.btnPlay;
                                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) R5_2.c(R.id.btnPlay, inflateView);
                                    if (appCompatImageButton != null) {
                                        i2 = R.id.btnLoadAudio;
                                        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) R5_2.c(R.id.btnLoadAudio, inflateView);
                                        if (appCompatImageButton2 != null) {
                                            i2 = R.id.btnLike;
                                            AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) R5_2.c(R.id.btnLike, inflateView);
                                            if (appCompatImageButton3 != null) {
                                                i2 = R.id.btnLock;
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) R5_2.c(R.id.btnLock, inflateView);
                                                if (appCompatImageView2 != null) {
                                                    i2 = R.id.durationText;
                                                    TextView textView3 = (TextView) R5_2.c(R.id.durationText, inflateView);
                                                    if (textView3 != null) {
                                                        i2 = R.id.playingProgress;
                                                        CircularProgressIndicator circularProgressIndicator2 = (CircularProgressIndicator) R5_2.c(R.id.playingProgress, inflateView);
                                                        if (circularProgressIndicator2 != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflateView;
                                                            i2 = R.id.rlTrackBand;
                                                            View bandView = R5_2.c(R.id.rlTrackBand, inflateView);
                                                            if (bandView != null) {
                                                                i2 = R.id.ttsButton;
                                                                AppCompatImageButton appCompatImageButton4 = (AppCompatImageButton) R5_2.c(R.id.ttsButton, inflateView);
                                                                if (appCompatImageButton4 != null) {
                                                                    // The inflated ConstraintLayout is passed twice,
                                                                    // both as the root and as a later view of the
                                                                    // binding.
                                                                    TrackItemBinding trackItemBinding = new TrackItemBinding(constraintLayout, frameLayout, frameLayout2, circularProgressIndicator, appCompatImageView, textView, textView2, appCompatImageButton, appCompatImageButton2, appCompatImageButton3, appCompatImageView2, textView3, circularProgressIndicator2, constraintLayout, bandView, appCompatImageButton4);
                                                                    CircularProgressIndicator indicatorBase = circularProgressIndicator2;
                                                                    // Ring colors and button drawables are set once per
                                                                    // holder here rather than on each bind.
                                                                    int color = viewGroup.getResources().getColor(2131100799);
                                                                    indicatorBase.setTrackColor(color);
                                                                    indicatorBase.setIndicatorColor(viewGroup.getResources().getColor(2131100797));
                                                                    appCompatImageButton.setImageDrawable(viewGroup.getResources().getDrawable(2131231510));
                                                                    appCompatImageButton3.setImageDrawable(viewGroup.getResources().getDrawable(2131231511));
                                                                    return new TrackViewHolder(this, trackItemBinding);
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
            // Any missing child stops creation with its resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
        }
        // Footer layout; i3 tracks the id being looked up, in the same way as i2 above.
        View inflateView2 = AppUtils.inflateView(viewGroup, 2131558545, viewGroup, false);
        int i3 = R.id.loadMoreText;
        TextView textView4 = (TextView) R5_2.c(R.id.loadMoreText, inflateView2);
        if (textView4 != null) {
            i3 = R.id.loadMoreProgress;
            CircularProgressIndicator indicatorBase2 = (CircularProgressIndicator) R5_2.c(R.id.loadMoreProgress, inflateView2);
            if (indicatorBase2 != null) {
                CaptionBinding captionBinding = new CaptionBinding((ConstraintLayout) inflateView2, textView4, indicatorBase2, 1);
                textView4.setTextColor(viewGroup.getResources().getColor(2131100608));
                indicatorBase2.setIndicatorColor(viewGroup.getResources().getColor(2131100608));
                // Each footer holder gets the same onLoadMore callback.
                return new LoadMoreViewHolder(captionBinding, this.onLoadMore);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView2.getResources().getResourceName(i3)));
    }

    @Override
    public final void onCurrentListChanged(List list, List list2) {
        // Both lists are only null-checked; onRetry runs on every change, whatever the contents.
        Checks.checkParameter(list, "previousList");
        Checks.checkParameter(list2, "currentList");
        this.onRetry.invoke();
    }
}
