package app.session2;

import app.media3.MediaHolder;

/** A customer sheet's internal result, converted to the result its listener receives. */
public interface ConversionStep {
    Object convert(MediaHolder holder);
}
