/*
 * A formatter paired with the start and end time, in seconds, over which it applies; drainSamples
 * scans lists of these by endSec and startSec. Equality and hash cover all three fields, so two
 * ranges with equal times and equal formatters are interchangeable as keys.
 */
package com.fenriro.sdk.ve.media;

import app.core3.Rational2;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFormatterRange {
    public final Rational2 startSec;
    public final Rational2 endSec;
    public final SingleAudioFormatter formatter;

    public AudioFormatterRange(Rational2 rational2, Rational2 rational22, SingleAudioFormatter singleAudioFormatter) {
        this.startSec = rational2;
        this.endSec = rational22;
        this.formatter = singleAudioFormatter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFormatterRange)) {
            return false;
        }
        AudioFormatterRange audioFormatterRange = (AudioFormatterRange) obj;
        if (!Intrinsics.areEqual(this.startSec, audioFormatterRange.startSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endSec, audioFormatterRange.endSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formatter, audioFormatterRange.formatter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination over startSec, endSec, formatter; unlike equals, it
        // needs all three fields non-null, and the constructor does not check them.
        return this.formatter.hashCode() + ((this.endSec.hashCode() + (this.startSec.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // Prints under the label FormatterData, not the class name, which matters when searching
        // logs.
        return "FormatterData(startSec=" + this.startSec + ", endSec=" + this.endSec + ", formatter=" + this.formatter + ")";
    }
}
