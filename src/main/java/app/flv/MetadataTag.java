/*
 * Builds the script-data tag that describes the stream. Its AMF body is the string onMetaData
 * followed by an ECMA array filled from the given video and audio descriptions. It has timestamp 0
 * and no subclass header, so the AMF object alone decides the body's size and bytes.
 */
package app.flv;

import amf.AmfEcmaArray;
import amf.AmfObject;
import encoding.AmfString;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class MetadataTag extends FlvTag {

    public final AmfObject metadata = new AmfObject();

    public MetadataTag(ArrayList<FlvTagHeader> codecInfoList) throws IOException {
        super(0L, FlvTagType.SCRIPT);

        ((ArrayList) this.metadata.values).add(AmfString.of("onMetaData"));

        AmfObject ecmaArray = new AmfEcmaArray();
        ecmaArray.put("duration", 0.0);

        // Entries that are neither video nor audio descriptions are skipped. The list is visited
        // in order, so the last video or audio entry is put last.
        Iterator<FlvTagHeader> iterator = codecInfoList.iterator();

        while(iterator.hasNext()) {
            FlvTagHeader infoHeader = iterator.next();
            if (infoHeader instanceof VideoCodecInfo) {
                VideoCodecInfo videoCodecInfo = (VideoCodecInfo)infoHeader;
                Number id = ((VideoCodecInfo) infoHeader).codecId;
                // A null video codec id leaves videocodecid out of the array.
                if (id != null) {
                    ecmaArray.put("videocodecid", (double) id.intValue());
                }

                // The int is cast to double before the division, so a data rate of 2500 is written
                // as 2.5, not 2.
                ecmaArray.put("videodatarate", (double) infoHeader.trackId / 1000);
                ecmaArray.put("width", (double) videoCodecInfo.width);
                ecmaArray.put("height", (double) videoCodecInfo.height);
                ecmaArray.put("framerate", (double) videoCodecInfo.frameRate);
            } else if (infoHeader instanceof AudioCodecInfo) {
                AudioCodecInfo audioCodecInfo = (AudioCodecInfo)infoHeader;
                ecmaArray.put("audiocodecid", (double)((AudioCodecInfo) infoHeader).codecId.getValue());
                ecmaArray.put("audiodatarate", (double) infoHeader.trackId / 1000);
                ecmaArray.put("audiosamplerate", (double) audioCodecInfo.sampleRate);
                ecmaArray.put("audiosamplesize", (double) audioCodecInfo.sampleSize);
                ecmaArray.put("stereo", audioCodecInfo.stereo);
            }
        }

        ((ArrayList) this.metadata.values).add(ecmaArray);
    }

    @Override
    public final int getBodySize() {
        // This must match the bytes that metadata.write puts into dest, because FlvTag sizes the
        // buffer from it.
        return this.metadata.size();
    }

    @Override
    public final int getHeaderSize() {
        return 0;
    }

    @Override
    public final void writeBody(ByteBuffer dest) {
        this.metadata.write(dest);
    }

    /**
     * Writes nothing, matching a getHeaderSize of 0, so the body follows the tag header directly.
     */
    @Override
    public final void writeHeader(ByteBuffer dest) {
    }
}
