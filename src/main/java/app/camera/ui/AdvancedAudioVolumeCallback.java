package app.camera.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gallery strip's click callback: GalleryAdapter keeps it, and a clicked item's holder invokes it
 * with that item (a GalleryResource).
 */
public interface AdvancedAudioVolumeCallback extends Function1<Object, Unit> {
}
