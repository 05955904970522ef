package di;

import android.app.Application;

import app.paymentevents.PaymentLauncher;

/**
 * What a payment screen's view model is built with: its request flags, cipher, mapper, source and
 * callback, the screen's index, the application and the view model; paymentLauncherProvider gives
 * the screen's payment launcher, one per pipeline.
 */
public final class ScreenPipeline {
    public final Object requestFlags;
    public final Object cipher;
    public final Object mapper;
    public final Object source;
    public final Object callback;
    public final Integer index;
    public final Application application;
    public final ScreenViewModel viewModel;
    public final Provider paymentLauncherProvider;

    public ScreenPipeline(Object requestFlags, Object cipher, Object mapper, Object source, Object callback, Integer index,
                          Application application, ScreenViewModel viewModel) {
        this.requestFlags = requestFlags;
        this.cipher = cipher;
        this.mapper = mapper;
        this.source = source;
        this.callback = callback;
        this.index = index;
        this.application = application;
        this.viewModel = viewModel;
        Launcher launcher = new Launcher();
        this.paymentLauncherProvider = () -> launcher;
    }

    public interface Provider {
        Object get();
    }

    /** The screen's payment launcher; it keeps the Link configuration the next payment uses. */
    public static final class Launcher implements PaymentLauncher {
        public Object linkConfiguration;

        @Override
        public void updateLinkConfiguration(Object linkConfiguration) {
            this.linkConfiguration = linkConfiguration;
        }
    }
}
