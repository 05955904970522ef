package drafts;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.O_2;

import kotlin.jvm.internal.Intrinsics;
import flows.FlowWrapper;
import app.dialog.BaseViewModel;
import app.dialog.OneShot;
import app.dialog.PopupFactory;
import app.editor.effects.DateFormatHolder;
import app.media2.Draft;
import app.media2.TimeFormat;
import app.media4.AudioFileWaiterKt;
import app.mediapicker.DraftsManager;
import dialog.AlertDialogKt;
import license.LicenseHelper;
import rn.ReadonlyStateFlow;

import java.io.File;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Holds the drafts list shown to the user and publishes which draft should be opened.
 */
public final class DraftsViewModel extends BaseViewModel {
    public final O_2 currentDraft;
    public final FlowWrapper draftsFlow;
    public final PopupFactory storage;
    public final DraftsManager project;
    public final DateFormatHolder nameProvider;
    public final TimeFormat durationFormatter;
    public final AlertDialogKt settings;
    public boolean initialized;
    /** Each draft the user picked that may be opened, for the screen to hand to its host. */
    public final MutableSharedFlow<Draft> draftSelected = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public DraftsViewModel(PopupFactory popupFactory, DraftsManager draftsManager, DateFormatHolder dateFormatHolder, TimeFormat timeFormat, AlertDialogKt alertDialogKt) {
        this.storage = popupFactory;
        this.project = draftsManager;
        this.nameProvider = dateFormatHolder;
        this.durationFormatter = timeFormat;
        this.settings = alertDialogKt;
        this.initialized = true;
        ReadonlyStateFlow stateHolder = new ReadonlyStateFlow(draftsManager.draftsState);
        ReadonlyStateFlow stateHolder2 = new ReadonlyStateFlow(draftsManager.currentDraft);
        // Type 0 removes the current draft from the drafts list before it reaches draftsFlow.
        DraftFilterCoroutine draftFilterCoroutine = new DraftFilterCoroutine(3, 0, null);
        Jk.CombinedFlow combinedFlow = new Jk.CombinedFlow(stateHolder, stateHolder2, draftFilterCoroutine, 2);
        ActionLambda mapEntryView = new ActionLambda(this, 1);
        rn.m flowProducer = new rn.m(mapEntryView, combinedFlow, null);
        this.draftsFlow = new FlowWrapper(flowProducer, 4);
        this.currentDraft = new O_2();
    }

    /**
     * Starts loading the drafts list for a screen: the manager read the drafts when it was made and
     * draftsFlow hands them on; the first list after this call comes with the one-shot delay
     * (ActionLambda kind 1).
     */
    public final void loadDrafts(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.initialized = true;
    }

    /**
     * Decides whether the draft may be opened and posts the outcome to currentDraft.
     */
    public final void setCurrentDraft(Draft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        boolean z = true;
        // Any failure to read or parse the session file leaves z true, so a draft whose session
        // file can't be read is still opened.
        try {
            // The draft's session file, where the session editor writes it (its session folder).
            File file = new File(draft.dir, "session/session.txt");
            Intrinsics.checkNotNullParameter("Can open file = " + file.getAbsolutePath(), "message");
            // Drafts with AI clipping themes can only be opened when the license allows AI clipping
            if (AudioFileWaiterKt.readJsonOrEmpty(file).optJSONObject("autocutThemes") != null) {
                LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
                if (!LicenseHelper.getLicense().supportsPrireNix) {
                    z = false;
                    Log.e("DraftsVM", "!!! THE LICENSE DOES NOT SUPPORT AI CLIPPING FROM DRAFTS !!! ");
                }
            }
        } catch (Throwable unused) {
        }
        Intrinsics.checkNotNullParameter("setCurrent can open = " + z + "; " + draft, "message");
        // A blocked draft posts EmptyState instead of Pick, so observers receive an event in both
        // cases.
        OneShot one_shot = z ? new OneShot(new Pick(draft)) : new OneShot(EmptyState.INSTANCE);
        this.currentDraft.l(one_shot);
    }
}
