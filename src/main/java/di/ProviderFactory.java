package di;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import mixer.MusicMixer;
import music.MusicTrackProvider;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import pipeline.PipelineAccess;
import qualifier.Qualifier;
import tracks.TrackProvider;

/**
 * Definitions of the decoder module (app.integration.FillClickHandler kind 18), picked by kind:
 * 19 the PipelineAccess singleton, 20 the MusicTrackProvider, 21 the TrackProvider named
 * "musicTrackProvider" (the MusicTrackProvider), 22 a new MusicMixer over that TrackProvider.
 */
public final class ProviderFactory implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (kind) {
            case 19:
                return new PipelineAccess();
            case 20:
                return new MusicTrackProvider();
            case 21:
                return scope.get(JvmClassMappingKt.getKotlinClass(MusicTrackProvider.class), null, null);
            case 22:
                return new MusicMixer((TrackProvider) scope.get(JvmClassMappingKt.getKotlinClass(TrackProvider.class), new Qualifier("musicTrackProvider"), null));
            default:
                throw new IllegalStateException("unknown definition kind " + kind);
        }
    }
}
