/*
 * Keeps one static INSTANCE and a static codec built by G4_2.g from ValueFactory(13); getCodec
 * returns its value cast to uk.m.
 */
package live.stream.pigeon;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import lazyinit.ValueFactory;

public final class PigeonCodecHolder
{
  public static final PigeonCodecHolder INSTANCE = new PigeonCodecHolder();
  public static final El.DelegatingLazy codec = G4_2.g(new ValueFactory(13));
  
  public static uk.m getCodec()
  {
    return (uk.m)codec.getValue();
  }
}
