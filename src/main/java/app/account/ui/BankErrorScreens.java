/*
 * Renders bank-account error screens with Jetpack Compose. Each screen function reads flags, a
 * timestamp, a code or the institution name from its exception, resolves title, message and button
 * labels from string resources, and hands them to showErrorDialog, which every function here
 * except the empty showDetails and showInfo calls. showErrorDialog remembers a HapticCoroutine
 * tied to the current View, builds the button content and a remembered LambdaDispatcher over icon,
 * title and message, and passes them to ContentLayouts.showContainer. Every function follows the
 * same composer protocol: open a restart group, fold changed and composer comparisons into a dirty
 * mask, skip the body when all inputs are marked unchanged and the composer is skipping, then
 * register a lambda holding its own arguments so the group can be re-run alone.
 */
package app.account.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ixvolor.DetailedErrorException;
import ixvolor.ExpiredSessionException;
import ixvolor.InvalidBankException;
import ixvolor.RetryableErrorException;
import ixvolor.UnavailableBankException;
import app.sheet.content.ComposableAction;
import app.sheet.content.ComposableWrapper;
import app.sheet.content.ComposeActionLambda;
import app.sheet.content.ComposeCallLambda;
import app.sheet.content.HapticCoroutine;
import app.sheet.content.PreviewLambdas;
import composables.ComposableContent;
import composables.ComposableLambdaFactory;
import app.container.AppContainer;
import app.content.ErrorContentLambda;
import app.content.UnavailableRenderer;
import app.core2.ContentLayouts;
import app.core2.StringFormatter;
import app.captions.LambdaDispatcher;
import errors.UnmatchedBranchException;
import app.ui.compose.ErrorScreenLambda;
import layout.ScaffoldDefaults;
import layout.ScaffoldInsets;
import layout.ScaffoldPadding;
import app.dispatch3.StringResources;
import app.restart.ScreenRestartLambda;
import app.payment2.ComposableSwitchContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Utility screens for handling bank account errors and statuses
 */
public abstract class BankErrorScreens {

    /**
     * Screen for showing invalid bank error with options to select another bank or enter details manually
     *
     * @param exception The bank error exception
     * @param onSelectAnotherBank Callback when user wants to select another bank
     * @param onEnterDetailsManually Callback when user wants to enter details manually
     */
    public static final void showErrorWithBankOptions(
            InvalidBankException exception,
            Function0<Unit> onSelectAnotherBank,
            Function0<Unit> onEnterDetailsManually,
            Composer composer, int changed
    ) {
        // exception is null-checked before canRetry is read; canRetry alone decides both the
        // message resource and whether a second button appears.
        Intrinsics.checkNotNullParameter(exception, "exception");
        boolean nonBufferedText = exception.canRetry;
        Intrinsics.checkNotNullParameter(onSelectAnotherBank, "onSelectAnotherBank");
        Intrinsics.checkNotNullParameter(onEnterDetailsManually, "onEnterDetailsManually");

        // Opens the restart group closed by endRestartGroup below; both branches, drawing or
        // skipToGroupEnd, must reach that call so the group stays balanced.
        Composer composer0 = composer.startRestartGroup(1714910993);

        // Each parameter has its own bit field, the smaller value meaning unchanged: 2 or 4 for
        // exception, 16 or 32 for onSelectAnotherBank, 128 or 256 for onEnterDetailsManually. Here
        // every comparison runs whatever changed already says, and changed is ORed in as is.
        int dirty = (composer0.changed(exception) ? 4 : 2) |
                changed |
                (composer0.changedInstance(onSelectAnotherBank) ? 32 : 16) |
                (composer0.changedInstance(onEnterDetailsManually) ? 256 : 128);

        // 0x93 picks the force bit 0x1 and the three unchanged bits 2, 16 and 128. Example: all
        // unchanged and no force gives 2 | 16 | 128 = 0x92, so the body is skipped if the composer
        // is skipping; a new exception sets 4 instead of 2, the masked value becomes 0x90 and the
        // screen is redrawn.
        if ((dirty & 0x93) != 0x92 || !composer0.getSkipping()) {

            // The icon is a composable created from an ErrorScreenLambda holding this exception
            // and the number 7; each other screen passes its own number from 8 to 11.
            ComposableContent content =  ComposableLambdaFactory.create(
                    -1439106829,
                    new ErrorScreenLambda(exception, 7),
                    composer0
            );

            String title =
                    StringResources.getString(composer0,2131952507);

            // Only the message text depends on canRetry; the title resource is the same either
            // way.
            int messageRes;
            if (nonBufferedText) {
                messageRes = 2131952506;
            } else {
                if (nonBufferedText) {
                    throw new UnmatchedBranchException(0);
                }
                messageRes = 2131952505;
            }
            String message = StringResources.getString(composer0, messageRes);

            // The primary button pairs the label resource that every screen here uses for
            // onSelectAnotherBank with that callback.
            El.l primary =
                    new El.l(StringResources.getString(composer0,2131952576), onSelectAnotherBank);

            // The replace group brackets the conditional secondary button, so the composer calls
            // it may make stay grouped apart from the rest between compositions where canRetry
            // differs.
            composer0.startReplaceGroup(1375135147);
            // With canRetry false the secondary button is null, so showErrorDialog gets only the
            // primary action and onEnterDetailsManually is never offered.
            El.l bt =
                    nonBufferedText ? new El.l(StringResources.getString(composer0,2131952574), onEnterDetailsManually) : null;

            composer0.endReplaceGroup();
            // changed 6 sets bits 0x2 and 0x4 of the icon's field, so showErrorDialog counts the
            // icon as unchanged; _default 0 means the secondary button passed here, even when
            // null, is used as given.
            showErrorDialog(content, title, message, primary, bt,composer0, 6, 0);

        } else {
            // No input changed and skipping is allowed, so the composer reuses the group's
            // previous output.
            composer0.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer0.endRestartGroup();

        if(scope != null) {
            // When endRestartGroup hands back a scope, it gets a lambda holding this call's
            // arguments and the original changed, so the composer can re-run this function alone.
            ScreenRestartLambda lambda = new ScreenRestartLambda(
                    exception,
                    onSelectAnotherBank,
                    onEnterDetailsManually,
                    changed,
                    9
            );
            scope.updateScope(lambda);
        }

    }

    /**
     * Error Screen with title, message and buttons.
     *
     * @param icon           Icon
     * @param title          Error title
     * @param content        Error message
     * @param primaryButton  Primary action label and callback
     * @param secondaryButton Optional secondary action label and callback
     */
    public static final void showErrorDialog(
            ComposableContent icon,
            String title,
            String content,
            El.l primaryButton,
            El.l secondaryButton,
            Composer composer,
            int changed,
            int _default
    ) {
        // Only title and content are null-checked; icon, primaryButton and secondaryButton are
        // passed on without a check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");

        Composer composer0 = composer.startRestartGroup(1729518300);
        // Fields follow parameter order: title uses 16/32, content 128/256, primaryButton
        // 1024/2048 and secondaryButton 8192/16384; the icon's field 2/4 comes only from the
        // caller's changed, as icon is not compared here.
        int i = (composer0.changed(title) ? 32 : 16) | changed |
                (composer0.changed(content) ? 256 : 128) |
                (composer0.changed(primaryButton) ? 2048 : 1024);

        El.l bt = secondaryButton;

        // Bit 0x10 of _default marks secondaryButton, the fifth parameter, as left at its default.
        int secondaryDefault = _default & 0x10;
        if(secondaryDefault != 0) {
            // A defaulted secondary button is recorded as unchanged through 0x6000, which covers
            // the unchanged bit 0x2000 tested below.
            i |= 0x6000;
        }
        else if((changed & 0x6000) == 0) {
            i |= (composer0.changed(bt) ? 16384 : 8192);
        }

        // 0x2493 masks the force bit and the five unchanged bits 2, 16, 128, 1024 and 8192; the
        // body is skipped only when all five are set, giving 9362, and the composer is skipping.
        if((i & 0x2493) != 9362 || !composer0.getSkipping()) {

            // A defaulted secondary button becomes null whatever the caller passed; the restart
            // lambda below receives this null too.
            if (secondaryDefault != 0) bt = null;

            // The current Android View is read from the composition so the remembered
            // HapticCoroutine is bound to it.
            View view = (View) composer0.consume(AndroidCompositionLocals_androidKt.getLocalView());

            composer0.startReplaceGroup(-1418135344);
            // changedInstance compares the View by identity; a new View, or a slot still holding
            // o_2.b, replaces the remembered HapticCoroutine, otherwise the one from the previous
            // composition is reused.
            boolean z = composer0.changedInstance(view);
            Object obj = composer0.rememberedValue();
            Object empty = androidx.compose.runtime.o_2.b;

            if(!z) {
                Composer.Companion.getClass();
            }
            if(z || obj == empty) {
                obj = new HapticCoroutine(view, null,  0);
                composer0.updateRememberedValue(obj);
            }

            Function2 effect = (Function2) obj;
            composer0.endReplaceGroup();
            // The remembered effect is passed with the constant Unit.INSTANCE, so only a new View
            // yields a different effect object here.
            androidx.compose.runtime.d_2.f(
                    effect,
                    composer0,
                    Unit.INSTANCE
            );

            ScaffoldPadding scaffoldPadding = ScaffoldDefaults.DEFAULT;
            ScaffoldInsets contentPadding = new ScaffoldInsets(16);

            // ErrorContentLambda receives the possibly null secondary button first, then the
            // primary one, plus the number 14.
            ComposableContent containerChrome = ComposableLambdaFactory.create(
                    176489385,
                    new ErrorContentLambda(
                            bt, primaryButton,
                            14
                    ),
                    composer0
            );

            composer0.startReplaceGroup(-1418127973);
            // The dispatcher is rebuilt when title's field reads 32 or content's field reads 256,
            // that is when either is marked changed. Example: a new title with the same content
            // gives (i & 0x70) == 32, so the key is 1.
            int dismissCacheKey = (((i & 0x70) == 32) | ((i & 0x380) == 256) ? 1 : 0);
            Object eventDispatcher = composer0.rememberedValue();

            if(dismissCacheKey == 0) {
                Composer.Companion.getClass();
            }
            // On a key hit or an empty slot, a LambdaDispatcher over icon, title and content is
            // built, turned into a method reference and stored; otherwise the stored reference is
            // reused, so the callback object stays the same while the text is unchanged.
            if(dismissCacheKey != 0 || eventDispatcher == empty) {
                // showContainer takes the dispatcher as a Tl.k_2.
                eventDispatcher = (Tl.k_2) new LambdaDispatcher(icon, title, content, 13)::invoke;
                composer0.updateRememberedValue(eventDispatcher);
            }

            Tl.k_2 dismissCallback = (Tl.k_2) eventDispatcher;

            composer0.endReplaceGroup();

            // Apart from contentPadding, containerChrome and dismissCallback, every argument
            // before the composer is null or false.
            ContentLayouts.showContainer(
                    null,
                    null,
                    false,
                    false,
                    false,
                    contentPadding,
                    false,
                    null,
                    containerChrome,
                    dismissCallback,
                    composer0,
                    0x6000000 | 0x30000,
                    0xdf
            );
        }
        else {
            composer0.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer0.endRestartGroup();

        if(scope != null) {
            // The restart lambda gets the local bt, already nulled when defaulted, with the
            // original changed and _default, so a re-run applies the same default again.
            ComposableWrapper wrapper = new ComposableWrapper(
                    icon,
                    title,
                    content,
                    primaryButton,
                    bt,
                    changed,
                    _default,
                    0
            );
            scope.updateScope(wrapper);
        }
    }

    /**
     * Error Screen that shows the exception's timestamp formatted as dd/MM/yyyy HH:mm
     */
    public static final void showDatedErrorScreen(
            ExpiredSessionException exception,
            Function0<Unit> onSelectAnotherBank,
            Function0<Unit> onEnterDetailsManually,
            Composer composer, int changed
    ) {
        Intrinsics.checkNotNullParameter(exception, "exception");

        // createdAt is read right after the null check and later serves both as a remember key and
        // as epoch milliseconds to format.
        long expiredTimestamp = exception.createdAt;

        Intrinsics.checkNotNullParameter(onSelectAnotherBank, "onSelectAnotherBank");
        Intrinsics.checkNotNullParameter(onEnterDetailsManually, "onEnterDetailsManually");

        Composer composer0 = composer.startRestartGroup( 118813745);

        int i = changed;
        int dirty;

        // Bits 0x6 of changed say whether the caller already knows exception's state; only when
        // both are clear is it compared here, by equals when bit 0x8 is clear and by identity when
        // it is set.
        if((i & 0x6) == 0) {
            dirty = (((i & 0x8) == 0 ? composer0.changed(exception) : composer0.changedInstance(exception)) ? 4 : 2) | i;
        }
        else {
            dirty = i;
        }

        // Each callback is compared only when its caller field, 0x30 or 0x180, is empty.
        if((i & 0x30) == 0) {
            dirty |= (composer0.changedInstance(onSelectAnotherBank) ? 32 : 16);
        }
        if((i & 0x180) == 0) {
            dirty |= (composer0.changedInstance(onEnterDetailsManually) ? 256 : 128);
        }

        if((dirty & 0x93) != 0x92 || !composer0.getSkipping()) {

            // The Locale has no key: it is built only when the slot is empty, from just the
            // language of the current locale setting, so country and variant are dropped and the
            // value stays for as long as this group keeps it.
            composer0.startReplaceGroup(1764459747);
            Object obj = composer0.rememberedValue();
            Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.o_2.b;
            if(obj == empty) {
                obj = new Locale(
                        AppContainer.INSTANCE.localeSettings().current()
                                .locale.getLanguage()
                );
                composer0.updateRememberedValue(obj);
            }

            Locale locale = (Locale) obj;
            composer0.endReplaceGroup();

            composer0.startReplaceGroup(1764462309);
            // The formatted date is keyed on createdAt, so a new timestamp is formatted again
            // while an unchanged one reuses the stored string.
            boolean z = composer0.changed( expiredTimestamp);
            Object obj2 = composer0.rememberedValue();

            if(z || obj2 == empty) {
                // SimpleDateFormat takes the Long as milliseconds since the epoch in the default
                // time zone; for example 0 in a UTC zone reads 01/01/1970 00:00.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", locale);
                obj2 = sdf.format(Long.valueOf(expiredTimestamp));
                composer0.updateRememberedValue(obj2);
            }

            // The formatted date becomes the single format argument of the message resource.
            Object[] args = new Object[]{(String)obj2};
            composer0.endReplaceGroup();

            ComposableContent icon =
                    ComposableLambdaFactory.create(443511827, new ErrorScreenLambda(exception,8), composer0);

            // The title is formatted with the institution's name as its only argument.
            String title =
                    StringResources.getFormattedString(2131952580,
                            new Object[]{exception.institution.name},
                            composer0
                    );

            String message =
                    StringResources.getFormattedString( 2131952579,
                            args,
                            composer0
                    );

            El.l primary =
                    new El.l(StringResources.getString(composer0,2131952576), onSelectAnotherBank);

            composer0.startReplaceGroup(1764484744);

            El.l bt;
            // As in showErrorWithBankOptions, canRetry alone decides whether the
            // onEnterDetailsManually button appears.
            if(exception.canRetry) {
                bt = new El.l(StringResources.getString(composer0,2131952574), onEnterDetailsManually);
            }
            else {
                bt = null;
            }
            composer0.endReplaceGroup();
            showErrorDialog(icon, title, message,  primary, bt, composer0, 6, 0);
        }
        else {
            composer0.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer0.endRestartGroup();

        if(scope != null) {
            // ComposableSwitchContent carries the number 2 here and 3 in
            // showErrorWithDetailsScreen, with the same argument layout.
            ComposableSwitchContent restartLambda =
                    new ComposableSwitchContent(
                            changed,
                            2,
                            exception,
                            onSelectAnotherBank,
                            onEnterDetailsManually,
                            false
                    );
            scope.updateScope(restartLambda);
        }

    }

    // Utility functions for showing specific types of bank errors

    /**
     * Error Screen whose only action is selecting another bank
     */
    public static final void showSelectBankScreen(
            Function0<Unit> onSelectAnotherBank,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(onSelectAnotherBank, "onSelectAnotherBank");
        Composer composer0 = composer.startRestartGroup(517513307);
        int i = changed;
        int dirty;
        // With one parameter only bits 0x6 matter: 2 for unchanged, 4 for changed.
        if((i & 0x6) == 0) {
            dirty = (composer0.changedInstance(onSelectAnotherBank) ? 4 : 2 ) | i;
        }
        else {
            dirty = i;
        }
        // Skips when bit 0x2 is set and the force bit 0x1 is clear, that is (dirty & 0x3) == 2,
        // and the composer is skipping; this is the inverse of the draw test the other screens
        // use.
        if((dirty & 0x3) == 2 && composer0.getSkipping()) {
            composer0.skipToGroupEnd();
        }
        else {
            // _default 0x10 marks the secondary button as defaulted, so showErrorDialog treats it
            // as null and unchanged without comparing it.
            showErrorDialog(
                    PreviewLambdas.IconA,
            StringResources.getString(composer0,2131952578),
                    StringResources.getString(composer0,2131952581),
            new El.l(StringResources.getString(composer0,2131952576), onSelectAnotherBank),
                    null,
                    composer0,
                    6,
                    0x10
            );
        }
        ScopeUpdateScope scope = composer0.endRestartGroup();

        if(scope != null) {
            // ComposableAction receives the original changed, 0 and the callback, so a re-run uses
            // the same arguments.
            ComposableAction action =
                    new ComposableAction(changed, 0, onSelectAnotherBank);
            scope.updateScope(action);
        }
    }

    /**
     * Error Screen whose title names the exception's institution
     */
    public static final void showErrorWithDetailsScreen(
            DetailedErrorException exception,
            Function0<Unit> onSelectAnotherBank,
            Function0<Unit> onEnterDetailsManually,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(onSelectAnotherBank, "onSelectAnotherBank");
        Intrinsics.checkNotNullParameter(onEnterDetailsManually, "onEnterDetailsManually");

        Composer composer0 = composer.startRestartGroup(1547189329);

        int i = changed;
        int dirty;
        if((i & 0x6) == 0) {
            dirty = (((i & 0x8) == 0 ? composer0.changed(exception) : composer0.changedInstance(exception)) ? 4 : 2) | i;
        }
        else {
            dirty = i;
        }
        if((i & 0x30) == 0) {
            dirty |= (composer0.changedInstance(onSelectAnotherBank) ? 32 : 16);
        }
        if((i & 0x180) == 0) {
            dirty |= (composer0.changedInstance(onEnterDetailsManually) ? 256 : 128);
        }

        if((dirty & 0x93) != 0x92 || !composer0.getSkipping()) {

            // The icon uses an ErrorScreenLambda holding this exception and the number 9.
            ComposableContent icon =
                    ComposableLambdaFactory.create(1017903923, new ErrorScreenLambda(exception,9), composer0);

            // The title names the institution; the message is a fixed resource, the same one
            // showSelectBankScreen shows.
            String title =
                    StringResources.getFormattedString(2131952582,
                            new Object[]{exception.institution.name},
                            composer0
                    );

            String txt2 = StringResources.getString(composer0,2131952581);

            El.l primary =
                    new El.l(StringResources.getString(composer0,2131952576), onSelectAnotherBank);

            composer0.startReplaceGroup(604420527);
            // bt starts as null and is filled only when canRetry is true, so the second button is
            // optional.
            El.l bt = null;
            if(exception.canRetry) {
                        bt = new El.l (
                                StringResources.getString(composer0,2131952574),
                                onEnterDetailsManually
                        );
            }

            composer0.endReplaceGroup();
            showErrorDialog(icon, title, txt2, primary, bt, composer0, 6, 0);

        }
        else {
            composer0.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer0.endRestartGroup();

        if(scope != null) {
            ComposableSwitchContent restartLambda =
                    new ComposableSwitchContent(changed, 3, exception, onSelectAnotherBank, onEnterDetailsManually, false);
            scope.updateScope(restartLambda);
        }

    }

    /**
     * Error Screen offering "try again" or manual entry depending on the exception's flags
     */
    public static final void showRetryErrorScreen(
            RetryableErrorException exception,
            Function0 onSelectAnotherBank,
            Function0 onEnterDetailsManually,
            Function0 onTryAgain,
            Composer composer,
            int changed
    ) {
        // The label resource every screen here uses for onSelectAnotherBank, boxed once and shared
        // by all three button layouts below.
        Integer selectAnotherBankLabel = 2131952576;
        Intrinsics.checkNotNullParameter(exception, "exception");
        // retry and canRetry are read once; together they choose the button layout and the
        // message, with retry taking precedence.
        boolean isRetrying = exception.retry;
        boolean isRetryable = exception.canRetry;

        Intrinsics.checkNotNullParameter(onSelectAnotherBank, "onSelectAnotherBank");
        Intrinsics.checkNotNullParameter(onEnterDetailsManually, "onEnterDetailsManually");
        Intrinsics.checkNotNullParameter(onTryAgain, "onTryAgain");

        Composer composer0 = composer.startRestartGroup(-162660842);

        int i = changed;

        int dirty;
        if((i & 0x6) == 0) {
            dirty = (((i & 0x8) == 0 ? composer0.changed(exception) : composer0.changedInstance(exception)) ? 4 : 2) | i;
        }
        else {
            dirty = i;
        }

        if((i & 0x30) == 0) {
            dirty |= (composer0.changedInstance(onSelectAnotherBank) ? 32 : 16);
        }

        if((i & 0x180) == 0) {
            dirty |= (composer0.changedInstance(onEnterDetailsManually) ? 256 : 128);
        }

        // onTryAgain, the fourth parameter, takes the field 0xC00: 1024 for unchanged, 2048 for
        // changed.
        if((i & 0xc00) == 0) {
            dirty |= (composer0.changedInstance(onTryAgain) ? 2048 : 1024);
        }

        // 0x493 adds the fourth parameter's unchanged bit 1024 to the usual mask; 0x492 means all
        // four unchanged.
        if((dirty & 0x493) != 0x492 || !composer0.getSkipping()) {
            composer0.startReplaceGroup(689653208);

            // The button layout is rebuilt when either flag changed or any callback is marked
            // changed: 32, 256 and 2048 are the changed values of the three callback fields. The
            // non-short-circuit | makes both composer.changed calls run on every pass, as each one
            // reads and writes a slot of its own.
            boolean b2 = composer0.changed(isRetryable) | composer0.changed(isRetrying) |
                    ((dirty & 0x70) == 32) | ((dirty & 0x380) == 256) | ((dirty & 0x1c00) == 2048);

            Object obj2 = composer0.rememberedValue();
            El.l bt2 = null;
            Object empty = androidx.compose.runtime.o_2.b;

            if(!b2) {
                Composer.Companion.getClass();
            }
            // Remembered pair of (label resource, action) button pairs
            if(b2 || obj2 == empty) {
                // retry outranks canRetry: with both true the entries are onTryAgain then
                // onSelectAnotherBank; canRetry alone gives onEnterDetailsManually then
                // onSelectAnotherBank; neither leaves onSelectAnotherBank with a null second
                // entry.
                if (isRetrying) {
                    obj2 = new El.l(
                            new El.l(2131952575, onTryAgain),
                            new El.l(selectAnotherBankLabel, onSelectAnotherBank)
                    );
                }
                else if (isRetryable) {
                    obj2 = new El.l(
                            new El.l(2131952574, onEnterDetailsManually),
                            new El.l(selectAnotherBankLabel, onSelectAnotherBank)
                    );
                }
                else {
                    obj2 = new El.l(
                            new El.l(selectAnotherBankLabel, onSelectAnotherBank),
                            null);
                }

                composer0.updateRememberedValue(obj2);
            }

            El.l it = (El.l) obj2;
            composer0.endReplaceGroup();

            // a and b of the remembered value hold the primary and secondary entries, each a
            // resource id with its callback; b is null in the single-button case.
            El.l primary = (El.l) it.a;
            El.l bt = (El.l) it.b;

            composer0.startReplaceGroup(689678160);
            // The same two flags as above, with the same non-short-circuit |, key this second
            // remembered value; it holds no callback.
            boolean b3 = composer0.changed(isRetryable) | composer0.changed(isRetrying);
            Object obj3 = composer0.rememberedValue();

            if(!b3) {
                Composer.Companion.getClass();
            }
            if(b3 || obj3 == empty) {
                // The message resource follows the same precedence: retry first, then canRetry,
                // then neither.
                obj3 = isRetrying ? 2131952430 : isRetryable ? 2131952428 : 2131952429;
                composer0.updateRememberedValue(obj3);
            }

            // The remembered value is a boxed Integer, read back through Number.
            int sMsgRes = ((Number) obj3).intValue();
            composer0.endReplaceGroup();

            ComposableContent contentLambda =  ComposableLambdaFactory.create(
                    -2003844872,
                    new ErrorScreenLambda(exception, 10),
                    composer0);

            // The title is formatted with the institution's name.
            String title =
                    StringResources.getFormattedString(2131952422,
                            new Object[]{exception.institution.name},
                            composer0
                    );
            String message =
                    StringResources.getString(composer0, sMsgRes);

            // Only here are resource ids turned into strings, so the remembered entries hold ids
            // and the label text is looked up on every composition.
            El.l pair3 =
                    new El.l(StringResources.getString(composer0,((Number) primary.a).intValue()),
                                primary.b
                            );

            composer0.startReplaceGroup(689702879);
            // In the single-button layout bt is null, so bt2 stays null and showErrorDialog gets
            // one action.
            if(bt != null) {
                bt2 = new El.l(StringResources.getString(composer0, ((Number) bt.a).intValue()),
                                  bt.b
                              );
            }
            composer0.endReplaceGroup();

            showErrorDialog(contentLambda, title, message, pair3, bt2, composer0, 6, 0);
        }
        else {
            composer0.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer0.endRestartGroup();

        if(scope != null) {
            // ComposeCallLambda keeps all four arguments and the original changed for a re-run.
            ComposeCallLambda callLambda =
                    new ComposeCallLambda(
                            exception,
                            onSelectAnotherBank,
                            onEnterDetailsManually,
                            onTryAgain,
                            changed,
                            0
                    );

            scope.updateScope(callLambda);
        }
    }

    /**
     * Error Screen whose message is a plural string chosen by the exception's code
     */
    public static final void showUnavailableErrorScreen(
            UnavailableBankException exception,
            Function0<Unit> onSelectAnotherBank,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(onSelectAnotherBank, "onSelectAnotherBank");

        Composer composer0 = composer.startRestartGroup(-1621855517);

        int i = changed;
        // Unlike the other screens, the fields are folded straight into i, with no separate dirty
        // variable.
        if((changed & 0x6) == 0) {
            i = (((changed & 0x8) == 0 ? composer0.changed(exception) : composer0.changedInstance(exception)) ? 4 : 2) | i;
        }
        if((changed & 0x30) == 0) {
            i |= (composer0.changedInstance(onSelectAnotherBank) ? 32 : 16);
        }

        // 0x13 tests the force bit and the unchanged bits of the two parameters, 2 and 16.
        if((i & 0x13) != 0x12 || !composer0.getSkipping()) {

            ComposableContent contentLambda =
                    ComposableLambdaFactory.create(-919686847, new ErrorScreenLambda(exception, 11), composer0);

            String title =
                    StringResources.getString(composer0,2131952425);

            int code = exception.code;
            // code is passed on its own and again as text, first among the format arguments, ahead
            // of the institution name and the exception id.
            Object[] args = new Object[]{String.valueOf(code),
                                         exception.institution.name,
                                         exception.id
                                        };

            String message =
                    StringFormatter.getPluralString(2131952424,
                            2131952423,
                            code,
                            args,
                            composer0
                    );

            El.l primary =
                    new El.l(StringResources.getString(composer0,2131952576), onSelectAnotherBank);

            // 24582 is 0x6000 + 6: it marks the icon and the explicit null secondary button as
            // unchanged, so showErrorDialog compares neither.
            showErrorDialog(contentLambda, title, message, primary, null, composer0, 24582, 0);
        }
        else {
            composer0.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer0.endRestartGroup();

        if(scope != null) {
            // UnavailableRenderer keeps the exception, callback and original changed for a re-run.
            UnavailableRenderer renderer = new UnavailableRenderer(exception, onSelectAnotherBank, changed, 4);
            scope.updateScope(renderer);
        }
    }


    /**
     * Error Screen with a single call to action
     */
    public static final void showCtaScreen(
            boolean shouldShowAddAnotherBank,
            Function0<Unit> onCtaClick,
            Composer composer,
            int changed, int _default
    ) {
        Intrinsics.checkNotNullParameter(onCtaClick, "onCtaClick");
        Composer composer0 = composer.startRestartGroup(-406772431);

        int i = changed;
        // Bit 0x1 of _default means shouldShowAddAnotherBank was left at its default; it is then
        // marked unchanged with 0x6 and not compared.
        if((_default & 0x1) != 0) {
            i = i | 0x6;
        }
        else if((changed & 0x6) == 0) {
            i = i | (composer0.changed(shouldShowAddAnotherBank) ? 4 : 2);
        }

        if((changed & 0x30) == 0) {
            i |= (composer0.changedInstance(onCtaClick) ? 32 : 16);
        }

        if((i & 0x13) != 0x12 || !composer0.getSkipping()) {
            if((_default & 0x1) != 0) {
                // The default value false is applied inside the drawing branch, overriding the
                // passed argument.
                shouldShowAddAnotherBank = false;
            }

            // true picks the label resource the onEnterDetailsManually buttons use elsewhere,
            // false a label used only here; either way onCtaClick is the single action.
            showErrorDialog(
                    PreviewLambdas.IconB,
                    StringResources.getString(composer0,2131952578),
                            StringResources.getString(composer0,2131952577),
                            new El.l(StringResources.getString(composer0, shouldShowAddAnotherBank ? 2131952574 : 2131952573), onCtaClick),
                            null,
                            composer0,
                            6,
                            0x10
            );
        }
        else {
            composer0.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer0.endRestartGroup();

        if(scope != null) {
            // The restart lambda gets the value after the default was applied, together with
            // _default, so a re-run applies the same default.
            ComposeActionLambda actionLambda =
                    new ComposeActionLambda(shouldShowAddAnotherBank, onCtaClick, changed, _default, 0);
            scope.updateScope(actionLambda);
        }
    }

    /**
     * The Stripe SDK's error-details screen (details, onAction, onDismiss): a stand-in, as the
     * Stripe SDK is not part of this build; it draws nothing and calls nothing.
     */
    public static final void showDetails(account.ErrorDetails details, functions.Callback onAction, functions.Action onDismiss, Composer composer, int changed) {
    }

    /**
     * The Stripe SDK's error-info screen (info, onAction, onDismiss): a stand-in, as the Stripe
     * SDK is not part of this build; it draws nothing and calls nothing.
     */
    public static final void showInfo(app.model.ErrorInfo info, functions.Callback onAction, functions.Action onDismiss, Composer composer, int changed) {
    }
}
