// Stand-in for the Stripe 3DS2 SDK's challenge screen, not the SDK: no challenge is shown or answered.
package com.stripe.android.stripe3ds2.views;

import androidx.appcompat.app.AppCompatActivity;

/** The 3DS2 challenge screen; B() is its view model, which takes the user's challenge actions. */
public class ChallengeActivity extends AppCompatActivity {
    /** The dispatcher the challenge screen's work runs on (the I/O dispatcher). */
    public static final kotlinx.coroutines.scheduling.DefaultIoScheduler y0 = kotlinx.coroutines.scheduling.DefaultIoScheduler.INSTANCE;

    private final ChallengeViewModel viewModel = new ChallengeViewModel();

    public ChallengeViewModel B() {
        return viewModel;
    }

    /** Takes challenge actions (submit, resend, cancel); the stand-in keeps the last one. */
    public static final class ChallengeViewModel {
        public Object lastAction;

        public void i(Object action) {
            lastAction = action;
        }
    }
}
