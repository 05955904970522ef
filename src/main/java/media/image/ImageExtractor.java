/*
 * Extractor for AVIF, HEIF or WebP images, with the format chosen by variant at construction. f
 * sniffs the stream header for that format, while b, h and i forward to one delegate created with
 * the format's mime type. The mime type and the sniff are therefore the only per-variant
 * differences. scratch is shared by every call to f on an instance.
 */
package media.image;

import A3.I_2;
import A3.o_2;
import A3.s_2;
import A3.t_2;
import A3.ExtractorOutput;
import A3.w_2;

import Y2.r_2;

public final class ImageExtractor implements s_2 {

    /**
     * Created with the variant's mime type, it receives every b, h and i call unchanged.
     */
    public final I_2 delegate;
    // Selects the format: 1 for HEIF, 2 for WebP, anything else for AVIF.
    public final int variant;
    /**
     * Reused by each sniff in f, with G(4) called on it before every comparison.
     */
    public final r_2 scratch;

    public ImageExtractor(int variant) {
        this.variant = variant;
        // Every branch builds scratch the same way; only the mime string given to the delegate
        // differs.
        switch (variant) {
            case 1:
                this.scratch = new r_2(4);
                this.delegate = new I_2(-1, -1, "image/heif");
                return;
            case 2:
                this.scratch = new r_2(4);
                this.delegate = new I_2(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new r_2(4);
                this.delegate = new I_2(-1, -1, "image/avif");
                return;
        }
    }

    private final void init() {
    }

    private final void reset() {
    }

    private final void close() {
    }

    @Override
    public final void b(long position, long timeUs) {
        switch (this.variant) {
            case 0:
                this.delegate.b(position, timeUs);
                return;
            case 1:
                this.delegate.b(position, timeUs);
                return;
            default:
                this.delegate.b(position, timeUs);
                return;
        }
    }

    @Override
    public final boolean f(t_2 extractorInput) {
        // Variant 0 sniffs for AVIF, 1 for HEIF, and any other value for WebP.
        switch (this.variant) {
            case 0:
                // This follows the ISO base media file layout, where a four-byte box size comes
                // before the ftyp type and the major brand follows it. A non-ftyp input returns
                // false before the brand is compared.
                o_2 streamInput = (o_2) extractorInput;
                streamInput.w(4, false);
                r_2 scratch = this.scratch;
                scratch.G(4);
                streamInput.l(scratch.a, 0, 4, false);

                // 1718909296 is the "ftyp" box type.
                boolean matches = scratch.z() == 1718909296;
                if (!matches) return false;

                scratch.G(4);
                streamInput.l(scratch.a, 0, 4, false);
                // 1635150182 is the "avif" brand.
                matches = scratch.z() == 1635150182;

                return matches;
            case 1:
                o_2 streamInput2 = (o_2) extractorInput;
                streamInput2.w(4, false);
                r_2 scratch2 = this.scratch;
                scratch2.G(4);
                streamInput2.l(scratch2.a, 0, 4, false);
                if (scratch2.z() != 1718909296) return false;

                scratch2.G(4);
                streamInput2.l(scratch2.a, 0, 4, false);
                // 1751476579 is the "heic" brand.
                return scratch2.z() == 1751476579;
            default:
                // WebP follows the RIFF layout instead, with RIFF first, a four-byte size, then
                // WEBP. That is why the first comparison here comes before the w(4) call rather
                // than after it.
                r_2 scratch3 = this.scratch;
                scratch3.G(4);
                o_2 streamInput3 = (o_2) extractorInput;
                streamInput3.l(scratch3.a, 0, 4, false);
                // 1380533830 is "RIFF".
                if (scratch3.z() != 1380533830L) return false;

                streamInput3.w(4, false);
                scratch3.G(4);
                streamInput3.l(scratch3.a, 0, 4, false);
                // 1464156752 is "WEBP".
                return scratch3.z() == 1464156752L;
        }
    }

    @Override
    public final void h(ExtractorOutput extractorOutput) {
        switch (this.variant) {
            case 0:
                this.delegate.h(extractorOutput);
                return;
            case 1:
                this.delegate.h(extractorOutput);
                return;
            default:
                this.delegate.h(extractorOutput);
                return;
        }
    }

    @Override
    public final int i(t_2 extractorInput, w_2 positionHolder) {
        switch (this.variant) {
            case 0:
                return this.delegate.i(extractorInput, positionHolder);
            case 1:
                return this.delegate.i(extractorInput, positionHolder);
            default:
                return this.delegate.i(extractorInput, positionHolder);
        }
    }

    @Override
    public final void release() {
        // Nothing is done on release for any variant.
        switch (this.variant) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
