/*
 * Carries the numbers a video trimmer needs: total and minimum item duration, thumbnail count,
 * available duration, a position range, a screen scale, the source Uri and a remainder fraction
 * for the last image. It is a plain value holder: no field is checked or converted, and equals,
 * hashCode and toString cover all eight fields.
 */
package app.editor.effects;

import android.net.Uri;
import android.util.Range;

import helpers.LogUtils;
import app.common.view.AppUtils;
import hashing.HashUtils;
import strings.DefinitionFactory;

public final class TrimmerParams {
    /**
     * The names mark the units: three fields are in microseconds, while availableDurationMs and
     * videoPositionRangeMs are in milliseconds. Nothing here converts between them, so callers
     * must keep the units apart.
     */
    public final long totalVideoDurationMicroSec;
    public final long minItemDurationMicroSec;
    public final int totalThumbsCount;
    public final long availableDurationMs;
    public final Range videoPositionRangeMs;
    public final long durationScreenScaleMicroSec;
    public final Uri videoSourceUri;
    public final double lastImageReminderPart;

    public TrimmerParams(long totalVideoDurationMicroSec, long minItemDurationMicroSec, int totalThumbsCount, long availableDurationMs, Range videoPositionRangeMs, long durationScreenScaleMicroSec, Uri videoSourceUri, double lastImageReminderPart) {
        this.totalVideoDurationMicroSec = totalVideoDurationMicroSec;
        this.minItemDurationMicroSec = minItemDurationMicroSec;
        this.totalThumbsCount = totalThumbsCount;
        this.availableDurationMs = availableDurationMs;
        this.videoPositionRangeMs = videoPositionRangeMs;
        this.durationScreenScaleMicroSec = durationScreenScaleMicroSec;
        this.videoSourceUri = videoSourceUri;
        this.lastImageReminderPart = lastImageReminderPart;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrimmerParams)) {
            return false;
        }
        TrimmerParams target = (TrimmerParams) other;
        if (this.totalVideoDurationMicroSec != target.totalVideoDurationMicroSec) {
            return false;
        }
        if (this.minItemDurationMicroSec != target.minItemDurationMicroSec) {
            return false;
        }
        if (this.totalThumbsCount != target.totalThumbsCount) {
            return false;
        }
        if (this.availableDurationMs != target.availableDurationMs) {
            return false;
        }
        if (!Ul.l.a(this.videoPositionRangeMs, target.videoPositionRangeMs)) {
            return false;
        }
        if (this.durationScreenScaleMicroSec != target.durationScreenScaleMicroSec) {
            return false;
        }
        if (!Ul.l.a(this.videoSourceUri, target.videoSourceUri)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        // This keeps equals consistent with Double.hashCode in hashCode.
        return Double.compare(this.lastImageReminderPart, target.lastImageReminderPart) == 0;
    }

    @Override
    public int hashCode() {

        // Each field is folded in with multiplier 31 through HashUtils helpers, in the same order
        // that equals compares them.
        int value = 31 * Long.hashCode(this.totalVideoDurationMicroSec);
        int result = HashUtils.addLongHash(this.minItemDurationMicroSec, value, 31);
        result = HashUtils.addIntHash(this.totalThumbsCount, result, 31);
        result = HashUtils.addLongHash(this.availableDurationMs, result, 31);
        // videoPositionRangeMs is hashed directly, so it must be non-null; videoSourceUri goes
        // through AppUtils.combineHashUri instead.
        int rangeResult = (31 * (result + this.videoPositionRangeMs.hashCode()));
        rangeResult = HashUtils.addLongHash(this.durationScreenScaleMicroSec, rangeResult, 31);
        rangeResult = AppUtils.combineHashUri(this.videoSourceUri, rangeResult, 31);
        return (rangeResult + Double.hashCode(this.lastImageReminderPart));
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order, as
        // TrimmerParams(totalVideoDurationMicroSec=..., ...). The builder is started by
        // LogUtils.startBuilder, and availableDurationMs is appended through
        // DefinitionFactory.appendLongField.
        StringBuilder t = LogUtils.startBuilder(this.totalVideoDurationMicroSec, "TrimmerParams(totalVideoDurationMicroSec=", ", minItemDurationMicroSec=");
        t.append(this.minItemDurationMicroSec);
        t.append(", totalThumbsCount=");
        t.append(this.totalThumbsCount);
        DefinitionFactory.appendLongField(t, ", availableDurationMs=", this.availableDurationMs, ", videoPositionRangeMs=");
        t.append(this.videoPositionRangeMs);
        t.append(", durationScreenScaleMicroSec=");
        t.append(this.durationScreenScaleMicroSec);
        t.append(", videoSourceUri=");
        t.append(this.videoSourceUri);
        t.append(", lastImageReminderPart=");
        t.append(this.lastImageReminderPart);
        t.append(")");
        return t.toString();
    }
}
