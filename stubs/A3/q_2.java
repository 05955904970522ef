// The media3 DefaultExtractorsFactory under its renamed name: a real androidx.media3 ExtractorsFactory handing on to DefaultExtractorsFactory.
package A3;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** The extractor settings a progressive media source reads with; a turns on constant-bitrate seeking. */
public final class q_2 implements ExtractorsFactory {
    public boolean a;

    @Override
    public synchronized Extractor[] createExtractors() {
        return new DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(a).createExtractors();
    }
}
