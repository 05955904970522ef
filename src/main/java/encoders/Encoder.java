package encoders;

/** A media encoder the recorder drives; release frees it. */
public interface Encoder {
    void release();
}
