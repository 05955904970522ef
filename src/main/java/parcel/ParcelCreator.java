/*
 * Turns a parcel back into one of fourteen value types, chosen by the kind given at construction.
 * Each case reads fields in the exact order the matching writer wrote them, since a Parcel keeps
 * no field names or markers. Shared helpers read a flagged nullable int, a counted int list, a
 * full video record range and a dialog title; the range helper serves kinds 7, 9 and 10. newArray
 * maps the same kinds to typed arrays.
 */
package parcel;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.core3.CameraMode;
import app.interaction.BackgroundType;
import app.interaction.Gradient;
import app.interaction.InteractionAppearanceParams;
import app.interaction.Solid;
import app.media2.PlaybackResult;
import app.tracks.AudioContentCategory;
import app.tracks.AudioSource;
import app.tracks.DurationTrackData;
import app.tracks.LibraryCategory;
import app.tracks.SourceType;
import app.video.export.VideoDrawParams;

import com.fenriro.sdk.core.Rotation;

import dialog.AlertDialogParams;
import dialog.AlertDialogTitleData;

import editor.model.Dimensions;
import editor.model.TimedVideo;
import editor.model.VideoRangeList;
import editor.model.VideoRecordRange;
import editor.model.WindowBundle;

import effects.timed.EffectStacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

/**
 * Reads back what each type's writeToParcel wrote, the type picked by kind: 6 audio category,
 * 7 timed video, 8 dimensions, 9 video range list, 10 video record range, 11 window bundle,
 * 14 gradient, 15 solid, 16 interaction appearance, 18 dialog title, 19 dialog params, 20 effect
 * stacks, 21 audio source, 22 track with duration.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; a kind outside the listed cases makes createFromParcel throw
     * IllegalArgumentException while newArray returns a plain Object array.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** An int written after a 1 flag (a 0 flag alone stands for null). */
    private static Integer readFlaggedInt(Parcel parcel) {
        // The first read is the flag and the second happens only when it is nonzero: ints 1, 42
        // give 42 and consume two ints, while a lone 0 gives null and consumes one.
        return parcel.readInt() == 0 ? null : parcel.readInt();
    }

    private static List readIntList(Parcel parcel) {
        // The size prefix tells how many ints follow; 0 gives an empty list, and a negative size
        // makes the ArrayList constructor throw IllegalArgumentException.
        int size = parcel.readInt();
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(parcel.readInt());
        }
        return list;
    }

    private static VideoRecordRange readRange(Parcel parcel) {
        // Sixteen fields are read in writer order; the two rotations and the camera mode come back
        // from their enum names, and an unknown name throws.
        ParcelUuid mediaId = parcel.readParcelable(ParcelUuid.class.getClassLoader());
        long durationMs = parcel.readLong();
        float speed = parcel.readFloat();
        Uri sourceUri = parcel.readParcelable(Uri.class.getClassLoader());
        String mimeType = parcel.readString();
        long playFromMs = parcel.readLong();
        long playToMs = parcel.readLong();
        Rotation rotation = Rotation.valueOf(parcel.readString());
        Rotation fileMetaRotation = Rotation.valueOf(parcel.readString());
        // The draw params are nested inline, so their own creator consumes their fields here
        // before the camera mode is read.
        VideoDrawParams drawParams = VideoDrawParams.CREATOR.createFromParcel(parcel);
        CameraMode type = CameraMode.valueOf(parcel.readString());
        Uri imageSourceUri = parcel.readParcelable(Uri.class.getClassLoader());
        boolean pipApplied = parcel.readInt() != 0;
        Uri additionalAudioSourceUri = parcel.readParcelable(Uri.class.getClassLoader());
        float additionalAudioSourceVolume = parcel.readFloat();
        boolean containsAudio = parcel.readInt() != 0;
        return new VideoRecordRange(mediaId, durationMs, speed, sourceUri, mimeType, playFromMs, playToMs, rotation, fileMetaRotation,
                drawParams, type, imageSourceUri, pipApplied, additionalAudioSourceUri, additionalAudioSourceVolume, containsAudio);
    }

    private static AlertDialogTitleData readTitle(Parcel parcel) {
        // Java evaluates arguments left to right, so the string is read before the int, matching
        // the writer's order.
        return new AlertDialogTitleData(parcel.readString(), parcel.readInt());
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6: {
                String internalId = parcel.readString();
                LibraryCategory type = LibraryCategory.valueOf(parcel.readString());
                int remoteId = parcel.readInt();
                // Both resource ids go through the flag helper, so each can be absent, and an
                // absent one takes one int in the parcel, not two.
                Integer iconResId = readFlaggedInt(parcel);
                String title = parcel.readString();
                String imageUrl = parcel.readString();
                Integer backgroundResId = readFlaggedInt(parcel);
                boolean others = parcel.readInt() != 0;
                return new AudioContentCategory(internalId, type, remoteId, iconResId, title, imageUrl, backgroundResId, others);
            }
            case 7: {
                VideoRecordRange video = readRange(parcel);
                // The trailing long follows the whole nested range, so the range must be fully
                // read before it.
                return new TimedVideo(video, parcel.readLong());
            }
            case 8:
                // Left-to-right argument evaluation makes the first int read the first constructor
                // argument; a writer with the other order would swap the two values.
                return new Dimensions(parcel.readInt(), parcel.readInt());
            case 9: {
                // Each element is a complete range read by the helper, and the size prefix is what
                // lets the loop stop at the last one.
                int size = parcel.readInt();
                ArrayList<VideoRecordRange> ranges = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    ranges.add(readRange(parcel));
                }
                return new VideoRangeList(ranges);
            }
            case 10:
                return readRange(parcel);
            case 11:
                return new WindowBundle(parcel.readInt(), parcel.readLong(), parcel.readLong());
            case 14:
                return new Gradient(parcel.readInt(), parcel.readInt());
            case 15:
                return new Solid(parcel.readInt());
            case 16: {
                // The background type is itself a parcelable read with its class's loader, then
                // three ints follow in constructor order.
                BackgroundType bgType = parcel.readParcelable(BackgroundType.class.getClassLoader());
                return new InteractionAppearanceParams(bgType, parcel.readInt(), parcel.readInt(), parcel.readInt());
            }
            case 18:
                return readTitle(parcel);
            case 19: {
                // Two 0/1 flags and a width percent precede the title, and the three trailing
                // strings are read in argument order.
                boolean isCancelable = parcel.readInt() != 0;
                boolean isCanceledOnTouchOutside = parcel.readInt() != 0;
                int screenWidthPercent = parcel.readInt();
                AlertDialogTitleData titleData = readTitle(parcel);
                return new AlertDialogParams(isCancelable, isCanceledOnTouchOutside, screenWidthPercent, titleData,
                        parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 20:
                // Both stacks come from Java serialization and are cast without checking element
                // types; an object that is not a Stack makes the cast throw ClassCastException.
                return new EffectStacks((Stack) parcel.readSerializable(), (Stack) parcel.readSerializable());
            case 21: {
                String id = parcel.readString();
                String title = parcel.readString();
                Uri uri = parcel.readParcelable(Uri.class.getClassLoader());
                long durationMs = parcel.readLong();
                String subtitle = parcel.readString();
                String imageUrl = parcel.readString();
                boolean isFavorite = parcel.readInt() != 0;
                SourceType sourceType = SourceType.valueOf(parcel.readString());
                long fromMs = parcel.readLong();
                long toMs = parcel.readLong();
                String sourceUrl = parcel.readString();
                // The artist id may be absent, while each of the three lists always carries a size
                // prefix, even when empty.
                Integer artistId = readFlaggedInt(parcel);
                List moods = readIntList(parcel);
                List styles = readIntList(parcel);
                List genres = readIntList(parcel);
                // A 0 flag means no playback result and no string follows; otherwise the enum name
                // follows.
                PlaybackResult playbackResult = parcel.readInt() == 0 ? null : PlaybackResult.valueOf(parcel.readString());
                return new AudioSource(id, title, uri, durationMs, subtitle, imageUrl, isFavorite, sourceType, fromMs, toMs, sourceUrl,
                        artistId, moods, styles, genres, playbackResult);
            }
            case 22: {
                // Unlike kind 21, the id here is a serialized UUID rather than a string.
                UUID id = (UUID) parcel.readSerializable();
                String title = parcel.readString();
                Uri uri = parcel.readParcelable(Uri.class.getClassLoader());
                long durationMs = parcel.readLong();
                SourceType source = SourceType.valueOf(parcel.readString());
                String subtitle = parcel.readString();
                long fromMs = parcel.readLong();
                long toMs = parcel.readLong();
                return new DurationTrackData(id, title, uri, durationMs, source, subtitle, fromMs, toMs);
            }
            default:
                // Any kind not listed ends here, since there is no shape to read.
                throw new IllegalArgumentException("No parcelable type of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6: return new AudioContentCategory[size];
            case 7: return new TimedVideo[size];
            case 8: return new Dimensions[size];
            case 9: return new VideoRangeList[size];
            case 10: return new VideoRecordRange[size];
            case 11: return new WindowBundle[size];
            case 14: return new Gradient[size];
            case 15: return new Solid[size];
            case 16: return new InteractionAppearanceParams[size];
            case 18: return new AlertDialogTitleData[size];
            case 19: return new AlertDialogParams[size];
            case 20: return new EffectStacks[size];
            case 21: return new AudioSource[size];
            case 22: return new DurationTrackData[size];
            // Unknown kinds still get an array, of plain Object, rather than an exception.
            default: return new Object[size];
        }
    }
}
