/*
 * Draws the sign-up error text inside an AnimatedVisibility scope from the LinkState it was built
 * with. Both kinds resolve state.error against the composition's Android Context and pass the text
 * to ErrorLabel.show with the signUpErrorTag tag. They differ only in the order in which a_2.a and
 * c_2.d wrap BaseModifier.INSTANCE: kind 0 tags first, and every other kind applies c_2.d first.
 */
package signup2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.animation.AnimatedVisibilityScope;

import checks.Checks;

import kotlin.Unit;

import functions.ActionHandler;

import messages.UiMessage;

import ui.BaseModifier;

import widgets.ErrorLabel;

public final class SignUpErrorContent implements ActionHandler {
  public final int kind;
  public final LinkState state;

  public SignUpErrorContent(LinkState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object flags) {
    switch (this.kind) {
      case 0:
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) flags).intValue();
        // Rejects a null receiver scope, with the receiver's name in the message.
        Checks.checkNotNull(scope, "$this$AnimatedVisibility");
        UiMessage error = this.state.error;
        // A null error, or a resolve that yields null, becomes an empty string, so ErrorLabel
        // never receives null.
        String message = error == null ? null : error.resolve((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        if (message == null) {
          message = "";
        }
        ErrorLabel.show(message, androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.platform.a_2.a(BaseModifier.INSTANCE, "signUpErrorTag"), 1.0f), null, composer, 48, 4);
        return Unit.INSTANCE;
      default:
        AnimatedVisibilityScope otherScope = (AnimatedVisibilityScope) receiver;
        Composer otherComposer = (Composer) composerArg;
        ((Number) flags).intValue();
        Checks.checkNotNull(otherScope, "$this$AnimatedVisibility");
        UiMessage otherError = this.state.error;
        // Same text resolution as kind 0, including the empty-string fallback.
        String otherMessage = otherError == null
            ? null
            : otherError.resolve((Context) otherComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        if (otherMessage == null) {
          otherMessage = "";
        }
        ErrorLabel.show(
            otherMessage,
            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.d(BaseModifier.INSTANCE, 1.0f), "signUpErrorTag"),
            null,
            otherComposer,
            48,
            4);
        return Unit.INSTANCE;
    }
  }
}
