package export;

import app.export.ExportParams;
import media.encoder.AudioEncoder;

/** Makes the audio processor of one export, feeding encoder. */
public interface AudioProcessorFactory {
    AudioProcessor createProcessor(AudioEncoder encoder, ExportParams exportParams);
}
