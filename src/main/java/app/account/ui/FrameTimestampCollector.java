package app.account.ui;

import com.fenriro.sdk.ve.media.FFmpegMediaExtractor;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import java.util.List;
import java.util.Set;

public abstract class FrameTimestampCollector {
    // Gathers the sample times the extractor reports, starting from 0; an empty list if anything fails.
    public static final List<Long> collectFrameTimestamps(FFmpegMediaExtractor sourceExtractor) {
        Set set;
        Object m;
        Ul.l.f(sourceExtractor, "sourceExtractor");
        try {
            // Seeded with 0, so a successful run always includes 0; being a Set, a time reported
            // twice appears once.
            set = Fl.K_2.m(new Long[]{0L});
            sourceExtractor.seekTo(Long.MIN_VALUE);
            while (sourceExtractor.advance()) {
                if (sourceExtractor.isKeyFrame()) {
                    set.add(sourceExtractor.currentSampleTime());
                }
            }
            // The same seekTo(Long.MIN_VALUE) call as before the loop, so the extractor is returned
            // after the same call the scan started with.
            sourceExtractor.seekTo(Long.MIN_VALUE);
            m = Fl.o_2.q0(set);
        } catch (Throwable th) {
            m = H4_2.i(th);
        }
        Object result;
        if (m instanceof El.ResultFailure) {
            result = Fl.w_2.a;
        } else {
            result = m;
        }
        return (List) result;
    }
}
