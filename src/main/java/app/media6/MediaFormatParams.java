/*
 * Holds a MediaFormat with a list of MediaCodecInfo candidates and turns them into a one-line
 * diagnostic string. describe picks the first encoder in the list that supports the format. It
 * then reads mime, profile, codec name, key-frame interval, bitrate and, on API 29+, hardware
 * acceleration, joining them as key = value pairs separated by semicolons. Fields that can't be
 * read print as unknown or null, apart from the profile read, which can throw.
 */
package app.media6;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import app.common.kotlin.RuntimeChecks;

import io.flutter.plugin.platform.MediaFormatReader;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MediaFormatParams {
    public final List codecs;
    public final MediaFormat mediaFormat;

    public MediaFormatParams(MediaFormat mediaFormat, List list) {
        this.mediaFormat = mediaFormat;
        this.codecs = list;
    }

    public final String describe() {
        MediaCodecInfo mediaCodecInfo;
        MediaFormat mediaFormat = this.mediaFormat;
        StringBuilder builder = new StringBuilder();
        Iterator it = this.codecs.iterator();
        // First encoder that supports the format
        while (true) {
            if (!it.hasNext()) {
                mediaCodecInfo = null;
                break;
            }
            mediaCodecInfo = (MediaCodecInfo) it.next();
            if (mediaCodecInfo.isEncoder()) {
                try {
                    MediaCodecInfo.CodecCapabilities codecCapabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mediaFormat.getString("mime"));
                    if (codecCapabilitiesForType != null && codecCapabilitiesForType.isFormatSupported(mediaFormat)) {
                        break;
                    }
                } catch (Throwable e) {
                }
            }
        }
        Integer bitrate = null;
        // Bitrate is read only on API 29+. Below that, or if the read throws, it stays null and
        // prints as unknown.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                bitrate = MediaFormatReader.getBitrate(mediaFormat);
            } catch (Throwable e) {
            }
        }
        builder.append("mime = " + mediaFormat.getString("mime") + "; ");
        StringBuilder profileText = new StringBuilder();
        profileText.append("profile = ");
        int sdk = Build.VERSION.SDK_INT;
        // Unlike the other reads, this call has no try, so an exception from it propagates out of
        // describe. A value of -1 prints as unknown.
        int profile = sdk >= 29 ? MediaFormatReader.getProfile(mediaFormat) : -1;
        String profileValue = "unknown";
        if (profile != -1) {
            profileValue = String.valueOf(profile);
        }
        profileText.append(profileValue);
        profileText.append("; ");
        builder.append(profileText.toString());
        builder.append("name = " + (mediaCodecInfo != null ? mediaCodecInfo.getName() : null) + "; ");
        StringBuilder intervalText = new StringBuilder();
        intervalText.append("i-frame-interval = ");
        String interval = null;
        // Below API 29, interval stays null and prints as the text null, not unknown.
        if (sdk >= 29) {
            Float floatInterval = null;
            try {
                floatInterval = MediaFormatReader.getIFrameIntervalFloat(mediaFormat);
            } catch (Throwable e) {
            }
            // The float form is tried first. The integer form is used only if the float is missing
            // or -1, and if that also fails the value stays unknown.
            interval = (floatInterval == null || floatInterval.floatValue() == -1.0f) ? "unknown" : floatInterval.toString();
            if (RuntimeChecks.areEqual(interval, "unknown")) {
                Integer intInterval = null;
                try {
                    intInterval = MediaFormatReader.getIFrameIntervalInt(mediaFormat);
                } catch (Throwable e) {
                }
                if (intInterval != null && intInterval.intValue() != -1) {
                    interval = intInterval.toString();
                }
            }
        }
        intervalText.append(interval);
        intervalText.append("; ");
        builder.append(intervalText.toString());
        StringBuilder bitrateText = new StringBuilder();
        bitrateText.append("bitrate = ");
        String bitrateValue = "unknown";
        if (bitrate != null) {
            // Divides by 1048576 (2^20) and keeps two decimals, so a bitrate of 5000000 gives 4.77
            // Mbs. String.format uses the default locale, so the decimal separator may be a comma.
            bitrateValue = String.format("%.2f Mbs", Arrays.copyOf(new Object[]{Float.valueOf(((float) bitrate.intValue()) / 1048576.0f)}, 1));
        }
        bitrateText.append(bitrateValue);
        builder.append(bitrateText.toString());
        if (Build.VERSION.SDK_INT >= 29) {
            // Prints null when no encoder matched.
            builder.append("; hardwareAccelerated = ".concat(String.valueOf(mediaCodecInfo != null ? Boolean.valueOf(mediaCodecInfo.isHardwareAccelerated()) : null)));
        }
        String result = builder.toString();
        RuntimeChecks.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFormatParams)) {
            return false;
        }
        MediaFormatParams mediaFormatParams = (MediaFormatParams) obj;
        return RuntimeChecks.areEqual(this.mediaFormat, mediaFormatParams.mediaFormat) && RuntimeChecks.areEqual(this.codecs, mediaFormatParams.codecs);
    }

    public final int hashCode() {
        // 31 times the format's hash plus the codec list's hash, covering the same two fields that
        // equals compares.
        return this.codecs.hashCode() + (this.mediaFormat.hashCode() * 31);
    }

    public final String toString() {
        return "MediaFormatParams(mediaFormat=" + this.mediaFormat + ", codecs=" + this.codecs + ")";
    }
}
