package pcm;

import mediautil.ByteReader;

/** Takes the payload data it is given; y is a call that the sink may answer with nothing. */
public interface PcmSink {
    void consume(ByteReader data);

    void y();
}
