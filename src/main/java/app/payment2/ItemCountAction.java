/*
 * Handles a text value change by asking the source task's runner for a count and then advancing
 * the progress counter once per element of the range from 0 to that count. When both the stored
 * text and the new text are non-blank, the first character of the new text is dropped before it is
 * passed to the runner.
 */
package app.payment2;

import checks.Checks;

import core.NoResult;

import functions.Callback;

import focus.ProgressCounter;

import input.ValueChange;

import ranges.IndexIterator;

import app.account.ui.RangeCoercions;

import app.text.StringUtils;

import textinput.TextValue;

import widgets.ProgressUtils;

public final class ItemCountAction implements Callback {
    public final String text;
    public final AbstractTask source;
    public final int index;
    public final ProgressCounter progress;

    public ItemCountAction(String text, AbstractTask source, int index, ProgressCounter progress) {
        this.text = text;
        this.source = source;
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p1) {
        ValueChange change = (ValueChange) p1;
        Checks.checkNotNullParameter(change, "it");
        TextValue value = change.value;
        String suffix = this.text;
        String payload = value.text;
        String toCount;
        if (StringUtils.isBlankOrEmpty(suffix) || StringUtils.isBlankOrEmpty(payload)) {
            toCount = value.text;
        } else {
            // For example, text "+" and payload "+12" pass "12" on; a non-blank payload has at
            // least one character for substring(1).
            String v = payload.substring(1);
            Checks.checkNotNullExpressionValue(v, "substring(...)");
            toCount = v;
        }
        // The runner is given the stored index together with the possibly trimmed text.
        int count = this.source.runner.buildContext(this.index, toCount);
        IndexIterator iter = RangeCoercions.untilRange(0, count).iterator();
        // Each range element advances progress by 1; for example, if the range holds 0, 1 and 2,
        // the counter moves three steps.
        while (iter.hasNext) {
            iter.nextInt();
            ProgressUtils.advance(this.progress, 1);
        }
        return NoResult.INSTANCE;
    }
}
