/*
 * Holds PCM samples as a list of numbers, with their sample rate and channel count, and can be
 * written to a Parcel. resample maps a played time window onto sample indexes in proportion to the
 * longer of the play and total durations. It then averages absolute sample values in fixed-size
 * blocks to produce a level list. hashCode narrows each sample to short before hashing, the same
 * way writeToParcel writes them.
 */
package app.core3;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.common.kotlin.Intrinsics;
import app.common.view.AppUtils;
import app.editor.music.ActionCreator;
import app.text.TextUtils;

import collections.CollectionUtils;
import collections.EmptyList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import strings.DefinitionFactory;

/**
 * Sound data container: PCM samples with their sample rate and number of channels.
 */
public final class RawSoundData implements Parcelable {

    public static final Parcelable.Creator<RawSoundData> CREATOR = new ActionCreator(13);
    public final int channelCount;
    public final int sampleRate;
    /**
     * Elements are read as Number and narrowed with shortValue wherever they are used, so values
     * outside the short range wrap.
     */
    public final List samples;

    public RawSoundData(int sampleRate, int channelCount, List samples) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.samples = samples;
    }

    /**
     * Averages absolute sample values over blocks of the played range.
     */
    public final List resample(float blockSize, long play, long total, long offset) {
        // Both durations use one unit. The longer of the two is treated as the span of the whole
        // sample list, so an index is a time divided by max, times the sample count.
        long max = Math.max(play, total);
        List samples = this.samples;
        double count = samples.size();
        List list = EmptyList.INSTANCE;
        // Guards the division below: when both play and total are 0, the result is the empty list.
        if (max == 0) {
            Log.w("SoundRawData", "Cannot resample: ".concat("max duration 0"), null);
            return list;
        }
        float maxDuration = max;
        // Both indexes are clamped to lastIndex. Example: with 1000 samples, total 10000, play
        // 4000 and offset 2000, fromIndex = 2000/10000*1000 = 200 and toIndex = 6000/10000*1000 =
        // 600.
        int fromIndex = Math.min((int) (offset / maxDuration * count), CollectionUtils.lastIndex(samples));
        int toIndex = Math.min((int) ((offset + play) / maxDuration * count), CollectionUtils.lastIndex(samples));
        StringBuilder builder = DefinitionFactory.builderOf("\n                Resample indexes [", fromIndex, "..", toIndex, "], samples = ");
        builder.append(count);
        builder.append(", blocks = ");
        builder.append(blockSize);
        DefinitionFactory.appendLong(builder, "\n                Durations: total audio = ", total, ", play = ");
        String message = TextUtils.trimIndent(builder.append(play).append(", offset = ").append(offset).append("\n            ").toString());
        Intrinsics.checkNotNullParameter(message, "message");
        // A zero-width range gives an empty list, for instance when the offset lies at or past the
        // end and both indexes clamp to lastIndex.
        if (fromIndex == toIndex) {
            return list;
        }
        ArrayList level = new ArrayList();
        // blockSize is the number of blocks wanted, and size is the number of samples per block.
        // In the example, (600 - 200) / 100 = 4. If the range is shorter than blockSize, size is
        // 0, no block ever fills, and the whole range becomes one average added after the loop.
        int size = (int) ((toIndex - fromIndex) / blockSize);
        int inBlock = 0;
        int sum = 0;
        // The loop includes toIndex, so it visits toIndex - fromIndex + 1 samples. In the example,
        // 401 samples give 100 full blocks of 4 plus a 1-sample remainder.
        if (fromIndex <= toIndex) {
            int index = fromIndex;
            while (true) {
                sum += Math.abs(((Number) samples.get(index)).shortValue());
                if (++inBlock == size) {
                    level.add(Float.valueOf((float) sum / inBlock));
                    sum = 0;
                    inBlock = 0;
                }
                if (index == toIndex) {
                    break;
                }
                index++;
            }
        }
        // A partial last block is averaged over its own count, not over size.
        if (inBlock != 0) {
            level.add(Float.valueOf((float) sum / inBlock));
        }
        return level;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawSoundData)) {
            return false;
        }
        RawSoundData other = (RawSoundData) obj;
        if (this.sampleRate != other.sampleRate) {
            return false;
        }
        if (this.channelCount != other.channelCount) {
            return false;
        }
        return Intrinsics.areEqual(this.samples, other.samples);
    }

    /**
     * Each sample is narrowed to short and the array is hashed with Arrays.hashCode. Lists that
     * are equal under equals yield the same array, so hashCode stays consistent with equals.
     */
    public final int hashCode() {
        int result = (((this.sampleRate * 31) + this.channelCount) * 31);
        Collection samplesCollection = this.samples;
        Intrinsics.checkNotNullParameter(samplesCollection, "<this>");
        short[] arr = new short[samplesCollection.size()];
        Iterator it = samplesCollection.iterator();
        int index = 0;
        while (it.hasNext()) {
            arr[index] = ((Number) it.next()).shortValue();
            index++;
        }
        return result + Arrays.hashCode(arr);
    }

    /**
     * Prints only the number of samples, not the samples themselves.
     */
    public final String toString() {
        int size = this.samples.size();
        StringBuilder builder = DefinitionFactory.builderOf("Sample rate: ", this.sampleRate, ", Number of channels: ", this.channelCount, " Data size: ");
        builder.append(size);
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the sample rate, then the channel count, then the sample list, each sample as an
        // int holding its short value. The CREATOR must read them back in this order.
        dest.writeInt(this.sampleRate);
        dest.writeInt(this.channelCount);
        Iterator it = AppUtils.writeSizeAndIterate(this.samples, dest);
        while (it.hasNext()) {
            dest.writeInt(((Number) it.next()).shortValue());
        }
    }
}
