/*
 * Builds the flow that loads and downloads a theme track. A per-track task flow is combined with a
 * download flow whose upstream runs on the IO dispatcher, and a DraftFilterCoroutine merges their
 * values. The themes field starts empty, and this code never reassigns it.
 */
package app.prirenix;

import androidx.lifecycle.Y_2;

import app.garnerex.CheckoutStateHolder;
import app.captions.CaptionsEffectTask;
import app.common.kotlin.Intrinsics;

import com.fenriro.sdk.core.effects.ThemeProvider;

import drafts.DraftFilterCoroutine;

import Fl.EmptyList;

import java.util.List;

import Jk.CombinedFlow;

import on.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import rn.FlowKt;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ThemeLoader {
    public final ThemeProvider themeProvider;
    public final PrireNixDataSource repository;
    public List<PrireNixTheme> themes = EmptyList.INSTANCE;

    public ThemeLoader(ThemeProvider themeProvider, TimeUtils timeUtils, PrireNixDataSource prireNixDataSource) {
        this.themeProvider = themeProvider;
        this.repository = prireNixDataSource;
    }

    public final Flow loadTrack(String trackId, String url) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        Intrinsics.checkNotNullParameter(url, "url");
        // The same trackId feeds both this task and the download block below.
        CaptionsEffectTask trackTask = new CaptionsEffectTask(trackId, null, 6);
        CheckoutStateHolder trackFlow = new CheckoutStateHolder(trackTask);
        Y_2 downloadBlock = new Y_2(url, trackId, this.repository, null, 19);
        CheckoutStateHolder downloadFlow = new CheckoutStateHolder(downloadBlock);
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // flowOn moves only the download flow's upstream work to the IO dispatcher, so the track
        // flow keeps the collector's context.
        Flow downloadOnIo = FlowKt.flowOn(downloadFlow, DefaultIoScheduler.INSTANCE);
        DraftFilterCoroutine draftFilterCoroutine = new DraftFilterCoroutine(3, 1, null);
        // Both flows go into one CombinedFlow, and the result is then passed through FlowKt.i
        // before it is returned.
        return FlowKt.i(new CombinedFlow(trackFlow, downloadOnIo, draftFilterCoroutine, 2));
    }
}
