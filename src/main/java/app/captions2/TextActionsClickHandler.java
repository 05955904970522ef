/*
 * Routes clicks and text changes of the text actions view into that view's state, with kind
 * picking the control each handler serves. Most branches change fields of the view, such as the
 * LayerTab fields m0 and n0, the Alignment H or the flag L. They then call s on the view, and some
 * also notify the listener held in y. The DECOR tab and n0 work as a pair: kind 2 saves the
 * current tab into n0 before switching to DECOR. Kind 6 then restores that tab on the next text
 * change and writes the text into o0.
 */
package app.captions2;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.fenriro.sdk.core.ui.BackAwareEditText;
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView;

import kotlin.Unit;

import databinding.TextActionsBinding;

import app.editor.effects.LowerThirdData;

import functions.Callback;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.Alignment;

public final class TextActionsClickHandler implements Callback {
    public final int kind;
    public final EditorV2TextActionsView view;

    public TextActionsClickHandler(EditorV2TextActionsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        EditorV2TextActionsView actionsView = this.view;
        switch (kind) {
            case 0: {
                View clicked = (View) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                // While the DECOR tab is selected this click changes nothing.
                if (actionsView.m0 != LayerTab.DECOR) {
                    if (!actionsView.M) {
                        // x(false) runs only when M is false, before z receives the inverted M.
                        actionsView.x(false);
                    }
                    actionsView.z(!actionsView.M);
                    actionsView.s();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View clicked = (View) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                // BACKGROUND is set before z and x run, so both see the new tab.
                actionsView.m0 = LayerTab.BACKGROUND;
                actionsView.z(false);
                actionsView.x(false);
                actionsView.s();
                actionsView.s();
                return Unit.INSTANCE;
            }
            case 2: {
                View clicked = (View) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                if (actionsView.Q) {
                    // A runs only when Q is set, and before the tab changes.
                    actionsView.A();
                }
                boolean selected = actionsView.M;
                // The toggle runs only when M is set and the tab is not already DECOR.
                if (selected && actionsView.m0 != LayerTab.DECOR) {
                    if (!selected) {
                        actionsView.x(false);
                    }
                    actionsView.z(!actionsView.M);
                    actionsView.s();
                }
                // The current tab is saved before DECOR overwrites it. A second press while
                // already in DECOR saves DECOR itself, so kind 6 later restores DECOR and leaves
                // o0 as it was.
                actionsView.n0 = actionsView.m0;
                actionsView.m0 = LayerTab.DECOR;
                actionsView.s();
                return Unit.INSTANCE;
            }
            case 3: {
                View clicked = (View) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                actionsView.A();
                return Unit.INSTANCE;
            }
            case 4: {
                View clicked = (View) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                // next steps to the following Alignment value, which is stored and then reported
                // to the listener.
                Alignment textStyle = actionsView.H.next();
                Intrinsics.checkNotNullParameter(textStyle, "value");
                actionsView.H = textStyle;
                actionsView.s();
                TimelineCallbacks timelineCallbacks = actionsView.y;
                if (timelineCallbacks != null) {
                    timelineCallbacks.onStateUpdated(actionsView.H);
                }
                actionsView.s();
                return Unit.INSTANCE;
            }
            case 5: {
                View clicked = (View) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                // The xor flips L, and the listener gets the new value.
                actionsView.L ^= true;
                actionsView.s();
                TimelineCallbacks timelineCallbacks = actionsView.y;
                if (timelineCallbacks != null) {
                    timelineCallbacks.onPlaybackChanged(actionsView.L);
                }
                actionsView.s();
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() >= Integer.MAX_VALUE) {
                    // q0 grows on each text whose length reaches Integer.MAX_VALUE and returns to
                    // 0 on any other text. So onRefresh fires whenever the latest text reached
                    // that length.
                    actionsView.q0++;
                } else {
                    actionsView.q0 = 0;
                }
                if (actionsView.q0 >= 1) {
                    TimelineCallbacks timelineCallbacks = actionsView.y;
                    if (timelineCallbacks != null) {
                        timelineCallbacks.onRefresh();
                    }
                }
                LayerTab pendingSlot = actionsView.n0;
                // Text typed while in decor mode goes to the slot that was selected before.
                if (pendingSlot != null && actionsView.m0 == LayerTab.DECOR) {
                    // The saved tab is restored before o0 is rebuilt.
                    actionsView.m0 = pendingSlot;
                    LowerThirdData updated;
                    switch (pendingSlot) {
                        case FIRST: {
                            LowerThirdData current = actionsView.o0;
                            if (current != null) {
                                // For FIRST the text goes in as the first string argument of the
                                // copy, and for SECOND as the third. A null o0 stays null in both
                                // cases.
                                updated = LowerThirdData.copyWithDefaults(current, text, 0, null, 0, null, 254);
                                break;
                            }
                            updated = null;
                            break;
                        }
                        case SECOND: {
                            LowerThirdData current = actionsView.o0;
                            if (current != null) {
                                updated = LowerThirdData.copyWithDefaults(current, null, 0, text, 0, null, 247);
                                break;
                            }
                            updated = null;
                            break;
                        }
                        default:
                            // Any other saved tab leaves o0 unchanged.
                            updated = actionsView.o0;
                            break;
                    }
                    actionsView.o0 = updated;
                    actionsView.s();
                    // Clearing n0 sends the next text change to the counter branch instead.
                    actionsView.n0 = null;
                } else {
                    TextActionsBinding textActionsBinding = actionsView.x;
                    int length = 0;
                    // The counter reads the edit field's current text rather than the text
                    // argument. A null Editable counts as length 0.
                    Editable editable = ((BackAwareEditText) textActionsBinding.textInput).getText();
                    if (editable != null) {
                        String currentText = editable.toString();
                        if (currentText != null) {
                            length = currentText.length();
                        }
                    }
                    ((TextView) textActionsBinding.counterView).setText(length + "/2147483647");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                View clicked = (View) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                // Selecting FIRST is followed by w, t, s, u and v in that order. The SECOND branch
                // below uses the same order with an extra t after s.
                actionsView.m0 = LayerTab.FIRST;
                actionsView.w();
                actionsView.t();
                actionsView.s();
                actionsView.u();
                actionsView.v();
                return Unit.INSTANCE;
            }
            default: {
                View clicked = (View) obj;
                int ignored = EditorV2TextActionsView.r0;
                Intrinsics.checkNotNullParameter(clicked, "it");
                actionsView.m0 = LayerTab.SECOND;
                actionsView.w();
                actionsView.t();
                actionsView.s();
                actionsView.t();
                actionsView.u();
                actionsView.v();
                return Unit.INSTANCE;
            }
        }
    }
}
