/*
 * Unpacks bundled assets onto local storage. The constructor makes sure effects, previews and luts
 * folders exist under a base folder. prepareEffect then mirrors an asset path into a target folder
 * through copyAssetTree, which recurses into folders and hands each file to copyAssetFile, which
 * streams it into place. An IOException while copying one file is logged and that file is skipped,
 * while one from listing a folder propagates to the caller.
 */
package app.effects2;

import app.common.kotlin.NullChecks;
import app.common.view.AppUtils;
import app.core2.AssetUtils;
import app.core2.CloseUtils;
import app.core2.IoUtilsKt;
import io.FileUtils;

import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class EffectResourceManager {
    public final AssetManager assets;
    public final File effectsDir;
    public final File lutsDir;
    public final File previewsDir;

    public EffectResourceManager(AssetManager assets, File file) {
        this.assets = assets;
        // Each subfolder path is the base path joined with a leading-slash suffix, e.g. base
        // "/data/files" gives "/data/files/effects"; folders already present are kept with their
        // contents.
        File effects = new File(AppUtils.concat(file.getPath(), "/effects"));
        if (!effects.exists()) {
            effects.mkdirs();
        }
        this.effectsDir = effects;
        File previews = new File(AppUtils.concat(file.getPath(), "/previews"));
        if (!previews.exists()) {
            previews.mkdirs();
        }
        this.previewsDir = previews;
        File luts = new File(AppUtils.concat(file.getPath(), "/luts"));
        if (!luts.exists()) {
            luts.mkdirs();
        }
        this.lutsDir = luts;
    }

    // Copies a single asset into the given file; failures are only logged.
    public final void copyAssetFile(File file, String assetPath) {
        try {
            InputStream input = this.assets.open(assetPath);
            try {
                // The output is opened only after the asset has opened, so a missing asset never
                // creates or truncates the target file.
                FileOutputStream output = new FileOutputStream(file);
                try {
                    NullChecks.checkNotNull(input);
                    // Streams in 8192-byte chunks; on any throwable the output and then the input
                    // go through CloseUtils.closeFinally with that error before it is rethrown,
                    // and only an IOException reaches the logging catch.
                    IoUtilsKt.copyTo(input, output, 8192);
                } catch (Throwable th) {
                    CloseUtils.closeFinally(output, th);
                    throw th;
                }
                output.close();
            } catch (Throwable th) {
                CloseUtils.closeFinally(input, th);
                throw th;
            }
            input.close();
        } catch (IOException e) {
            Log.w("FARResourceManager", "Could not copy file " + assetPath);
        }
    }

    // Copies an asset directory recursively, or a single asset when the path is not a directory.
    public final void copyAssetTree(File file, String assetPath) {
        try {
            AssetManager assetManager = this.assets;
            // Paths for which AssetUtils.assetExists returns false are copied as single files
            // instead of being listed.
            if (!AssetUtils.assetExists(assetManager, assetPath)) {
                copyAssetFile(file, assetPath);
                return;
            }
            // An existing target is wiped and recreated so files from an earlier copy do not
            // survive; a missing one is created.
            if (file.exists()) {
                FileUtils.deleteRecursively(file);
            }
            file.mkdirs();
            String[] names = assetManager.list(assetPath);
            if (names != null) {
                for (String name : names) {
                    Uri uri = Uri.parse(assetPath);
                    // Child asset paths are built by appending the entry name, e.g. "effects/glow"
                    // with "mask.png" gives "effects/glow/mask.png".
                    String path = uri.buildUpon().appendEncodedPath(name).build().getPath();
                    if (path == null) {
                        throw new IllegalStateException("Source path cannot be null!");
                    }
                    File child = new File(file, name);
                    if (AssetUtils.assetExists(assetManager, path)) {
                        child.mkdirs();
                        copyAssetTree(child, path);
                    } else {
                        copyAssetFile(child, path);
                    }
                }
            }
        } catch (IOException e) {
            // The IOException, for example from listing a folder, propagates with its original
            // type even though the method declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    public final void prepareEffect(Uri resDir, String assetEffectsPath) {
        long startMillis = System.currentTimeMillis();
        copyAssetTree(new File(resDir.toString()), assetEffectsPath);
        Log.d("FARResourceManager", assetEffectsPath + ": to prepare effect = " + (System.currentTimeMillis() - startMillis) + "}");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable passes through; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
