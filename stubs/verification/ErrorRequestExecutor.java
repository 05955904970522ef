// Stand-in for the Stripe SDK's analytics request executor (the Stripe SDK is not part of this build): it
// sends nothing.
package verification;

import android.app.Application;

import java.util.List;

import providers.ConfigSupplier;

public class ErrorRequestExecutor {
    public final Application application;
    public final ConfigSupplier configSupplier;
    public final List<?> productUsage;

    public ErrorRequestExecutor(Application application, ConfigSupplier configSupplier, List<?> productUsage) {
        this.application = application;
        this.configSupplier = configSupplier;
        this.productUsage = productUsage;
    }
}
