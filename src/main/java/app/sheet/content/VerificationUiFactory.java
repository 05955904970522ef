/*
 * Compose UI for the verification step, plus one WorkManager enqueue check. focusableSection emits
 * a layout node that holds the CancelRequest content built from the task, the flag and the focus
 * requester. It passes a remembered lambda built from the throwable and the view to d_2.f, and for
 * a VerificationCodeException it appends the text from showCodeError. showCodeError maps the error
 * reason to a string resource, styles it in the theme error colour and shows it as annotated text
 * with a remembered click handler. validateContentUriTriggerLimit checks that enqueuing a
 * continuation keeps content-URI-trigger workers within the configured limit.
 */
package app.sheet.content;

import E1.TextStyleCopy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.SpanStyle;

import Fl.SingletonMaps;

import actions.ActionHandler;
import app.actions.ProcessorTask;
import app.app.AbstractTask;
import app.consumer.VerificationCodeError;
import app.consumer.VerificationCodeException;
import app.core2.AnnotatedTextKt;
import app.core2.CancelRequest;
import app.coroutine3.DispatchingSuspendLambda;
import app.editor.ActionLambda;
import app.legal.AnnotationTag;
import app.text.ResourceText;
import app.ui.CompletionLocals;
import app.ui.ThemeColors;
import app.ui.ThemeTypography;
import app.verification.FocusableSectionRestart;

import android.database.Cursor;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.core2.RoomQueries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import v0.StringConcat;

import androidx.compose.ui.platform.UriHandler;
import w1.PlatformLocals;

public abstract class VerificationUiFactory {
    /**
     * Every argument except focusRequester feeds the change mask, so the body re-runs whenever
     * task, z, th or modifier2 compares as changed.
     */
    public static final void focusableSection(androidx.compose.ui.focus.FocusRequester focusRequester, AbstractTask task, boolean z, Throwable th, androidx.compose.ui.Modifier modifier2, Composer composer, int i) {
        Ul.l.f(focusRequester, "focusRequester");
        Composer c = composer.startRestartGroup(621147059);
        int iChanged = (c.changedInstance(task) ? 32 : 16) | i | (c.changed(z) ? 256 : 128) | (c.changedInstance(th) ? 2048 : 1024) | (c.changed(modifier2) ? 16384 : 8192);
        // Skips only when the masked bits equal 9362 and the composer allows skipping. Each
        // unchanged argument sets its lower bit (16, 128, 1024, 8192), and each changed one sets
        // its higher bit (32, 256, 2048, 16384). A changed task, for example, clears 16 from the
        // masked value, so it cannot equal 9362 and the body runs.
        if ((iChanged & 9363) != 9362 || !c.getSkipping()) {
            // The view is read on each run, so the remembered lambda below is rebuilt when the
            // view instance changes.
            View view = (View) c.consume(AndroidCompositionLocals_androidKt.getLocalView());
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, c, 0);
            // Captured before the node opens. It is written into the node only while inserting or
            // when the remembered hash no longer matches.
            int currentCompositeKeyHash = c.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2C = W0.a_2.c(modifier2, c);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNodeSlots = v1.j_2.b;
            if (c.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused. endNode below must close it.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(composeNodeSlots);
            } else {
                c.useNode();
            }
            // The measure policy, composition locals, composite key hash and modifier are set on
            // the node before its children are emitted.
            androidx.compose.runtime.d_2.S(v1.j_2.f, c, measurePolicy);
            androidx.compose.runtime.d_2.S(v1.j_2.e, c, compositionLocalMap);
            kotlin.jvm.functions.Function2 composeNodeSlots2 = v1.j_2.g;
            if (c.getInserting() || !Ul.l.a(c.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ia.d_2.z(currentCompositeKeyHash, c, currentCompositeKeyHash, composeNodeSlots2);
            }
            androidx.compose.runtime.d_2.S(v1.j_2.d, c, modifier2C);
            // The content lambda is built from ProcessorTask with z, task, focusRequester and
            // selector 2.
            CancelRequest.Content(composables.ComposableLambdaFactory.create(330722726, new ProcessorTask(z, task, focusRequester, 2), c), c, 6);
            c.startReplaceGroup(70030924);
            // The lambda is rebuilt on the first pass or when the throwable or view instance
            // changes, and it is then passed to d_2.f together with th.
            boolean invalid = c.changedInstance(th) | c.changedInstance(view);
            Object objRememberedValue = c.rememberedValue();
            if (invalid || objRememberedValue == androidx.compose.runtime.o_2.b) {
                objRememberedValue = new DispatchingSuspendLambda(th, view, null, 9);
                c.updateRememberedValue(objRememberedValue);
            }
            Tl.n_2 effect = (Tl.n_2) objRememberedValue;
            c.endReplaceGroup();
            androidx.compose.runtime.d_2.f(effect, c, th);
            c.startReplaceGroup(70038484);
            // Only verification code errors get a message below the field.
            if (th instanceof VerificationCodeException) {
                v0.c_2.b(androidx.compose.foundation.layout.c_2.k(androidx.compose.ui.Modifier.Companion, 16), c);
                showCodeError((VerificationCodeException) th, c, 0);
            }
            c.endReplaceGroup();
            // Closes the node opened by startReusableNode; anything emitted after this belongs to
            // the parent.
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        // Built on every call, skipped ones included, from the same arguments, so a restart
        // re-enters focusableSection with them.
        FocusableSectionRestart block = new FocusableSectionRestart(focusRequester, task, z, th, modifier2, i);
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        // The block is attached only when endRestartGroup returns a scope.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(block);
        }
    }

    /**
     * Renders the message for the exception's reason. Only the exception feeds the change mask, so
     * an exception that compares unequal re-runs the body.
     */
    public static final void showCodeError(VerificationCodeException exception, Composer composer, int i) {
        Composer c = composer.startRestartGroup(14534336);
        int iChanged = (c.changed(exception) ? 4 : 2) | i;
        // With i as 0, an unchanged exception gives 2 and may skip. A changed one gives 4, whose
        // low two bits are 0, so the body runs.
        if ((iChanged & 3) != 2 || !c.getSkipping()) {
            UriHandler linkHandler = (UriHandler) c.consume(PlatformLocals.p);
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0F);
            VerificationCodeError reason = exception.reason;
            int messageRes;
            // Every current reason has a message. A reason added to the enum without a case here
            // throws NoWhenBranchMatchedException.
            switch (reason) {
                case EMAIL_CODE_EXPIRED:
                    messageRes = 2131952877;
                    break;
                case SMS_CODE_EXPIRED:
                    messageRes = 2131952878;
                    break;
                case CODE_INVALID:
                    messageRes = 2131952879;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            ResourceText message = new ResourceText(messageRes);
            c.startReplaceGroup(1649734758);
            // Typography and colors are each read twice under the same group keys. The second pair
            // gives a style copy that differs only in the final argument to TextStyleCopy.a and
            // becomes the SpanStyle for CLICKABLE spans, while the first copy styles the whole
            // text.
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = CompletionLocals.typography;
            ThemeTypography typography = (ThemeTypography) c.consume(typographyLocal);
            c.endReplaceGroup();
            TextStyle bodyStyle = typography.bodyStyle;
            c.startReplaceGroup(-2124194779);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = CompletionLocals.colors;
            ThemeColors colors = (ThemeColors) c.consume(colorsLocal);
            c.endReplaceGroup();
            TextStyle textStyle = TextStyleCopy.a(bodyStyle, colors.errorColor, 0L, null, null, 0L, 3, 0L, null, null, 16744446);
            AnnotationTag clickableTag = AnnotationTag.CLICKABLE;
            c.startReplaceGroup(1649734758);
            ThemeTypography typography2 = (ThemeTypography) c.consume(typographyLocal);
            c.endReplaceGroup();
            TextStyle bodyStyle2 = typography2.bodyStyle;
            c.startReplaceGroup(-2124194779);
            ThemeColors colors2 = (ThemeColors) c.consume(colorsLocal);
            c.endReplaceGroup();
            SpanStyle clickableStyle = TextStyleCopy.a(bodyStyle2, colors2.errorColor, 0L, null, null, 0L, 3, 0L, null, null, 16740350).toSpanStyle();
            // Style applied to the clickable part of the message.
            Map map = SingletonMaps.c(new El.l(clickableTag, clickableStyle));
            c.startReplaceGroup(-862669323);
            // The handler is rebuilt when linkHandler changes, or when bits 1 to 3 of the mask
            // equal 4. That happens when changed(exception) was true and i set none of those bits:
            // 4 & 14 is 4.
            boolean invalid = c.changedInstance(linkHandler) | (iChanged & 0xe) == 4;
            Object objRememberedValue = c.rememberedValue();
            if (invalid || objRememberedValue == androidx.compose.runtime.o_2.b) {
                // ActionHandler captures both linkHandler and the exception, with selector 23.
                objRememberedValue = new ActionHandler(linkHandler, exception, 23);
                c.updateRememberedValue(objRememberedValue);
            }
            Tl.k_2 onClick = (Tl.k_2) objRememberedValue;
            c.endReplaceGroup();
            AnnotatedTextKt.AnnotatedText(message, onClick, textStyle, modifier, map, 0, 0, c, 3072, 96);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart uses ActionLambda with the original i, selector 18 and the same
            // exception, so a recomposition repeats this call.
            ActionLambda block = new ActionLambda(i, 18, exception);
            scopeUpdateScope.updateScope(block);
        }
    }

    /**
     * Throws IllegalArgumentException when the content-URI-trigger requests in continuation, added
     * to those already enqueued, exceed the configuration's limit; otherwise it returns silently.
     */
    public static final void validateContentUriTriggerLimit(WorkDatabase workDatabase, androidx.work.Configuration configuration, Z4.l continuation) {
        Ul.l.f(workDatabase, "workDatabase");
        Ul.l.f(configuration, "configuration");
        Ul.l.f(continuation, "continuation");
        // pending starts with continuation alone and is read through Fl.MutableCollections.v until
        // it is empty; nothing is added to it inside the loop.
        ArrayList pending = Fl.p_2.m(new Z4.l[]{continuation});
        int enqueuedCount = 0;
        int operationCount = 0;
        // Counts the requests of this operation that have content URI triggers.
        while (!pending.isEmpty()) {
            List work = ((Z4.l) Fl.MutableCollections.v(pending)).d;
            Ul.l.e(work, "current.work");
            Iterable iterable = (Iterable) work;
            int triggerCount;
            // An empty collection counts as 0 without being iterated.
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                triggerCount = 0;
            } else {
                triggerCount = 0;
                for (Y4.u_2 request : (Iterable<Y4.u_2>) iterable) {
                    // Each request whose request.b.j.a() is true adds one. If the count wraps
                    // negative past Integer.MAX_VALUE, Fl.p_2.o() is called.
                    if (request.b.j.a() && ++triggerCount < 0) {
                        Fl.p_2.o();
                        throw null;
                    }
                }
            }
            operationCount += triggerCount;
        }
        // When this operation has no trigger requests, the database is never queried.
        if (operationCount != 0) {
            androidx.work.impl.model.WorkSpecDao workSpecDao = workDatabase.workSpecDao();
            // Counts workspec rows that have non-empty content_uri_triggers and a state other than
            // 2, 3 or 5. The query takes no bind arguments.
            u4.q_2 query = u4.q_2.f(0, "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
            androidx.room.RoomDatabase database = workDatabase;
            database.assertNotSuspendingTransaction();
            Cursor cursor = RoomQueries.c(database, query, false);
            try {
                // An empty cursor leaves enqueuedCount at 0.
                if (cursor.moveToFirst()) {
                    enqueuedCount = cursor.getInt(0);
                }
            } finally {
                // The cursor is closed and query.g() is called even when reading throws.
                cursor.close();
                query.g();
            }
            int limit = configuration.getContentUriTriggerWorkersLimit();
            // The comparison is strict. With a limit of 8 and 6 already enqueued, adding 2 reaches
            // 8 and passes, while adding 3 reaches 9 and throws.
            if (enqueuedCount + operationCount > limit) {
                throw new IllegalArgumentException(StringConcat.j(StringConcat.p("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ", limit, ";\nalready enqueued count: ", enqueuedCount, ";\ncurrent enqueue operation count: "), operationCount, ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
            }
        }
    }
}
