/*
 * Holder with three final fields, pairing a media Uri with a MediaFileNameHelper and an
 * EffectHolder; the constructor stores all three as given, with no null checks.
 */
package app.export;

import android.net.Uri;

import app.effects.render.EffectHolder;
import app.media6.MediaFileNameHelper;

public final class EditRequest {
    public final Uri uri;
    public final MediaFileNameHelper options;
    public final EffectHolder effect;

    public EditRequest(Uri uri, MediaFileNameHelper options, EffectHolder effectHolder) {
        this.uri = uri;
        this.options = options;
        this.effect = effectHolder;
    }
}
