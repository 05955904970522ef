/*
 * Collects three kinds of flow values for a PrireNixManager, and handlerType picks the branch: an
 * integer progress for theme loading, a list of recommended tracks, or a ClippingEvent for a track
 * download. A branch that writes state reads the current ClippingState and builds a replacement
 * with ClippingState.copy and a mask that keeps every field it does not set. It repeats this while
 * the state flow's h rejects the old and new values. A successful download instead hands the new
 * track states to the manager's findRecommendedEffect and updateThemeState.
 */
package ai.clipping;

import Fl.p_2;

import kotlin.coroutines.Continuation;

import El.Pair;
import kotlin.Unit;

import errors.IllegalResultException;

import android.net.Uri;

import app.prirenix.PrireNixTheme;

import app.prirenix.PrireNixTrack;

import app.prirenix.ClippingEvent;

import app.prirenix.DownloadError;

import app.prirenix.DownloadProgress;

import app.prirenix.DownloadSuccess;

import kotlin.jvm.internal.Intrinsics;

import app.core3.ProgressState;

import ai.clipping2.PrireNixTrackState;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import rn.l0_2;
import app.R;

public final class ClippingEventHandler implements FlowCollector {
    // 0: theme loading progress, 1: recommended sound tracks, otherwise: track download state
    public final int handlerType;
    public final PrireNixManager manager;

    public ClippingEventHandler(PrireNixManager manager, int i) {
        this.handlerType = i;
        this.manager = manager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.handlerType) {
            case 0: {
                // obj must be a Number, and its int value is the percentage shown; for example, 40
                // fills the progress_percent string with 40.
                int intValue = ((Number) obj).intValue();
                PrireNixManager prireNixManager = this.manager;
                l0_2 stateFlow = prireNixManager.state;
                Object value;
                ClippingState clippingState;
                LoadingThemesState loadingThemesState;
                do {
                    value = stateFlow.getValue();
                    clippingState = (ClippingState) value;
                    LoadingThemesState previousState = clippingState.loadingThemesState;
                    // When no loading state exists, the progress is dropped and loadingThemesState
                    // stays null. Otherwise a fresh LoadingThemesState keeps the old mediaPair and
                    // changes only the text.
                    if (previousState != null) {
                        String string = prireNixManager.context.getString(R.string.progress_percent, new Integer(intValue));
                        Pair pair = previousState.mediaPair;
                        loadingThemesState = new LoadingThemesState(pair, string);
                    } else {
                        loadingThemesState = null;
                    }
                } while (!stateFlow.h(value, ClippingState.copy(clippingState, null, loadingThemesState, null, null, null, null, null, false, 0.0f, false, false, 1529)));
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                PrireNixManager prireNixManager2 = this.manager;
                // Without a current theme the track list is ignored and state is left as it is.
                if (prireNixManager2.currentTheme != null) {
                    Intrinsics.checkNotNullParameter("Handle recommended sound tracks = " + list.size() + " ", "message");
                    l0_2 stateFlow2 = prireNixManager2.state;
                    Object value2;
                    ClippingState clippingState2;
                    ArrayList list2;
                    do {
                        value2 = stateFlow2.getValue();
                        clippingState2 = (ClippingState) value2;
                        EditorMusicEffect musicEffect = prireNixManager2.getMusicEffect();
                        Iterable iterable = list;
                        list2 = new ArrayList(p_2.e(iterable, 10));
                        for (Object item : iterable) {
                            PrireNixTrack prireNixTrack = (PrireNixTrack) item;
                            // A track counts as applied when its trackUrl equals the effect's
                            // source URL. The effect is read again on each retry, and with no
                            // effect the comparison is against null, which Intrinsics.areEqual
                            // treats as equal to a null trackUrl.
                            boolean areEqual = Intrinsics.areEqual(prireNixTrack.trackUrl, musicEffect != null ? musicEffect.getSourceTrackUrl() : null);
                            ProgressState progressState = areEqual ? ProgressState.DONE : ProgressState.IDLE;
                            list2.add(new PrireNixTrackState(progressState, areEqual, prireNixTrack));
                        }
                    } while (!stateFlow2.h(value2, ClippingState.copy(clippingState2, null, null, null, null, null, null, list2, false, 0.0f, true, false, 1471)));
                }
                return Unit.INSTANCE;
            }
            default: {
                ClippingEvent clippingEvent = (ClippingEvent) obj;
                PrireNixManager prireNixManager4 = this.manager;
                l0_2 stateFlow5 = prireNixManager4.state;
                Intrinsics.checkNotNullParameter("Handle recommended sound download state : " + clippingEvent, "message");
                // The list is read once here, before any retry loop, and each new list below is
                // built from this snapshot rather than from the state read inside the loop.
                List recommendedSounds = prireNixManager4.getState().recommendedSounds;
                // With no recommended tracks no event can be matched, so the event is reported and
                // state is left alone.
                if (recommendedSounds.isEmpty()) {
                    b0_2.b("PrireNixManager", "Cannot apply download state: missing recommended sound tracks!");
                } else if (clippingEvent instanceof DownloadProgress) {
                    Object value3;
                    ClippingState clippingState5;
                    ArrayList list3;
                    do {
                        value3 = stateFlow5.getValue();
                        clippingState5 = (ClippingState) value3;
                        Iterable iterable2 = recommendedSounds;
                        list3 = new ArrayList(p_2.e(iterable2, 10));
                        for (Object item : iterable2) {
                            PrireNixTrackState prireNixTrackState = (PrireNixTrackState) item;
                            // Every track whose id equals the event's trackId becomes IN_PROGRESS
                            // and all others IDLE, which is what ClippingState.isBusy looks for.
                            list3.add(PrireNixTrackState.copy$default(prireNixTrackState, Intrinsics.areEqual(prireNixTrackState.track.id, ((DownloadProgress) clippingEvent).trackId) ? ProgressState.IN_PROGRESS : ProgressState.IDLE, false, 6));
                        }
                    } while (!stateFlow5.h(value3, ClippingState.copy(clippingState5, null, null, null, null, null, null, list3, false, 0.0f, false, false, 1983)));
                } else if (clippingEvent instanceof DownloadError) {
                    b0_2.b("PrireNixManager", "Error while downloading track = " + ((DownloadError) clippingEvent).error);
                    Object value4;
                    ClippingState clippingState7;
                    ArrayList list4;
                    do {
                        value4 = stateFlow5.getValue();
                        clippingState7 = (ClippingState) value4;
                        Iterable iterable3 = recommendedSounds;
                        list4 = new ArrayList(p_2.e(iterable3, 10));
                        for (Object item : iterable3) {
                            // A failed download resets every track to IDLE, whatever its id.
                            list4.add(PrireNixTrackState.copy$default((PrireNixTrackState) item, ProgressState.IDLE, false, 6));
                        }
                    } while (!stateFlow5.h(value4, ClippingState.copy(clippingState7, ThemeAction.DOWNLOAD_RECOMMENDED_TRACK, null, null, null, null, null, list4, false, 0.0f, false, false, 1982)));
                } else {
                    if (!(clippingEvent instanceof DownloadSuccess)) {
                        // Any event other than progress, error or success ends in this exception.
                        throw new IllegalResultException(0);
                    }
                    PrireNixTheme prireNixTheme = prireNixManager4.currentTheme;
                    if (prireNixTheme == null) {
                        b0_2.b("PrireNixManager", "Cannot apply downloaded recommended sound: no theme!");
                    } else {
                        Iterable iterable4 = recommendedSounds;
                        ArrayList list5 = new ArrayList(p_2.e(iterable4, 10));
                        for (Object item : iterable4) {
                            PrireNixTrackState prireNixTrackState2 = (PrireNixTrackState) item;
                            boolean areEqual2 = Intrinsics.areEqual(prireNixTrackState2.track.id, ((DownloadSuccess) clippingEvent).trackId);
                            // The matching track is marked DONE and others IDLE, with the match
                            // result passed as the second value.
                            list5.add(PrireNixTrackState.copy$default(prireNixTrackState2, areEqual2 ? ProgressState.DONE : ProgressState.IDLE, areEqual2, 4));
                        }
                        DownloadSuccess downloadSuccess = (DownloadSuccess) clippingEvent;
                        // State is not written here. The new list, the theme and a file Uri for
                        // the downloaded file go to findRecommendedEffect, and updateThemeState
                        // receives its result together with the same list.
                        prireNixManager4.updateThemeState(prireNixTheme, prireNixManager4.findRecommendedEffect(prireNixTheme, list5, downloadSuccess.trackId, Uri.fromFile(downloadSuccess.file)), list5, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
