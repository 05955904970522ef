package app.creation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import java.io.Serializable;

/** Builds the intents that start the video creation screen (VideoCreationActivity.Q0). */
public final class CreationCompanion {

    /**
     * The intent for context that starts the flow on entryPoint with videos (may be null), the
     * picture-in-picture settings and the caller's extras; IntentExtrasProvider reads them back.
     */
    public Intent j(Context context, Uri[] videos, Object pipConfig, Object entryPoint, Bundle extras) {
        Intent intent = new Intent(context, VideoCreationActivity.class);
        if (videos != null) {
            intent.putExtra("EXTRA_PREDEFINED_VIDEOS", videos);
        }
        if (pipConfig instanceof Parcelable) {
            intent.putExtra("EXTRA_PICTURE_IN_PICTURE_CONFIG", (Parcelable) pipConfig);
        }
        if (entryPoint instanceof Serializable) {
            intent.putExtra("EXTRA_ENTRY_POINT", (Serializable) entryPoint);
        }
        intent.putExtra("EXTRA_BUNDLE", extras != null ? extras : new Bundle());
        return intent;
    }
}
