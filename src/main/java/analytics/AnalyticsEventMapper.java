/*
 * Turns an export event into a nested analytics property map that describes the exported videos.
 * mapEvent walks the event's VideoInfo list several times, once per property. It matches each
 * video's aspect ratio against the project's aspects, collects resolution strings and counts
 * effects by kind. It also counts distinct camera, gallery, PIP and slideshow sources and converts
 * durations to seconds. The project is read only through its aspect list, and events of any other
 * type yield EmptyMap.a.
 */
package analytics;

import Fl.D_2;
import Fl.o_2;
import Fl.p_2;
import Fl.MutableCollections;
import Fl.EmptyMap;

import Ul.l;

import android.net.Uri;

import aspects.EffectsPlayer;

import com.fenriro.sdk.core.effects.SpeedEffectDrawable;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.fenriro.sdk.ve.data.aspect.AspectSettings;
import com.google.android.gms.internal.mlkit_vision_face_bundled.y5_2;

import core.EffectCounter;

import analytics.external.ExternalEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.text.StringsJvm;

import media.MediaTrack;

import app.core3.CameraMode;

import effects.timed.SpeedTimedEffect;

import app.video.export.VideoInfo;
import app.video.export.VideoInfoRange;

/**
 * Builds an analytics property map from an event. Only ExportEvent produces entries; any other
 * event returns EmptyMap.a.
 */
public abstract class AnalyticsEventMapper {
    /**
     * This must also be a com.fenriro.sdk.ve.data.AspectsProvider, because mapEvent casts it to
     * that type to read its aspects. Any other implementation fails with a ClassCastException on
     * the first exported video.
     */
    public final EffectsPlayer project;

    public AnalyticsEventMapper(EffectsPlayer project) {
        this.project = project;
    }

    public Map mapEvent(ExternalEvent event) {
        l.f(event, "event");

        // Every property below is derived from exportEvent.info. With an empty list, all eight
        // top-level pairs are still built, and the speed count, the source counts and
        // export_duration come out as zero.
        if (event instanceof ExportEvent) {
            ExportEvent exportEvent = (ExportEvent) event;

            List info = exportEvent.info;
            Boolean success = exportEvent.exportSuccess;
            El.l exportSuccess = new El.l("export_success", success);
            Iterable infoItems = (Iterable) info;
            ArrayList aspectNames = new ArrayList<>();

            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                double ratio = videoInfo.aspectRatio;
                // Find the configured aspect whose ratio matches the exported video
                Iterator aspects = ((Iterable) ((com.fenriro.sdk.ve.data.AspectsProvider) this.project).a).iterator();

                Object found;
                while (true) {
                    if (!aspects.hasNext()) {
                        found = null;
                        break;
                    }

                    Object candidate = aspects.next();
                    // The tolerance absorbs floating-point error. A video ratio of 0.5625001 still
                    // matches an aspect of 0.5625, while 0.5626 does not, and the first match
                    // found wins.
                    if (Math.abs(((AspectSettings) candidate).getAspectRatio().getAspect() - ratio) < 1.0E-5D) {
                        found = candidate;
                        break;
                    }
                }

                // A video with no matching aspect, or one matched to a settings class outside
                // these five, adds no name. This is why aspectNames can be shorter than info.
                AspectSettings settings = (AspectSettings) found;
                String aspectName;
                if (settings instanceof EditorAspectSettings.Original) {
                    aspectName = "original";
                } else if (settings instanceof EditorAspectSettings._16_9) {
                    aspectName = "16x9";
                } else if (settings instanceof EditorAspectSettings._4_3) {
                    aspectName = "4x3";
                } else if (settings instanceof EditorAspectSettings._4_5) {
                    aspectName = "4x5";
                } else if (settings instanceof EditorAspectSettings._9_16) {
                    aspectName = "9x16";
                } else {
                    aspectName = null;
                }

                if (aspectName != null) {
                    aspectNames.add(aspectName);
                }
            }

            // The whole list of names is handed to o_2.J, and whatever it returns, not the list
            // itself, becomes the aspect_ratio value.
            Object singleAspect = o_2.J(aspectNames);
            El.l aspectRatio = new El.l("aspect_ratio", singleAspect);
            ArrayList resolutions = new ArrayList<>(p_2.e(infoItems, 10));

            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                resolutions.add(videoInfo.size.toString());
            }

            // Resolutions end up in a Set of size strings, so several videos with the same size
            // string give a single entry.
            Set resolutionSet = o_2.v0(resolutions);
            El.l videoResolutions = new El.l("video_resolutions", resolutionSet);
            // Each effect count except speed comes from EffectCounter.count over the whole info
            // list with a fixed selector. The selectors are 1 for visual, 4 for mask, 0 for color,
            // 7 for text, 2 for sticker and 6 for blur.
            Integer visualCount = EffectCounter.count(1, info);
            El.l visual = new El.l("visual", visualCount);
            ArrayList speedEffects = new ArrayList<>();

            // Speed effects are gathered from every video's speedStack before deduplication, so
            // the count spans all videos.
            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                Iterable items = videoInfo.effects.speedStack;
                ArrayList matching = new ArrayList<>();
                for (Object item : items) {
                    // Every item of the speed stack is cast to SpeedTimedEffect, so the stack
                    // must hold only those. Only drawables of type 3 are counted.
                    if (((SpeedEffectDrawable) ((SpeedTimedEffect) item).drawable).getType() == 3) {
                        matching.add(item);
                    }
                }

                MutableCollections.r(speedEffects, matching);
            }

            // Deduplication keeps the first effect for each drawable UUID. For example, three
            // type-3 effects with UUIDs a, a and b give speed 2.
            HashSet seenUuids = new HashSet<>();
            ArrayList distinctSpeedEffects = new ArrayList<>();
            for (Object item : speedEffects) {
                if (seenUuids.add(((SpeedEffectDrawable) ((SpeedTimedEffect) item).drawable).getUuid())) {
                    distinctSpeedEffects.add(item);
                }
            }

            Integer speedCount = distinctSpeedEffects.size();
            El.l speed = new El.l("speed", speedCount);
            Integer maskCount = EffectCounter.count(4, info);
            El.l mask = new El.l("mask", maskCount);
            Integer colorCount = EffectCounter.count(0, info);
            El.l color = new El.l("color", colorCount);
            Integer textCount = EffectCounter.count(7, info);
            El.l text = new El.l("text", textCount);
            Integer stickerCount = EffectCounter.count(2, info);
            El.l sticker = new El.l("sticker", stickerCount);
            Integer blurCount = EffectCounter.count(6, info);
            El.l blur = new El.l("blur", blurCount);
            // ppt_effects.audio is a list of remote URI strings, not a count. Tracks without a
            // remote URI are skipped, and each video's strings pass through o_2.B before they are
            // appended.
            ArrayList audioUris = new ArrayList<>();

            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                Iterable tracks = (Iterable) videoInfo.musicEffects;
                ArrayList remoteUris = new ArrayList<>();
                for (MediaTrack track : (Iterable<MediaTrack>) tracks) {
                    Uri remoteUri = track.getRemoteUri();
                    String uriString;
                    if (remoteUri != null) {
                        uriString = remoteUri.toString();
                    } else {
                        uriString = null;
                    }

                    if (uriString != null) {
                        remoteUris.add(uriString);
                    }
                }

                MutableCollections.r(audioUris, (Iterable) o_2.B(remoteUris));
            }

            El.l[] pptPairs = new El.l[]{visual, speed, mask, color, text, new El.l("audio", audioUris), sticker, blur};
            Map pptMap = D_2.g(pptPairs);
            El.l pptEffects = new El.l("ppt_effects", pptMap);

            // Camera, gallery and PIP sources are each collected over all videos with
            // filterSourcesByType, then deduplicated by range title across videos. For example,
            // camera titles x and y in one video and x in another give camera 2.
            ArrayList cameraSources = new ArrayList<>();
            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                MutableCollections.r(cameraSources, videoInfo.filterSourcesByType(CameraMode.CAMERA));
            }

            HashSet seenCameraTitles = new HashSet<>();
            ArrayList distinctCameraSources = new ArrayList<>();
            for (Object source : cameraSources) {
                if (seenCameraTitles.add(((VideoInfoRange) source).title)) {
                    distinctCameraSources.add(source);
                }
            }

            Integer cameraCount = distinctCameraSources.size();
            El.l camera = new El.l("camera", cameraCount);

            ArrayList gallerySources = new ArrayList<>();
            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                MutableCollections.r(gallerySources, videoInfo.filterSourcesByType(CameraMode.GALLERY));
            }

            HashSet seenGalleryTitles = new HashSet<>();
            ArrayList distinctGallerySources = new ArrayList<>();
            for (Object source : gallerySources) {
                if (seenGalleryTitles.add(((VideoInfoRange) source).title)) {
                    distinctGallerySources.add(source);
                }
            }

            Integer galleryCount = distinctGallerySources.size();
            El.l gallery = new El.l("gallery", galleryCount);

            ArrayList pipSources = new ArrayList<>();
            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                MutableCollections.r(pipSources, videoInfo.filterSourcesByType(CameraMode.PIP));
            }

            HashSet seenPipTitles = new HashSet<>();
            ArrayList distinctPipSources = new ArrayList<>();
            for (Object source : pipSources) {
                if (seenPipTitles.add(((VideoInfoRange) source).title)) {
                    distinctPipSources.add(source);
                }
            }

            Integer pipCount = distinctPipSources.size();
            El.l pip = new El.l("pip", pipCount);

            // Slideshow ranges can match either of two modes, so they are filtered inline. A range
            // is kept when StringsJvm.h accepts its type against the string form of SLIDESHOW or
            // of CAMERA_SLIDESHOW.
            ArrayList slideshowSources = new ArrayList<>();
            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                CameraMode firstType = CameraMode.SLIDESHOW;
                CameraMode secondType = CameraMode.CAMERA_SLIDESHOW;
                l.f(firstType, "firstType");
                l.f(secondType, "secondType");
                Iterable rangeList = videoInfo.sources;
                ArrayList matching = new ArrayList<>();
                for (Object source : rangeList) {
                    VideoInfoRange range = (VideoInfoRange) source;
                    if (StringsJvm.h(firstType.toString(), range.type, true) || StringsJvm.h(secondType.toString(), range.type, true)) {
                        matching.add(source);
                    }
                }

                MutableCollections.r(slideshowSources, matching);
            }

            // Titles are deduplicated across both modes, so a SLIDESHOW range and a
            // CAMERA_SLIDESHOW range with the same title count once.
            HashSet seenSlideshowTitles = new HashSet<>();
            ArrayList distinctSlideshowSources = new ArrayList<>();
            for (Object source : slideshowSources) {
                if (seenSlideshowTitles.add(((VideoInfoRange) source).title)) {
                    distinctSlideshowSources.add(source);
                }
            }

            Integer slideshowCount = distinctSlideshowSources.size();
            El.l slideshow = new El.l("slideshow", slideshowCount);

            // sources.audio is a count of tracks from all videos with distinct source URIs, unlike
            // ppt_effects.audio, which lists remote URIs.
            ArrayList allTracks = new ArrayList<>();
            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                MutableCollections.r(allTracks, (Iterable) videoInfo.musicEffects);
            }

            // Tracks with equal getSourceUri values count once. If several tracks return null
            // there, they also count once, since a HashSet holds a single null element.
            HashSet seenSourceUris = new HashSet<>();
            ArrayList distinctTracks = new ArrayList<>();
            for (Object track : allTracks) {
                if (seenSourceUris.add(((MediaTrack) track).getSourceUri())) {
                    distinctTracks.add(track);
                }
            }

            Integer audio = distinctTracks.size();
            El.l[] sourcePairs = new El.l[]{camera, gallery, pip, slideshow, new El.l("audio", audio)};
            Map sourceMap = D_2.g(sourcePairs);
            El.l sources = new El.l("sources", sourceMap);
            long defaultDuration = 0L;
            long totalExportDuration = 0L;

            // export_duration is the sum of every video's exportTaskDurationMs, in seconds. For
            // example, 1500 ms and 2500 ms give 4000 ms and then 4.0.
            for (VideoInfo videoInfo : (Iterable<VideoInfo>) infoItems) {
                totalExportDuration += videoInfo.exportTaskDurationMs;
            }

            // Dividing by 1000.0 keeps the fraction: 1250 ms gives 1.25, where long division would
            // give 1.
            Double exportDurationSeconds = totalExportDuration / 1000.0;
            El.l exportDuration = new El.l("export_duration", exportDurationSeconds);
            // video_duration comes from the VideoInfo returned by o_2.J. When that is null, the 0
            // ms default gives 0.0.
            VideoInfo singleOrNull = (VideoInfo) o_2.J(info);
            long videoDurationMs;
            if (singleOrNull != null) {
                videoDurationMs = singleOrNull.exportedVideoDurationMs;
            } else {
                videoDurationMs = defaultDuration;
            }

            Double videoDurationSeconds = videoDurationMs / 1000.0;
            El.l videoDuration = new El.l("video_duration", videoDurationSeconds);
            Integer videoCountValue = info.size();
            El.l videoCount = new El.l("video_count", videoCountValue);
            // The eight top-level pairs are built into a map with D_2.g. That map is passed with
            // y5_2.c() to D_2.j, whose result is returned.
            El.l[] resultPairs = new El.l[]{exportSuccess, aspectRatio, videoResolutions, pptEffects, sources, exportDuration, videoDuration, videoCount};
            return D_2.j(D_2.g(resultPairs), y5_2.c());
        } else {
            return EmptyMap.a;
        }
    }
}
