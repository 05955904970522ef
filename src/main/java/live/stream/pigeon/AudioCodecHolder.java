/*
 * Keeps one static INSTANCE and a static codec, a DelegatingLazy made by G4_2.g from
 * ValueFactory(10).
 */
package live.stream.pigeon;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import lazyinit.ValueFactory;

public final class AudioCodecHolder
{
  public static final AudioCodecHolder INSTANCE = new AudioCodecHolder();
  public static final El.DelegatingLazy codec = G4_2.g(new ValueFactory(10));
}
