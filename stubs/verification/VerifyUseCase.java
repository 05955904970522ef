// Stand-in for the Stripe SDK's Link verification use case (the Stripe SDK is not part of this build): it holds
// what it was made with; there is no Stripe backend to verify against.
package verification;

import android.app.Application;

import java.util.List;

import concurrency.WorkContext;
import logging.EventLogger;
import providers.ConfigSupplier;
import reporting.ErrorReporter;

public class VerifyUseCase {
    public final Application application;
    public final ConfigSupplier configSupplier;
    public final WorkContext workContext;
    public final List<?> productUsage;
    public final ErrorRequestExecutor requestExecutor;
    public final ErrorReporter errorReporter;
    public final EventLogger eventLogger;

    public VerifyUseCase(Application application, ConfigSupplier configSupplier, WorkContext workContext,
            List<?> productUsage, ErrorRequestExecutor requestExecutor, ErrorReporter errorReporter,
            EventLogger eventLogger) {
        this.application = application;
        this.configSupplier = configSupplier;
        this.workContext = workContext;
        this.productUsage = productUsage;
        this.requestExecutor = requestExecutor;
        this.errorReporter = errorReporter;
        this.eventLogger = eventLogger;
    }
}
