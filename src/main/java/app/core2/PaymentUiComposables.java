/*
 * Holds two Compose functions. ElementLabel shows a formatted unit label in the theme's primary
 * color. PaymentConfirmDialog picks a title and a message from the payment kind and source type,
 * resolves both to strings, and passes them with the button labels and both callbacks to
 * ConfirmDialog. Each function starts a restart group, builds dirty bits from its parameters,
 * skips its body when nothing changed and the composer allows skipping, and then registers a
 * lambda that re-invokes it with the same arguments.
 */
package app.core2;

import kotlin.NoWhenBranchMatchedException;
import app.captions2.EditorComposableLambda;
import Fl.ArrayUtils;
import Fl.EmptyArgumentList;
import G0.ThemeProvider;
import Hf.LiteralLabel;
import Hf.StringResolver;
import app.dispatch3.StringResources;
import Oi.ActionElement;
import Ui.ColorSchemeLocals;
import Ui.ThemeColors;
import kotlin.jvm.internal.Intrinsics;
import Xh.PaymentMethodItem;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.sheet.compose.ComposableLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import app.effect.internal.ComposeLabels;
import app.effect.internal.ComposeTextResolver;
import sh.BankSource;
import sh.CardSource;
import sh.PaymentDetails;
import sh.PaymentKind;
import sh.PaymentSource;
import app.session3.PaymentKindMaps;
import app.R;

public abstract class PaymentUiComposables {

  public static final void ElementLabel(ActionElement element, Modifier modifier, Composer composer,
      int $changed) {
    int $dirty;
    Intrinsics.checkNotNullParameter(element, "element");
    Composer $composer = composer.startRestartGroup(1258453288);

    // Each parameter gets its own bit pair: the element records 4 if changed or 2 if not, and the
    // modifier records 32 or 16.
    $dirty = ($composer.changedInstance(element) ? 4 : 2) | $changed
        | ($composer.changed(modifier) ? 32 : 16);
    // 0x13 covers bits 1, 2 and 16. A value of 18 (2 + 16) means both parameters are reported
    // unchanged and bit 1 is clear.
    if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {

      String elementLabel = element.label;
      // A null label is formatted as an empty string rather than passed as null.
      if (elementLabel == null) {
        elementLabel = "";
      }
      // $dirty & 0x70 passes along only the modifier's bits for the second argument.
      ComposeLabels.label(
          StringResources.getFormattedString(R.string.app_element_unit_label,
              new Object[]{elementLabel},
              $composer),
          modifier,
          null,
          ((ThemeColors) $composer.consume(ColorSchemeLocals.localColors)).primary,
          ThemeProvider.current($composer).shapes,
          false,
          null,
          0,
          null,
          $composer,
          $dirty & 0x70,
          484);
    }

    // A non-null scope means the group can be recomposed. The lambda then calls ElementLabel again
    // with the same element, modifier and $changed.
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      EditorComposableLambda block = new EditorComposableLambda(element, modifier, $changed, 8);
      endRestartGroup.updateScope(block);
    }
  }

  public static final void PaymentConfirmDialog(PaymentMethodItem paymentMethod, Function0 onConfirmListener,
      Function0 onDismissListener, Composer composer, int $changed) {
    int $dirty;
    Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");

    PaymentDetails details = paymentMethod.details;
    Intrinsics.checkNotNullParameter(
        onConfirmListener, "onConfirmListener");
    Intrinsics.checkNotNullParameter(
        onDismissListener, "onDismissListener");
    Composer $composer = composer.startRestartGroup(-404084240);

    // The three parameters record 4/2, 32/16 and 256/128. The mask 0x93 with the value 146 (2 + 16
    // + 128) means all three are unchanged.
    $dirty = $changed | ($composer.changedInstance(paymentMethod) ? 4 : 2)
        | ($composer.changedInstance(onConfirmListener) ? 32 : 16)
        | ($composer.changedInstance(onDismissListener) ? 256 : 128);
    if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {

      PaymentKind kind = details.kind;
      PaymentSource source = details.source;
      StringResolver title;

      EmptyArgumentList defaultContext = EmptyArgumentList.INSTANCE;
      // A null kind, or an ordinal that the switch map sends to the default case, gives an empty
      // literal title.
      if (kind != null) {
        switch (PaymentKindMaps.$SwitchMap$sh$PaymentKind[kind.ordinal()]) {
          case 1:
            // For case 1, only the presence of a source decides between the two string resources.
            if (source != null) {
              title = X5_2.i(R.string.google_pay, new Object[]{}, defaultContext);
            } else {
              title = X5_2.i(R.string.stripe_bank_select_method, new Object[]{}, defaultContext);
            }
            break;

          case 2:
            // For case 2, the source's runtime type decides the title. A null source gives an
            // empty literal title.
            if (source instanceof CardSource) {
              title = X5_2.i(R.string.google_pay, new Object[]{}, defaultContext);
            } else {
              if (source instanceof BankSource) {
                title = X5_2.i(R.string.stripe_bank_select_method, new Object[]{}, defaultContext);
              } else {
                if (source != null) {
                  // In case 2, a source that is neither CardSource nor BankSource throws
                  // NoWhenBranchMatchedException.
                  throw new NoWhenBranchMatchedException();
                } else {
                  Object[] empty = new Object[]{};
                  title = new LiteralLabel("", ArrayUtils.toList(empty));
                }
              }
            }
            break;

          case 3:
          // Cases 3 and 4 share the same title resource and ignore the source.
          case 4:
            title = X5_2.i(R.string.google_pay, new Object[]{}, defaultContext);
            break;

          default:
            Object[] empty = new Object[]{};
            title = new LiteralLabel("", ArrayUtils.toList(empty));
        }
      } else {
        Object[] empty = new Object[]{};
        title = new LiteralLabel("", ArrayUtils.toList(empty));
      }
      // The chosen resolver becomes a plain string within the current composition.
      String title_2 = ComposeTextResolver.resolveContextText(title, $composer);
      PaymentKind kind_2 = details.kind;
      StringResolver message;
      // The message follows the same case structure as the title, but each branch supplies its own
      // format arguments.
      if (kind_2 != null) {
        switch (PaymentKindMaps.$SwitchMap$sh$PaymentKind[kind_2.ordinal()]) {
          case 1:
            if (source != null) {
              message = X5_2.i(R.string.stripe_confirm_payment_instruction, new Object[]{source != null ? source.displayName() : null},
                  defaultContext);
            } else {
              // A missing mandate passes null as the second format argument.
              Object[] empty = new Object[]{paymentMethod.label(), (details.mandate != null ? details.mandate.reference : null)};
              message = X5_2.i(R.string.stripe_confirm_payment_intent_instruction, empty, defaultContext);
            }
            break;

          case 2:
            if (source instanceof CardSource) {
              // A card source supplies its last four digits as the only argument.
              message = X5_2.i(R.string.stripe_confirm_payment_instruction, new Object[]{((CardSource) source).lastFour}, defaultContext);
            } else {
              if (source instanceof BankSource) {
                Object[] empty = new Object[]{paymentMethod.label(), ((BankSource) source).bankName};
                message = X5_2.i(R.string.stripe_confirm_payment_intent_instruction, empty, defaultContext);
              } else {
                if (source != null) {
                  throw new NoWhenBranchMatchedException();
                } else {
                  Object[] empty = new Object[]{};
                  message = new LiteralLabel("", ArrayUtils.toList(empty));
                }
              }
            }
            break;

          case 3:
            // For cases 3 and 4, a missing bank or address passes null as the argument.
            message = X5_2.i(R.string.stripe_confirm_payment_instruction, new Object[]{(details.bank != null ? details.bank.value : null)}, defaultContext);
            break;

          case 4:
            message = X5_2.i(R.string.stripe_confirm_payment_instruction, new Object[]{(details.address != null ? details.address.line : null)}, defaultContext);
            break;

          default:
            Object[] empty = new Object[]{};
            message = new LiteralLabel("", ArrayUtils.toList(empty));
        }
      } else {
        Object[] empty = new Object[]{};
        message = new LiteralLabel("", ArrayUtils.toList(empty));
      }
      String message_2 = ComposeTextResolver.resolveContextText(message, $composer);
      // The button texts come straight from string resources and do not depend on the payment
      // kind.
      String positiveText = StringResources.stringResource($composer,
          R.string.stripe_confirm_payment_positive);
      String negativeText = StringResources.stringResource($composer,
          R.string.stripe_confirm_payment_negative);

      // Shifting by 12 moves the confirm bits into 0x70000 and the dismiss bits into 0x380000, the
      // slots of ConfirmDialog's sixth and seventh arguments. 0x6000 falls in the fifth argument's
      // bits (0xE000).
      int shiftedDirty = $dirty << 12;
      ConfirmDialog.ConfirmDialog(title_2,
          message_2,
          positiveText,
          negativeText,
          true,
          onConfirmListener,
          onDismissListener,
          $composer,
          (0x70000 & shiftedDirty)
              | 0x6000
              | (shiftedDirty & 0x380000));
    }

    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Re-invokes PaymentConfirmDialog with the same method, both callbacks and $changed when the
      // scope recomposes.
      ComposableLambda block = new ComposableLambda(paymentMethod, onConfirmListener, onDismissListener, $changed, 24);
      endRestartGroup.updateScope(block);
    }
  }
}
