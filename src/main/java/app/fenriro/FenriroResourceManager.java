/*
 * Unpacks the bundled effect resources into a local directory and then starts the native
 * UtilityManager with that directory. `initialize` first compares the local `zip_checksum` with
 * the one in the assets. If they differ, or either one can't be read, it wipes the target
 * directory and gets the resource zip, either copied from the assets or taken from an external
 * directory. It then extracts every entry into the target and passes the target plus any extra
 * paths, with the key, to `UtilityManager.initialize`. `release` shuts the manager down and clears
 * the flag, but it leaves the extracted files in place.
 */
package app.fenriro;

import collections.CollectionUtils;

import io.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import app.camera.config2.UtilityManager2;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.fenriro.sdk.recognizer.UtilityManager;
import com.fenriro.sdk.utils.ContextProvider;

import app.core2.IoUtilsKt;
import app.core2.CloseUtils;

import hashing.HashUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.text.NumberParser;
import app.text.StringUtils;

import app.gl.MultiStateHolder;

public final class FenriroResourceManager implements UtilityManager2 {
    /**
     * Set to true after `UtilityManager.initialize` and back to false after `release`. It is only
     * logged and never checked, so a second `initialize` call reaches `UtilityManager.initialize`
     * again.
     */
    public boolean initialized;
    /**
     * `first` is the AssetManager with the bundled `zip_checksum` and `bnb-resources.zip`.
     * `second` is the directory holding an external `bnb-resources.zip`, and `third` is the
     * extraction target. `flag` chooses the external zip over the assets.
     */
    public final MultiStateHolder paths;
    public final String key;
    /**
     * Added after the target directory in the path list handed to `UtilityManager.initialize`,
     * keeping their own order.
     */
    public final List<String> extraPaths;

    static {
        // Runs once when the class is first initialized, so the native library is loaded before
        // any constructor or `UtilityManager` call.
        System.loadLibrary("fenriro");
    }

    public FenriroResourceManager(Context context, MultiStateHolder paths, String key, List<String> extraPaths) {
        this.paths = paths;
        this.key = key;
        this.extraPaths = extraPaths;
        // Sets the context at construction, before `initialize` can run.
        ContextProvider.setContext(context);
    }

    @Override
    public final void initialize() {
        boolean copy;
        String str;
        String name;
        MultiStateHolder multiStateHolder = this.paths;
        boolean z = multiStateHolder.flag;
        String str2 = "Initialize: extractExternalResources = " + z;
        Intrinsics.checkNotNullParameter(str2, "message");
        Log.d("FARResourceManager", str2);
        long currentTimeMillis = System.currentTimeMillis();
        AssetManager assets = (AssetManager) multiStateHolder.first;
        File file = (File) multiStateHolder.third;
        // Starts as true so that any IOException skips the comparison and forces a full
        // re-extraction. That covers a local checksum missing on first run, or one deleted after a
        // failed copy.
        copy = true;
        try {
            byte[] readBytes = FileUtils.readBytes(new File(file, "zip_checksum"));
            InputStream open = assets.open("zip_checksum");
            try {
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                // True when the local and bundled checksum bytes differ.
                copy = true ^ Arrays.equals(readBytes, IoUtilsKt.readBytes(open));
            } finally {
                open.close();
            }
        } catch (IOException unused) {
        }
        HashUtils.log(copy, "prepareResources: copy = ", "message", "FARResourceManager");
        if (copy) {
            // Deleting and recreating the target means files from an earlier extraction can't
            // survive alongside the new ones.
            FileUtils.deleteRecursively(file);
            file.mkdir();
            // In external mode the zip is read from `second` and the asset copy is skipped.
            // Otherwise null sends control into the asset-copy branch.
            File file2 = z ? new File((File) multiStateHolder.second, "bnb-resources.zip") : null;
            if (file2 == null) {
                // The checksum is copied before the zip, each through an 8192-byte buffer. Only
                // this branch writes `zip_checksum` into the target.
                for (String str3 : (List<String>) CollectionUtils.listOf(new String[]{"zip_checksum", "bnb-resources.zip"})) {
                    File file3 = new File(file, str3);
                    try {
                        Intrinsics.checkNotNullParameter(str3, "sourcePath");
                        InputStream open2 = null;
                        OutputStream outputStream2 = null;
                        try {
                            open2 = assets.open(str3);
                            outputStream2 = new FileOutputStream(file3);
                            IoUtilsKt.copyTo(open2, outputStream2, 8192);
                        } finally {
                            if (open2 != null) {
                                open2.close();
                            }
                            if (outputStream2 != null) {
                                outputStream2.flush();
                                outputStream2.close();
                            }
                        }
                    } catch (IOException unused2) {
                        // Removing the local checksum after a failed copy makes the next
                        // comparison fail. The next `initialize` then copies again instead of
                        // using partial resources.
                        new File(file, "zip_checksum").delete();
                    }
                }
                // From here the zip is the copy inside the target directory.
                file2 = new File(file, "bnb-resources.zip");
            }
            if (z) {
                // The `bnb-resources` prefix is only handled in external mode. Asset-mode entry
                // names are used after separator stripping alone.
                str = "bnb-resources";
            } else {
                str = null;
            }
            try {
                String str4 = "unzip source = " + file2 + ", dest = " + file;
                Intrinsics.checkNotNullParameter(str4, "message");
                Log.d("FARResourceManager", str4);
                ZipFile zipFile = new ZipFile(file2);
                try {
                    // The canonical target path is computed once, for the containment check
                    // applied to each entry.
                    String destPath = file.getCanonicalPath();
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry nextElement = entries.nextElement();
                        if (str == null) {
                            name = nextElement.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            String str5 = File.separator;
                            Intrinsics.checkNotNullExpressionValue(str5, "separator");
                            name = StringUtils.stripSeparator(name, str5);
                        } else {
                            name = nextElement.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            // External mode passes the name, `bnb-resources` and an empty string
                            // to `NumberParser.replace`. The result then goes through
                            // `StringUtils.stripSeparator`.
                            String replace = NumberParser.replace(name, str, "");
                            String str6 = File.separator;
                            Intrinsics.checkNotNullExpressionValue(str6, "separator");
                            name = StringUtils.stripSeparator(replace, str6);
                        }
                        File file4 = new File(file, name);
                        // Skip entries that would be written outside the destination directory
                        String entryPath = file4.getCanonicalPath();
                        if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator)) {
                            continue;
                        }
                        // The parent directories of a file entry are created first, since an
                        // archive need not list them as entries of their own.
                        if (nextElement.isDirectory()) {
                            file4.mkdir();
                        } else {
                            file4.getParentFile().mkdirs();
                            InputStream inputStream = zipFile.getInputStream(nextElement);
                            Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                            try {
                                OutputStream entryOut = new FileOutputStream(file4);
                                try {
                                    IoUtilsKt.copyTo(inputStream, entryOut, 8192);
                                } finally {
                                    entryOut.close();
                                }
                            } finally {
                                inputStream.close();
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Close the archive, keeping a failed close as suppressed, then rethrow
                    CloseUtils.closeSuppressed(zipFile, th);
                    // An IOException thrown here reaches the outer catch, which resets the
                    // checksum. Any other throwable leaves `initialize` with `initialized`
                    // unchanged.
                    throw th;
                }
                zipFile.close();
            } catch (IOException unused3) {
                // The same reset as a failed copy, so a broken extraction is retried on the next
                // `initialize`.
                new File(file, "zip_checksum").delete();
            }
            if (!z) {
                String str7 = "Delete resources zip = " + file2;
                Intrinsics.checkNotNullParameter(str7, "message");
                Log.d("FARResourceManager", str7);
                // The zip is deleted only when it is the asset copy inside the target. An external
                // zip is left untouched.
                file2.delete();
            }
        }
        // The elapsed milliseconds cover the checksum comparison and, when `copy` is true, the
        // wipe, copy and extraction.
        String str8 = "Time to copy all resources = " + (System.currentTimeMillis() - currentTimeMillis);
        Intrinsics.checkNotNullParameter(str8, "message");
        Log.d("FARResourceManager", str8);
        // The absolute target path is always first, with the extra paths after it.
        ArrayList arrayList = CollectionUtils.arrayListOf(new String[]{file.getAbsolutePath()});
        if (!((Collection) this.extraPaths).isEmpty()) {
            arrayList.addAll(((Collection) this.extraPaths));
        }
        boolean z2 = this.initialized;
        String str9 = "Initialize - path paths = " + arrayList + ", current = " + z2;
        Intrinsics.checkNotNullParameter(str9, "message");
        Log.d("FenriroUtilityManager", str9);
        UtilityManager.initialize(arrayList, this.key);
        this.initialized = true;
    }

    @Override
    public final void release() {
        String str = "Release Fenriro UtilityManager. current = " + this.initialized;
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("FenriroUtilityManager", str);
        // The extracted files stay on disk. A later `initialize` with matching checksums goes
        // straight to `UtilityManager.initialize` without extracting.
        UtilityManager.release();
        this.initialized = false;
    }
}
