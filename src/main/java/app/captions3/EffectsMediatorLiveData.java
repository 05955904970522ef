/*
 * Shared holder for the latest effects list and thumbnails meta that EffectsObserver fills in.
 */
package app.captions3;

import androidx.lifecycle.N_2;

import java.util.List;

public final class EffectsMediatorLiveData extends N_2 {
    public List effects;
    public com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta thumbs;
}
