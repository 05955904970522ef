package shared;

import compat.CharacteristicsCompat;

/** A camera being opened, with its characteristics. */
public final class PageStateLoading {
    public final CharacteristicsCompat characteristicsCompat;

    public PageStateLoading(CharacteristicsCompat characteristicsCompat) {
        this.characteristicsCompat = characteristicsCompat;
    }
}
