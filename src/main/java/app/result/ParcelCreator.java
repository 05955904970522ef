/*
 * Rebuilds parcelled objects, one Parcelable type per kind. createFromParcel reads the fields in
 * the writer's order and constructs the object; for the singleton events it skips one int and
 * returns the shared instance. newArray answers an array of the same type, so the two switches
 * must stay in step. Kinds not listed fall to the last type.
 */
package app.result;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.core3.RawSoundData;
import app.garnerex.ApplyTrack;
import app.garnerex.BrokenOrUnsupported;
import app.garnerex.ClearQueue;
import app.garnerex.GarneRexArgs;
import app.garnerex.GoBack;
import app.garnerex.LoadMainContent;
import app.garnerex.OpenCategory;
import app.garnerex.RefreshTracks;
import app.garnerex.ReloadMain;
import app.garnerex.ShowError;
import app.garnerex.ShowPlaybackError;
import app.media2.PlaybackResult;
import app.media2.ThumbRange;
import app.tracks.AudioContentCategory;
import app.tracks.AudioSource;
import com.fenriro.sdk.veui.domain.effects.MusicEffectType;
import export.MusicEffectExportData;
import export.TextLinkData;
import kotlin.jvm.internal.Intrinsics;
import media.TrackType;

// One creator shared by several Parcelable types; kind selects the type.
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * kind picks both the type createFromParcel builds and the array type newArray returns: 3 and 4
    * are export data, 19 to 29 the music browser's arguments and events.
    */
   public final int kind;

   /**
    * kind is not checked; any value without a case yields LoadMainContent.
    */
   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   /**
    * Each case reads what the matching writeToParcel wrote, in the same order.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Fails before any read when parcel is null.
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      switch (kind) {
         case 3:
            // Reads the id, then the effect type by its enum name, then the Uri. valueOf throws
            // IllegalArgumentException if the name is not a MusicEffectType constant.
            return new MusicEffectExportData(parcel.readString(), MusicEffectType.valueOf(parcel.readString()), (Uri) parcel.readParcelable(MusicEffectExportData.class.getClassLoader()));
         case 4:
            // Two strings, then two longs; reordering on either side shifts every later field.
            return new TextLinkData(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
         case 19:
            // Booleans travel as ints, and any nonzero value reads as true.
            return new GarneRexArgs(parcel.readInt() != 0, (ThumbRange) parcel.readParcelable(GarneRexArgs.class.getClassLoader()), TrackType.valueOf(parcel.readString()), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt() != 0);
         case 20:
            // The AudioSource is read directly by its CREATOR, with no class name before it. The
            // sound data goes through readParcelable, which reads its class name first, so the
            // writer has to write them in the same two ways.
            return new ApplyTrack(AudioSource.CREATOR.createFromParcel(parcel), (RawSoundData) parcel.readParcelable(ApplyTrack.class.getClassLoader()));
         case 21:
            return new BrokenOrUnsupported(PlaybackResult.valueOf(parcel.readString()));
         case 22:
            // The singletons write a placeholder int (1); it is read to keep the position and the
            // shared instance is returned.
            parcel.readInt();
            return ShowPlaybackError.instance;
         case 23:
            return new ShowError(parcel.readString());
         case 24:
            parcel.readInt();
            return RefreshTracks.INSTANCE;
         case 25:
            parcel.readInt();
            return ClearQueue.INSTANCE;
         case 26:
            parcel.readInt();
            return GoBack.INSTANCE;
         case 27:
            parcel.readInt();
            return ReloadMain.INSTANCE;
         case 28:
            return new OpenCategory(AudioContentCategory.CREATOR.createFromParcel(parcel));
         // Kind 29 and every kind without a case land here.
         default:
            parcel.readInt();
            return LoadMainContent.INSTANCE;
      }
   }

   /**
    * Each case gives an array of the type that the same kind builds.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (kind) {
         case 3:
            return new MusicEffectExportData[size];
         case 4:
            return new TextLinkData[size];
         case 19:
            return new GarneRexArgs[size];
         case 20:
            return new ApplyTrack[size];
         case 21:
            return new BrokenOrUnsupported[size];
         case 22:
            return new ShowPlaybackError[size];
         case 23:
            return new ShowError[size];
         case 24:
            return new RefreshTracks[size];
         case 25:
            return new ClearQueue[size];
         case 26:
            return new GoBack[size];
         case 27:
            return new ReloadMain[size];
         case 28:
            return new OpenCategory[size];
         default:
            return new LoadMainContent[size];
      }
   }
}
