package consumer;

import subtitle.CueEvent;

/** Takes each batch of parsed cues. */
public interface CueConsumer {
    void consume(CueEvent event);
}
