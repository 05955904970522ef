package app.sheet.content;

import app.multi.DordeVikState;

public final class WebAuthFlowProperty extends Ul.r_2 {
    public static final WebAuthFlowProperty INSTANCE_HOLDER = new WebAuthFlowProperty(DordeVikState.class, "webAuthFlow", "getWebAuthFlow()Lcom/stripe/android/dordevik/presentation/WebAuthFlowState;", 0);

    public WebAuthFlowProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The cast is unchecked, so a receiver that is not a DordeVikState throws
        // ClassCastException.
        return ((DordeVikState) obj).webAuthFlow;
    }
}
