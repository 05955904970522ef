/*
 * Gathers unrelated helpers in one class. Static methods build an auth-logger Bundle, a timed-out
 * challenge result and a PaymentFlow with its fragment attachment, filter out .class paths, and
 * scan a view tree for sensitive text fields while recording scan metrics. Each instance
 * implements a dozen interfaces. The int kind given at construction matters only to get(), which
 * picks a flag value by it; most other interface methods return fixed results.
 * create(ComponentContainer) starts a background cleanup thread.
 */
package app.export;

import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.common.kotlin.Intrinsics;
import app.core2.DispatchTask;
import app.core4.TaggedHolder;
import app.effect.internal.PaymentResults;
import app.integration.PaymentFlow;
import app.result.TimedOutResult;
import app.text.NumberParser;
import app.text.StringUtils;

import auth.AuthLogger;

import binding.ActivityContext;

import cleanup.CleanupEntry;
import cleanup.ResourceCleaner;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import components.ComponentContainer;
import components.ComponentFactory;

import crypto.InstanceProvider;

import defaults.EmptyState;

import errors.ChallengeRequest;
import errors.ErrorOrigin;
import errors.ErrorReport;
import errors.ProtocolError;

import androidx.media3.common.C;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import files.FilePath;

import flags.FlagRegistry;
import flags.InstanceFactory;
import flags.ValueSupplier;

import java.lang.ref.ReferenceQueue;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import lifecycle.Releasable;

import literals.ValueNode;

import lookup.StringLookup;

import metrics.ScanMetrics;

import naming.NameSource;

import params.PaymentConfirmation;
import params.SetupConfirmation;

import registry.Registrant;

import seeking.StreamSeeker;

import status.PaymentStatus;

import stripe.StripeApi;

import tasks.CleanupTask;

import tracing.TraceSink;

import tree.Node;

import visitors.NodeMapper;

public final class SdkUtil implements ExtractorOutput, StreamSeeker, NodeMapper, TraceSink, Releasable, StringLookup, InstanceProvider, ComponentFactory, NameSource, InstanceFactory, ValueSupplier, Registrant {

    /**
     * The eight constants differ only in kind. get() maps 21 to an int, 22 to a Long, 23 and 25 to
     * Strings, 24 to a Double and 26 to a Boolean. Every other kind, including INSTANCE's 20 and
     * ALT_BOOLEAN_VALUE's 27, takes the default branch, which also yields a Boolean.
     */
    public static final SdkUtil INSTANCE = new SdkUtil(20);
    public static final SdkUtil INT_VALUE = new SdkUtil(21);
    public static final SdkUtil LONG_VALUE = new SdkUtil(22);
    public static final SdkUtil STRING_VALUE = new SdkUtil(23);
    public static final SdkUtil DOUBLE_VALUE = new SdkUtil(24);
    public static final SdkUtil ALT_STRING_VALUE = new SdkUtil(25);
    public static final SdkUtil BOOLEAN_VALUE = new SdkUtil(26);
    public static final SdkUtil ALT_BOOLEAN_VALUE = new SdkUtil(27);
    /** BOOLEAN_VALUE, under the name a caller reads it by. */
    public static final SdkUtil boolProvider = BOOLEAN_VALUE;

    /**
     * Switch key read only by get(); it is final and set once by the constructor.
     */
    public final int kind;

    public SdkUtil(int i) {
        this.kind = i;
    }

    /**
     * Keeps paths whose name does not end with .class; the test is NumberParser.endsWith with true
     * as its last argument.
     */
    public static final boolean isNotClassFile(FilePath path) {
        return !NumberParser.endsWith(path.getName(), ".class", true);
    }

    /**
     * Builds a fresh Bundle with seven keys prefixed 0 to 6. The given id goes under
     * 0_auth_logger_id and the current wall-clock milliseconds under 1_timestamp_ms. The result,
     * method, error code, error message and extras keys get empty strings.
     */
    public static final Bundle createAuthLoggerBundle(String str) {
        int loggerState = AuthLogger.state;
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", str);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /**
     * Wraps an ErrorReport in a TimedOutResult. It copies the server, ACS and SDK transaction ids
     * and the message version from the request, and uses ProtocolError.TransactionTimedout's code
     * (as a string) and description, origin ThreeDsSdk and message type CReq.
     */
    public static final TimedOutResult createTimeoutResult(ChallengeRequest request) {
        return new TimedOutResult(new ErrorReport(request.serverTransactionId, request.acsTransactionId, String.valueOf(ProtocolError.TransactionTimedout.getCode()), ErrorOrigin.ThreeDsSdk, ProtocolError.TransactionTimedout.getDescription(), "Challenge request timed-out", "CReq", request.messageVersion, request.sdkTransactionId, 4));
    }

    /**
     * Reports through taggedHolder only on failure. With no activity yet, it posts a Failed result
     * whose message invites a retry. If the support FragmentManager transaction throws
     * IllegalStateException, it posts PaymentStatus.Failed with the exception message. Otherwise
     * nothing is posted, and paymentFlow goes into the transaction under the tag
     * payment_launcher_fragment.
     */
    public static void attachPaymentFragment(PaymentFlow paymentFlow, ActivityContext activityContext, TaggedHolder taggedHolder) {
        FragmentActivity activity = activityContext.activity;
        if (activity != null) {
            try {
                FragmentManager manager = activity.getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.i(0, paymentFlow, "payment_launcher_fragment", 1);
                transaction.g(false, true);
            } catch (IllegalStateException e) {
                taggedHolder.postMessage(PaymentResults.failure(PaymentStatus.Failed.toString(), e.getMessage()));
            }
        } else {
            taggedHolder.postMessage(PaymentResults.failureWithDetails("Failed", "Activity doesn't exist yet. You can safely retry this method.", null, null, null, null));
        }
    }

    // Each set bit of the mask replaces the matching optional argument with null.
    public static PaymentFlow newPaymentFlow(ActivityContext activityContext, StripeApi stripeApi, String str, String str2, TaggedHolder taggedHolder, String str3, PaymentConfirmation paymentConfirmation, String str4, SetupConfirmation setupConfirmation, String str5, String str6, int i) {
        // Example: a mask of 96 (32 + 64) nulls str3 and paymentConfirmation and keeps the rest.
        // Bits below 32 are never tested, so the first five arguments are always stored as given.
        String str8 = (i & 32) != 0 ? null : str3;
        PaymentConfirmation paymentConfirmation2 = (i & 64) != 0 ? null : paymentConfirmation;
        String str9 = (i & 128) != 0 ? null : str4;
        SetupConfirmation setupConfirmation2 = (i & 256) != 0 ? null : setupConfirmation;
        String str10 = (i & 512) != 0 ? null : str5;
        String str7 = (i & 1024) != 0 ? null : str6;
        PaymentFlow paymentFlow = new PaymentFlow();
        paymentFlow.context = activityContext;
        paymentFlow.stripe = stripeApi;
        paymentFlow.apiKey = str;
        paymentFlow.accountId = str2;
        paymentFlow.promise = taggedHolder;
        paymentFlow.paymentClientSecret = str8;
        paymentFlow.paymentParams = paymentConfirmation2;
        paymentFlow.setupClientSecret = str9;
        paymentFlow.setupParams = setupConfirmation2;
        paymentFlow.nextActionPaymentClientSecret = str10;
        paymentFlow.nextActionSetupClientSecret = str7;
        return paymentFlow;
    }

    // Collects password fields and fields with card or one-time-code autofill hints, at most 100.
    public static boolean collectEditTexts(ViewGroup viewGroup, boolean z, LinkedHashSet linkedHashSet) {
        // The limit is checked on entry and again after each add, so the set stops growing at 100,
        // and a true result from any depth ends the whole walk.
        if (linkedHashSet.size() >= 100) {
            return true;
        }
        int childCount = viewGroup.getChildCount();
        children:
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            // Nested groups are searched depth-first, in child order, before later siblings; views
            // that are neither groups nor EditTexts are ignored.
            if (childAt instanceof ViewGroup) {
                if (collectEditTexts((ViewGroup) childAt, z, linkedHashSet)) {
                    return true;
                }
            } else if (childAt instanceof EditText) {
                EditText editText = (EditText) childAt;
                // With z true, every EditText is collected. Otherwise a field whose transformation
                // method is a PasswordTransformationMethod is collected without looking at its
                // input type or hints.
                if (!z && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    int inputType = editText.getInputType();
                    // Splits the input type with InputType's class mask (0x0f) and variation mask
                    // (0xff0). Class 1 (text) with variation 128, 144 or 224, or class 2 (number)
                    // with variation 16, counts as a password field and is collected; for example,
                    // inputType 129 is class 1 with variation 128.
                    int i2 = inputType & 15;
                    int i3 = inputType & 4080;
                    if ((i2 != 1 || (i3 != 128 && i3 != 144 && i3 != 224)) && (i2 != 2 || i3 != 16)) {
                        // Fields that fail the tests above are checked for autofill hints only on
                        // API 26 and later, where getAutofillHints exists; on earlier versions
                        // they are skipped.
                        if (Build.VERSION.SDK_INT < 26) {
                            continue;
                        }
                        String[] autofillHints = editText.getAutofillHints();
                        if (autofillHints == null) {
                            continue;
                        }
                        int length = autofillHints.length;
                        int i4 = 0;
                        hints:
                        while (true) {
                            if (i4 >= length) {
                                // If no hint matches, the field is not added and the walk moves to
                                // the next child.
                                continue children;
                            }
                            String str = autofillHints[i4];
                            Intrinsics.checkNotNull(str);
                            String lowerCase = str.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // Card hints must match the original string exactly, case included.
                            // The one-time-code test looks for otp anywhere in the lowercased
                            // hint, so smsOTPCode matches. Either match breaks out of the hint
                            // loop and reaches the add.
                            switch (str) {
                                case "creditCardExpirationMonth":
                                case "creditCardSecurityCode":
                                case "creditCardNumber":
                                case "creditCardExpirationDate":
                                case "creditCardExpirationYear":
                                    break hints;
                                default:
                                    break;
                            }
                            if (StringUtils.contains(lowerCase, "otp", false)) {
                                break;
                            }
                            i4++;
                        }
                    }
                }
                linkedHashSet.add(childAt);
                if (linkedHashSet.size() >= 100) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
    }

    /**
     * Returns the value fetched in the branch chosen by kind, cast to that branch's type; a value
     * of another runtime type throws ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 21: {
                List list = FlagRegistry.all;
                g3_2.b.get();
                // The Long is narrowed by an int cast that keeps only its low 32 bits, so
                // 4294967297 becomes 1 and 2147483648 becomes -2147483648.
                return (int) ((Long) i3_2.k0.b()).longValue();
            }
            case 22: {
                List list2 = FlagRegistry.all;
                g3_2.b.get();
                return (Long) i3_2.S.b();
            }
            case 23: {
                List list3 = FlagRegistry.all;
                g3_2.b.get();
                return (String) i3_2.h.b();
            }
            case 24: {
                List list4 = FlagRegistry.all;
                Q3_2.b.get();
                return (Double) S3_2.c.b();
            }
            case 25: {
                List list5 = FlagRegistry.all;
                g3_2.b.get();
                return (String) i3_2.w0.b();
            }
            case 26: {
                List list6 = FlagRegistry.all;
                z3_2 flags = (z3_2) y3_2.b.a.a;
                return (Boolean) A3_2.c.b();
            }
            default: {
                List list7 = FlagRegistry.all;
                T3_2.b.get();
                return (Boolean) V3_2.e.b();
            }
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Object create() {
        return new EmptyState();
    }

    /**
     * With no provider, KeyFactory.getInstance searches the installed providers in preference
     * order; with one, only that provider is asked. Either way, an unsupported algorithm raises
     * NoSuchAlgorithmException to the caller.
     */
    @Override
    public final Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);
    }

    /**
     * Every node passed in must be a ValueNode; any other Node type throws ClassCastException.
     */
    @Override
    public final Object map(Node value) {
        return ((ValueNode) value).value;
    }

    /**
     * Each call returns a new seek map that cannot seek and whose duration is C.TIME_UNSET.
     */
    @Override
    public final SeekMap createSeekMap() {
        return new SeekMap.Unseekable(C.TIME_UNSET);
    }

    /**
     * Returns -1 at once, without reading any bytes from the input.
     */
    @Override
    public final long read(ExtractorInput extractorInput) {
        return -1L;
    }

    @Override
    public final void record(long j, String str) {
    }

    @Override
    public final void startSeek(long j) {
    }

    @Override
    public final String lookup(String str, String str2) {
        return null;
    }

    /**
     * Builds a ResourceCleaner and registers, in its reference set, a CleanupEntry that links the
     * cleaner, its reference queue, that set and a CleanupTask. It then starts a daemon thread
     * running a DispatchTask over the same queue and set, so the thread never keeps the process
     * alive. Each call starts another such thread.
     */
    @Override
    public final Object create(ComponentContainer container) {
        ResourceCleaner cleaner = new ResourceCleaner();
        CleanupTask cleanupTask = new CleanupTask(1);
        ReferenceQueue queue = cleaner.queue;
        Set references = cleaner.references;
        references.add(new CleanupEntry(cleaner, queue, references, cleanupTask));
        DispatchTask dispatchTask = new DispatchTask(queue, references, 7);
        Thread thread = new Thread(dispatchTask, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    @Override
    public final void endTracks() {
    }

    /**
     * Ignores both ids and returns a new DiscardingTrackOutput each time, so sample data written
     * to it is dropped.
     */
    @Override
    public final TrackOutput track(int i, int i2) {
        return new DiscardingTrackOutput();
    }

    /**
     * Runs collectEditTexts on a new set and times it with the wall clock. It then adds one scan,
     * the elapsed milliseconds and the number of fields found to static atomic counters in
     * ScanMetrics, which all instances and threads share. The returned set keeps traversal order.
     */
    public final LinkedHashSet findEditTexts(ViewGroup viewGroup, boolean z) {
        long startMillis = System.currentTimeMillis();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        boolean limitReached = collectEditTexts(viewGroup, z, linkedHashSet);
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        int size = linkedHashSet.size();
        AtomicInteger scans = ScanMetrics.scans;
        scans.incrementAndGet();
        AtomicLong scanMillis = ScanMetrics.scanMillis;
        scanMillis.addAndGet(elapsedMillis);
        AtomicInteger fieldsFound = ScanMetrics.fieldsFound;
        fieldsFound.addAndGet(size);
        // Averages are computed every 100 scans; their values are not used.
        if (scans.get() % 100 == 0) {
            int count = scans.get();
            if (count != 0) {
                long totalMillis = scanMillis.get();
                long countLong = count;
                long averageMillis = totalMillis / countLong;
                int averageFields = fieldsFound.get() / count;
                if (count > 0) {
                    long averageRedactMillis = ScanMetrics.redactMillis.get() / countLong;
                }
                if (count > 0) {
                    int averageRedacted = ScanMetrics.redacted.get() / count;
                }
                if (count > 0) {
                    int averageSkipped = ScanMetrics.skipped.get() / count;
                }
                int passes = ScanMetrics.passes.get();
                if (passes < 1) {
                    passes = 1;
                }
                int averageViews = ScanMetrics.viewTotal.get() / passes;
                int averageHints = ScanMetrics.hintTotal.get() / passes;
                AtomicInteger errors = ScanMetrics.errors;
                if (errors.get() > 0) {
                    ScanMetrics.errorMillis.get();
                    errors.get();
                }
            }
        }
        if (limitReached) {
            linkedHashSet.size();
        }
        return linkedHashSet;
    }
}
