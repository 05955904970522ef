/*
 * Contract for converting a raw response object into a GenerationResult.
 */
package app.tracks;

import app.common.view.GenerationResult;

public interface ResponseMapper {
    GenerationResult map(Object params);
}
