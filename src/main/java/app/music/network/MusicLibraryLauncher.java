/*
 * Opens the music library bottom sheet in two steps that share instance state. First, prepare
 * records the cutting flag and start position from the caller's extras and wraps all the extras in
 * an intent request. Later, launch reads that intent's extras, builds GarneRexArgs and hands a new
 * sheet to the host's child fragment manager. Because the two fields carry values from prepare to
 * launch, prepare must run first for them to hold the caller's values. dispose does nothing.
 */
package app.music.network;

import app.garnerex.GarneRexArgs;
import app.garnerex.GarneRexBottomSheet;

import app.media2.ThumbRange;
import media.TrackType;

import app.dialog.ActivityLauncher;
import dialog.DialogHost;
import app.dialog.IntentRequestEvent;
import app.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

import functions.Callback;

import lang.Pair2;

import androidx.fragment.app.z_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public final class MusicLibraryLauncher implements ActivityLauncher {
    public boolean requireCutting;
    public long fromPosition;

    @Override
    public final UiEvent prepare(Context context, Bundle extras) {
        // When the extras lack these keys, cutting defaults to true and the start position to 0.
        this.requireCutting = extras.getBoolean("EXTRA_REQUIRE_CUTTING", true);
        this.fromPosition = extras.getLong("EXTRA_FROM_POSITION", 0L);
        Intent intent = new Intent();
        intent.putExtras(extras);
        return new IntentRequestEvent(intent);
    }

    @Override
    public final void launch(WeakReference fragment, Intent intent, Tl.k_2 callback) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            TrackType trackType;
            Serializable serializable = extras.getSerializable("EXTRA_TRACK_TYPE");
            if (serializable instanceof TrackType) {
                trackType = (TrackType) serializable;
            } else {
                trackType = null;
            }
            // A missing value, or one that is not a TrackType, falls back to TrackType.TRACK.
            if (trackType == null) {
                trackType = TrackType.TRACK;
            }
            // An absent entry yields null, and that null goes into the arguments unchanged.
            ThumbRange thumbRange = (ThumbRange) extras.getParcelable("EXTRA_LAST_PROVIDED_TRACK");
            // Both durations default to 0 when absent.
            long minTrackDurationMs = extras.getLong("EXTRA_MIN_TRACK_DURATION_MS", 0L);
            long videoDurationMs = extras.getLong("EXTRA_VIDEO_DURATION_MS", 0L);
            Intrinsics.checkNotNullParameter(trackType, "type");
            z_2 withHost = (z_2) fragment.get();
            // If the host fragment has already been released, nothing is shown and the call simply
            // returns.
            if (withHost != null) {
                Pair2[] pairs = new Pair2[1];
                // Records whether the host fragment is itself a DialogHost, which then goes into
                // the sheet arguments.
                boolean isDialogHost = withHost instanceof DialogHost;
                boolean z = this.requireCutting;
                long j = this.fromPosition;
                GarneRexArgs args = new GarneRexArgs(isDialogHost, thumbRange, trackType, minTrackDurationMs, videoDurationMs, j, z);
                GarneRexBottomSheet.Companion.getClass();
                GarneRexBottomSheet garneRexBottomSheet = new GarneRexBottomSheet();
                pairs[0] = new Pair2("EXTRA_MUSIC_LIBRARY_ARGS", args);
                garneRexBottomSheet.D0(h6_2.b(pairs));
                garneRexBottomSheet.J0(withHost.getChildFragmentManager(), "ABV2");
            }
        }
    }

    @Override
    public final void dispose(WeakReference fragment) {
    }
}
