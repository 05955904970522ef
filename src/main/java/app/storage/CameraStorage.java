package app.storage;

import app.config.ConfigFileStore;
import app.core.AspectRatioProviderHolder;
import app.core3.AspectRatioProvider;
import app.preview.PreviewSizeProvider;

import java.io.File;

import kotlin.Lazy;

/**
 * Where the camera screen keeps things: its config file (configSource), the directory recordings
 * go to, and what the size of a recording is worked out from (config source, size provider,
 * aspect ratio).
 */
public final class CameraStorage {
    public final Lazy<ConfigFileStore> configSource;
    public final AspectRatioProviderHolder configHolder;
    public final PreviewSizeProvider sizeProvider;
    public final AspectRatioProvider aspectRatioSource;
    private final File recordingsDir;

    public CameraStorage(Lazy<ConfigFileStore> configSource, AspectRatioProviderHolder configHolder,
            PreviewSizeProvider sizeProvider, AspectRatioProvider aspectRatioSource, File recordingsDir) {
        this.configSource = configSource;
        this.configHolder = configHolder;
        this.sizeProvider = sizeProvider;
        this.aspectRatioSource = aspectRatioSource;
        this.recordingsDir = recordingsDir;
    }

    /** The directory recordings are written to, made when it is missing. */
    public File recordingsDir() {
        if (!recordingsDir.exists()) {
            recordingsDir.mkdirs();
        }
        return recordingsDir;
    }
}
