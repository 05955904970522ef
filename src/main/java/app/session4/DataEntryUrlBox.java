package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

/**
 * The "url " data entry of a data reference box. Flags 1 (the usual case) say the media data is in
 * the same file, and the body is only the version and flags word.
 */
public final class DataEntryUrlBox extends Box {
    public DataEntryUrlBox(BoxType header) {
        super(header);
    }

    @Override
    public void write(ByteBuffer out) {
        out.putInt(this.flags & 0xFFFFFF);
    }
}
