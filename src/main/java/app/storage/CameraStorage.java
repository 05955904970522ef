package app.storage;

import android.util.Log;

import app.config.ConfigFileStore;
import app.config.JsonFileReader;
import app.core.AspectRatioProviderHolder;
import app.core3.AspectRatioProvider;
import app.preview.PreviewSizeProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Stores the longest recording (ms) in the config file, nested under its own key as the camera
     * view model reads it back: 60000 is stored as {"maxCameraVideoDuration":{"maxCameraVideoDuration":60000}}.
     */
    public void saveDuration(long durationMs) {
        ConfigFileStore store = configSource.getValue();
        File file = store.configFile();
        JsonFileReader.trace("serializeCameraMaxVideoDuration");
        JSONObject json = store.jsonReader.read(file);
        try {
            json.put("maxCameraVideoDuration", new JSONObject().put("maxCameraVideoDuration", durationMs));
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IOException e) {
            Log.w("CameraStorage", "Cannot write " + file, e);
        }
    }

    /** The directory recordings are written to, made when it is missing. */
    public File recordingsDir() {
        if (!recordingsDir.exists()) {
            recordingsDir.mkdirs();
        }
        return recordingsDir;
    }
}
