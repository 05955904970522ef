package app.integration;

import androidx.fragment.app.z_2;

import app.core4.TaggedHolder;
import bridge.ActivityContext;

/**
 * The headless fragment that collects a bank account for a payment or setup intent
 * (isPaymentIntent) and settles promise with the outcome; context is where it was added.
 */
public class EditorFragment extends z_2 {
    public TaggedHolder promise;
    public boolean isPaymentIntent;
    public ActivityContext context;
}
