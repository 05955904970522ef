package app.session4;

import java.util.Arrays;
import java.util.List;

/**
 * The brands an MP4 file declares in its ftyp box: the major brand and those it is compatible
 * with.
 */
public enum Brand {
    MP4("isom", Arrays.asList("isom", "iso2", "avc1", "mp41"));

    public final String majorBrand;
    public final List<String> compatibleBrands;

    Brand(String majorBrand, List<String> compatibleBrands) {
        this.majorBrand = majorBrand;
        this.compatibleBrands = compatibleBrands;
    }
}
