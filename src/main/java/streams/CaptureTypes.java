/*
 * Builds a one-element list holding the capture type option read from a bound use case's current
 * config.
 */
package streams;

import cameraimpl.VerificationOutcome;

import capture.BoundUseCase;

import java.util.ArrayList;

/** The capture types a use case streams for. */
public final class CaptureTypes {
    private CaptureTypes() {
    }

    public static ArrayList fromUseCase(BoundUseCase useCase) {
        ArrayList types = new ArrayList<>();
        types.add(useCase.currentConfig.retrieveOption(VerificationOutcome.OPTION_CAPTURE_TYPE, 0));
        return types;
    }
}
