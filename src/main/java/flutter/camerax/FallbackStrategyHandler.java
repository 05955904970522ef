package flutter.camerax;

import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handles one fallback-strategy channel of the camera plug-in: the message holds the identifier
 * the Dart side gave the new strategy and the video quality; index picks the rule (0 higher
 * quality or lower than, 1 higher quality than, 2 lower quality or higher than, 3 lower quality
 * than). The strategy is kept in the plug-in's instance manager under that identifier. The reply
 * is a one-item list on success and [code, message, details] on failure.
 */
public final class FallbackStrategyHandler implements BasicMessageChannel.MessageHandler<Object> {
    /** The plug-in's video qualities, in the order the Dart side numbers them. */
    private static final Quality[] QUALITIES = {Quality.SD, Quality.HD, Quality.FHD, Quality.UHD, Quality.LOWEST, Quality.HIGHEST};

    public final FallbackStrategyApi api;
    public final int index;

    public FallbackStrategyHandler(FallbackStrategyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        List<?> args = (List<?>) message;
        Number identifier = (Number) args.get(0);
        Object qualityArg = args.get(1);
        List<Object> wrapped = new ArrayList<>();
        try {
            int qualityIndex = qualityArg instanceof Enum ? ((Enum<?>) qualityArg).ordinal() : ((Number) qualityArg).intValue();
            Quality quality = QUALITIES[qualityIndex];
            FallbackStrategy strategy;
            switch (index) {
                case 0:
                    strategy = FallbackStrategy.higherQualityOrLowerThan(quality);
                    break;
                case 1:
                    strategy = FallbackStrategy.higherQualityThan(quality);
                    break;
                case 2:
                    strategy = FallbackStrategy.lowerQualityOrHigherThan(quality);
                    break;
                default:
                    strategy = FallbackStrategy.lowerQualityThan(quality);
                    break;
            }
            api.registrar.instanceManager.addDartCreatedInstance(identifier.longValue(), strategy);
            wrapped.add(null);
        } catch (Throwable exception) {
            wrapped.addAll(Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                    "Cause: " + exception.getCause() + ", Stacktrace: " + android.util.Log.getStackTraceString(exception)));
        }
        reply.reply(wrapped);
    }
}
