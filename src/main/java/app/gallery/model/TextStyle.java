/*
 * Carries a text or caption style as an immutable-looking value that can be parcelled. Parcel
 * order is the constructor's order: writeToParcel writes the twelve constructor values in that
 * order and CREATOR reads them back the same way, with booleans stored as 1 or 0. The alias fields
 * are filled only in the constructor. copy$default and CREATOR both build through that
 * constructor, so the aliases never disagree with their source values. equals, hashCode and
 * toString cover just the twelve primary values.
 */
package app.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Appearance of a text or caption effect: the text, an optional link, alignment, font size, the
 * segment lengths of its lines (these two are set again once the text is laid out), foreground
 * and background colours, typeface, whether the background is filled, font name, whether it is a
 * caption, and its preset style id.
 * Several values can also be read under the names the caption screens use: color and textColor
 * (the foreground), invertedColor (the background), inverted and useBackground (the fill flag),
 * alignmentId (the alignment) and fontId (the font name).
 */
public final class TextStyle implements Parcelable {
    public static final Parcelable.Creator<TextStyle> CREATOR = new Parcelable.Creator<TextStyle>() {
        @Override
        public TextStyle createFromParcel(Parcel parcel) {
            // Reads must stay in the same order as writeToParcel. Each boolean comes back from an
            // int as readInt() != 0.
            return new TextStyle(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readFloat(),
                    parcel.createIntArray(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                    parcel.readString(), parcel.readInt() != 0, parcel.readLong());
        }

        @Override
        public TextStyle[] newArray(int size) {
            return new TextStyle[size];
        }
    };

    public final String text;
    public final String link;
    public final int alignment;
    /**
     * fontSize and segments are the only fields that can be reassigned. Both take part in equals
     * and hashCode, so changing one changes the style's hash.
     */
    public float fontSize;
    public int[] segments;
    public final int foregroundColor;
    public final int backgroundColor;
    public final int typefaceIndex;
    public final boolean fillBackground;
    public final String fontName;
    public final boolean isCaptionEffect;
    public final long styleId;

    /**
     * These aliases are derived from the final primary fields, so they are neither parcelled nor
     * compared.
     */
    public final int color;
    public final int textColor;
    public final int invertedColor;
    public final boolean inverted;
    public final boolean useBackground;
    public final int alignmentId;
    public final String fontId;

    public TextStyle(String text, String link, int alignment, float fontSize, int[] segments, int foregroundColor,
                     int backgroundColor, int typefaceIndex, boolean fillBackground, String fontName,
                     boolean isCaptionEffect, long styleId) {
        this.text = text;
        this.link = link;
        this.alignment = alignment;
        this.fontSize = fontSize;
        this.segments = segments;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.typefaceIndex = typefaceIndex;
        this.fillBackground = fillBackground;
        this.fontName = fontName;
        this.isCaptionEffect = isCaptionEffect;
        this.styleId = styleId;
        this.color = foregroundColor;
        this.textColor = foregroundColor;
        this.invertedColor = backgroundColor;
        this.inverted = fillBackground;
        this.useBackground = fillBackground;
        this.alignmentId = alignment;
        this.fontId = fontName;
    }

    /**
     * A copy with some values replaced. Each mask bit keeps the old value of one field, in field
     * order from bit 0 (text) to bit 11 (style id); link, font size and the caption flag are
     * always kept.
     */
    public static TextStyle copy$default(TextStyle style, String text, int alignment, int[] segments, int foregroundColor,
                                         int backgroundColor, int typefaceIndex, boolean fillBackground, String fontName,
                                         long styleId, int mask) {
        // Example: mask 5 (1 | 4) keeps the old text and alignment and takes every other field
        // from the arguments. Bits 2, 8 and 1024 are never tested. When bit 16 is set, the copy
        // shares the same segments array instead of a new one.
        return new TextStyle(
                (mask & 1) != 0 ? style.text : text,
                style.link,
                (mask & 4) != 0 ? style.alignment : alignment,
                style.fontSize,
                (mask & 16) != 0 ? style.segments : segments,
                (mask & 32) != 0 ? style.foregroundColor : foregroundColor,
                (mask & 64) != 0 ? style.backgroundColor : backgroundColor,
                (mask & 128) != 0 ? style.typefaceIndex : typefaceIndex,
                (mask & 256) != 0 ? style.fillBackground : fillBackground,
                (mask & 512) != 0 ? style.fontName : fontName,
                style.isCaptionEffect,
                (mask & 2048) != 0 ? style.styleId : styleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.link);
        dest.writeInt(this.alignment);
        dest.writeFloat(this.fontSize);
        // writeIntArray writes the length first, or -1 for null, so a null segments array comes
        // back from createIntArray as null.
        dest.writeIntArray(this.segments);
        dest.writeInt(this.foregroundColor);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.typefaceIndex);
        // The flag is stored as an int because CREATOR reads it back with readInt() != 0.
        dest.writeInt(this.fillBackground ? 1 : 0);
        dest.writeString(this.fontName);
        dest.writeInt(this.isCaptionEffect ? 1 : 0);
        dest.writeLong(this.styleId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle that = (TextStyle) other;
        // text is compared with text.equals, so it must not be null, while link and fontName may
        // be null. Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return this.text.equals(that.text) && java.util.Objects.equals(this.link, that.link)
                && this.alignment == that.alignment && Float.compare(this.fontSize, that.fontSize) == 0
                && Arrays.equals(this.segments, that.segments) && this.foregroundColor == that.foregroundColor
                && this.backgroundColor == that.backgroundColor && this.typefaceIndex == that.typefaceIndex
                && this.fillBackground == that.fillBackground && java.util.Objects.equals(this.fontName, that.fontName)
                && this.isCaptionEffect == that.isCaptionEffect && this.styleId == that.styleId;
    }

    @Override
    public int hashCode() {
        // Mixes the same twelve fields in field order with multiplier 31. A null link or fontName
        // adds 0, and text must not be null.
        int result = this.text.hashCode();
        result = 31 * result + (this.link == null ? 0 : this.link.hashCode());
        result = 31 * result + this.alignment;
        result = 31 * result + Float.hashCode(this.fontSize);
        result = 31 * result + Arrays.hashCode(this.segments);
        result = 31 * result + this.foregroundColor;
        result = 31 * result + this.backgroundColor;
        result = 31 * result + this.typefaceIndex;
        result = 31 * result + Boolean.hashCode(this.fillBackground);
        result = 31 * result + (this.fontName == null ? 0 : this.fontName.hashCode());
        result = 31 * result + Boolean.hashCode(this.isCaptionEffect);
        return 31 * result + Long.hashCode(this.styleId);
    }

    @Override
    public String toString() {
        // Arrays.toString prints the segment values rather than the array reference.
        return "TextStyle(text=" + this.text + ", link=" + this.link + ", alignment=" + this.alignment
                + ", fontSize=" + this.fontSize + ", segments=" + Arrays.toString(this.segments)
                + ", foregroundColor=" + this.foregroundColor + ", backgroundColor=" + this.backgroundColor
                + ", typefaceIndex=" + this.typefaceIndex + ", fillBackground=" + this.fillBackground
                + ", fontName=" + this.fontName + ", isCaptionEffect=" + this.isCaptionEffect
                + ", styleId=" + this.styleId + ")";
    }
}
