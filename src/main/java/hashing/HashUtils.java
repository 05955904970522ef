/*
 * Gives Java code the single steps of a data class's hashCode and toString, plus text, debug-log
 * and Compose composition helpers. Each hash step adds a value's hash to the running hash and
 * multiplies by a factor, so chaining them field by field builds the whole hash. The text steps
 * either append to a caller's StringBuilder or join a prefix, a value and a suffix. Many methods
 * differ only in name and pass their arguments unchanged to one base method of their kind, so
 * changing a base method changes every alias. The class keeps no state.
 */
package hashing;

import android.util.Log;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Steps of data classes' hashCode ((hash + a field's hash) * factor) and toString, messages, debug messages and composition helpers.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the flag's hash) * factor. */
    public static int addBoolean(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0, factor 31 and true
        // give 38161; products past the int range wrap instead of failing.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /**
     * This method and every boolean helper below it, down to mixBoolean, pass their arguments
     * unchanged to addBoolean.
     */
    public static int addBooleanHash(int hash, int factor, boolean value) {
        return addBoolean(hash, factor, value);
    }

    public static int combine(int hash, int factor, boolean value) {
        return addBoolean(hash, factor, value);
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return addBoolean(hash, factor, value);
    }

    public static int combineHashBoolean(int hash, int factor, boolean value) {
        return addBoolean(hash, factor, value);
    }

    public static int e(int hash, int factor, boolean value) {
        return addBoolean(hash, factor, value);
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return addBoolean(hash, factor, value);
    }

    public static int hashWithBoolean(int hash, int factor, boolean value) {
        return addBoolean(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return addBoolean(hash, factor, value);
    }

    /** (hash + the value's hash) * factor. */
    public static int addFloat(int hash, float value, int factor) {
        // Float.hashCode is the float's bits, so 0.0f adds 0 but -0.0f adds Integer.MIN_VALUE, and
        // every NaN adds the same canonical bits.
        return (hash + Float.hashCode(value)) * factor;
    }

    /**
     * This method through the float combine overload all pass to addFloat, hash first and value
     * second.
     */
    public static int combineFloat(int hash, float value, int factor) {
        return addFloat(hash, value, factor);
    }

    public static int combineHashFloat(int hash, float value, int factor) {
        return addFloat(hash, value, factor);
    }

    public static int hashFloat(int hash, float value, int factor) {
        return addFloat(hash, value, factor);
    }

    public static int mixFloat(int hash, float value, int factor) {
        return addFloat(hash, value, factor);
    }

    /**
     * With an int as the middle argument, Java picks combine(int, int, int) instead: combine(0, 2,
     * 31) gives 62, while 2f adds its bits 1073741824 and gives -1073741824 after wrapping.
     */
    public static int combine(int hash, float value, int factor) {
        return addFloat(hash, value, factor);
    }

    /** (hash + the value's hash) * factor. */
    public static int addHash(long value, int hash, int factor) {
        // Long.hashCode XORs the high 32 bits into the low ones, so value 1L << 32 adds 1: with
        // hash 0 and factor 31 the result is 31. Here value comes before hash, the reverse of the
        // boolean and float helpers.
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * This method and every long-valued helper below it, down to f, pass their arguments unchanged
     * to addHash.
     */
    public static int addLong(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    public static int addLongHash(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    /** (hash + value) * factor, for an int value. */
    public static int combine(int value, int hash, int factor) {
        // An int's hash is the int itself, so this gives the same result as addInt, and because
        // the sum commutes, swapping value and hash gives the same result: 5, 2 and 31 give 217
        // either way.
        return (hash + value) * factor;
    }

    public static int combine(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    public static int combineHashLong(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    public static int combineLong(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    public static int combineLongHash(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    public static int hashLong(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    public static int mixLong(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    public static int f(long value, int hash, int factor) {
        return addHash(value, hash, factor);
    }

    /** (hash + the value's hash) * factor. */
    public static int addInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /**
     * This method through d all pass their arguments unchanged to addInt.
     */
    public static int addIntHash(int value, int hash, int factor) {
        return addInt(value, hash, factor);
    }

    public static int combineHashInt(int value, int hash, int factor) {
        return addInt(value, hash, factor);
    }

    public static int combineInt(int value, int hash, int factor) {
        return addInt(value, hash, factor);
    }

    public static int hashInt(int value, int hash, int factor) {
        return addInt(value, hash, factor);
    }

    public static int mixInt(int value, int hash, int factor) {
        return addInt(value, hash, factor);
    }

    public static int accumulate(int value, int hash, int factor) {
        return addInt(value, hash, factor);
    }

    public static int d(int value, int hash, int factor) {
        return addInt(value, hash, factor);
    }

    public static String appendAndClose(StringBuilder sb, long value, char end) {
        // The caller's builder keeps what is appended, and the full text so far is returned:
        // "Size(width=" with 10 and ')' gives "Size(width=10)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendBooleanAndBuild(StringBuilder sb, boolean value, String end) {
        // A boolean appends as "true" or "false", so "Item(selected=" with true and ")" returns
        // "Item(selected=true)".
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String end) {
        // This method and the helpers down to the three-argument appendBoolean and
        // buildWithBoolean pass their arguments to appendBooleanAndBuild.
        return appendBooleanAndBuild(sb, value, end);
    }

    public static String appendFlagsLast(StringBuilder sb, boolean value, String end) {
        return appendBooleanAndBuild(sb, value, end);
    }

    public static String finishBoolean(StringBuilder sb, boolean value, String end) {
        return appendBooleanAndBuild(sb, value, end);
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String end) {
        return appendBooleanAndBuild(sb, value, end);
    }

    public static String buildWithBoolean(StringBuilder sb, boolean value, String suffix) {
        return appendBooleanAndBuild(sb, value, suffix);
    }

    public static void appendWithBooleans(StringBuilder sb, boolean first, String label, boolean second, String next) {
        // The arguments are appended in order and nothing is returned: "Flags(a=" with true, ",
        // b=", false and ")" leaves "Flags(a=true, b=false)" in the builder.
        sb.append(first);
        sb.append(label);
        sb.append(second);
        sb.append(next);
    }

    public static void appendBoolean(StringBuilder sb, boolean first, String label, boolean second, String next) {
        // Unlike the three-argument overload, this appendBoolean returns nothing; it,
        // appendBooleans, appendFlagsPair and appendFields all pass to appendWithBooleans.
        appendWithBooleans(sb, first, label, second, next);
    }

    public static void appendBooleans(StringBuilder sb, boolean first, String label, boolean second, String next) {
        appendWithBooleans(sb, first, label, second, next);
    }

    public static void appendFlagsPair(StringBuilder sb, boolean first, String label, boolean second, String next) {
        appendWithBooleans(sb, first, label, second, next);
    }

    public static void appendFields(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        appendWithBooleans(sb, first, label, second, nextLabel);
    }

    public static void applyKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        // The hash is written into the composer's current slot first, and only then is setter
        // queued to run against the current node with nodeHash when changes are applied; a setter
        // that is not a Function2 fails the cast with ClassCastException.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(nodeHash), (Function2) setter);
    }

    public static void setKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        // Every key-hash helper, down to updateCompoundKey, ends in applyKeyHash with the same
        // arguments; setCompositeKeyHash gets there through updateCompositeKeyHash.
        applyKeyHash(hash, composer, nodeHash, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        applyKeyHash(hash, composer, nodeHash, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int nodeHash, Object setter) {
        applyKeyHash(hash, composer, nodeHash, setter);
    }

    public static void update(int hash, Composer composer, int nodeHash, Object setter) {
        applyKeyHash(hash, composer, nodeHash, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        applyKeyHash(hash, composer, nodeHash, setter);
    }

    public static void setCompoundKeyHash(int hash, Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    /** A new interaction source, remembered in the composition. */
    public static Object create(Composer composer) {
        Object source = InteractionSourceKt.MutableInteractionSource();
        // The slot is written without reading what it held, so each call replaces the remembered
        // value with a fresh source; the stored object is the one returned.
        composer.updateRememberedValue(source);
        return source;
    }

    public static Object createStateAction(Composer composer) {
        return create(composer);
    }

    /** prefix followed by the value. */
    public static String concat(int value, String prefix) {
        // The prefix comes first in the text although the value is the first argument: 3 with
        // "Step " gives "Step 3".
        return prefix + value;
    }

    public static String prependInt(int value, String prefix) {
        return concat(value, prefix);
    }

    public static String withPrefix(int value, String prefix) {
        return concat(value, prefix);
    }

    /** prefix, the value and suffix. */
    public static String format(long value, String prefix, String suffix) {
        // Negative values keep their sign: -1 with "id=" and ")" gives "id=-1)".
        return prefix + value + suffix;
    }

    public static String formatLong(long value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String concat(long value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    /** prefix, the value and suffix. */
    public static String concat(String prefix, float value, String suffix) {
        // Float.toString formats the value, so 1f gives "1.0" and 0.00001f gives "1.0E-5".
        return prefix + value + suffix;
    }

    public static void updateCompoundKey(int hash, Composer composer, int nodeHash, Object setter) {
        applyKeyHash(hash, composer, nodeHash, setter);
    }

    public static void logDebug(boolean value, String prefix, String name, String tag) {
        // The debug line under tag is the prefix followed by the flag, so "enabled=" and true log
        // "enabled=true".
        Log.d(tag, prefix + value);
    }

    public static void logFlag(boolean value, String prefix, String name, String tag) {
        logDebug(value, prefix, name, tag);
    }

    public static void log(boolean value, String prefix, String name, String tag) {
        logDebug(value, prefix, name, tag);
    }

    /** prefix followed by the value. */
    public static String makeKey(long value, String prefix) {
        return prefix + value;
    }

    /** The text in lower case by the locale (the names are those of the checked values). */
    public static String toLowerCase(Locale locale, String localeName, String text, Locale textLocale, String resultName) {
        // The result depends on textLocale: "TITLE" in Turkish gives "tıtle" with a dotless i, but
        // "title" in Locale.ROOT; a null text throws NullPointerException.
        return text.toLowerCase(textLocale);
    }

    /** prefix, the value and suffix. */
    public static String wrap(String prefix, String suffix, Object value) {
        // String concatenation turns a null value into "null", so "(" , ")" and null give
        // "(null)".
        return prefix + value + suffix;
    }


    /** A new interaction source, remembered in the composer's current slot. */
    public static Object rememberInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** prefix, the value, suffix: "Blur(percent=" 0.5 ")" gives "Blur(percent=0.5)". */
    public static String concatFloat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    /** An unmodifiable copy of a map (a field descriptor's properties). */
    public static Map unmodifiableCopy(Map map) {
        // The HashMap copy keeps later changes to map out of the result; any change to the view
        // throws UnsupportedOperationException, iteration follows HashMap order, and a null map
        // throws NullPointerException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int nodeHash, Object setter) {
        hashing.HashUtils.updateCompositeKeyHash(hash, composer, nodeHash, setter);
    }
}
