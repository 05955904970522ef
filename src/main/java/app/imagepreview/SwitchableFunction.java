/*
 * Acts as a two-mode function. In mode 0 it renders the held list through
 * ActivityCountingObserver.SwitchableList, and in mode 1 it scans a character sequence for the
 * earliest position where any delimiter in the list begins. The constructor used fixes the mode,
 * and invoke casts its two arguments differently for each mode. Mode 1 returns the match index
 * paired with the delimiter's length, or null when nothing matches.
 */
package app.imagepreview;

import kotlin.Unit;

import core.Pair2;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ranges.IntProgressionStep;

import ranges.IntRange;

import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;

import app.text.NumberParser;

import app.text.StringUtils;

public final class SwitchableFunction implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0 takes the delimiter search.
     */
    public final int mode;
    /**
     * Holds the items to render in mode 0, and the delimiter strings in mode 1.
     */
    public final List items;

    // Mode 0: renders the list as a composable.
    public SwitchableFunction(int flags, List items) {
        this.mode = 0;
        this.items = items;
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object value) {
        List list = this.items;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                ActivityCountingObserver.SwitchableList(androidx.compose.runtime.d_2.W(1), composer, list);
                return Unit.INSTANCE;
            default:
                CharSequence $this$DelimitedRangesSequence = (CharSequence) receiver;
                int startIndex = ((Integer) value).intValue();
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
                // Index of the first matching delimiter together with that delimiter.
                Pair2 match = null;
                search: {
                    // With exactly one delimiter, a single indexOf call replaces the
                    // position-by-position scan.
                    if (list.size() == 1) {
                        String delimiter = (String) CollectionUtils.first((Iterable) list);
                        int indexOf$default = StringUtils.indexOf($this$DelimitedRangesSequence, delimiter, startIndex, false, 4);
                        if (indexOf$default >= 0) {
                            match = new Pair2(Integer.valueOf(indexOf$default), delimiter);
                        }
                    } else {
                        // A negative start is clamped to 0, so the scan never reads before the
                        // sequence.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        // The range runs up to and including the length, so the position just past
                        // the last character is tried too.
                        IntProgressionStep $this$indices = new IntRange(startIndex, $this$DelimitedRangesSequence.length(), 1);
                        boolean isString = $this$DelimitedRangesSequence instanceof String;
                        int step = $this$indices.step;
                        int last = $this$indices.last;
                        if (isString) {
                            // Skips the scan entirely when the range is empty, for example a start
                            // of 10 on a sequence of length 5.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                // At each position the delimiters are tried in list order, and the
                                // first one that matches wins even if a later one is longer.
                                while (true) {
                                    Iterator it = ((Iterable) list).iterator();
                                    Object candidate;
                                    while (true) {
                                        if (!it.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it.next();
                                        if (NumberParser.regionMatches(0, startIndex, ((String) candidate).length(), (String) candidate, (String) $this$DelimitedRangesSequence, false)) {
                                            break;
                                        }
                                    }
                                    String currentDelimiter = (String) candidate;
                                    if (currentDelimiter != null) {
                                        match = new Pair2(Integer.valueOf(startIndex), currentDelimiter);
                                        break search;
                                    }
                                    // Comparing with last before stepping ends the loop without
                                    // stepping past the range end.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator it2 = ((Iterable) list).iterator();
                                Object candidate;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it2.next();
                                    if (StringUtils.regionMatches((String) candidate, 0, $this$DelimitedRangesSequence, startIndex, ((String) candidate).length(), false)) {
                                        break;
                                    }
                                }
                                String currentDelimiter2 = (String) candidate;
                                if (currentDelimiter2 != null) {
                                    match = new Pair2(Integer.valueOf(startIndex), currentDelimiter2);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    }
                }
                // Example: in "a,b;c" with delimiters [";", ","] from 0, position 0 matches
                // nothing, and at position 1 ";" fails and "," matches, giving (1, 1).
                if (match != null) {
                    return new Pair2(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return null;
        }
    }

    // Mode 1: finds the first of the delimiters at or after a start index.
    public SwitchableFunction(List items) {
        this.mode = 1;
        this.items = items;
    }
}
