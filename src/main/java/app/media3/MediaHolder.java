/*
 * Gives one two-slot object many unrelated jobs, and the constructor used decides which one. The
 * jobs are Reed-Solomon error-correction encoding with a cache of generator polynomials, choosing
 * a screen-recorder backend, tracking RecyclerView pre/post layout records, a pool of direct byte
 * buffers, a registry of type pairs grouped in buckets, and a cached entry lookup. It also answers
 * keyboard-state channel calls, forwards Adjust session failures, closes a camera after a capture
 * session ends, builds a payment-selection display model, and finds sample queues by track type.
 * Each method casts primary and secondary to the types its constructor stored. Calling a method on
 * a holder built for another job fails with ClassCastException, or with NullPointerException where
 * a slot was left empty.
 */
package app.media3;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import K.EntryLookup;
import K.LookupEntry;

import Xh.Address;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.adjust.sdk.flutter.AdjustSdk;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PaymentDetailLabels;
import com.google.android.gms.internal.mlkit_vision_face_bundled.CoroutineContexts;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import com.uxcam.screenaction.log.Verbose;

import app.core2.SavedCardLabels;

import app.account.ui.OkioOptions;

import app.effect.internal.PaymentSelectionInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;


import org.json.JSONObject;

import rn.ReadonlyStateFlow;

import s3.SampleQueue;

import sh.SavedCard;
import sh.BillingDetails;
import sh.PaymentWallet;
import sh.g2_2;
import sh.UsBankAccount;

import t4.ViewInfoRecord;

import app.session4.EncoderBackend;
import app.session4.SharedMarker;
import app.session4.RecorderDeviceQuirks;
import app.session4.ScreenRecorderType;
import app.session4.RecorderChoiceLogMessage;

import x.CaptureSessionHandle;

import flutter.camerax.q0_2;

/**
 * Implements several callback interfaces at once. Only the methods that match the constructor used
 * work on a given instance.
 */
public final class MediaHolder implements h9.q_2, EntryLookup, OnSessionTrackingFailedListener, of.d_2, uk.o_2, O.c_2 {
    /**
     * First slot. Depending on the constructor it holds a field, a list of bucket names, the
     * records map, the buffer array, the track-type array, the codec checker or a lookup delegate,
     * among others.
     */
    public Object primary;
    /**
     * Second slot, paired with primary. Examples are the generator list, the bucket map, the
     * free-slot deque, the holder-by-id array, sample queues, a Context or a channel owner.
     */
    public Object secondary;

    /**
     * Leaves primary null, so only methods that read secondary alone, such as b() and g(), can run
     * on this instance.
     */
    public MediaHolder(Object value) {
        this.secondary = value;
    }

    /**
     * Seeds the generator cache with the constant polynomial 1, so index k of the list always
     * holds the generator of degree k; encode only ever appends to it.
     */
    public MediaHolder(
            re.a_2 encoder) {
        // encode reads this field for its arithmetic tables and compares it against each cached
        // generator's field.
        this.primary = encoder;
        ArrayList list = new ArrayList();
        this.secondary = list;
        list.add(new re.b_2(encoder, new int[]{1}));
    }

    /**
     * The empty map is the per-key cache that findEntry checks before it asks primary, which it
     * casts to EntryLookup.
     */
    public MediaHolder(
            q0_2 controller) {
        this.primary = controller;
        this.secondary = new HashMap();
    }

    /** Encodes each name as a quoted string and keeps the names together with their encoded forms. */
    public static MediaHolder forNames(String... names) {
        // Builds the two parallel arrays in a single pass; index i of each refers to the same
        // name.
        try {
            ao.j_2[] encodedNames = new ao.j_2[names.length];
            ao.g_2 buffer = new ao.g_2();
            int i = 0;
            while (i < names.length) {
                jf.q_2.x(buffer, names[i]);
                // Consumes one leading byte from the buffer, so each stored form starts after that
                // byte.
                buffer.readByte();
                encodedNames[i] = buffer.o(buffer.b);
                i++;
            }
            // The clone keeps later changes to the caller's varargs array out of the stored names.
            return new MediaHolder(names.clone(), OkioOptions.b(encodedNames));
        } catch (IOException e) {
            // The buffer operations are in-memory, so an IOException here is treated as impossible
            // and rethrown as AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Combines four checks: emulator heuristics, whether a hardware AVC encoder exists, a
     * blocked-model list and a GL-preferring model list. A blocked model always gets JCODEC. An
     * emulator with no hardware encoder gets JCODEC. Any other case gets MEDIACODEC_GL for
     * preferred models and MEDIACODEC_SURFACE otherwise.
     */
    public ScreenRecorderType chooseRecorderType() {
        // The getClass call that follows only forces a null check on secondary. The model lists
        // used below are static fields of RecorderDeviceQuirks.
        Object quirks = secondary;
        ((RecorderDeviceQuirks) quirks).getClass();
        String fingerprint = Build.FINGERPRINT;
        boolean isEmulator = true;
        // Any one emulator marker in the fingerprint, model, manufacturer, brand/device pair or
        // product keeps isEmulator true.
        if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown") && !Build.MODEL.contains("google_sdk")) {
            String model = Build.MODEL;
            if (!model.contains("Emulator") && !model.contains("Android SDK built for x86") && !Build.MANUFACTURER.contains("Genymotion") && ((!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic")) && !"google_sdk".equals(Build.PRODUCT))) {
                isEmulator = false;
            }
        }
        Object codecChecker = primary;
        ((tj.n_2) codecChecker).getClass();
        boolean hasHardwareEncoder = false;
        // Stops at the first encoder that reports AVC support and is judged hardware accelerated.
        // With no such codec the flag stays false.
        for (MediaCodecInfo mediaCodecInfo : new MediaCodecList(1).getCodecInfos()) {
            if (mediaCodecInfo.isEncoder()) {
                try {
                    // The call throws IllegalArgumentException for a codec that lacks this MIME
                    // type. The empty catch below skips such codecs.
                    MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo.getCapabilitiesForType("video/avc");
                    if (capabilities != null) {
                        boolean hardwareAccelerated;
                        // isHardwareAccelerated exists only from API 29. Older releases fall back
                        // to the name test below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            hardwareAccelerated = mediaCodecInfo.isHardwareAccelerated();
                        } else {
                            // Software codecs are recognised by their name prefix on older releases.
                            String codecName = mediaCodecInfo.getName().toLowerCase(Locale.ROOT);
                            // For example, "OMX.google.h264.encoder" lowercases to a name that
                            // starts with "omx.google.", so it counts as software.
                            hardwareAccelerated = (codecName.startsWith("omx.google.") || codecName.startsWith("c2.android.")) ? false : true;
                        }
                        if (hardwareAccelerated) {
                            hasHardwareEncoder = true;
                            break;
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        HashSet blockedModels = RecorderDeviceQuirks.b;
        String model = Build.MODEL;
        boolean isBlocked = blockedModels.contains(model);
        // Models starting with "SM-G93" also prefer GL, even when they are not in the static list.
        boolean prefersGl = RecorderDeviceQuirks.a.contains(model) || model.startsWith("SM-G93");
        // Logs all four inputs before deciding, so the log holds the basis of every choice.
        Verbose.debugD(new RecorderChoiceLogMessage(isEmulator, hasHardwareEncoder, isBlocked, prefersGl), Verbose.LogTag.SCREEN_RECORDING);
        if (isBlocked) {
            return ScreenRecorderType.JCODEC;
        }
        // Trace: on a real device (isEmulator false) with no hardware encoder and no GL
        // preference, the result is MEDIACODEC_SURFACE; on an emulator with a hardware encoder and
        // no GL preference, the result is also MEDIACODEC_SURFACE.
        return (!isEmulator || hasHardwareEncoder) ? prefersGl ? ScreenRecorderType.MEDIACODEC_GL : ScreenRecorderType.MEDIACODEC_SURFACE : ScreenRecorderType.JCODEC;
    }

    /**
     * The recorder type chosen for this device as the screen encoder's backend: the surface-fed
     * platform encoder, the other platform encoder for the GL type, or JCodec.
     */
    public EncoderBackend resolveBackend() {
        // Each call runs the codec scan again; nothing is cached between calls.
        switch (chooseRecorderType()) {
            case MEDIACODEC_SURFACE:
                return EncoderBackend.MEDIA_CODEC_SURFACE;
            case MEDIACODEC_GL:
                return EncoderBackend.MEDIA_CODEC_BUFFER;
            default:
                return EncoderBackend.JCODEC;
        }
    }

    @Override
    public ReadonlyStateFlow b() {
        // Valid only when secondary was given a ReadonlyStateFlow, as with the single-value
        // constructor.
        return (ReadonlyStateFlow) this.secondary;
    }

    /**
     * Works on the two cc.k_2 sets built by kind 22. With toBoth false, a key already in primary
     * is not added to secondary.
     */
    public final void add(androidx.compose.ui.node.LayoutNode key, boolean toBoth) {
        cc.k_2 secondarySet = (cc.k_2) this.secondary;
        cc.k_2 primarySet = (cc.k_2) this.primary;
        if (toBoth) {
            primarySet.J(key);
            secondarySet.J(key);
            return;
        }
        // Membership is read through the set's c field, which is cast to v1.z0_2. contains and
        // hasAny read membership the same way.
        if (!((v1.z0_2) primarySet.c).contains(key)) {
            secondarySet.J(key);
        }
    }

    @Override
    public void d(Object result) {
        ((x.x_2) this.secondary).y.remove((CaptureSessionHandle) this.primary);
        // Ordinals 1 and 5 go straight to the close check. Ordinal 6 always continues, and ordinal
        // 7 continues only when l_2 is nonzero; both log first. Every other ordinal returns after
        // the session is removed.
        int ordinal = ((x.x_2) this.secondary).e.ordinal();
        if (ordinal != 1 && ordinal != 5) {
            if (ordinal != 6 && (ordinal != 7 || ((x.x_2) this.secondary).l_2 == 0)) {
                return;
            }
            ((x.x_2) this.secondary).v("Camera reopen required. Checking if the current camera can be closed safely.", null);
        }
        // The camera is closed only after its last session leaves y. Setting k to null afterwards
        // stops a second close of the same device.
        if (((x.x_2) this.secondary).y.isEmpty()) {
            x.x_2 camera = (x.x_2) this.secondary;
            if (camera.k != null) {
                camera.v("closing camera", null);
                ((x.x_2) this.secondary).k.close();
                ((x.x_2) this.secondary).k = null;
            }
        }
    }

    @Override
    public void e() {
        h9.z_2 stream = (h9.z_2) this.primary;
        // Locks on the stream object, so this write is ordered with any other code that
        // synchronizes on it.
        synchronized (stream) {
            stream.c = stream.a.length;
        }
    }

    @Override
    public boolean f(int key) {
        // A key cached with a null value counts as absent here, and primary is not asked about it.
        if (findEntry(key) != null) {
            return true;
        }
        return false;
    }

    @Override
    public void g(Bitmap bitmap, b9.a_2 pool) {
        try {
            u9.e_2 decodeState = (u9.e_2) this.secondary;
            IOException failure = decodeState.b;
            // A recorded decode failure returns the bitmap to the pool before rethrowing, so the
            // pool gets it back; a null bitmap is skipped.
            if (failure != null) {
                if (bitmap != null) {
                    pool.d(bitmap);
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Rethrows the IOException unchanged through sneakyThrow, even though this method does
            // not declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object h(of.e_2 state, Jl.InteropContinuation continuation) {
        of.a_2 key = state.g;
        // A null key returns null. A key with no entry returns the Fl.w_2.a default instead of
        // null.
        if (key != null) {
            Object entries = ((LinkedHashMap) ((of.n_2) this.primary).b).get(key);
            if (entries == null) {
                entries = Fl.w_2.a;
            }
            return entries;
        } else {
            return null;
        }
    }

    /**
     * Gets the holder's record or creates one from ViewInfoRecord.a(). It stores the post-layout
     * info in c and sets bit 8, which popInfo with flag 8 later reads and clears.
     */
    public final void addPostInfo(t4.k0_2 holder, ItemHolderInfo info) {
        SimpleArrayMap records = (SimpleArrayMap) this.primary;
        ViewInfoRecord record = (ViewInfoRecord) records.get(holder);
        if (record == null) {
            record = ViewInfoRecord.a();
            records.put(holder, record);
        }
        record.c = info;
        record.a |= 8;
    }

    /**
     * With primaryOnly false this returns true when either set holds the key; both branches give
     * the same result.
     */
    public final boolean contains(androidx.compose.ui.node.LayoutNode key, boolean primaryOnly) {
        boolean contains = ((v1.z0_2) ((cc.k_2) this.primary).c).contains(key);
        if (!primaryOnly) {
            if (!contains) {
                contains = ((v1.z0_2) ((cc.k_2) this.secondary).c).contains(key);
            } else {
                return contains;
            }
        }
        return contains;
    }

    /**
     * Builds the display model for one selection: icon, label, description, optional billing
     * details, a title/subtitle pair and a select callback. Unknown selection subtypes throw
     * NoWhenBranchMatchedException.
     */
    public TallarelService buildDisplay(ParcelableValue selection) {
        Ul.l.f(selection, "selection");
        int iconRes = PaymentSelectionInfo.a(selection);
        Hf.c_2 labelText = PaymentSelectionInfo.b(selection);
        Context context = (Context) this.secondary;
        String label = labelText.V(context);
        String description = PaymentSelectionInfo.c(selection);
        // This is the same label as above, resolved a second time. It becomes the fallback title
        // and the wallet subtitle.
        String defaultTitle = PaymentSelectionInfo.b(selection).V(context);
        // The five types excluded just below keep this title-only card.
        CardInfo cardInfo = new CardInfo(defaultTitle, null);
        boolean isCaptions = selection instanceof CaptionsRepository;
        if (!isCaptions && !(selection instanceof MapEntryView) && !(selection instanceof CompactHashMap) && !(selection instanceof SessionConfig)
                && !(selection instanceof ClippingAnimationListener)) {
            if (selection instanceof ClippingTransitionListener) {
                ClippingTransitionListener transition = (ClippingTransitionListener) selection;
                // Both source-backed types use the source's h() as the title and the selection's
                // label as the subtitle.
                String title = transition.source.h();
                String subtitle = PaymentSelectionInfo.b(transition).V(context);
                cardInfo = new CardInfo(title, subtitle);
            } else if (selection instanceof TouchBlocker) {
                TouchBlocker touchBlocker = (TouchBlocker) selection;
                String title = touchBlocker.source.h();
                String subtitle = PaymentSelectionInfo.b(touchBlocker).V(context);
                cardInfo = new CardInfo(title, subtitle);
            } else {
                CardInfo walletInfo;
                if (selection instanceof ClipSelectionViewModel) {
                    ClipSelectionViewModel clipSelection = (ClipSelectionViewModel) selection;
                    String subtitle = clipSelection.label;
                    ji.b_2 info = clipSelection.details.d;
                    String name;
                    if (info != null) {
                        name = info.b;
                    } else {
                        name = null;
                    }
                    // With no name on the details, a fixed string resource is used as the title.
                    String title = name == null ? X5_2.<Hf.c_2>d(2131952692).V(context) : name;
                    walletInfo = new CardInfo(title, subtitle);
                    cardInfo = walletInfo;
                } else if (!(selection instanceof SavedSelection)) {
                    if (!(selection instanceof EditorFragment)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // The subtitle is built only when both the holder and its source exist; any
                    // missing link leaves it null.
                    Sg.L_2 sourceHolder = ((EditorFragment) selection).sourceHolder;
                    String subtitle;
                    if (sourceHolder != null) {
                        sh.E_2 source = sourceHolder.c();
                        if (source != null) {
                            List parts;
                            if (source instanceof sh.C_2) {
                                sh.C_2 cardSource = (sh.C_2) source;
                                // The card brand label is followed by four bullet characters and
                                // field c, and the parts are joined below.
                                parts = Fl.p_2.k(new Hf.c_2[]{PaymentDetailLabels.e(cardSource.e, cardSource.k, cardSource.h),
                                        X5_2.e("\u2022\u2022\u2022\u2022 " + cardSource.c)});
                            } else if (source instanceof sh.A_2) {
                                sh.A_2 bankSource = (sh.A_2) source;
                                String bankName = bankSource.e;
                                String fallbackName = bankSource.f;
                                // The bank name is tried first, then field f, then a fixed string
                                // resource.
                                parts = Fl.p_2.k(new Hf.c_2[]{bankName != null ? X5_2.e(bankName)
                                        : fallbackName != null ? X5_2.e(fallbackName) : X5_2.d(2131952692),
                                        X5_2.e("\u2022\u2022\u2022\u2022 " + bankSource.c)});
                            } else {
                                if (!(source instanceof sh.D_2)) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                parts = Fl.p_2.j(X5_2.e("\u2022\u2022\u2022\u2022 " + ((sh.D_2) source).c));
                            }
                            // A null join result leaves the subtitle null rather than empty.
                            Hf.c_2 joined = PaymentDetailLabels.d(parts);
                            if (joined != null) {
                                subtitle = joined.V(context);
                            } else {
                                subtitle = null;
                            }
                        } else {
                            subtitle = null;
                        }
                    } else {
                        subtitle = null;
                    }
                    String title = X5_2.<Hf.c_2>d(2131952645).V(context);
                    cardInfo = new CardInfo(title, subtitle);
                } else {
                    // Checks the payment method in order: bank account, then card, then wallet.
                    // The first one present decides the card info.
                    g2_2 paymentMethod = ((SavedSelection) selection).paymentMethod;
                    UsBankAccount account = paymentMethod.L;
                    if (account != null) {
                        String title = X5_2.<Hf.c_2>d(2131952645).V(context);
                        String subtitle = PaymentDetailLabels.d(Fl.ArrayHelpers.t(new Hf.c_2[]{PaymentDetailLabels.b(account), PaymentDetailLabels.c(account)})).V(context);
                        cardInfo = new CardInfo(title, subtitle);
                    } else {
                        SavedCard card = paymentMethod.h;
                        if (card != null) {
                            String brandCode = card.l_2;
                            sh.o_2 brand;
                            if (brandCode != null) {
                                // A brand code that does not parse falls back to card.a.
                                brand = sh.n_2.b(brandCode);
                                if (brand == null) {
                                    brand = card.a;
                                }
                            } else {
                                brand = card.a;
                            }
                            // An Unknown brand is treated as no brand, so the detail text becomes
                            // the title instead of the subtitle.
                            if (brand == sh.o_2.Unknown) {
                                brand = null;
                            }
                            Hf.b_2 detailLabel = SavedCardLabels.f(card.h);
                            String detail;
                            if (detailLabel != null) {
                                detail = detailLabel.V(context);
                            } else {
                                detail = null;
                            }
                            // A missing detail becomes "", so the CardInfo built below never gets
                            // a null detail.
                            if (detail == null) {
                                detail = "";
                            }
                            if (brand != null) {
                                cardInfo = new CardInfo(brand.h(), detail);
                            } else {
                                cardInfo = new CardInfo(detail, null);
                            }
                        } else {
                            PaymentWallet wallet = paymentMethod.H;
                            if (wallet != null) {
                                String walletName = wallet.c;
                                if (walletName != null) {
                                    // A named wallet shows its name as the title and the default
                                    // label as the subtitle.
                                    walletInfo = new CardInfo(walletName, defaultTitle);
                                } else {
                                    walletInfo = new CardInfo(defaultTitle, null);
                                }
                            } else {
                                walletInfo = null;
                            }
                            // With no bank account, card or wallet, the default title-only card
                            // built earlier stays.
                            if (walletInfo != null) {
                                cardInfo = walletInfo;
                            }
                        }
                    }
                }
            }
        }
        Yh.a_2 billing;
        // Only EditorFragment selections carry billing; every listed type gets null billing.
        if (!isCaptions && !(selection instanceof MapEntryView) && !(selection instanceof CompactHashMap) && !(selection instanceof ClippingTransitionListener)
                && !(selection instanceof ClippingAnimationListener) && !(selection instanceof TouchBlocker) && !(selection instanceof ClipSelectionViewModel)
                && !(selection instanceof SessionConfig) && !(selection instanceof SavedSelection)) {
            if (!(selection instanceof EditorFragment)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            BillingDetails billingDetails = ((EditorFragment) selection).billing;
            if (billingDetails != null) {
                sh.B_2 address = billingDetails.c;
                String name = address.a;
                String contact = billingDetails.d;
                String line1 = address.b;
                String line2 = address.c;
                String city = address.e;
                String region = address.d;
                String postalCode = address.f;
                Df.f_2 country = address.g;
                String countryCode = country != null ? country.a : null;
                // The constructor takes city, country, line1, line2, postal code, region, which is
                // not the order the fields are read above. Keep the positions when editing.
                Address fullAddress = new Address(city, countryCode, line1, line2, postalCode, region);
                billing = new Yh.a_2(name, fullAddress, contact, null);
            } else {
                billing = null;
            }
        } else {
            billing = null;
        }
        // The callback captures this holder and the selection.
        G0.p_2 onSelect = new G0.p_2(this, selection, null, 9);
        return new TallarelService(iconRes, label, description, billing, cardInfo, onSelect);
    }

    /** Reed-Solomon: writes the error correction bytes after the data bytes of the given array. */
    public final void encode(int[] data, int ecBytes) {
        // The field supplies the arithmetic: a is used as a table, a(x, y) as a product, and c is
        // the zero polynomial.
        re.a_2 field = (re.a_2) this.primary;
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        // data holds the message followed by ecBytes slots to fill. For example, a length of 26
        // with ecBytes 10 gives 16 data bytes.
        int dataBytes = data.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        ArrayList generators = (ArrayList) this.secondary;
        // Extends the cache up to degree ecBytes. Each new generator is the previous one times (x
        // + a[degree - 1 + f]). For example, a list holding only [1] with ecBytes 2 gains degrees
        // 1 and 2.
        if (ecBytes >= generators.size()) {
            re.b_2 lastGenerator = (re.b_2) ia.d_2.i(1, generators);
            for (int degree = generators.size(); degree <= ecBytes; degree++) {
                int[] factor = new int[2];
                factor[0] = 1;
                int exponent = degree - 1 + field.f;
                factor[1] = field.a[exponent];
                if (factor[0] == 0) {
                    int firstNonZero;
                    for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {}
                    if (firstNonZero == 2) {
                        factor = new int[]{0};
                    } else {
                        int trimmedLength = 2 - firstNonZero;
                        int[] trimmed = new int[trimmedLength];
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                        factor = trimmed;
                    }
                }
                re.a_2 generatorField = lastGenerator.a;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                int[] lastCoefficients = lastGenerator.b;
                // A zero leading coefficient on either factor makes the product the field's zero
                // polynomial.
                if (lastCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.c;
                } else {
                    int lastLength = lastCoefficients.length;
                    int factorLength = factor.length;
                    int[] product = new int[lastLength + factorLength - 1];
                    for (int i = 0; i < lastLength; i++) {
                        int coefficient = lastCoefficients[i];
                        for (int j = 0; j < factorLength; j++) {
                            // Products are summed with XOR, which is addition in a binary field.
                            product[i + j] ^= generatorField.a(coefficient, factor[j]);
                        }
                    }
                    lastGenerator = new re.b_2(generatorField, product);
                }
                // Appending at index degree keeps the rule that position k holds the degree-k
                // generator.
                generators.add(lastGenerator);
            }
        }
        re.b_2 generator = (re.b_2) generators.get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(data, 0, infoCoefficients, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Strips leading zero coefficients; an all-zero message becomes the single coefficient
        // [0].
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == dataBytes) {
                infoCoefficients = new int[]{0};
            } else {
                int trimmedLength = dataBytes - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                infoCoefficients = trimmed;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        int infoLength = infoCoefficients.length;
        // Appending ecBytes zero coefficients multiplies the message by x^ecBytes, which leaves
        // room for the remainder. The multiply by 1 keeps each value.
        int[] shifted = new int[infoLength + ecBytes];
        for (int i = 0; i < infoLength; i++) {
            shifted[i] = field.a(infoCoefficients[i], 1);
        }
        re.b_2 remainder = new re.b_2(field, shifted);
        re.a_2 generatorField = generator.a;
        int[] generatorCoefficients = generator.b;
        boolean sameField = field.equals(generatorField);
        re.b_2 zero = field.c;
        if (!sameField) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generatorCoefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int generatorDegree = generator.b();
        // Coefficients are stored highest degree first, so this index reaches the leading term.
        int leadingCoefficient = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leadingCoefficient == 0) {
            throw new ArithmeticException();
        }
        // Computes the inverse of the generator's leading coefficient from tables a and b once,
        // for use in every division step.
        int inverseLeading = field.a[field.d - field.b[leadingCoefficient] - 1];
        re.b_2 quotient = zero;
        while (true) {
            int[] remainderCoefficients = remainder.b;
            // Long division stops when the remainder's degree drops below the generator's degree
            // or the remainder becomes zero.
            if (remainder.b() < generator.b() || remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDifference = remainder.b() - generator.b();
            int remainderDegree = remainder.b();
            // The scale is chosen so that subtracting the scaled generator cancels the remainder's
            // leading term.
            int scale = field.a(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
            re.a_2 termField = generator.a;
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            re.b_2 term;
            if (scale == 0) {
                term = termField.c;
            } else {
                int generatorLength = generatorCoefficients.length;
                // The extra trailing zeros shift the scaled generator up by degreeDifference, in
                // line with the remainder's leading term.
                int[] scaled = new int[generatorLength + degreeDifference];
                for (int i = 0; i < generatorLength; i++) {
                    scaled[i] = termField.a(generatorCoefficients[i], scale);
                }
                term = new re.b_2(termField, scaled);
            }
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            re.b_2 monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                degreeDifference++;
                int[] monomialCoefficients = new int[degreeDifference];
                monomialCoefficients[0] = scale;
                monomial = new re.b_2(field, monomialCoefficients);
            }
            quotient = quotient.a(monomial);
            // Adding the term is the same as subtracting it in this field, which removes the
            // remainder's leading coefficient.
            remainder = remainder.a(term);
        }
        // Only the remainder is used; its coefficients are the error correction bytes.
        int[] ecCoefficients = (new re.b_2[]{quotient, remainder})[1].b;
        // A remainder shorter than ecBytes is padded with leading zeros. For example, ecBytes 10
        // with a remainder of 8 coefficients writes two zeros at data[dataBytes] and
        // data[dataBytes + 1], then the remainder starting at dataBytes + 2.
        int padding = ecBytes - ecCoefficients.length;
        for (int i = 0; i < padding; i++) {
            data[dataBytes + i] = 0;
        }
        System.arraycopy(ecCoefficients, 0, data, dataBytes + padding, ecCoefficients.length);
    }

    /**
     * Records the bucket name once, in first-use order, and returns the live list for that bucket,
     * creating it if needed. It locks this, like findMatchingTypes.
     */
    public final synchronized List entriesFor(String bucket) {
        if (!((ArrayList) this.primary).contains(bucket)) {
            ((ArrayList) this.primary).add(bucket);
        }
        List list = (List) ((HashMap) this.secondary).get(bucket);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(bucket, list);
        }
        return list;
    }

    /**
     * The int key is boxed to Integer for the cache lookup. Keys missing from the cache go to
     * primary's o().
     */
    public final LookupEntry findEntry(int key) {
        HashMap cache = (HashMap) this.secondary;
        if (cache != null && cache.containsKey(key)) {
            return (LookupEntry) cache.get(key);
        }
        return ((EntryLookup) this.primary).o(key);
    }

    @Override
    public LookupEntry o(int key) {
        return findEntry(key);
    }

    @Override
    public final void onMethodCall(uk.n_2 call, uk.MethodResult result) {
        // secondary is the flutter/keyboard channel that registered this handler
        // (MultiPlatformHandler's keyboard constructor); its payload is the keyboard manager.
        app.platform.MultiPlatformHandler channelState = (app.platform.MultiPlatformHandler) this.secondary;
        // With no keyboard manager, the call succeeds with whatever map primary last held, which
        // may be null.
        if (channelState.payload == null) {
            Map keyboardState = (Map) this.primary;
            ((rj.a_2) result).a(keyboardState);
            return;
        }
        String method = call.a;
        // Every method other than getKeyboardState goes to the result's b() reply.
        if (!method.equals("getKeyboardState")) {
            ((rj.a_2) result).b();
            return;
        }
        try {
            // Caches an unmodifiable view of the first entry's map in primary. A later call with
            // no payload returns this snapshot.
            this.primary = Collections.unmodifiableMap(((jk.C_2) ((jk.D_2[]) ((app.integration.KeyboardManager) channelState.payload).b)[0]).b);
        } catch (IllegalStateException e) {
            ((rj.a_2) result).c("error", e.getMessage(), null);
            return;
        }
        ((rj.a_2) result).a((Map) this.primary);
    }

    @Override
    public final void onSessionTrackingFailed(AdjustSessionFailure adjustSessionFailure) {
        // Every value is sent as a string: willRetry is converted, and jsonResponse is added only
        // when present.
        AdjustSdk adjustSdk = (AdjustSdk) this.secondary;
        HashMap map = new HashMap();
        map.put("message", adjustSessionFailure.message);
        map.put("timestamp", adjustSessionFailure.timestamp);
        map.put("adid", adjustSessionFailure.adid);
        map.put("willRetry", Boolean.toString(adjustSessionFailure.willRetry));
        JSONObject jsonResponse = adjustSessionFailure.jsonResponse;
        if (jsonResponse != null) {
            map.put("jsonResponse", jsonResponse.toString());
        }
        // Primary holds the channel method name. The event is dropped when the SDK has no channel.
        if (adjustSdk.channel != null) {
            adjustSdk.channel.a((String) this.primary, map, null);
        }
    }

    /**
     * Scans buckets in registration order. It keeps each entry's b when sourceClass is a subtype
     * of entry.a and entry.b is a subtype of targetClass, and adds a class only once.
     */
    public final synchronized ArrayList findMatchingTypes(Class sourceClass, Class targetClass) {
        ArrayList result = new ArrayList();
        for (String bucket : (ArrayList<String>) this.primary) {
            List entries = (List) ((HashMap) this.secondary).get(bucket);
            if (entries == null) {
                continue;
            }
            for (p9.c_2 entry : (List<p9.c_2>) entries) {
                // For example, an entry (Object, String) matches source Integer and target
                // CharSequence, so String is added.
                if (entry.a.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.b) && !result.contains(entry.b)) {
                    result.add(entry.b);
                }
            }
        }
        return result;
    }

    public final boolean hasAny() {
        // True if either set holds at least one key.
        if (!((v1.z0_2) ((cc.k_2) this.secondary).c).isEmpty() || !((v1.z0_2) ((cc.k_2) this.primary).c).isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final void s(Throwable error) {
    }

    /**
     * Flag 4 returns the pre info in b and flag 8 the post info in c, clearing that bit. If the
     * bit is not set, it returns null and leaves the record as it is.
     */
    public final ItemHolderInfo popInfo(t4.k0_2 holder, int flag) {
        SimpleArrayMap records = (SimpleArrayMap) this.primary;
        ItemHolderInfo info = null;
        int index = records.indexOfKey(holder);
        if (index >= 0) {
            ViewInfoRecord record = (ViewInfoRecord) records.valueAt(index);
            if (record != null) {
                int flags = record.a;
                if ((flags & flag) != 0) {
                    // flag ^ -1 is ~flag, so only the requested bit is cleared.
                    int remainingFlags = (flag ^ (-1)) & flags;
                    record.a = remainingFlags;
                    if (flag == 4) {
                        info = record.b;
                    } else if (flag == 8) {
                        info = record.c;
                    } else {
                        // Another flag value whose bits are set throws here, after those bits were
                        // already cleared above.
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    // Recycle the record once neither the pre nor the post info is left.
                    if ((remainingFlags & 12) == 0) {
                        // Mask 12 covers bits 4 and 8. For example, flags 12 popped with 4 leave
                        // 8, so the record stays.
                        records.removeAt(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        ViewInfoRecord.d.c(record);
                    }
                }
            }
        }
        return info;
    }

    public final app.media6.MediaBuffer acquireBuffer(int size) {
        try {
            LinkedBlockingDeque freeSlots = (LinkedBlockingDeque) this.secondary;
            // Blocks until a slot index is free. The index stays out of the deque after this call.
            Integer slot = (Integer) freeSlots.takeFirst();
            ByteBuffer[] buffers = (ByteBuffer[]) this.primary;
            Ul.l.c(slot);
            ByteBuffer byteBuffer = buffers[slot.intValue()];
            // Reuses the slot's buffer when it is large enough, and otherwise replaces it with a
            // direct buffer of the requested size in native byte order.
            if (byteBuffer == null || byteBuffer.capacity() < size) {
                buffers[slot.intValue()] = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
            }
            ByteBuffer slotBuffer = buffers[slot.intValue()];
            if (slotBuffer != null) {
                // The limit makes the buffer cover exactly size bytes, even when a reused buffer
                // has more capacity.
                slotBuffer.limit(size);
                return new app.media6.MediaBuffer(slot, slotBuffer);
            }
            throw new IllegalArgumentException("Required value was null.");
        } catch (Throwable thrown) {
            // An InterruptedException from takeFirst is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final void clearLowFlag(t4.k0_2 holder) {
        ViewInfoRecord record = (ViewInfoRecord) ((SimpleArrayMap) this.primary).get(holder);
        if (record == null) {
            return;
        }
        // -2 masks off only bit 1; the record is kept even when no flags remain.
        record.a &= -2;
    }

    public final void removeHolder(t4.k0_2 holder) {
        LongSparseArray holdersById = (LongSparseArray) this.secondary;
        // The scan runs from the last index, so only the highest slot holding this holder is
        // removed.
        int index = holdersById.size() - 1;
        while (index >= 0) {
            if (holder != holdersById.valueAt(index)) {
                index--;
                continue;
            }
            holdersById.removeAt(index);
            break;
        }
        SimpleArrayMap records = (SimpleArrayMap) this.primary;
        // Removes the holder from the records map whether or not it was found in holdersById.
        ViewInfoRecord record = (ViewInfoRecord) records.remove(holder);
        // The record is reset before it goes back to ViewInfoRecord.d, so reuse never carries stale info.
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            ViewInfoRecord.d.c(record);
        }
    }

    /**
     * Returns the sample queue at the first index whose type matches trackType. A type not in the
     * array is logged and gets a new A3.r_2 instead.
     */
    public final A3.M_2 getTrackOutput(int trackType) {
        int index = 0;
        while (true) {
            Object trackTypes = this.primary;
            if (index >= ((int[]) trackTypes).length) {
                Y2.a_2.m("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
                return new A3.r_2();
            }
            if (trackType == ((int[]) trackTypes)[index]) {
                return ((SampleQueue[]) this.secondary)[index];
            }
            index++;
        }
    }

    /**
     * Stores both slots as given; the meaning of each depends on the methods called later.
     */
    public MediaHolder(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The boolean only selects this overload, which takes secondary as its first argument.
     */
    public MediaHolder(Object second, Object first, boolean swapped) {
        this.secondary = second;
        this.primary = first;
    }

    /**
     * buildDisplay reads secondary as the Context it uses to resolve labels.
     */
    public MediaHolder(CacheStorage iconLoader, Context context) {
        Ul.l.f(iconLoader, "iconLoader");
        Ul.l.f(context, "context");
        this.primary = iconLoader;
        this.secondary = context;
    }

    public MediaHolder(int kind) {
        // Kind 11 serves entriesFor and findMatchingTypes. Kind 14 serves the record methods, kind
        // 15 chooseRecorderType, and kind 22 the two layout-node sets. Any other kind builds the
        // buffer pool.
        switch (kind) {
            case 11:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            case 14:
                this.primary = new SimpleArrayMap(0);
                this.secondary = new LongSparseArray();
                return;
            case 15: {
                tj.n_2 codecChecker = new tj.n_2();
                RecorderDeviceQuirks quirks = new RecorderDeviceQuirks();
                this.primary = codecChecker;
                this.secondary = quirks;
                return;
            }
            case 18: {
                SharedMarker instance = SharedMarker.k;
                kotlinx.coroutines.CompletableJob job = on.C_2.e();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = on.DefaultDispatcher.a;
                // The scope combines a new job with the IO scheduler. Primary holds the shared
                // SharedMarker.k.
                kotlinx.coroutines.CoroutineScope scope = on.C_2.b(CoroutineContexts.c(job, kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE));
                this.primary = instance;
                this.secondary = scope;
                return;
            }
            case 22:
                // Both sets are built with the same argument, 25.
                this.primary = new cc.k_2(25);
                this.secondary = new cc.k_2(25);
                return;
            default: {
                // Five empty slots; acquireBuffer fills them on demand and expects Integer slot
                // indices in the deque.
                ByteBuffer[] buffers = new ByteBuffer[5];
                this.primary = buffers;
                this.secondary = new LinkedBlockingDeque((Collection) Fl.o_2.q0(Fl.ArrayHelpers.w(buffers)));
                return;
            }
        }
    }

    /**
     * Both slots stay null until assigned directly.
     */
    public MediaHolder() {
    }

    /**
     * The cast to T is erased, so a checked throwable passes out without being declared. The
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
