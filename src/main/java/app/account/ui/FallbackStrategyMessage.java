/*
 * Binds or unbinds the four fallback-strategy message channels on a messenger. setUp picks one
 * codec, from the api's codec provider when an api is present, and shares it across all four
 * channels. Each channel, named for one quality-fallback rule, then gets a FallbackStrategyHandler
 * carrying the api and a distinct index from 0 to 3, or a null handler when the api is null.
 * Subclasses supply a name and a JSON form.
 */
package app.account.ui;

import channels.MessageChannel;
import app.runner.DefaultCodec;
import flutter.camerax.FallbackStrategyApi;
import flutter.camerax.FallbackStrategyHandler;
import messaging.Codec;
import app.binary.Messenger;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FallbackStrategyMessage {
    public abstract String getName();
    public abstract JSONObject toJson() throws JSONException;

    // Installs the handlers for the four fallback strategy channels, or clears them when no api is given.
    public static void setUp(Messenger binaryMessenger, FallbackStrategyApi fallbackStrategyApi) {
        // Chosen once up front because every channel below uses the same codec.
        Codec codec;

        if (fallbackStrategyApi != null) {
            codec = fallbackStrategyApi.codecProvider.getCodec();
        } else {
            // Even when handlers are being cleared, a codec is still needed to build the channels.
            codec = new DefaultCodec(4);
        }

        MessageChannel higherOrLowerChannel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityOrLowerThan", codec, null);
        // Each channel's handler gets its own index (0 here, then 1, 2, 3), so reordering these
        // blocks changes which index a channel gets.
        if (fallbackStrategyApi != null) {
            higherOrLowerChannel.setHandler(new FallbackStrategyHandler(fallbackStrategyApi, 0));
        } else {
            higherOrLowerChannel.setHandler(null);
        }

        MessageChannel higherChannel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.higherQualityThan", codec, null);
        if (fallbackStrategyApi != null) {
            higherChannel.setHandler(new FallbackStrategyHandler(fallbackStrategyApi, 1));
        } else {
            higherChannel.setHandler(null);
        }

        MessageChannel lowerOrHigherChannel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityOrHigherThan", codec, null);
        if (fallbackStrategyApi != null) {
            lowerOrHigherChannel.setHandler(new FallbackStrategyHandler(fallbackStrategyApi, 2));
        } else {
            lowerOrHigherChannel.setHandler(null);
        }

        MessageChannel lowerChannel =
                new MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.FallbackStrategy.lowerQualityThan", codec, null);
        if (fallbackStrategyApi != null) {
            lowerChannel.setHandler(new FallbackStrategyHandler(fallbackStrategyApi, 3));
        } else {
            lowerChannel.setHandler(null);
        }
    }
}
