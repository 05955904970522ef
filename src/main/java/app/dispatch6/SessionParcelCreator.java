/*
 * Rebuilds the editor session objects from a Parcel. One class serves thirteen types, chosen by a
 * code fixed at construction. createFromParcel reads fields strictly in the order the matching
 * writer emits them. Nested objects are read in place through their CREATOR fields, so a session
 * read pulls its playlist, then its effects, then its aspect settings from the same parcel
 * position in turn. newArray returns a typed array for the same code, so both methods must agree
 * on the code-to-class mapping.
 */
package app.dispatch6;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.common.view.AppUtils;
import app.core3.CameraMode;
import app.editor.effects.LowerThirdData;
import app.gallery.model.TextStyle;

import com.fenriro.sdk.core.Rotation;
import com.fenriro.sdk.core.effects.FadeEffect;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.fenriro.sdk.veui.data.session.SerializablePrireNixEffects;
import com.fenriro.sdk.veui.data.session.SerializableMusicEffect;
import com.fenriro.sdk.veui.data.session.SerializableTimedEffect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

import java.util.ArrayList;
import java.util.UUID;

// Shared creator for the session parcelables; "type" selects which class is built.
public final class SessionParcelCreator implements Parcelable.Creator {
    /**
     * Type codes: 0 EditorSessionV2, 1 SerializablePrireNixEffects, 2 color effect, 3
     * EditorEffects, 4 music, 5 blur, 6 draw, 7 lower third, 8 sticker, 9 text, 10 timed, 11
     * playlist; any other value builds SerializableVideoSource.
     */
    public final int type;

    /**
     * Codes outside 0–11 are accepted here, so a wrong code silently reads the stream as a video
     * source.
     */
    public SessionParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Each branch starts reading at the parcel's current position and leaves it just after the
        // object. Consecutive nested reads in branches 0 and 3 depend on this.
        switch(this.type) {
            case 0: {
                Ul.l.f(parcel, "parcel");
                // Playlist, effects, then aspect settings, the same order
                // EditorSessionV2.writeToParcel uses. Only the aspect settings carry a class
                // header, are resolved with this class's loader, and may come back null.
                SerializableVideoPlaylist playlist = SerializableVideoPlaylist.CREATOR.createFromParcel(parcel);
                SerializableEditorEffects params = SerializableEditorEffects.CREATOR.createFromParcel(parcel);
                AspectSettings aspectSettings = (AspectSettings)parcel.readParcelable(EditorSessionV2.class.getClassLoader());
                return new EditorSessionV2(playlist, params, aspectSettings);
            }
            case 1: {
                Ul.l.f(parcel, "parcel");
                // Elements follow a leading count. With count 0 the loop never runs and the list
                // stays empty. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException before any element is read.
                int count = parcel.readInt();
                ArrayList<SerializableTimedEffect> effects = new ArrayList<>(count);
                // the helper reads one element into the list and returns the next index
                for (int i = 0; i != count; i = AppUtils.readParcelableInto(SerializableTimedEffect.CREATOR, parcel, effects, i, 1)) {
                }

                return new SerializablePrireNixEffects(effects);
            }
            case 2: {
                Ul.l.f(parcel, "parcel");
                // The color is stored as a single string, which may be null if null was written.
                String colorName = parcel.readString();
                return new SerializableColorV1Effect(colorName);
            }
            case 3: {
                Ul.l.f(parcel, "parcel");
                SerializableColorV1Effect clrV1effect = null;
                // The presence flag is an int: any nonzero value means a color effect follows.
                // With 0, nothing is read for it, the field stays null, and the next read is the
                // first float.
                if (parcel.readInt() != 0) {
                    clrV1effect = SerializableColorV1Effect.CREATOR.createFromParcel(parcel);
                }
                // Two floats in fixed order. The default session passes 1.0 for the first and 0.0
                // for the second.
                float vol = parcel.readFloat();
                float addSrcVol = parcel.readFloat();
                // The music list uses the same count-then-elements layout, read through
                // SerializableMusicEffect's creator.
                int musicCount = parcel.readInt();
                ArrayList musicEffects = new ArrayList(musicCount);
                for (int i = 0; i != musicCount; i = AppUtils.readParcelableInto(SerializableMusicEffect.CREATOR, parcel, musicEffects, i, 1)) {
                }

                int stickerCount = parcel.readInt();
                ArrayList stickerEffects = new ArrayList(stickerCount);

                // Unlike the other two lists, each sticker entry is read with readParcelable.
                // Every element therefore carries its own class name, resolved with
                // SerializableEditorEffects' loader, and null entries end up in the list as null.
                for(int i = 0; i != stickerCount; ++i) {
                    Object effect = parcel.readParcelable(SerializableEditorEffects.class.getClassLoader());
                    stickerEffects.add(effect);
                }

                // The third list holds timed effects, read through SerializableTimedEffect's
                // creator just like branch 1.
                int otherCount = parcel.readInt();
                ArrayList otherEffects = new ArrayList(otherCount);
                for (int i = 0; i != otherCount; i = AppUtils.readParcelableInto(SerializableTimedEffect.CREATOR, parcel, otherEffects, i, 1)) {
                }

                // Arguments follow the read order, matching the DEFAULT_SESSION construction:
                // color, two floats, then the music, sticker and timed lists.
                return new SerializableEditorEffects(clrV1effect, vol, addSrcVol, musicEffects, stickerEffects, otherEffects);
            }
            case 4: {
                Ul.l.f(parcel, "parcel");
                // The music effect is 21 fields in a fixed order. Each readParcelable field uses
                // the music effect's class loader and may be null.
                ParcelUuid id = (ParcelUuid)parcel.readParcelable(SerializableMusicEffect.class.getClassLoader());
                Uri uri = (Uri)parcel.readParcelable(SerializableMusicEffect.class.getClassLoader());
                Uri previewUri = (Uri)parcel.readParcelable(SerializableMusicEffect.class.getClassLoader());
                String name = parcel.readString();
                long start = parcel.readLong();
                long end = parcel.readLong();
                long duration = parcel.readLong();
                float volume = parcel.readFloat();
                int sourceVolume = parcel.readInt();
                String sourceName = parcel.readString();
                long offset = parcel.readLong();
                // valueOf needs the exact constant name. A null string throws NullPointerException
                // and an unknown name throws IllegalArgumentException, which aborts the whole
                // read.
                MusicEffectType effectType = MusicEffectType.valueOf(parcel.readString());
                long trimStart = parcel.readLong();
                Uri trimWaveMapUri = (Uri)parcel.readParcelable(SerializableMusicEffect.class.getClassLoader());
                String dataDirPath = parcel.readString();
                FadeEffect fadeEffect = (FadeEffect)parcel.readParcelable(SerializableMusicEffect.class.getClassLoader());
                String file = parcel.readString();
                String modelType = parcel.readString();
                String sourceType = parcel.readString();
                // Booleans travel as ints: 0 reads as false and any other value, for example 1, as
                // true.
                boolean enabled = parcel.readInt() != 0;
                Uri artworkUri = (Uri)parcel.readParcelable(SerializableMusicEffect.class.getClassLoader());
                return new SerializableMusicEffect(id, uri, previewUri, name, start, end,
                        duration, volume, sourceVolume, sourceName, offset, effectType,
                        trimStart, trimWaveMapUri, dataDirPath, fadeEffect, file, modelType,
                        sourceType, enabled, artworkUri);
            }
            // Branches 5 to 9 share the same leading layout: uuid, coordinates, creation time,
            // duration, layer, trim start. Only the fields after that differ.
            case 5: {
                Ul.l.f(parcel, "parcel");
                ParcelUuid id = (ParcelUuid)parcel.readParcelable(SerializableBlurEffect.class.getClassLoader());
                // Coordinates are read straight through their creator with no class header or null
                // flag, so the writer must always emit them.
                ObjectEffectCoordinatesParams coordinatesParams = ObjectEffectCoordinatesParams.CREATOR.createFromParcel(parcel);
                long creationTime = parcel.readLong();
                long duration = parcel.readLong();
                int layer = parcel.readInt();
                long trimStart = parcel.readLong();
                String editingTag = parcel.readString();
                int blurType = parcel.readInt();
                String sourceName = parcel.readString();
                // The mask URI comes before the final int, so writer and reader must keep these
                // two in this order.
                Uri maskUri = (Uri)parcel.readParcelable(SerializableBlurEffect.class.getClassLoader());
                int smoothness = parcel.readInt();
                return new SerializableBlurEffect(id, coordinatesParams, creationTime, duration,
                        layer, trimStart, editingTag, blurType, sourceName, maskUri, smoothness);
            }
            case 6: {
                Ul.l.f(parcel, "parcel");
                ParcelUuid uuid = (ParcelUuid)parcel.readParcelable(SerializableDrawEffect.class.getClassLoader());
                ObjectEffectCoordinatesParams coordinatesParams = ObjectEffectCoordinatesParams.CREATOR.createFromParcel(parcel);
                long creationTime = parcel.readLong();
                long duration = parcel.readLong();
                int layerIndex = parcel.readInt();
                long trimStart = parcel.readLong();
                // The draw effect ends after one image URI, which may be null.
                Uri imageSrc = (Uri)parcel.readParcelable(SerializableDrawEffect.class.getClassLoader());
                return new SerializableDrawEffect(uuid, coordinatesParams, creationTime, duration,
                        layerIndex, trimStart, imageSrc);
            }
            case 7: {
                Ul.l.f(parcel, "parcel");
                ParcelUuid uuid = (ParcelUuid)parcel.readParcelable(SerializableLowerThirdEffect.class.getClassLoader());
                ObjectEffectCoordinatesParams coordinatesParams = ObjectEffectCoordinatesParams.CREATOR.createFromParcel(parcel);
                long creationTime = parcel.readLong();
                long duration = parcel.readLong();
                int layerIndex = parcel.readInt();
                long trimStart = parcel.readLong();
                Uri colteImgPath = (Uri)parcel.readParcelable(SerializableLowerThirdEffect.class.getClassLoader());
                // Lower-third data follows the image URI directly through its creator, with no
                // presence flag.
                LowerThirdData lowerThirdData = LowerThirdData.CREATOR.createFromParcel(parcel);
                return new SerializableLowerThirdEffect(uuid, coordinatesParams, creationTime, duration,
                        layerIndex, trimStart, colteImgPath, lowerThirdData);
            }
            case 8: {
                Ul.l.f(parcel, "parcel");
                ParcelUuid uuid = (ParcelUuid)parcel.readParcelable(SerializableStickerEffect.class.getClassLoader());
                ObjectEffectCoordinatesParams coordinatesParams = ObjectEffectCoordinatesParams.CREATOR.createFromParcel(parcel);
                long creationTime = parcel.readLong();
                long duration = parcel.readLong();
                int layerIndex = parcel.readInt();
                long trimStart = parcel.readLong();
                Uri stickerImgSrc = (Uri)parcel.readParcelable(SerializableStickerEffect.class.getClassLoader());
                String stickerName = parcel.readString();
                boolean enabled = parcel.readInt() != 0;

                // The external code is read after the enabled flag, not next to the sticker name.
                String stickerSrcExtCode = parcel.readString();

                // The constructor's parameter order differs from the read order (layer first, uuid
                // sixth). Changing either side means remapping these arguments, not just
                // reordering reads.
                return new SerializableStickerEffect(layerIndex, creationTime, duration, trimStart, stickerImgSrc,
                        uuid, coordinatesParams, stickerName, stickerSrcExtCode, enabled);
            }
            case 9: {
                Ul.l.f(parcel, "parcel");
                ParcelUuid uuid = (ParcelUuid)parcel.readParcelable(SerializableTextEffect.class.getClassLoader());
                ObjectEffectCoordinatesParams coordinatesParams = ObjectEffectCoordinatesParams.CREATOR.createFromParcel(parcel);
                long creationTime = parcel.readLong();
                long duration = parcel.readLong();
                int layerIndex = parcel.readInt();
                long trimStart = parcel.readLong();
                Uri fontSrc = (Uri)parcel.readParcelable(SerializableTextEffect.class.getClassLoader());
                // The style is read through TextStyle's creator with no header, so it must always
                // be present.
                TextStyle style = TextStyle.CREATOR.createFromParcel(parcel);
                return new SerializableTextEffect(uuid, coordinatesParams, creationTime, duration,
                        layerIndex, trimStart, fontSrc, style);
            }
            // The timed effect reads its uuid last, unlike the object effects above, where it
            // comes first.
            case 10: {
                Ul.l.f(parcel, "parcel");
                String effectName = parcel.readString();
                long start = parcel.readLong();
                long end = parcel.readLong();
                String path = parcel.readString();
                String extra = parcel.readString();
                int position = parcel.readInt();
                // Position and mode are two consecutive ints, so their order must match the writer
                // exactly.
                int mode = parcel.readInt();
                String tag = parcel.readString();
                ParcelUuid uuid = (ParcelUuid)parcel.readParcelable(SerializableTimedEffect.class.getClassLoader());
                return new SerializableTimedEffect(effectName, start, end, path, extra, position, mode, tag, uuid);
            }
            case 11: {
                Ul.l.f(parcel, "parcel");
                int count = parcel.readInt();
                ArrayList sources = new ArrayList(count);
                // Video sources are read as a counted list through SerializableVideoSource's
                // creator, the same loop pattern as the effect lists.
                for (int i = 0; i != count; i = AppUtils.readParcelableInto(SerializableVideoSource.CREATOR, parcel, sources, i, 1)) {
                }

                // Transition ids follow the sources as a string list. The default session uses the
                // same w_2.a value for both playlist lists.
                ArrayList<String> transitionGuids = parcel.createStringArrayList();
                return new SerializableVideoPlaylist(sources, transitionGuids);
            }
            default: {
                Ul.l.f(parcel, "parcel");
                // Rotation, original rotation and camera mode are stored by enum constant name. A
                // name that is renamed or removed makes valueOf throw during reading.
                Uri mainSourceUri = (Uri)parcel.readParcelable(SerializableVideoSource.class.getClassLoader());
                long start = parcel.readLong();
                long end = parcel.readLong();
                long offset = parcel.readLong();
                Rotation rotation = Rotation.valueOf(parcel.readString());
                Rotation originalRotation = Rotation.valueOf(parcel.readString());
                CameraMode mode = CameraMode.valueOf(parcel.readString());
                boolean enabled = parcel.readInt() != 0;

                Uri addAtlUri = (Uri)parcel.readParcelable(SerializableVideoSource.class.getClassLoader());
                boolean addAtlEnabled = parcel.readInt() != 0;

                // The clip id uses Java serialization rather than a parcelable form. The cast
                // throws ClassCastException if anything other than a UUID was written.
                UUID clpId = (UUID)parcel.readSerializable();
                return new SerializableVideoSource(mainSourceUri, start, end, offset,
                        rotation, originalRotation, mode, enabled, addAtlUri, addAtlEnabled, clpId);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same code-to-class mapping as createFromParcel, so arrays built while
        // unparceling have the right element type. A negative size throws
        // NegativeArraySizeException.
        switch(this.type) {
            case 0:
                return new EditorSessionV2[size];
            case 1:
                return new SerializablePrireNixEffects[size];
            case 2:
                return new SerializableColorV1Effect[size];
            case 3:
                return new SerializableEditorEffects[size];
            case 4:
                return new SerializableMusicEffect[size];
            case 5:
                return new SerializableBlurEffect[size];
            case 6:
                return new SerializableDrawEffect[size];
            case 7:
                return new SerializableLowerThirdEffect[size];
            case 8:
                return new SerializableStickerEffect[size];
            case 9:
                return new SerializableTextEffect[size];
            case 10:
                return new SerializableTimedEffect[size];
            case 11:
                return new SerializableVideoPlaylist[size];
            default:
                return new SerializableVideoSource[size];
        }
    }
}
