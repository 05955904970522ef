package lazyinit;

import codec.LiveStreamMessageCodec;

/**
 * Makes the value of a lazy holder on first use; kind picks which. Kinds 9 to 13 are the codecs of
 * the live-stream plug-in's pigeon APIs (video, audio, resolution, LiveStreamFlutterApi and the
 * shared holder): each a codec.LiveStreamMessageCodec.
 */
public final class ValueFactory implements Tl.a_2 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object d() {
        return new LiveStreamMessageCodec();
    }
}
