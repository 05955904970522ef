/*
 * Drives the autocomplete view model through its query state and FormUpdateAction, then reads what
 * the CaptionsRepository navigator recorded: its results map and the objects passed to its
 * callback. Each test builds its own navigator so these fields can be inspected. open builds the
 * view model and settle runs the main looper between steps so work started by a change lands
 * before the assertions. Coroutine failures go into crashes instead of the default handler, and
 * restore puts the thread's handler back after each test.
 */
package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.navigation.NavHostController;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.analytics.EventReporter;
import app.payment2.StateEntry;
import kotlinx.coroutines.Dispatchers;

/**
 * The address autocomplete screen's view model, built with the arguments ViewModelFactory (kind 0)
 * gives it: the typed query shows the field's clear icon, the icon clears it, and "enter address
 * manually" hands the typed line on as the screen's AddressDetails result and leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressAutocompleteTest {
    /**
     * Every object the navigator's callback receives, in order; one entry here means the screen
     * was left.
     */
    private final List<Object> left = new ArrayList<>();
    /**
     * Throwables caught by the handler that open installs; the first test expects none.
     */
    private final List<Throwable> crashes = new ArrayList<>();
    /**
     * Captured when the test instance is built, before open replaces it, so restore can put it
     * back.
     */
    private final Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.currentThread().setUncaughtExceptionHandler(before);
    }

    /**
     * The navigator's session and callback are set before the view model is built, so it never
     * sees them unset.
     */
    private AutocompleteViewModel open(CaptionsRepository navigator) {
        Application app = RuntimeEnvironment.getApplication();
        // The view model's coroutines fail on this thread's handler (the app would crash).
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        navigator.session = new NavHostController(app);
        navigator.callback = left::add;
        return new AutocompleteViewModel(new AutocompleteModule(), navigator, null, new ClippingTrackEvent(null),
                new EventReporter(Dispatchers.getUnconfined()), app);
    }

    private static void settle() {
        // Runs every main-looper task due within the next two seconds of the shadow clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void typedLineGoesBackAsTheAddress() {
        CaptionsRepository navigator = new CaptionsRepository();
        AutocompleteViewModel viewModel = open(navigator);
        viewModel.queryState.onValueChange("10 Downing Street");
        settle();
        StateEntry clear = (StateEntry) viewModel.queryLabel.flow.getValue();
        assertNotNull("clear icon", clear);

        ((kotlin.jvm.functions.Function0) clear.onClick).invoke();
        settle();
        assertEquals("", viewModel.queryFlow.getValue());
        assertNull(viewModel.queryLabel.flow.getValue());

        viewModel.queryState.onValueChange("221B Baker Street");
        settle();
        // With argument 1, the action stores the typed line as AddressDetails along with
        // force_expanded_form, then leaves the screen.
        new FormUpdateAction(viewModel, 1).invoke();
        assertEquals(Boolean.TRUE, navigator.results.get("force_expanded_form"));
        AddressFormState address = (AddressFormState) navigator.results.get("AddressDetails");
        assertEquals("221B Baker Street", address.address.thirdPart);
        assertSame(ClippingTransitionListener.INSTANCE, left.get(0));
        // Comparing string forms puts any caught throwable into the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void blankQuerySetsNoAddress() {
        CaptionsRepository navigator = new CaptionsRepository();
        AutocompleteViewModel viewModel = open(navigator);
        // Whitespace only: no AddressDetails is stored, yet the screen is still left exactly once.
        viewModel.queryState.onValueChange("   ");
        settle();
        new FormUpdateAction(viewModel, 0).invoke();
        assertFalse(navigator.results.containsKey("AddressDetails"));
        assertEquals(1, left.size());
    }
}
