/*
 * A box of type ftyp whose body is the major brand, a fixed minor version of 512, and then each
 * compatible brand in list order.
 */
package app.session4;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import mp4.BoxType;

public final class FileTypeBox extends ContainerBox {
    public final int minorVersion;
    public final String majorBrand;
    public final List<String> compatibleBrands;

    public FileTypeBox(String major, List<String> compatibleBrands) {
        super(new BoxType("ftyp"));
        new LinkedList<>();
        this.majorBrand = major;
        // The minor version is fixed at 512 whatever brands are given.
        this.minorVersion = 512;
        this.compatibleBrands = compatibleBrands;
    }

    @Override
    public final void writeTo(ByteBuffer buff) {
        // The body is the major brand's bytes, then the minor version as a 4-byte int in the
        // buffer's byte order, then each compatible brand's bytes. Each brand is converted by
        // RecordingHelper.stringToBytes.
        buff.put(RecordingHelper.stringToBytes(this.majorBrand));
        buff.putInt(this.minorVersion);
        Iterator<String> it = this.compatibleBrands.iterator();
        while (it.hasNext()) {
            buff.put(RecordingHelper.stringToBytes(it.next()));
        }
    }
}
