/*
 * Bundles unrelated behaviours behind one tagged object: each constructor records a kind code and
 * a target, and each method casts target to the type it needs, so an instance only supports the
 * methods that match the way it was built. The largest parts turn vector path text into path
 * nodes, turn payment form specs into UI elements, and keep a per-day usage record in
 * SharedPreferences made of date sets keyed by user agent plus the "fire-count", "fire-global" and
 * "last-used-date" entries. The record methods lock the instance, call one another for lookup and
 * removal, and commit each edit synchronously. Other methods route log calls to tracker sinks,
 * decide whether a stored upload is due, forward messenger, menu, render and player callbacks,
 * pair pointer events with each pointer's last down state, recycle buffer entries and build arc
 * segments from keyframes. Of the instance methods, only onMenuChanged, onMenuItemSelected(Menu)
 * and logErrorEvent read kind.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.compose.ui.platform.AndroidComposeView;

import app.anim.AnimationSpec;
import app.anim.AnimationsProvider;
import app.anim.ArcSegment;

import app.payment2.FormFieldKeys;
import app.billing.Mode;
import app.billing.SessionStateValue;

import app.binary.BinaryReply;
import app.binary.EventSink;
import app.binary.Messenger;
import app.binary.Reply;
import app.binary.Route;
import app.binary.StreamListener;

import app.cache.BufferEntry;

import app.captions.PlaybackEventHandler;
import app.captions.PlayerStateHelper;

import app.collections.LongMap;

import app.dart.DartMessenger;

import app.bridge2.MultiDelegate;

import app.editor.EditorViewModel;

import app.errors.IllegalResultException;

import app.events.PointerHolder;

import app.fields.SimpleTextConfig;

import app.firebase.HeartBeatResult;

import app.flow.StateHolder;

import app.forms.AddressSpec;
import app.forms.CheckboxSpec;
import app.forms.ChoiceSpec;
import app.forms.DropdownElement;
import app.forms.DropdownItem;
import app.forms.DropdownSpec;
import app.forms.EmailSpec;
import app.forms.EntryConfig;
import app.forms.EntryElement;
import app.forms.EntrySpec;
import app.forms.FieldKind;
import app.forms.InputConfig;
import app.forms.InputSpec;
import app.forms.KindSpec;
import app.forms.LabelElement;
import app.forms.LabelSpec;
import app.forms.ListDefaults;
import app.forms.ListFieldElement;
import app.forms.ListFieldSpec;
import app.forms.MandateSpec;
import app.forms.MappedSpec;
import app.forms.MerchantFieldElement;
import app.forms.MerchantFieldSpec;
import app.forms.MerchantTextSpec;
import app.forms.NameSpec;
import app.forms.NoteSpec;
import app.forms.PairedTextSpec;
import app.forms.PhoneSpec;
import app.forms.PlaceholderElement;
import app.forms.PlaceholderSpec;
import app.forms.RepeatedTextSpec;
import app.forms.SimpleElement;
import app.forms.SimpleSpec;
import app.forms.Spec;
import app.forms.StaticSpec;
import app.forms.StaticTextElement;
import app.forms.StaticTextSpec;
import app.forms.TwoFieldSpec;

import app.formsupport.MerchantInfoFormatter;
import app.formsupport.SpecResolver;

import app.formui.ChoiceConfig;
import app.formui.ChoiceElement;
import app.formui.FieldConfigHolder;
import app.formui.FieldState;
import app.payment2.FormFieldState;
import app.formui.FormFields;
import app.formui.Name;
import app.formui.ToggleField;
import app.formui.ToggleState;

import app.input.PointerResult;

import app.logging.Sink;

import app.measurement.ComponentStateValue;
import app.measurement.Config;
import app.measurement.ConsentCodes;
import app.measurement.Crash;
import app.measurement.Holder;
import app.measurement.Keys;
import app.measurement.Logger;
import app.measurement.Sender;
import app.measurement.Session;
import app.measurement.Tracker;

import app.media.ItemList;
import app.media.LoaderCallback;
import app.media.ViewHolder;

import app.menu.Item;
import app.menu.Menu;
import app.menu.MenuCallback;
import app.menu.Presenter;

import app.metadata.MerchantInfo;

import app.metrics.Event;

import app.di2.ModuleDefinition;

import app.options.OptionsHolder;

import app.payment3.CardFormConfig;
import app.payment3.PaymentMethodMetadata;

import player.PlayerState;

import app.pointer.PointerChange;
import app.pointer.PointerEvent;
import app.pointer.PointerSnapshot;

import app.prefs.LongPreference;

import app.render.RenderCallback;
import app.render.Scene;

import app.sorting.SortComparator;

import app.tasks.TaskQueue;

import app.text.Label;

import app.time.DateCompat;

import app.effects.coroutine.TimelineBaseViewModel;

import app.tracks.Track;

import app.util.HexUtil;

import app.vector.ArcAbs;
import app.vector.ArcRel;
import app.vector.CubicAbs;
import app.vector.CubicRel;
import app.vector.FloatTables;
import app.vector.HorizontalAbs;
import app.vector.HorizontalRel;
import app.vector.LineToAbs;
import app.vector.LineToRel;
import app.vector.MoveTo;
import app.vector.MoveToAbs;
import app.vector.PathClose;
import app.vector.QuadAbs;
import app.vector.QuadRel;
import app.vector.SmoothCubicAbs;
import app.vector.SmoothCubicRel;
import app.vector.SmoothQuadAbs;
import app.vector.SmoothQuadRel;
import app.vector.VerticalAbs;
import app.vector.VerticalRel;

import app.video2.VideoPlayerThread;

import app.widget.AbstractMenuHost;

import app.windows.Frame;

import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance pairs a kind code with a target object. All the listed interfaces are implemented
 * side by side, and each callback works only on an instance whose target has the type that
 * callback casts to. Kind 8 selects the window branch of the menu callbacks, and kind 15 selects
 * the crash branch of logErrorEvent.
 */
public class HeartbeatStore implements LoaderCallback, io.flutter.plugin.editing.a_2, StreamListener, RenderCallback, Presenter, MenuCallback, Messenger, AnimationsProvider {
    /**
     * Set once by each constructor: 6 for preferences, 10 for a reflected field, 11 for the buffer
     * pool, 21 for form building, 23 for pointer tracking and 28 for arc segments. ofChar uses 13,
     * and the two-argument constructor takes any value.
     */
    public final int kind;

    /**
     * Not final, because parsePathData swaps in a larger float array here when its scratch buffer
     * fills. A caller that reads the buffer afterwards must read this field again rather than keep
     * an earlier reference.
     */
    public Object target;

    public HeartbeatStore(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * TextUtils.isEmpty accepts null, so null, "" and any string longer than one character all
     * yield UNINITIALIZED. Only a one-character string is looked up through ConsentCodes.fromCode,
     * so "x" becomes fromCode('x').
     */
    public static HeartbeatStore ofChar(String str) {
        ComponentStateValue state = !TextUtils.isEmpty(str) && str.length() <= 1 ? ConsentCodes.fromCode(str.charAt(0)) : ComponentStateValue.UNINITIALIZED;
        return new HeartbeatStore(state, 13);
    }

    /**
     * Scans path text command by command. For each command letter it reads every number that
     * follows into the float array held by parser.target, then turns those numbers into nodes in
     * groups sized for that command. parser.target must already be a float[] with at least one
     * slot; it is reused as scratch space and may be replaced by a bigger array. For example,
     * "M1,2 L3 4z" yields MoveToAbs(1,2), LineToAbs(3,4) and PathClose. Surplus numbers that do
     * not fill a whole group are dropped, and a letter with no handling throws
     * IllegalArgumentException.
     */
    public static ArrayList parsePathData(HeartbeatStore parser, String pathData) {
        ArrayList nodes = new ArrayList<>();
        int end = pathData.length();
        int start;
        // Trims leading and trailing characters with codes up to 32, which covers space and
        // control characters, so the scan works on start up to end only.
        for (start = 0; start < end && Intrinsics.compare(pathData.charAt(start), 32) <= 0; start++) {}
        for (; end > start && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
        int count = 0;
        // Each pass handles one command and its numbers. It leaves start at the first character
        // the number reader did not consume, which is where the next command letter is searched
        // for.
        while (start < end) {
            char command;
            int next;
            // Skip to the next command letter (any letter except 'e').
            while (true) {
                next = start + 1;
                command = pathData.charAt(start);
                // OR-ing 0x20 folds ASCII upper case onto lower case, and the product is zero or
                // negative only for 'a' through 'z'. 'e' is excluded because it also marks an
                // exponent inside numbers. Characters that fail the test are skipped; if none of
                // the remaining text qualifies, command becomes '\0'.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                if (next >= end) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                // Close commands ('z' or 'Z') take no numbers, so number reading is skipped for
                // them. count keeps its previous value, which the close branch never reads.
                if ((command | 0x20) != 122) {
                    // count is the number of values stored for the current command, and it
                    // restarts at zero for each command that takes numbers.
                    count = 0;
                    while (true) {
                        // Whitespace before each number is skipped here. Commas between numbers
                        // are skipped after each number instead, so both separators work.
                        if (next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0) {
                            next++;
                            continue;
                        }
                        // Parses one number: end index in the high 32 bits, float bits (NaN on failure) in the low 32 bits.
                        long packed;
                        done: {
                            // Reaching the end with no number left yields NaN, which stops the
                            // number loop further down.
                            if (next == end) {
                                packed = (long) next << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                            } else {
                                char ch = pathData.charAt(next);
                                int negative;
                                // Only '-' is recognised as a sign. The sign is applied to the
                                // finished value, and digitsStart marks where the digits
                                // themselves begin.
                                if (ch == '-') {
                                    negative = 1;
                                } else {
                                    negative = 0;
                                }
                                long high;
                                long low;
                                bits: {
                                    int digitsStart;
                                    if (negative != 0) {
                                        digitsStart = next + 1;
                                        if (digitsStart == end) {
                                            packed = (long) digitsStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                            break done;
                                        }
                                        ch = pathData.charAt(digitsStart);
                                        // Casting ch - 48 to char wraps anything below '0' to a
                                        // large value, so one comparison tests for '0' through
                                        // '9'. After a '-', anything other than a digit or '.' is
                                        // not a number and yields NaN positioned just after the
                                        // sign.
                                        if ((char) (ch - 48) >= '\n' && ch != '.') {
                                            high = (long) digitsStart << 32;
                                            low = Float.floatToRawIntBits(Float.NaN);
                                            break bits;
                                        }
                                    } else {
                                        digitsStart = next;
                                    }
                                    int textLength = pathData.length();
                                    long signMask = 0L;
                                    int position = digitsStart;
                                    long mantissa = 0L;
                                    // Accumulates the integer digits into mantissa as a plain
                                    // decimal number, so "125" gives 125. position ends at the
                                    // first non-digit, and ch holds that character, or '\0' past
                                    // the text.
                                    while (position != end) {
                                        int digit = ch - 48;
                                        if ((char) digit >= '\n') {
                                            break;
                                        }
                                        mantissa = mantissa * 10L + digit;
                                        if (++position < textLength) {
                                            ch = pathData.charAt(position);
                                        } else {
                                            ch = '\0';
                                        }
                                    }
                                    int digitCount = position - digitsStart;
                                    int fractionEnd;
                                    int fractionStart;
                                    int exponent;
                                    // A '.' starts the fraction. Its digits are appended to the
                                    // same mantissa, and exponent becomes minus the number of
                                    // fraction digits, so "12.5" leaves mantissa 125 and exponent
                                    // -1.
                                    if (position != end && ch == '.') {
                                        fractionStart = position + 1;
                                        // Reads four fraction digits at a time while possible.
                                        for (fractionEnd = fractionStart; end - fractionEnd >= 4; fractionEnd += 4) {
                                            // Packs four UTF-16 characters into one long, 16 bits
                                            // each. The arithmetic below yields their four-digit
                                            // value, or -1 when the chunk cannot be taken this
                                            // way, in which case the remaining digits fall to the
                                            // single-digit loop.
                                            long chunk = pathData.charAt(fractionEnd) | (long) pathData.charAt(fractionEnd + 1) << 16
                                                    | (long) pathData.charAt(fractionEnd + 2) << 32 | (long) pathData.charAt(fractionEnd + 3) << 48;
                                            long shifted = chunk - 13511005043687472L;
                                            int fourDigits;
                                            if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                                fourDigits = -1;
                                            } else {
                                                fourDigits = (int) (shifted * 281475406208040961L >>> 48);
                                            }
                                            if (fourDigits < 0) {
                                                break;
                                            }
                                            // Four digits at once move the mantissa four decimal
                                            // places, so 12 followed by "3456" gives 123456.
                                            mantissa = mantissa * 10000L + fourDigits;
                                        }
                                        char fractionChar = 0;
                                        int hasChar;
                                        if (fractionEnd < textLength) {
                                            fractionChar = pathData.charAt(fractionEnd);
                                            hasChar = 1;
                                        } else {
                                            hasChar = 0;
                                        }
                                        // hasChar lets the end of the text act like a '\0'
                                        // terminator. When no character is left, the loop sets
                                        // '\0' and comes round again, and then exits because '\0'
                                        // is not a digit.
                                        while (true) {
                                            if (hasChar != 0) {
                                                if (fractionEnd != end) {
                                                    int digit = fractionChar - 48;
                                                    if ((char) digit < '\n') {
                                                        mantissa = mantissa * 10L + digit;
                                                        if (++fractionEnd < textLength) {
                                                            fractionChar = pathData.charAt(fractionEnd);
                                                            hasChar = 1;
                                                            continue;
                                                        }
                                                        hasChar = 0;
                                                        continue;
                                                    }
                                                }
                                                // exponent counts the fraction digits negatively,
                                                // and digitCount grows by the same amount, so
                                                // digitCount covers both integer and fraction
                                                // digits.
                                                exponent = fractionStart - fractionEnd;
                                                digitCount -= exponent;
                                                ch = fractionChar;
                                                break;
                                            }
                                            fractionChar = '\0';
                                            hasChar = 1;
                                        }
                                    } else {
                                        // Without a fraction, the number ends at the last integer
                                        // digit and no decimal scaling is needed.
                                        fractionEnd = position;
                                        fractionStart = fractionEnd;
                                        exponent = 0;
                                    }
                                    int floatBits;
                                    // Text with no digits at all, such as "." or "-.", is not a
                                    // number. NaN is returned with the index just past the
                                    // characters examined.
                                    if (digitCount == 0) {
                                        high = (long) fractionEnd << 32;
                                        floatBits = Float.floatToRawIntBits(Float.NaN);
                                    } else {
                                        int numberEnd;
                                        int explicitExponent;
                                        // An 'e' or 'E' after the digits starts an explicit
                                        // exponent with an optional '+' or '-'. Its value is added
                                        // to the exponent derived from the fraction, so "1.5e3"
                                        // gives mantissa 15 and exponent 2.
                                        if ((ch | 0x20) == 101) {
                                            numberEnd = fractionEnd + 1;
                                            char expChar;
                                            if (numberEnd < textLength) {
                                                expChar = pathData.charAt(numberEnd);
                                            } else {
                                                expChar = '\0';
                                            }
                                            int negativeExponent;
                                            if (expChar == '-') {
                                                negativeExponent = 1;
                                            } else {
                                                negativeExponent = 0;
                                            }
                                            if (negativeExponent != 0 || expChar == '+') {
                                                numberEnd = fractionEnd + 2;
                                            }
                                            int expDigit = pathData.charAt(numberEnd);
                                            explicitExponent = 0;
                                            while (numberEnd != end) {
                                                expDigit -= 48;
                                                if ((char) expDigit >= '\n') {
                                                    break;
                                                }
                                                // Stops growing the exponent once it reaches 1024,
                                                // so a long run of exponent digits cannot overflow
                                                // int; the digits are still consumed. Exponents that
                                                // large always land in the Float.parseFloat branch
                                                // below.
                                                if (explicitExponent < 1024) {
                                                    explicitExponent = explicitExponent * 10 + expDigit;
                                                }
                                                if (++numberEnd < textLength) {
                                                    expDigit = pathData.charAt(numberEnd);
                                                } else {
                                                    expDigit = 0;
                                                }
                                            }
                                            if (negativeExponent != 0) {
                                                explicitExponent = -explicitExponent;
                                            }
                                            exponent += explicitExponent;
                                        } else {
                                            numberEnd = fractionEnd;
                                            explicitExponent = 0;
                                        }
                                        int overflowed;
                                        // More than 19 significant digits may not fit the long
                                        // mantissa. Leading zeros add no value, so they are taken
                                        // off digitCount first, and only a count still above 19
                                        // triggers the rebuild.
                                        if (digitCount > 19) {
                                            char leading = pathData.charAt(digitsStart);
                                            int scan = digitsStart;
                                            while (numberEnd != end && (leading == '0' || leading == '.')) {
                                                if (leading == '0') {
                                                    digitCount--;
                                                }
                                                if (++scan < textLength) {
                                                    leading = pathData.charAt(scan);
                                                    continue;
                                                }
                                                leading = '\0';
                                            }
                                            // The mantissa is rebuilt from the first digit, one
                                            // integer digit at a time, stopping once it reaches an
                                            // unsigned bound. If it stops inside the integer part,
                                            // exponent becomes the number of integer digits left
                                            // out plus the explicit exponent.
                                            if (digitCount > 19) {
                                                int digitChar = pathData.charAt(digitsStart);
                                                mantissa = 0L;
                                                // XOR with the sign bit turns the signed
                                                // Long.compare into an unsigned comparison of
                                                // mantissa against the bound.
                                                while (digitsStart != position && Long.compare(mantissa ^ 0x8000000000000000L,
                                                        -8223372036854775808L) < 0) {
                                                    digitChar -= 48;
                                                    mantissa = mantissa * 10L + digitChar;
                                                    digitsStart++;
                                                    if (digitsStart < textLength) {
                                                        digitChar = pathData.charAt(digitsStart);
                                                        continue;
                                                    }
                                                    digitChar = 0;
                                                }
                                                if (Long.compare(mantissa ^ 0x8000000000000000L, -8223372036854775808L) >= 0) {
                                                    exponent = position - digitsStart + explicitExponent;
                                                } else {
                                                    // When the integer digits alone stay under the
                                                    // bound, fraction digits are added until the bound
                                                    // is reached. exponent then becomes minus the number
                                                    // of fraction digits taken, plus the explicit
                                                    // exponent.
                                                    int fractionDigit = pathData.charAt(fractionStart);
                                                    int fractionPosition = fractionStart;
                                                    while (fractionPosition != fractionEnd && Long.compare(mantissa ^ 0x8000000000000000L,
                                                            -8223372036854775808L) < 0) {
                                                        fractionDigit -= 48;
                                                        mantissa = mantissa * 10L + fractionDigit;
                                                        fractionPosition++;
                                                        if (fractionPosition < textLength) {
                                                            fractionDigit = pathData.charAt(fractionPosition);
                                                            continue;
                                                        }
                                                        fractionDigit = 0;
                                                    }
                                                    exponent = fractionStart - fractionPosition + explicitExponent;
                                                }
                                                // overflowed marks the mantissa as truncated, which
                                                // rules out the float fast path below.
                                                overflowed = 1;
                                            } else {
                                                overflowed = 0;
                                            }
                                        } else {
                                            overflowed = 0;
                                        }
                                        // The fast path needs a small exponent, an untruncated
                                        // mantissa and a mantissa within an unsigned bound, so one
                                        // float multiply or divide by a table entry gives the
                                        // value. For example, mantissa 125 with exponent -1
                                        // becomes 125 / powersOfTen[1].
                                        if (-10 <= exponent && exponent < 11 && overflowed == 0
                                                && Long.compare(mantissa ^ 0x8000000000000000L, -9223372036837998592L) <= 0) {
                                            // Small exponent: exact enough with a float power of ten.
                                            float value = mantissa;
                                            float[] powers = FloatTables.powersOfTen;
                                            float result;
                                            if (exponent < 0) {
                                                result = value / powers[-exponent];
                                            } else {
                                                result = value * powers[exponent];
                                            }
                                            if (negative != 0) {
                                                result = -result;
                                            }
                                            high = (long) numberEnd << 32;
                                            floatBits = Float.floatToRawIntBits(result);
                                        } else if (mantissa == 0L) {
                                            high = (long) numberEnd << 32;
                                            floatBits = Float.floatToRawIntBits(negative != 0 ? -0.0F : 0.0F);
                                        } else if (-126 <= exponent && exponent < 128) {
                                            // 128-bit multiplication with a table mantissa; falls back to Float.parseFloat when rounding is ambiguous.
                                            long factor = FloatTables.mantissas[exponent + 325];
                                            // Shifts the mantissa left until its top bit is set,
                                            // so the multiply keeps as many significant bits as
                                            // possible. leadingZeros later feeds the binary
                                            // exponent.
                                            int leadingZeros = Long.numberOfLeadingZeros(mantissa);
                                            long normalized = mantissa << leadingZeros;
                                            long lowBits = normalized & 0xffffffffL;
                                            long highBits = normalized >>> 32;
                                            long factorLow = factor & 0xffffffffL;
                                            long factorHigh = factor >>> 32;
                                            // Only the upper 64 bits of the 128-bit product are
                                            // formed from the 32-bit halves of both operands. The
                                            // sum is high times high, plus the carry out of the
                                            // middle terms and the low product, plus the top half
                                            // of the cross term.
                                            long cross = factorHigh * lowBits;
                                            long product = highBits * factorHigh
                                                    + (highBits * factorLow + (lowBits * factorLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                                                    + (cross >>> 32);
                                            // upperBit is 1 when the product's top bit is set.
                                            // Shifting by 10 or by 9 then leaves 54 significant
                                            // bits either way, and adjustedZeros raises the count
                                            // by one when the top bit was clear.
                                            int upperBit = (int) (product >>> 63);
                                            long shiftedProduct = product >>> upperBit + 9;
                                            int adjustedZeros = leadingZeros + (upperBit ^ 1);
                                            long lowNine = product & 0x1ffL;
                                            // The fast rounding is skipped in two cases: when the
                                            // nine bits shifted out are all ones, or when they are
                                            // all zeros while the last kept bit is set and the one
                                            // above it is clear. The truncated product cannot
                                            // settle the rounding then, so the text goes to
                                            // Float.parseFloat instead.
                                            if (lowNine != 511L && (lowNine != 0L || (shiftedProduct & 3L) != 1L)) {
                                                // Adding one and shifting right rounds the 54 bits
                                                // to the 53 of a double significand. If that carries
                                                // into bit 53, the significand becomes exactly bit
                                                // 52 and adjustedZeros drops by one, which raises
                                                // the exponent by one.
                                                long rounded = shiftedProduct + 1L >>> 1;
                                                if (rounded >= 9007199254740992L) {
                                                    adjustedZeros--;
                                                    rounded = 4503599627370496L;
                                                }
                                                // Bit 52 is the implicit leading one of a double, so
                                                // it is masked off. The biased exponent is derived
                                                // from the decimal exponent and the shifts, and only
                                                // values within 1..2046 are assembled directly as
                                                // double bits.
                                                long fraction = rounded & ~0x10000000000000L;
                                                long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - adjustedZeros;
                                                if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                    long doubleBits = biasedExponent << 52 | fraction;
                                                    if (negative != 0) {
                                                        signMask = Long.MIN_VALUE;
                                                    }
                                                    // Setting the sign bit gives the negative double,
                                                    // and the cast then narrows the double to float.
                                                    float converted = (float) Double.longBitsToDouble(doubleBits | signMask);
                                                    high = (long) numberEnd << 32;
                                                    floatBits = Float.floatToRawIntBits(converted);
                                                } else {
                                                    // An out-of-range binary exponent defers to
                                                    // Float.parseFloat on the text itself. The substring
                                                    // starts at next, so a leading '-' is included.
                                                    String text = pathData.substring(next, numberEnd);
                                                    Intrinsics.checkNotNullExpressionValue(text,
                                                            "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                    float parsedValue = Float.parseFloat(text);
                                                    high = (long) numberEnd << 32;
                                                    floatBits = Float.floatToRawIntBits(parsedValue);
                                                }
                                            } else {
                                                String text = pathData.substring(next, numberEnd);
                                                Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                float parsedValue = Float.parseFloat(text);
                                                high = (long) numberEnd << 32;
                                                floatBits = Float.floatToRawIntBits(parsedValue);
                                            }
                                        } else {
                                            // Decimal exponents outside the handled range, such as
                                            // "1e200", also go to Float.parseFloat, which returns
                                            // Infinity or zero for values a float cannot hold.
                                            String text = pathData.substring(next, numberEnd);
                                            Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                            float parsedValue = Float.parseFloat(text);
                                            high = (long) numberEnd << 32;
                                            floatBits = Float.floatToRawIntBits(parsedValue);
                                        }
                                    }
                                    low = floatBits;
                                }
                                packed = high | low & 0xffffffffL;
                            }
                        }
                        // The high half is the index after the number, or where reading stopped,
                        // and the low half holds the float bits. NaN there means nothing was read.
                        next = (int) (packed >>> 32);
                        float parsed = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                        // Only real numbers are stored, and count tracks how many the current
                        // command has collected.
                        if (!Float.isNaN(parsed)) {
                            float[] values = (float[]) parser.target;
                            int newCount = count + 1;
                            values[count] = parsed;
                            // When the array is full after a store, it is doubled and written back
                            // to parser.target, which is read again on every pass. A 2-slot array
                            // becomes 4 slots after its second value, so a free slot always
                            // remains for the next store.
                            if (newCount >= values.length) {
                                System.arraycopy(values, 0, parser.target = new float[newCount * 2], 0, values.length);
                            }
                            count = newCount;
                        }
                        // A run of commas after a number is skipped in full, so "1,,2" reads 1 and
                        // 2.
                        for (; next < end && pathData.charAt(next) == ','; next++) {}
                        // A failed read leaves next on the character it could not use, usually the
                        // next command letter, and that character becomes the scan start for the
                        // next command.
                        if (next >= end || Float.isNaN(parsed)) {
                            break;
                        }
                    }
                }
                // values is read again here because the array may have been replaced while numbers
                // were being stored.
                float[] values = (float[]) parser.target;
                if (command == 'z' || command == 'Z') {
                    nodes.add(PathClose.INSTANCE);
                } else {
                    // index starts at 2 for 'm' and 'M' because the first pair is the move itself.
                    // Each later pair becomes an implied line, relative for 'm' and absolute for
                    // 'M', as in SVG path data. With fewer than two values, no node is added.
                    int index = 2;
                    if (command == 'm') {
                        int last = count - 2;
                        if (last >= 0) {
                            nodes.add(new MoveTo(values[0], values[1]));
                            for (; index <= last; index += 2) {
                                nodes.add(new LineToRel(values[index], values[index + 1]));
                            }
                        }
                    } else if (command == 'M') {
                        int last = count - 2;
                        if (last >= 0) {
                            nodes.add(new MoveToAbs(values[0], values[1]));
                            for (; index <= last; index += 2) {
                                nodes.add(new LineToAbs(values[index], values[index + 1]));
                            }
                        }
                    } else if (command == 'l') {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            nodes.add(new LineToRel(values[i], values[i + 1]));
                        }
                    } else if (command == 'L') {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            nodes.add(new LineToAbs(values[i], values[i + 1]));
                        }
                    } else if (command == 'h') {
                        // Each command consumes a fixed group size: 1 value for h and v, 2 for l
                        // and t, 4 for s and q, 6 for c and 7 for a. The loop bound count minus
                        // the group size stops before a partial group.
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            nodes.add(new HorizontalRel(values[i]));
                        }
                    } else if (command == 'H') {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            nodes.add(new HorizontalAbs(values[i]));
                        }
                    } else if (command == 'v') {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            nodes.add(new VerticalRel(values[i]));
                        }
                    } else if (command == 'V') {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            nodes.add(new VerticalAbs(values[i]));
                        }
                    } else if (command == 'c') {
                        int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            nodes.add(new CubicRel(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                        }
                    } else if (command == 'C') {
                        int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            nodes.add(new CubicAbs(values[i], values[i + 1], values[i + 2], values[i + 3], values[i + 4], values[i + 5]));
                        }
                    } else if (command == 's') {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            nodes.add(new SmoothCubicRel(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                    } else if (command == 'S') {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            nodes.add(new SmoothCubicAbs(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                    } else if (command == 'q') {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            nodes.add(new QuadRel(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                    } else if (command == 'Q') {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            nodes.add(new QuadAbs(values[i], values[i + 1], values[i + 2], values[i + 3]));
                        }
                    } else if (command == 't') {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            nodes.add(new SmoothQuadRel(values[i], values[i + 1]));
                        }
                    } else if (command == 'T') {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            nodes.add(new SmoothQuadAbs(values[i], values[i + 1]));
                        }
                    } else if (command == 'a') {
                        // The fourth and fifth values of each arc group become booleans through
                        // Float.compare against 0.0F, so 0 gives false and 1 gives true.
                        int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            nodes.add(new ArcRel(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0F) != 0,
                                    Float.compare(values[i + 4], 0.0F) != 0, values[i + 5], values[i + 6]));
                        }
                    } else {
                        // Reached for letters with no case above, such as 'x' or 'B', after their
                        // numbers have been read.
                        if (command != 'A') {
                            throw new IllegalArgumentException("Unknown command for: " + command);
                        }
                        int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            nodes.add(new ArcAbs(values[i], values[i + 1], values[i + 2], Float.compare(values[i + 3], 0.0F) != 0,
                                    Float.compare(values[i + 4], 0.0F) != 0, values[i + 5], values[i + 6]));
                        }
                    }
                }
                // Both branches continue from next. After a '\0' command, next is at or past end,
                // so the outer loop finishes.
                start = next;
            } else {
                start = next;
            }
        }
        return nodes;
    }

    /**
     * These three view and value callbacks ignore their arguments and do nothing.
     */
    public void onAttachedToWindow(int i) {
    }

    public void onDetachedFromWindow(int i) {
    }

    public void onFloatChanged(int i, float f) {
    }

    /**
     * Decides whether a new calendar day has begun relative to the stored "fire-global" timestamp.
     * With nothing stored, or when formatDate gives different days for the stored and given times,
     * it stores the given time and returns true. On the same day it returns false and writes
     * nothing, so a stored 23:30 and a given 00:10 of the next day count as different days.
     */
    public boolean checkAndStoreGlobalDate(long timestamp) {
        synchronized (this) {
            SharedPreferences sharedPreferences = (SharedPreferences) this.target;
            if (sharedPreferences.contains("fire-global")) {
                long stored = ((SharedPreferences) this.target).getLong("fire-global", -1L);
                boolean sameDay;
                // The inner lock on the same object is reentrant, so it adds no waiting. Both
                // times go through formatDate, so the comparison is between day strings, not raw
                // milliseconds.
                synchronized (this) {
                    sameDay = formatDate(stored).equals(formatDate(timestamp));
                }
                if (sameDay) {
                    return false;
                }
                ((SharedPreferences) this.target).edit().putLong("fire-global", timestamp).commit();
                return true;
            }
            ((SharedPreferences) this.target).edit().putLong("fire-global", timestamp).commit();
            return true;
        }
    }

    /**
     * Records one use per calendar day, keyed by user agent. The first call on a new day adds the
     * day to the user agent's set and bumps "fire-count". Later calls on the same day only move
     * that day to the given user agent when another key holds it.
     */
    public synchronized void recordDailyUse(long timestamp, String userAgent) {
        long count;
        String formatDate = formatDate(timestamp);
        // last-used-date defaults to "", so the very first call always takes the new-day path
        // below.
        if (((SharedPreferences) this.target).getString("last-used-date", "").equals(formatDate)) {
            String findDateKey = findDateKey(formatDate);
            // If no key holds today's date, or the date already sits under this user agent,
            // nothing is written.
            if (findDateKey == null) {
                return;
            }
            if (findDateKey.equals(userAgent)) {
                return;
            }
            addDateToHeartbeat(userAgent, formatDate);
            return;
        }
        long storedCount = ((SharedPreferences) this.target).getLong("fire-count", 0L);
        // At most 29 days are kept. When this add would make the 30th, the oldest day is dropped
        // first and the count is read again, so a stored 29 becomes 28 after removal and 29 after
        // this add.
        if (storedCount + 1 == 30) {
            removeOldestEntry();
            count = ((SharedPreferences) this.target).getLong("fire-count", 0L);
        } else {
            count = storedCount;
        }
        // Copies the stored set before adding, so the set returned by getStringSet is not changed
        // in place. The set, the new count and today's date are then written in one commit.
        HashSet hashSet = new HashSet(((SharedPreferences) this.target).getStringSet(userAgent, new HashSet()));
        hashSet.add(formatDate);
        ((SharedPreferences) this.target).edit().putStringSet(userAgent, hashSet).putLong("fire-count", count + 1).putString("last-used-date", formatDate).commit();
    }

    /**
     * Turns form specs into UI elements, using the CardFormConfig in target from the kind-21
     * constructor. Name, email, phone and billing address specs are dropped when the configuration
     * says Never, and KindSpec entries are replaced by what SpecResolver returns for their kind.
     * Any of those four kinds not seen in specs is resolved and appended. The combined list is
     * sorted, each spec maps to zero or more elements, and the elements are flattened into the
     * result; a spec type with no mapping throws IllegalResultException.
     */
    public ArrayList buildFormFields(PaymentMethodMetadata paymentMethodMetadata, List specs, List options) {
        Intrinsics.checkNotNullParameter(specs, "specs");
        CardFormConfig cardFormConfig = (CardFormConfig) this.target;
        FormFieldKeys formFieldKeys = cardFormConfig.configuration;
        String merchantName = cardFormConfig.merchantName;
        Map initialValues = cardFormConfig.initialValues;
        boolean inSetupMode = cardFormConfig.inSetupMode;
        Intrinsics.checkNotNullParameter(formFieldKeys, "configuration");
        // Starts with the four kinds that are added when absent. Each spec seen in the loop
        // removes its kind, so whatever remains after the loop is resolved and appended.
        ArrayList missingKinds = CollectionsKt.arrayListOf(new FieldKind[]{FieldKind.Name, FieldKind.Email, FieldKind.Phone, FieldKind.BillingAddress});
        ArrayList resolvedSpecs = new ArrayList();
        for (Object obj : specs) {
            Spec spec = (Spec) obj;
            Intrinsics.checkNotNullParameter(spec, "spec");
            boolean isName = spec instanceof NameSpec;
            if (isName) {
                missingKinds.remove(FieldKind.Name);
            } else if (spec instanceof EmailSpec) {
                missingKinds.remove(FieldKind.Email);
            } else if (spec instanceof PhoneSpec) {
                missingKinds.remove(FieldKind.Phone);
            } else if (spec instanceof AddressSpec) {
                missingKinds.remove(FieldKind.BillingAddress);
            } else if (spec instanceof MandateSpec) {
                missingKinds.remove(FieldKind.SepaMandate);
            } else if (spec instanceof KindSpec) {
                FieldKind fieldKind = ((KindSpec) spec).kind;
                switch (fieldKind) {
                    // A billing address without country still counts as the billing address kind,
                    // so no second address spec is appended.
                    case BillingAddressWithoutCountry:
                        missingKinds.remove(FieldKind.BillingAddress);
                        break;
                    default:
                        missingKinds.remove(fieldKind);
                        break;
                }
            }
            // Filtering runs after the kind bookkeeping, so a spec dropped as Never still counts
            // as present and is not added back from missingKinds.
            if (isName) {
                if (formFieldKeys.name == SessionStateValue.Never) {
                    spec = null;
                }
            } else if (spec instanceof EmailSpec) {
                if (formFieldKeys.email == SessionStateValue.Never) {
                    spec = null;
                }
            } else if (spec instanceof PhoneSpec) {
                if (formFieldKeys.phone == SessionStateValue.Never) {
                    spec = null;
                }
            } else if (spec instanceof AddressSpec) {
                if (formFieldKeys.address == Mode.Never) {
                    spec = null;
                }
            } else if (spec instanceof KindSpec) {
                // A null from SpecResolver drops the entry. A non-null result is mapped later
                // according to its own type.
                spec = SpecResolver.resolve(((KindSpec) spec).kind, options, inSetupMode, formFieldKeys);
            }
            if (spec != null) {
                resolvedSpecs.add(spec);
            }
        }
        ArrayList addedSpecs = new ArrayList();
        Iterator it = missingKinds.iterator();
        while (it.hasNext()) {
            // Kinds still missing are resolved with the same options, setup flag and
            // configuration. A null result means nothing is added for that kind.
            Spec addedSpec = SpecResolver.resolve((FieldKind) it.next(), options, inSetupMode, formFieldKeys);
            if (addedSpec != null) {
                addedSpecs.add(addedSpec);
            }
        }
        List combined = CollectionsKt.plus(resolvedSpecs, addedSpecs);
        ModuleDefinition moduleDefinition = new ModuleDefinition(14);
        // The order comes from SortComparator applied to resolved and added specs together.
        // CollectionsKt.sortedWith returns a new list and keeps equal elements in their input
        // order.
        Iterable sorted = (Iterable) CollectionsKt.sortedWith(combined, new SortComparator(moduleDefinition, 5));
        ArrayList fields = new ArrayList();
        for (Object obj : sorted) {
            Spec spec = (Spec) obj;
            List elements;
            if (spec instanceof StaticTextSpec) {
                StaticTextSpec staticTextSpec = (StaticTextSpec) spec;
                Name id = staticTextSpec.id;
                int resId = staticTextSpec.resId;
                elements = CollectionsKt.listOf(new StaticTextElement(resId, id));
            } else if (spec instanceof LabelSpec) {
                LabelSpec labelSpec = (LabelSpec) spec;
                MerchantInfo merchantInfo;
                String label;
                // The label text is null when no metadata or no merchant info is given.
                if (paymentMethodMetadata != null && (merchantInfo = paymentMethodMetadata.merchantInfo) != null) {
                    label = MerchantInfoFormatter.format(merchantInfo);
                } else {
                    label = null;
                }
                Name id = labelSpec.id;
                elements = CollectionsKt.listOf(new LabelElement(id, label));
            } else if (spec instanceof SimpleSpec) {
                Name id = ((SimpleSpec) spec).id;
                elements = CollectionsKt.listOf(new SimpleElement(id));
            } else if (spec instanceof PlaceholderSpec) {
                elements = CollectionsKt.listOf(new PlaceholderElement());
            } else if (spec instanceof MerchantTextSpec) {
                elements = CollectionsKt.listOf(((MerchantTextSpec) spec).build(merchantName));
            } else if (spec instanceof MerchantFieldSpec) {
                MerchantFieldSpec merchantFieldSpec = (MerchantFieldSpec) spec;
                Intrinsics.checkNotNullParameter(merchantName, "merchantName");
                Name id = merchantFieldSpec.id;
                elements = CollectionsKt.listOf(new MerchantFieldElement(id, merchantName));
            } else {
                boolean isTwoField = spec instanceof TwoFieldSpec;
                EmptyList empty = EmptyList.INSTANCE;
                if (isTwoField) {
                    // The two ids share one section, and each is pre-filled from initialValues. A
                    // missing id gives a null initial value.
                    FormFieldState[] fieldStates = new FormFieldState[2];
                    TwoFieldSpec twoFieldSpec = (TwoFieldSpec) spec;
                    Intrinsics.checkNotNullParameter(initialValues, "initialValues");
                    Name firstId = twoFieldSpec.firstId;
                    SimpleTextConfig firstConfig = new SimpleTextConfig(2, (byte) 0);
                    String firstValue = (String) initialValues.get(firstId);
                    FieldState firstState = new FieldState(firstConfig, false, firstValue, null, 10);
                    fieldStates[0] = new FormFieldState(firstId, firstState);
                    Name secondId = twoFieldSpec.secondId;
                    SimpleTextConfig secondConfig = new SimpleTextConfig(1, (byte) 0);
                    String secondValue = (String) initialValues.get(secondId);
                    FieldState secondState = new FieldState(secondConfig, false, secondValue, null, 10);
                    fieldStates[1] = new FormFieldState(secondId, secondState);
                    List stateList = CollectionsKt.listOf(fieldStates);
                    elements = CollectionsKt.listOf(FormFields.sectionOf(X5_2.i(2131952514, new Object[0], empty), stateList));
                } else if (spec instanceof CheckboxSpec) {
                    CheckboxSpec checkboxSpec = (CheckboxSpec) spec;
                    Intrinsics.checkNotNullParameter(merchantName, "merchantName");
                    Intrinsics.checkNotNullParameter(initialValues, "initialValues");
                    Name id = checkboxSpec.id;
                    Object[] args = {merchantName};
                    MultiDelegate multiDelegate = new MultiDelegate(args, 6);
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so a
                    // missing or null value leaves the toggle unchecked.
                    boolean checked = Boolean.parseBoolean((String) initialValues.get(id));
                    ToggleState toggleState = new ToggleState(multiDelegate, checked);
                    elements = CollectionsKt.listOf(new ToggleField(id, toggleState));
                } else if (spec instanceof ListFieldSpec) {
                    ListFieldSpec listFieldSpec = (ListFieldSpec) spec;
                    Intrinsics.checkNotNullParameter(initialValues, "initialValues");
                    Name id = listFieldSpec.id;
                    List defaults = ListDefaults.values;
                    String value = (String) initialValues.get(id);
                    elements = CollectionsKt.listOf(new ListFieldElement(id, defaults, value));
                } else if (spec instanceof StaticSpec) {
                    elements = CollectionsKt.listOf(StaticSpec.create());
                } else if (spec instanceof NameSpec) {
                    NameSpec nameSpec = (NameSpec) spec;
                    Intrinsics.checkNotNullParameter(initialValues, "initialValues");
                    elements = CollectionsKt.listOf(nameSpec.builder.build(initialValues));
                } else if (spec instanceof EmailSpec) {
                    elements = CollectionsKt.listOf(((EmailSpec) spec).build(initialValues));
                } else if (spec instanceof PhoneSpec) {
                    elements = CollectionsKt.listOf(((PhoneSpec) spec).build(initialValues));
                } else if (spec instanceof MappedSpec) {
                    elements = CollectionsKt.listOf(((MappedSpec) spec).build(initialValues));
                } else if (spec instanceof InputSpec) {
                    InputSpec inputSpec = (InputSpec) spec;
                    Intrinsics.checkNotNullParameter(initialValues, "initialValues");
                    Name id = inputSpec.id;
                    InputConfig inputConfig = new InputConfig();
                    String value = (String) initialValues.get(id);
                    FieldState fieldState = new FieldState(inputConfig, false, value, null, 10);
                    elements = CollectionsKt.listOf(FormFields.sectionFor(new FormFieldState(id, fieldState), null));
                } else if (spec instanceof EntrySpec) {
                    EntrySpec entrySpec = (EntrySpec) spec;
                    Intrinsics.checkNotNullParameter(initialValues, "initialValues");
                    Name id = entrySpec.id;
                    EntryConfig entryConfig = new EntryConfig();
                    String value = (String) initialValues.get(id);
                    FieldState fieldState = new FieldState(entryConfig, false, value, null, 10);
                    elements = CollectionsKt.listOf(FormFields.sectionFor(new EntryElement(id, fieldState), null));
                } else if (spec instanceof NoteSpec) {
                    Name id = ((NoteSpec) spec).id;
                    elements = CollectionsKt.listOf(new StaticTextElement(2131952641, id));
                } else if (spec instanceof DropdownSpec) {
                    DropdownSpec dropdownSpec = (DropdownSpec) spec;
                    Intrinsics.checkNotNullParameter(initialValues, "initialValues");
                    Name id = dropdownSpec.id;
                    Label label = X5_2.i(dropdownSpec.title.resId(), new Object[0], empty);
                    List items = dropdownSpec.items;
                    Intrinsics.checkNotNullParameter(items, "items");
                    OptionsHolder optionsHolder = new OptionsHolder();
                    optionsHolder.label = label;
                    optionsHolder.items = items;
                    Iterable itemIterable = (Iterable) items;
                    int valuesSize = CollectionsKt.collectionSizeOrDefault(itemIterable, 10);
                    ArrayList values = new ArrayList<>(valuesSize);
                    for (DropdownItem item : (Iterable<DropdownItem>) itemIterable) {
                        values.add(item.value);
                    }
                    optionsHolder.values = values;
                    Iterable storedItems = (Iterable) (List) optionsHolder.items;
                    int labelsSize = CollectionsKt.collectionSizeOrDefault(storedItems, 10);
                    ArrayList labels = new ArrayList<>(labelsSize);
                    for (DropdownItem item : (Iterable<DropdownItem>) storedItems) {
                        labels.add(item.label);
                    }
                    optionsHolder.labels = labels;
                    String value = (String) initialValues.get(id);
                    FieldConfigHolder fieldConfigHolder = new FieldConfigHolder(optionsHolder, value);
                    elements = CollectionsKt.listOf(FormFields.sectionFor(new DropdownElement(id, fieldConfigHolder), null));
                } else if (spec instanceof ChoiceSpec) {
                    ChoiceSpec choiceSpec = (ChoiceSpec) spec;
                    Intrinsics.checkNotNullParameter(initialValues, "initialValues");
                    Name id = choiceSpec.id;
                    Set choices = choiceSpec.options;
                    ChoiceConfig choiceConfig = new ChoiceConfig(choices, null, null, 62);
                    String value = (String) initialValues.get(id);
                    FieldConfigHolder fieldConfigHolder = new FieldConfigHolder(choiceConfig, value);
                    elements = CollectionsKt.listOf(FormFields.sectionFor(new ChoiceElement(id, fieldConfigHolder), null));
                } else if (spec instanceof AddressSpec) {
                    // Address specs build their own element list from initialValues and the
                    // address details, and that list is used as it is rather than wrapped.
                    elements = ((AddressSpec) spec).build(initialValues, cardFormConfig.addressDetails);
                } else if (spec instanceof MandateSpec) {
                    MandateSpec mandateSpec = (MandateSpec) spec;
                    Intrinsics.checkNotNullParameter(merchantName, "merchantName");
                    elements = CollectionsKt.listOf(mandateSpec.builder.build(merchantName));
                } else if (spec instanceof KindSpec) {
                    // A KindSpec that reaches this point contributes no elements.
                    elements = empty;
                } else if (spec instanceof PairedTextSpec) {
                    PairedTextSpec pairedTextSpec = (PairedTextSpec) spec;
                    Intrinsics.checkNotNullParameter(merchantName, "merchantName");
                    elements = CollectionsKt.listOf(pairedTextSpec.builder.build(merchantName, merchantName));
                } else {
                    if (!(spec instanceof RepeatedTextSpec)) {
                        // Any spec type not matched above is unsupported and ends the whole build.
                        throw new IllegalResultException(0);
                    }
                    RepeatedTextSpec repeatedTextSpec = (RepeatedTextSpec) spec;
                    Intrinsics.checkNotNullParameter(merchantName, "merchantName");
                    elements = CollectionsKt.listOf(repeatedTextSpec.builder.build(merchantName, merchantName));
                }
            }
            // The elements of every spec are appended in sorted spec order.
            CollectionsKt.addAll(fields, (Iterable) elements);
        }
        return fields;
    }

    /**
     * Moves a date to userAgent. The date is taken out of whichever key holds it, and that key
     * disappears if left empty; then the date is added to this user agent's set. fire-count is not
     * touched.
     */
    public synchronized void addDateToHeartbeat(String userAgent, String date) {
        removeDateFromHeartbeat(date);
        HashSet hashSet = new HashSet(((SharedPreferences) this.target).getStringSet(userAgent, new HashSet()));
        hashSet.add(date);
        ((SharedPreferences) this.target).edit().putStringSet(userAgent, hashSet).commit();
    }

    /**
     * Chooses a sink on the tracker from level, then passes on the message and up to three
     * arguments. level - 1 of 0 selects verbose, 1 the error sinks, 3 debug, 4 the warning sinks,
     * and any other value info. For errors and warnings, monitored wins first; otherwise allowed
     * == false picks the not-monitored sink, else the plain one. So level 5 with monitored false
     * and allowed false goes to warningNotMonitored.
     */
    public void logEvent(int level, String message, List args, boolean monitored, boolean allowed) {
        Sink sink;
        Logger logger = (Logger) this.target;
        int index = level - 1;
        if (index != 0) {
            if (index != 1) {
                if (index == 3) {
                    Tracker tracker = ((Holder) logger.host).tracker;
                    Holder.checkInitialized(tracker);
                    sink = tracker.debug;
                } else if (index != 4) {
                    Tracker tracker = ((Holder) logger.host).tracker;
                    Holder.checkInitialized(tracker);
                    sink = tracker.info;
                } else if (monitored) {
                    Tracker tracker = ((Holder) logger.host).tracker;
                    Holder.checkInitialized(tracker);
                    sink = tracker.warningMonitored;
                } else if (!allowed) {
                    Tracker tracker = ((Holder) logger.host).tracker;
                    Holder.checkInitialized(tracker);
                    sink = tracker.warningNotMonitored;
                } else {
                    Tracker tracker = ((Holder) logger.host).tracker;
                    Holder.checkInitialized(tracker);
                    sink = tracker.warning;
                }
            } else if (monitored) {
                Tracker tracker = ((Holder) logger.host).tracker;
                Holder.checkInitialized(tracker);
                sink = tracker.errorMonitored;
            } else if (!allowed) {
                Tracker tracker = ((Holder) logger.host).tracker;
                Holder.checkInitialized(tracker);
                sink = tracker.errorNotMonitored;
            } else {
                Tracker tracker = ((Holder) logger.host).tracker;
                Holder.checkInitialized(tracker);
                sink = tracker.error;
            }
        } else {
            Tracker tracker = ((Holder) logger.host).tracker;
            Holder.checkInitialized(tracker);
            sink = tracker.verbose;
        }
        // Exactly one, two or three arguments use the matching sink call. Zero or more than three
        // log the message alone, so extra arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    sink.log(message);
                    return;
                }
                sink.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            sink.logArgs(args.get(0), args.get(1), message);
            return;
        }
        sink.logArg(args.get(0), message);
    }

    /**
     * With kind 15, the target is a Crash and only an empty appId is accepted; the event is logged
     * as "_err" from origin "auto" at the current time. Any other kind treats the target as a
     * Session. There, an empty appId only reports an error when a holder exists, and a non-empty
     * one posts the event to the session's scheduler.
     */
    public void logErrorEvent(String appId, String name, Bundle bundle) {
        switch (this.kind) {
            case 15:
                Crash crash = (Crash) this.target;
                if (!TextUtils.isEmpty(appId)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                // The clock is only null-checked; the time actually used is
                // System.currentTimeMillis.
                Objects.requireNonNull(((Holder) crash.host).clock);
                crash.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            default:
                Session session = (Session) this.target;
                if (TextUtils.isEmpty(appId)) {
                    Holder holder = session.holder;
                    if (holder != null) {
                        Tracker tracker = holder.tracker;
                        Holder.checkInitialized(tracker);
                        tracker.error.logArg(name, "AppId not known when logging event");
                        return;
                    }
                    return;
                }
                // The Event carries this instance along with appId, name and bundle, and it runs
                // later on the scheduler rather than during this call.
                session.getScheduler().post(new Event(this, appId, name, bundle, 15, false));
                return;
        }
    }

    /**
     * Stores the bundle as a pending URI and stamps lastUpload with the current time. The call
     * must pass sender.checkOnWorker, and it does nothing while the holder is suppressed. An empty
     * origin becomes the path "auto", so origin "" with {a="1"} is stored as "auto?a=1".
     */
    public void logUserProperty(String origin, Bundle bundle) {
        Holder holder = (Holder) this.target;
        Sender sender = holder.sender;
        Config config = holder.config;
        Holder.checkInitialized(sender);
        sender.checkOnWorker();
        if (!holder.isSuppressed()) {
            String uri;
            if (bundle.isEmpty()) {
                uri = null;
            } else {
                String path = true == origin.isEmpty() ? "auto" : origin;
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : bundle.keySet()) {
                    // Bundle.getString returns null for values that are not strings. Keys follow
                    // the bundle's key set order.
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                uri = builder.build().toString();
            }
            // An empty bundle leaves uri null, so only a built URI is stored, and lastUpload
            // changes only together with it.
            if (!TextUtils.isEmpty(uri)) {
                Holder.checkStored(config);
                config.pendingUri.set(uri);
                LongPreference lastUpload = config.lastUpload;
                Objects.requireNonNull(holder.clock);
                lastUpload.set(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void releasePlayer(Object arguments) {
        // attachPlayer stores the event sink in the target's field a, and releasePlayer stores
        // null there. Both then call d on the target.
        io.flutter.plugins.videoplayer.p_2 sink = (io.flutter.plugins.videoplayer.p_2) this.target;
        sink.a = null;
        sink.d();
    }

    /**
     * Due only when an upload is pending and strictly more time than the UPLOAD_INTERVAL setting
     * has passed since lastUpload. For example, lastUpload 1000 and now 5000 give 4000, which
     * beats an interval of 3000 but not one of 4000.
     */
    public boolean isDueForUpload() {
        if (hasPendingUpload()) {
            Holder holder = (Holder) this.target;
            Objects.requireNonNull(holder.clock);
            long currentTimeMillis = System.currentTimeMillis();
            Config config = holder.config;
            Holder.checkStored(config);
            if (currentTimeMillis - config.lastUpload.get() > holder.settings.getLong(null, Keys.UPLOAD_INTERVAL)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pending means a positive lastUpload time is stored. logUserProperty sets that time whenever
     * it stores a URI.
     */
    public boolean hasPendingUpload() {
        Holder holder = (Holder) this.target;
        Config config = holder.config;
        Holder.checkStored(config);
        return config.lastUpload.get() > 0;
    }

    /**
     * Forwards the host, not the given view holder, to the host's callback.
     */
    @Override
    public void onSurfaceChanged(ViewHolder viewHolder) {
        Host host = (Host) this.target;
        host.callback.onSurfaceChanged(host);
    }

    /**
     * Kind 8 closes the action menu on the window. Otherwise, when the changed menu is an Item,
     * its parent's root menu is closed first. The change is then forwarded to the host's callback
     * if one is set.
     */
    @Override
    public void onMenuChanged(Menu menu, boolean allMenusAreClosing) {
        switch (this.kind) {
            case 8:
                ((app.windows.Window) this.target).closeActionMenu(menu);
                return;
            default:
                if (menu instanceof Item) {
                    ((Item) menu).parentMenu.getRootMenu().close(false);
                }
                Presenter presenter = ((AbstractMenuHost) this.target).callback;
                if (presenter != null) {
                    presenter.onMenuChanged(menu, allMenusAreClosing);
                    return;
                }
                return;
        }
    }

    /**
     * The messenger methods forward to the DartMessenger in target. The two-argument send methods
     * pass null for the task queue or the binary reply.
     */
    @Override
    public TaskQueue getChannelFuture(Route route) {
        return ((DartMessenger) this.target).getChannelFuture(route);
    }

    @Override
    public void sendMessage(String channel, Reply reply) {
        ((DartMessenger) this.target).sendMessageWithReply(channel, reply, null);
    }

    @Override
    public void sendBinaryMessage(String channel, ByteBuffer byteBuffer) {
        ((DartMessenger) this.target).sendBinaryMessageWithReply(channel, byteBuffer, null);
    }

    @Override
    public void sendMessageWithReply(String channel, Reply reply, TaskQueue taskQueue) {
        ((DartMessenger) this.target).sendMessageWithReply(channel, reply, taskQueue);
    }

    /**
     * Ignores index, so every position yields the single AnimationSpec held in target.
     */
    @Override
    public AnimationSpec get(int index) {
        return (AnimationSpec) this.target;
    }

    @Override
    public void sendBinaryMessageWithReply(String channel, ByteBuffer byteBuffer, BinaryReply binaryReply) {
        ((DartMessenger) this.target).sendBinaryMessageWithReply(channel, byteBuffer, binaryReply);
    }

    /**
     * Kind 8 passes the menu to the window callback's onMenuOpened, when a callback exists, and
     * always returns true. Otherwise the host's own menu is never delegated and gives false. Any
     * other menu must be an Item with a non-null menuItem, and the result comes from the host
     * callback, or is false without one.
     */
    @Override
    public boolean onMenuItemSelected(Menu menu) {
        switch (this.kind) {
            case 8:
                Window.Callback callback = ((app.windows.Window) this.target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            default:
                AbstractMenuHost abstractMenuHost = (AbstractMenuHost) this.target;
                Menu hostMenu = abstractMenuHost.menu;
                boolean opened = false;
                if (menu != hostMenu) {
                    Objects.requireNonNull(((Item) menu).menuItem);
                    Presenter presenter = abstractMenuHost.callback;
                    if (presenter != null) {
                        opened = presenter.onMenuItemSelected(menu);
                    }
                }
                return opened;
        }
    }

    /**
     * Finds the earliest stored day across all set-valued entries, removes it and lowers
     * fire-count by one. Days are compared with compareTo on their strings; with the yyyy-MM-dd
     * pattern, string order is date order. On a tie, the first key met keeps the choice, because
     * only a strictly smaller date replaces it. Unlike removeDateFromHeartbeat, an emptied set is
     * written back rather than removed.
     */
    public synchronized void removeOldestEntry() {
        long count = ((SharedPreferences) this.target).getLong("fire-count", 0);
        String oldestKey = "";
        String oldestDate = null;
        for (Map.Entry entry : ((SharedPreferences) this.target).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Iterator it = ((Set) entry.getValue()).iterator();
                while (it.hasNext()) {
                    String date = (String) it.next();
                    if (oldestDate == null || oldestDate.compareTo(date) > 0) {
                        oldestKey = (String) entry.getKey();
                        oldestDate = date;
                    }
                }
            }
        }
        HashSet hashSet = new HashSet(((SharedPreferences) this.target).getStringSet(oldestKey, new HashSet()));
        hashSet.remove(oldestDate);
        ((SharedPreferences) this.target).edit().putStringSet(oldestKey, hashSet).putLong("fire-count", count - 1).commit();
    }

    /**
     * Always false, so this overload handles no menu item selection.
     */
    @Override
    public boolean onMenuItemSelected(Menu menu, MenuItem menuItem) {
        return false;
    }

    /**
     * setRenderSurface and clearCallbackTarget set and clear the renderer on the Scene held in
     * target.
     */
    @Override
    public void setRenderSurface(io.flutter.embedding.engine.renderer.m renderer) {
        ((Scene) this.target).renderer = renderer;
    }

    /**
     * Keeps only today's date. A set-valued entry holding today is replaced by a set with just
     * today, any other set-valued entry is removed, and entries of other types such as fire-global
     * are left alone. Changes go to one editor and apply only at the final commit, so the map
     * being iterated does not change during the loop.
     */
    public synchronized void clearExpiredEntries() {
        SharedPreferences.Editor edit = ((SharedPreferences) this.target).edit();
        int kept = 0;
        for (Map.Entry entry : ((SharedPreferences) this.target).getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Set set = (Set) entry.getValue();
                String formatDate = formatDate(System.currentTimeMillis());
                String key = (String) entry.getKey();
                if (set.contains(formatDate)) {
                    HashSet hashSet = new HashSet();
                    hashSet.add(formatDate);
                    kept++;
                    edit.putStringSet(key, hashSet);
                } else {
                    edit.remove(key);
                }
            }
        }
        // fire-count becomes the number of entries kept, each holding one date, or is removed when
        // none were kept.
        if (kept == 0) {
            edit.remove("fire-count");
        } else {
            edit.putLong("fire-count", kept);
        }
        edit.commit();
    }

    @Override
    public void attachPlayer(Object arguments, EventSink events) {
        io.flutter.plugins.videoplayer.p_2 sink = (io.flutter.plugins.videoplayer.p_2) this.target;
        sink.a = events;
        sink.d();
    }

    @Override
    public void onResume() {
    }

    /**
     * Returns, for each set-valued entry, its days other than today, skipping entries left empty,
     * and then stores the current time under fire-global. Nothing is removed from the preferences.
     * The order of results, and of dates within each result, follows hash iteration, so it is not
     * sorted.
     */
    public ArrayList collectHeartbeats() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (Map.Entry entry : ((SharedPreferences) this.target).getAll().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    HashSet hashSet = new HashSet((Set) entry.getValue());
                    hashSet.remove(formatDate(System.currentTimeMillis()));
                    if (!hashSet.isEmpty()) {
                        arrayList.add(new HeartBeatResult((String) entry.getKey(), new ArrayList(hashSet)));
                    }
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // fire-global is the same key checkAndStoreGlobalDate compares against, so after a
            // collection that check reports a new day only once the day changes.
            synchronized (this) {
                ((SharedPreferences) this.target).edit().putLong("fire-global", currentTimeMillis).commit();
            }
        }
        return arrayList;
    }

    @Override
    public void clearCallbackTarget() {
        ((Scene) this.target).renderer = null;
    }

    /**
     * Gives the day string used as the stored key for a timestamp. From API 26 on, the
     * LocalDateTime built by DateCompat is formatted with DateCompat.formatIsoDate.
     */
    public synchronized String formatDate(long timestamp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant instant = new Date(timestamp).toInstant();
            ZoneOffset offset = ZoneOffset.UTC;
            LocalDateTime time = DateCompat.toUtcDateTime(instant).toLocalDateTime();
            DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
            return DateCompat.formatIsoDate(time);
        }
        // SimpleDateFormat uses the default time zone when none is set, so on these older versions
        // the day boundary follows the device's zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date(timestamp));
    }

    /**
     * Kind 11 gets an empty ArrayDeque for releaseBuffer, and kind 23 an empty LongMap for
     * mapPointerInputChanges. Any other kind leaves target null.
     */
    public HeartbeatStore(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                char[] hexChars = HexUtil.hexChars;
                this.target = new ArrayDeque(0);
                return;
            case 23:
                this.target = new LongMap(null);
                return;
            default:
                return;
        }
    }

    /**
     * Returns the key of the first set-valued entry that contains date, or null. getAll has no
     * fixed iteration order, so if a date were stored under several keys, any one of them could be
     * returned.
     */
    public synchronized String findDateKey(String date) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Iterator it = ((Set) entry.getValue()).iterator();
                while (it.hasNext()) {
                    if (date.equals((String) it.next())) {
                        return (String) entry.getKey();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Counts down pending preparations. When the count reaches zero or below, the items of all
     * slots are concatenated in slot order into one ItemList. The first pass sizes the array and
     * the second fills it, so slots of 2 and 3 items give 5 tracks, indices 0-1 from the first
     * slot and 2-4 from the second. Every later call rebuilds the list and notifies again.
     */
    public void finishInit() {
        Host host = (Host) this.target;
        int remaining = host.pendingCount - 1;
        host.pendingCount = remaining;
        if (remaining <= 0) {
            Slot[] slots = host.slots;
            int length = slots.length;
            int index = 0;
            int total = 0;
            while (index < length) {
                Slot slot = slots[index];
                index++;
                slot.checkPrepared();
                total += slot.items.length;
            }
            Track[] tracks = new Track[total];
            Slot[] slotsAgain = host.slots;
            int lengthAgain = slotsAgain.length;
            int slotIndex = 0;
            int trackIndex = 0;
            while (slotIndex < lengthAgain) {
                Slot slot = slotsAgain[slotIndex];
                slotIndex++;
                slot.checkPrepared();
                int itemCount = slot.items.length;
                int item = 0;
                while (item < itemCount) {
                    int nextItem = item + 1;
                    slot.checkPrepared();
                    tracks[trackIndex] = slot.items.get(item);
                    trackIndex++;
                    item = nextItem;
                }
            }
            host.items = new ItemList(tracks);
            // The callback runs only after items has been replaced, so it sees the complete list.
            host.callback.onPrepared(host);
        }
    }

    /**
     * While the toolbar's overflow menu is showing, a mode change is reported to the window
     * callback as a closed panel. Otherwise the menu is reported as opened only when
     * onPreparePanel accepts it.
     */
    @Override
    public void onMenuModeChange(Menu menu) {
        Frame frame = (Frame) this.target;
        if (frame.toolbarHolder.toolbar.isOverflowMenuShowing()) {
            frame.windowCallback.onPanelClosed(108, menu);
        } else if (frame.windowCallback.onPreparePanel(0, null, menu)) {
            frame.windowCallback.onMenuOpened(108, menu);
        }
    }

    /**
     * Passes the state to the handler chosen by its kind. Kind 0 posts false to playingState when
     * playback finished, 1 pushes every state into the editor's state holder, and 4 stops play on
     * finish and always refreshes the loading state; other kinds do nothing. Independently of any
     * handler, a finished state also resets the player thread.
     */
    public void onPlayerStateChanged(PlayerState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        VideoPlayerThread videoPlayerThread = (VideoPlayerThread) this.target;
        PlaybackEventHandler playbackEventHandler = videoPlayerThread.effectsController;
        if (playbackEventHandler != null) {
            switch (playbackEventHandler.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(state, "state");
                    if (state == PlayerState.FINISHED) {
                        Log.d("VEV2PlayerStateHelper", "Video playback finished");
                        ((PlayerStateHelper) playbackEventHandler.target).playingState.postValue(Boolean.FALSE);
                        break;
                    }
                    break;
                case 1:
                    Intrinsics.checkNotNullParameter(state, "state");
                    StateHolder playbackState = ((EditorViewModel) playbackEventHandler.target).playbackState;
                    Objects.requireNonNull(playbackState);
                    playbackState.update(null, state);
                    break;
                case 2:
                    Intrinsics.checkNotNullParameter(state, "state");
                    break;
                case 3:
                    Intrinsics.checkNotNullParameter(state, "state");
                    break;
                case 4:
                    TimelineBaseViewModel timelineBaseViewModel = (TimelineBaseViewModel) playbackEventHandler.target;
                    Intrinsics.checkNotNullParameter(state, "state");
                    if (state == PlayerState.FINISHED) {
                        timelineBaseViewModel.setPlayState(false, false);
                    }
                    timelineBaseViewModel.updateLoadingState();
                    break;
                default:
                    Intrinsics.checkNotNullParameter(state, "state");
                    break;
            }
        }
        if (state == PlayerState.FINISHED) {
            VideoPlayerThread.reset(videoPlayerThread, 0, false, true, videoPlayerThread.viewport, 1);
        }
    }

    /**
     * Pairs each incoming event with the last known state of the same pointer id from the LongMap
     * in target. A pointer with no snapshot gets its own uptime and position as previous values
     * and previousDown false, so its first event reads as a new press. The stored screen position
     * is mapped back through ComposeViewPositions.screenToLocal, so the previous position is local
     * to the view where it stands now.
     */
    public PointerResult mapPointerInputChanges(PointerHolder pointerHolder, AndroidComposeView androidComposeView) {
        LongMap previous = (LongMap) this.target;
        List changes = pointerHolder.changes;
        LongMap changesById = new LongMap(changes.size());
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerEvent event = (PointerEvent) changes.get(i);
            long id = event.id;
            PointerSnapshot snapshot = (PointerSnapshot) previous.get(id);
            long previousUptime = snapshot == null ? event.uptime : snapshot.uptime;
            long previousPosition = snapshot == null ? event.position : ComposeViewPositions.screenToLocal(androidComposeView, snapshot.positionOnScreen);
            boolean previousDown = snapshot == null ? false : snapshot.down;
            long eventId = event.id;
            changesById.put(eventId, new PointerChange(eventId, event.uptime, event.position, event.down, event.pressure, previousUptime, previousPosition, previousDown, event.type, event.historical, event.scrollDelta, event.originalPosition));
            // The snapshot is kept only while the pointer is down, so an up event is reported with
            // previousDown true and then forgotten. For id 7, down, move and up give previousDown
            // false, true and true, and the next press starts fresh.
            boolean down = event.down;
            if (down) {
                previous.put(id, new PointerSnapshot(event.uptime, event.positionOnScreen, down));
            } else {
                previous.remove(id);
            }
        }
        return new PointerResult(changesById, pointerHolder);
    }

    /**
     * Clears the buffer and owner references before queueing the entry in the deque from the
     * kind-11 constructor, so a pooled entry holds neither while it waits to be reused.
     */
    public synchronized void releaseBuffer(BufferEntry entry) {
        entry.buffer = null;
        entry.owner = null;
        ((ArrayDeque) this.target).offer(entry);
    }

    /**
     * Takes date out of whichever key holds it. A set left empty is removed together with its key;
     * otherwise the smaller set is written back. A date held by no key is ignored, and fire-count
     * is not changed here.
     */
    public synchronized void removeDateFromHeartbeat(String date) {
        String findDateKey = findDateKey(date);
        if (findDateKey == null) {
            return;
        }
        HashSet hashSet = new HashSet(((SharedPreferences) this.target).getStringSet(findDateKey, new HashSet()));
        hashSet.remove(date);
        if (hashSet.isEmpty()) {
            ((SharedPreferences) this.target).edit().remove(findDateKey).commit();
        } else {
            ((SharedPreferences) this.target).edit().putStringSet(findDateKey, hashSet).commit();
        }
    }

    /**
     * Builds, for each interval between consecutive times, one ArcSegment per (x, y) pair, joining
     * the pair in this keyframe's values to the pair at the same offset in the next keyframe.
     * modes maps to an arc mode: 0 gives 3, 1 gives 1, 2 gives 2, 4 gives 4 and 5 gives 5, while
     * any other value repeats the previous mode. 3 switches away from the last 1-or-2 mode, which
     * starts at 1, so modes {3, 3, 0} give 2, 1 and 3.
     */
    public HeartbeatStore(int[] modes, float[] times, float[][] values) {
        this.kind = 28;
        int segmentCount = times.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        int lastMode = 1;
        int mode = 1;
        for (int segment = 0; segment < segmentCount; segment++) {
            int type = modes[segment];
            int candidate = 3;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            candidate = 4;
                            if (type != 4) {
                                candidate = 5;
                                if (type == 5) {
                                    mode = candidate;
                                }
                            } else {
                                mode = candidate;
                            }
                        } else {
                            // Alternates between the two arc directions.
                            if (lastMode != 1) {
                                lastMode = 1;
                            } else {
                                lastMode = 2;
                            }
                            mode = lastMode;
                        }
                    } else {
                        lastMode = 2;
                        mode = lastMode;
                    }
                } else {
                    lastMode = 1;
                    mode = lastMode;
                }
            } else {
                mode = candidate;
            }
            float[] points = values[segment];
            int half = points.length / 2;
            // The arc count is half the row length rounded up. Every arc in this row spans
            // times[segment] to times[segment + 1].
            int arcCount = points.length % 2 + half;
            ArcSegment[] arcs = new ArcSegment[arcCount];
            for (int arc = 0; arc < arcCount; arc++) {
                int offset = arc * 2;
                arcs[arc] = new ArcSegment(mode, times[segment], times[segment + 1], values[segment][offset], values[segment][offset + 1], values[segment + 1][offset], values[segment + 1][offset + 1]);
            }
            segments[segment] = arcs;
        }
        // target ends up as the ArcSegment[][] with one row per interval.
        this.target = segments;
    }

    /**
     * Constructor for buildFormFields. A null configuration fails the Kotlin null check at once.
     */
    public HeartbeatStore(CardFormConfig cardFormConfig) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(cardFormConfig, "arguments");
        this.target = cardFormConfig;
    }

    /**
     * Constructor for heartbeat storage. It opens the private preferences file named by a fixed
     * prefix plus suffix, which holds all the date sets and counters that the record methods read
     * and write.
     */
    public HeartbeatStore(Context context, String suffix) {
        this.kind = 6;
        this.target = context.getSharedPreferences("FirebaseHeartBeat" + suffix, 0);
    }

    /**
     * Makes the field accessible once, at construction. If setAccessible throws SecurityException,
     * the constructor fails and no instance is created.
     */
    public HeartbeatStore(Field field) {
        this.kind = 10;
        this.target = field;
        field.setAccessible(true);
    }
}
