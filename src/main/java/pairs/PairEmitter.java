package pairs;

import flows.Collector;

/** Sends one value made of a pair of values to a collector (a suspend function of the collector and the pair). */
public interface PairEmitter extends kotlin.jvm.functions.Function4<Collector, Object, Object, Object, Object> {
    Object emitPair(Collector collector, Object first, Object second, Object continuation);

    @Override
    default Object invoke(Collector collector, Object first, Object second, Object continuation) {
        return emitPair(collector, first, second, continuation);
    }
}
