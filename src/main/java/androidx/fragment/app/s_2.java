package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import request.PickRequest;

/**
 * The launcher a fragment's registerForActivityResult gives (z_2.C), under its short member name:
 * a is launch. It hands on to the registered launcher; a photo picker PickRequest goes on as the
 * androidx request the pick contract takes.
 */
public final class s_2 extends ActivityResultLauncher<Object> {
    public final ActivityResultLauncher launcher;

    public s_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /** launch */
    public final void a(Object input, ActivityOptionsCompat options) {
        launch(input, options);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input instanceof PickRequest ? ((PickRequest) input).toMediaRequest() : input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
