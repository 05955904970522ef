/*
 * Sends a connection-state boolean over a message channel named from a fixed base string. The
 * channel is built from the stored messenger and this class's own codec, and the caller's callback
 * travels with it.
 */
package live.stream.pigeon;

import Ul.l;

import app.dispatch3.MultiModeDispatcher;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import lazyinit.ValueFactory;

public final class LiveStreamFlutterApi
{
  public static final El.DelegatingLazy codec = G4_2.g(new ValueFactory(12));
  public final uk.f_2 binaryMessenger;
  public final String messageChannelSuffix;
  
  public LiveStreamFlutterApi(uk.f_2 paramBinaryMessenger)
  {
    l.f(paramBinaryMessenger, "binaryMessenger");
    this.binaryMessenger = paramBinaryMessenger;
    // The field is final and this is the only constructor, so the suffix is always empty and the
    // channel name is the bare base string; a suffix "x" would append ".x".
    this.messageChannelSuffix = "";
  }
  
  public final void sendIsConnectedChanged(Tl.k_2 paramCallback, boolean paramBoolean)
  {
    String suffix = messageChannelSuffix;
    String str = androidx.fragment.app.r_2.j("dev.flutter.pigeon.apivideo_live_stream.LiveStreamFlutterApi.onIsConnectedChanged",
        suffix.length() > 0 ? ".".concat(suffix) : "");
    uk.m channel = (uk.m)codec.getValue();
    uk.f_2 localBinaryMessenger = binaryMessenger;
    u5.c_2 channelObj = new u5.c_2(localBinaryMessenger, str, channel, null);
    
    // The dispatcher carries the callback and the channel name; the boolean is passed through
    // Fl.p_2.j first.
    channelObj.E(Fl.p_2.j(paramBoolean), new MultiModeDispatcher(paramCallback, str, 9));
  }
}
