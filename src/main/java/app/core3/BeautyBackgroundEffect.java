/*
 * Background-replacement effect that turns a BackgroundState into command strings and lists its
 * bundled asset files. Play and pause commands are sent only for video backgrounds.
 * buildPositionCommands places the camera layer and getResetCommands restores it. release closes
 * the held descriptor and deletes the file at currentUri, returning both fields to their empty
 * values.
 */
package app.core3;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.fenriro.sdk.core.effects.ArEffectInfo;

import app.common.collections.ArrayUtils;
import collections.CollectionUtils;
import app.common.collections.EmptyList;
import app.common.kotlin.Intrinsics;
import app.effect.internal.EffectState;
import app.media6.Releasable;
import drafts.SortKeys;
import mediapicker.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BeautyBackgroundEffect extends BaseEffect implements Releasable {

    public static final List ALLOWED_EXTENSIONS = CollectionUtils.listOf(new String[]{"jpg", "jpeg", "png"});
    public final Context appContext;
    public Uri currentUri;
    public ParcelFileDescriptor descriptor;
    public final ArEffectInfo effectInfo;
    public final String folder;
    public final EffectBitmapLoader loader;
    
    public final Context context;

    public BeautyBackgroundEffect(Context context, ArEffectInfo effectInfo, String folder, EffectBitmapLoader loader) {
        this.context = context;
        this.folder = folder;
        // Uri.EMPTY marks that no file is held; release compares against it before deleting
        // anything and resets to it afterwards.
        this.currentUri = Uri.EMPTY;
        this.appContext = context;
        this.effectInfo = effectInfo;
        this.loader = loader;
    }

    @Override
    public List getPlayCommands(EffectState params) {
        // Params that are not a BackgroundState, such as NoneState or null, yield the empty list,
        // and so does an image resource; only a VideoItem gets playVideo().
        BackgroundState state = (BackgroundState) (params instanceof BackgroundState ? params : null);
        return (state == null || !(state.resource instanceof VideoItem)) ? EmptyList.INSTANCE : CollectionUtils.singletonList("playVideo()");
    }

    @Override
    public List getPauseCommands(EffectState params) {
        BackgroundState state = (BackgroundState) (params instanceof BackgroundState ? params : null);
        return (state == null || !(state.resource instanceof VideoItem)) ? EmptyList.INSTANCE : CollectionUtils.singletonList("pauseVideo()");
    }

    @Override
    public ArEffectInfo getEffectInfo() {
        return this.effectInfo;
    }

    @Override
    public List getAssetUris() {
        // Assets are read from folder/BeautyBGEffects/assets; if that path is missing or is a
        // plain file the result is the empty list.
        File file = new File(new File(this.folder, "BeautyBGEffects"), "assets");
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // File.listFiles returns null on an I/O error, which is treated here as an empty
            // directory.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            // The sort runs before mapping, so the returned Uri order follows SortKeys(21) rather
            // than the file system's listing order.
            ArrayUtils.sort(listFiles, new SortKeys(21));
            List arrayList = new ArrayList(listFiles.length);
            for (File fromFile : listFiles) {
                arrayList.add(Uri.fromFile(fromFile));
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public void release() {
        try {
            // Closing comes first; if it throws, the file is not deleted, both fields keep their
            // values, and the throwable propagates unchanged through sneakyThrow.
            ParcelFileDescriptor parcelFileDescriptor = this.descriptor;
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
            if (!Intrinsics.areEqual(this.currentUri, Uri.EMPTY)) {
                String path = this.currentUri.getPath();
                if (path != null) {
                    new File(path).delete();
                }
            }
            this.currentUri = Uri.EMPTY;
            this.descriptor = null;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw in front of it tells the compiler the catch
            // block ends here.
            throw sneakyThrow(th);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static List getResetCommands() {
        // Scale and origin go back to '1.0 1.0' and '0.0 0.0', the same text form
        // buildPositionCommands writes for doubles, alongside rotation, blur and texture resets.
        return CollectionUtils.listOf(new String[]{"rotateBg(0)", "setCameraVideoOrigin('0.0 0.0')", "setCameraScale('1.0 1.0')", "disableBgBlur()", "clearBgTexture()"});
    }

    public static ArrayList buildPositionCommands(WeathermanPosition weathermanPosition) {
        Intrinsics.checkNotNullParameter(weathermanPosition, "position");
        ArrayList arrayList = new ArrayList();
        // Width and height feed the scale, x and y the origin, each as Java's decimal text of the
        // double; for x 0.1, y 0.2, width 0.5, height 0.6 the list is setCameraScale('0.5 0.6')
        // then setCameraVideoOrigin('0.1 0.2').
        StringBuilder append = new StringBuilder().append("setCameraScale('");
        double d = weathermanPosition.width;
        StringBuilder append2 = append.append(d).append(" ");
        double d2 = weathermanPosition.height;
        arrayList.add(append2.append(d2).append("')").toString());
        arrayList.add(new StringBuilder().append("setCameraVideoOrigin('").append(weathermanPosition.x).append(" ").append(weathermanPosition.y).append("')").toString());
        return arrayList;
    }
}
