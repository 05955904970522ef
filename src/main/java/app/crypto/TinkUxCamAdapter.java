/*
 * Maps one int code, fixed at construction, to unrelated behaviours behind six callback
 * interfaces. parseKey turns a serialized Tink AEAD key record (the type URL, proto bytes, output
 * prefix type and id requirement read from a CaptureSessionRegistry) into a ParsedKey for codes 17
 * to 21, and handles any other code as XChaCha20-Poly1305. build returns UXCam log text, and apply
 * converts a TrackEntry, a media3 Extractor, a PlayerState or an ApiStatus. transform, accept and
 * then ignore the code. Instances hold no state beyond the code, and apply for code 26 creates a
 * code-28 instance to map list entries through apply's last branch.
 */
package app.crypto;

import apistatus.ApiStatus;

import app.bridge4.MultiKindHolder;

import app.media5.TaskHolder;

import bytes.ByteData;

import camera.zoom.TrackUpdateCallback;

import capture.CaptureSessionRegistry;
import capture.SerializedKeyParser;

import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.uxcam.UXCam;
import com.uxcam.screenaction.log.LogMessage;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import easing.FloatTransform;

import events.EventSink;

import com.google.common.base.Function;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import keybuild.AesCtrHmacKeyBuilder;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;

import keys.ParsedKey;

import player.EventHolder;
import player.PlayerState;

import session2.AesCtrHmacAeadSettings;
import session2.AesCtrHmacConversions;
import session2.AesEaxSettings;
import session2.AesEaxVariants;
import session2.AesGcmSettings;
import session2.AesGcmSivSettings;
import session2.AesGcmSivVariants;
import session2.AesGcmVariants;
import session2.ChaChaKeys;
import session2.ChaChaVariants;
import session2.KeyVariant;
import session2.SessionTaskHost;
import session2.XChaChaKeys;
import session2.XChaChaVariants;

import com.google.android.gms.tasks.Continuation;

import tracks.TrackEntry;

// One implementation shared by several callbacks; "type" selects the behaviour.
public final class TinkUxCamAdapter
        implements LogMessage, FloatTransform, Function, SerializedKeyParser, EventSink, Continuation {
    /**
     * Each method branches on this code, and a code that a method does not list falls to that
     * method's last branch. parseKey treats it as XChaCha20-Poly1305, apply reads an ApiStatus
     * code and build returns the default message. Codes 17 to 21 matter only to parseKey; 16, 25
     * and 26 matter only to apply; 0 to 13 matter only to build.
     */
    public final int type;

    public TinkUxCamAdapter(int type) {
        this.type = type;
    }

    /**
     * Branches 17 (AES-CTR-HMAC), 18 (EAX), 19 (GCM), 20 (GCM-SIV), 21 (ChaCha20-Poly1305), else
     * XChaCha20-Poly1305 all take the same steps: exact type URL match, proto parse, version 0
     * check, size checks, then a builder or factory fills in the key. The fields of params are
     * cast, so a value of another type throws ClassCastException, and a null typeUrl throws
     * NullPointerException at equals.
     */
    @Override
    public ParsedKey parseKey(CaptureSessionRegistry params) throws GeneralSecurityException {
        if (type == 17) {
            // The URL is compared before parsing, and the comparison is exact and case-sensitive,
            // so bytes belonging to another key type are never parsed as this proto. The
            // IllegalArgumentException is unchecked and thrown outside the try.
            if (!((String) params.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
            }

            try {
                // The empty extension registry means no protobuf extensions are recognised while
                // parsing.
                var aesCtrHmacAeadKey = AesCtrHmacAeadKey.parseFrom(
                        (ByteString) params.value,
                        ExtensionRegistryLite.getEmptyRegistry());

                // Any nonzero version is rejected before any field of the key is read.
                if (aesCtrHmacAeadKey.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                // Every builder field is cleared first and set only after its own check passes, so
                // build runs only once all three size checks have succeeded.
                TaskHolder sessionBuilder = new TaskHolder();
                sessionBuilder.keySize = null;
                sessionBuilder.hmacKeySize = null;
                sessionBuilder.tagSize = null;
                sessionBuilder.hashType = null;
                sessionBuilder.variant = KeyVariant.DEFAULT;
                // The variable size is reused for the AES key length, then the HMAC key length,
                // then the tag size, so each error reports the value that failed. Example: AES 32,
                // HMAC 32 and tag 16 pass all three checks, while an AES key of 20 bytes goes
                // straight to the final else.
                int size = aesCtrHmacAeadKey.getAesCtrKey().getKeyValue().size();
                if (size == 16 || size == 24 || size == 32) {
                    sessionBuilder.keySize = size;
                    size = aesCtrHmacAeadKey.getHmacKey().getKeyValue().size();
                    if (size < 16) {
                        throw new InvalidAlgorithmParameterException(String
                                .format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", size));
                    } else {
                        sessionBuilder.hmacKeySize = size;
                        size = aesCtrHmacAeadKey.getHmacKey().getParams().getTagSize();
                        // Example: a tag size of 8 fails here with a GeneralSecurityException,
                        // while 10 is the smallest size accepted.
                        if (size < 10) {
                            throw new GeneralSecurityException(
                                    String.format("Invalid tag size in bytes %d; must be at least 10 bytes", size));
                        } else {
                            sessionBuilder.tagSize = size;
                            // The proto hash enum and the caller's output prefix type are
                            // converted by AesCtrHmacConversions before build, so both are set
                            // when the parameters are created.
                            sessionBuilder.hashType =
                                    AesCtrHmacConversions.toHashType(aesCtrHmacAeadKey.getHmacKey().getParams().getHash());
                            sessionBuilder.variant = AesCtrHmacConversions.toVariant((OutputPrefixType) params.outputPrefixType);
                            AesCtrHmacAeadSettings parameters = sessionBuilder.build();
                            AesCtrHmacKeyBuilder keyBuilder = new AesCtrHmacKeyBuilder();
                            keyBuilder.aesKey = null;
                            keyBuilder.hmacKey = null;
                            keyBuilder.idRequirement = null;
                            keyBuilder.parameters = parameters;
                            byte[] aesKeyBytes = aesCtrHmacAeadKey.getAesCtrKey().getKeyValue().toByteArray();
                            keyBuilder.aesKey = new TrackUpdateCallback(ByteData.copyOf(aesKeyBytes), 12);
                            byte[] hmacKeyBytes = aesCtrHmacAeadKey.getHmacKey().getKeyValue().toByteArray();
                            keyBuilder.hmacKey = new TrackUpdateCallback(ByteData.copyOf(hmacKeyBytes), 12);
                            // The id requirement is passed on as given, cast to Integer, for the
                            // key builder to use.
                            keyBuilder.idRequirement = (Integer) params.idRequirement;
                            return keyBuilder.build();
                        }
                    }
                } else {
                    // At this point size still holds the AES key length, because it is reassigned
                    // only inside the accepting branch.
                    throw new InvalidAlgorithmParameterException(String
                            .format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", size));
                }
            } catch (InvalidProtocolBufferException e) {
                // Only proto decoding failures are caught here. The GeneralSecurityException and
                // InvalidAlgorithmParameterException thrown by the checks are not protobuf
                // exceptions, so they propagate unchanged.
                throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
            }
        } else if (type == 18) {
            if (!((String) params.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
            }

            try {
                var aesEaxKey = AesEaxKey.parseFrom(
                        (ByteString) params.value,
                        ExtensionRegistryLite.getEmptyRegistry());

                if (aesEaxKey.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                // Example: a 20-byte key is rejected, while 16, 24 and 32 are accepted.
                int keySize = aesEaxKey.getKeyValue().size();
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String
                            .format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                }

                // The IV size comes from the key's own params. Example: 8 is rejected, while 12
                // and 16 are accepted.
                int ivSize = aesEaxKey.getParams().getIvSize();
                if (ivSize != 12 && ivSize != 16) {
                    throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
                }

                KeyVariant handler = AesEaxVariants.fromPrefix((OutputPrefixType) params.outputPrefixType);
                // The proto's IV size is carried forward, while the third argument is always the
                // constant 16.
                var aesEaxParameters = new AesEaxSettings(keySize, ivSize, 16, handler);
                MultiKindHolder holder = new MultiKindHolder(28, false);
                holder.keyBytes = null;
                holder.idRequirement = null;
                holder.parameters = aesEaxParameters;
                byte[] keyValue = aesEaxKey.getKeyValue().toByteArray();
                holder.keyBytes = new TrackUpdateCallback(ByteData.copyOf(keyValue), 12);
                holder.idRequirement = (Integer) params.idRequirement;
                // The holder's key bytes, id requirement and parameters are all set above before
                // this build call.
                return holder.buildAesEaxParameters();
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing AesEaxcKey failed");
            }
        } else if (type == 19) {
            if (!((String) params.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
            }

            try {
                var aesGcmKey = AesGcmKey.parseFrom(
                        (ByteString) params.value,
                        ExtensionRegistryLite.getEmptyRegistry());

                if (aesGcmKey.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                int keySize = aesGcmKey.getKeyValue().size();
                if (keySize != 16 && keySize != 24 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String
                            .format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
                }

                // No IV field is read from the GCM proto, and the constants 12 and 16 are always
                // passed to AesGcmSettings.
                KeyVariant handler = AesGcmVariants.fromPrefix((OutputPrefixType) params.outputPrefixType);
                var parameters = new AesGcmSettings(keySize, 12, 16, handler);
                MultiKindHolder holder = new MultiKindHolder(29, false);
                holder.keyBytes = null;
                holder.idRequirement = null;
                holder.parameters = parameters;
                byte[] keyValue = aesGcmKey.getKeyValue().toByteArray();
                holder.keyBytes = new TrackUpdateCallback(ByteData.copyOf(keyValue), 12);
                holder.idRequirement = (Integer) params.idRequirement;
                return holder.buildAesGcmParameters();
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing AesGcmKey failed");
            }
        } else if (type == 20) {
            if (!((String) params.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
            }

            try {
                var aesGcmSivKey = AesGcmSivKey.parseFrom(
                        (ByteString) params.value,
                        ExtensionRegistryLite.getEmptyRegistry());

                if (aesGcmSivKey.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                int keySize = aesGcmSivKey.getKeyValue().size();
                // Unlike the EAX and GCM branches, 24 is rejected here. Example: a 24-byte key
                // throws, while 16 and 32 are accepted.
                if (keySize != 16 && keySize != 32) {
                    throw new InvalidAlgorithmParameterException(String
                            .format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
                }

                KeyVariant handler = AesGcmSivVariants.fromPrefix((OutputPrefixType) params.outputPrefixType);
                // These settings take only the key size and the variant.
                var key = new AesGcmSivSettings(keySize, handler);
                SessionTaskHost host = new SessionTaskHost(0, false);
                host.keyBytes = null;
                host.idRequirement = null;
                host.parameters = key;
                byte[] bytes = aesGcmSivKey.getKeyValue().toByteArray();
                host.keyBytes = new TrackUpdateCallback(ByteData.copyOf(bytes), 12);
                host.idRequirement = (Integer) params.idRequirement;
                return host.buildAesGcmSivKey();
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
            }
        } else if (type == 21) {
            if (!((String) params.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
            }

            try {
                var chaCha20Poly1305Key = ChaCha20Poly1305Key.parseFrom(
                        (ByteString) params.value,
                        ExtensionRegistryLite.getEmptyRegistry());

                if (chaCha20Poly1305Key.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                // Apart from the URL and version checks, this branch passes the variant, the key
                // bytes and the id requirement straight to ChaChaKeys.create.
                KeyVariant handler = ChaChaVariants.fromPrefix((OutputPrefixType) params.outputPrefixType);
                byte[] bytes = chaCha20Poly1305Key.getKeyValue().toByteArray();
                return ChaChaKeys.create(
                        handler, new TrackUpdateCallback(ByteData.copyOf(bytes), 12), (Integer) params.idRequirement);
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
            }
        } else if (!((String) params.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        } else {
            try {
                var xChaCha20Poly1305Key = XChaCha20Poly1305Key.parseFrom(
                        (ByteString) params.value,
                        ExtensionRegistryLite.getEmptyRegistry());

                if (xChaCha20Poly1305Key.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }

                // Mirrors the ChaCha branch, with the key passed to XChaChaKeys.create instead.
                KeyVariant handler = XChaChaVariants.fromPrefix((OutputPrefixType) params.outputPrefixType);
                byte[] bytes = xChaCha20Poly1305Key.getKeyValue().toByteArray();
                return XChaChaKeys.create(
                        handler, new TrackUpdateCallback(ByteData.copyOf(bytes), 12), (Integer) params.idRequirement);
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
            }
        }
    }

    /**
     * The getClass result is discarded. Its only effects are a ClassCastException when params is
     * not an EventHolder and a NullPointerException when params or its payload is null. The code
     * is ignored.
     */
    @Override
    public void accept(Object params) {
        ((EventHolder) params).payload.getClass();
    }

    /**
     * Codes 16, 25 and 26 have their own branches, and every other code treats the input as an
     * ApiStatus.
     */
    @Override
    public Object apply(Object input) {
        if (type == 16) {
            // Wraps the single value in an immutable one-element list. Guava's ImmutableList.of
            // throws NullPointerException for a null element.
            return ImmutableList.of(((TrackEntry) input).value);
        } else if (type == 25) {
            // Returns the runtime class's simple name, for example "XyzExtractor" for an instance
            // of a class with that name. Java's getSimpleName returns an empty string for an
            // anonymous class.
            androidx.media3.extractor.Extractor source = (androidx.media3.extractor.Extractor) input;
            source.getClass();
            return source.getClass().getSimpleName();
        } else if (type == 26) {
            // Each snapshot entry goes through apply with code 28, which falls to the last branch,
            // so every entry must be an ApiStatus and is mapped to its code. Lists.transform is a
            // lazy view, and copyOf reads it once into an immutable list.
            return ImmutableList.copyOf(Lists.transform(((PlayerState) input).snapshot().entries, new TinkUxCamAdapter(28)));
        } else {
            return ((ApiStatus) input).code;
        }
    }

    /**
     * Identity for every code: 0.5f returns 0.5f.
     */
    @Override
    public float transform(float value) {
        return value;
    }

    /**
     * Codes 0 to 2 delegate to UXCam methods, 3 to 13 return fixed text and all other codes return
     * the default message.
     */
    @Override
    public String build() {
        switch (type) {
            case 0:
                return UXCam.b();
            case 1:
                return UXCam.d();
            case 2:
                return UXCam.e();
            case 3:
                return "[UPLOAD-FLOW] \u274c Session folder does not exist yet, cannot read backend sessionId from disk";
            case 4:
                return "[UPLOAD-FLOW] \u26a0\ufe0f Context null - bundle saved to disk but upload deferred. Will be recovered on next session via checkPendingUploads()";
            case 5:
                return "[UPLOAD-FLOW] \u26a0\ufe0f Context null - bundle saved to disk but upload deferred. ";
            case 6:
                return "[SESSION_CLEANUP] FrameCaptureModule cache invalidated";
            case 7:
                return "Couldn\'t startUXCamService";
            case 8:
                // concat prepends the two characters, so the result begins
                // "adinitializeExceptionHandler:".
                return "ad".concat("initializeExceptionHandler: Not handling exception because ( UXCamHelper.isCrashHandlingDisabled == true )");
            case 9:
                return "ad".concat("initializeExceptionHandler: UXCam is handling the exceptions for this application.");
            case 10:
                return "ANRTicker started with params " + Arrays.toString(com.uxcam.datamodel.SdkSettings.x);
            case 11:
                return "Automatic screen tagging disabled by config";
            case 12:
                return "Session and Screen Recording has started";
            case 13:
                return "UXCam 3.9.1[633] : Application key is verified, UXCam has started capturing data as per configuration from UXCam settings page.";
            // Covers every code outside 0 to 13, including negative codes and codes of 14 and
            // above.
            default:
                return "[UPLOAD-FLOW] \u274c Backend sessionId NOT found on disk - manifest may not exist or is empty";
        }
    }

    /**
     * The task is never read, and the boxed Integer 403 is returned for every code. With Play
     * services Tasks, this value becomes the result of the continuation's task.
     */
    @Override
    public Object then(Task task) {
        return 403;
    }
}
