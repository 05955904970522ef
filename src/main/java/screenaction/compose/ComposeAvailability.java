package screenaction.compose;

import El.DelegatingLazy;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

/**
 * Not meant to be instantiated; it only holds AVAILABILITY.
 */
public abstract class ComposeAvailability {
    /** Whether the Jetpack Compose runtime classes are present, probed once. */
    public static final DelegatingLazy AVAILABILITY = G4_2.g(ComposeProbe.COMPOSE_AVAILABLE);
}
