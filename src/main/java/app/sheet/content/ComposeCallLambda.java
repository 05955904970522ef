/*
 * Turns a two-argument function call into one of ten composable screen calls, selected by kind.
 * Each call gets the four stored objects, the first argument as the Composer, and size with its
 * lowest bit set. The three constructors store their arguments into the fields in different
 * orders, so a caller must pick the one whose order matches the casts in the branch it targets. A
 * mismatch fails with ClassCastException only when invoke runs. The second argument of invoke is
 * never read.
 */
package app.sheet.content;

import androidx.compose.runtime.Composer;

import apps.MultiAppState;

import banners.InfoBanners;

import kotlin.Unit;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.K4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.n0_2;

import composables.ComposableContent;

import effects.EffectComposables;

import ixvolor.RetryableErrorException;

import fonts.FontFileReader;

import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.GenericScreenState;

import graphics.canvas.V_2;

import items.ItemState;

import linking.LinkAccountModel;

import modals.ModalScreens;

import app.account.ui.BankErrorScreens;
import app.account.ui.ComposeBoxLayouts;
import screens.VerificationScreens;

import sheets.SheetState;

import androidx.compose.ui.Modifier;

import unnamed.CachedVerification;

public final class ComposeCallLambda implements Function2 {

   /**
    * The four slots are untyped; each branch of invoke decides what type each slot must hold.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int kind;
   public final int size;

   /**
    * Stores arguments in field order. Kinds 0, 4 and 5 read third and fourth as Function0, which
    * this signature enforces.
    */
   public ComposeCallLambda(Object first, Object second, Function0 third, Function0 fourth, int size, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.size = size;
   }

   /**
    * Takes fourth before second and types second as Callback and third as Function0, matching the
    * second and third casts of kinds 1, 3, 4, 7 and 8.
    */
   public ComposeCallLambda(Object first, Object fourth, Callback second, Function0 third, int size, int kind) {
      this.kind = kind;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.size = size;
   }

   /**
    * Fully untyped, storing its second to fourth arguments as third, fourth and second. It suits
    * branches such as 2, 6 and the default, whose slots hold a Modifier, String or other
    * non-function values.
    */
   public ComposeCallLambda(Object first, Object third, Object fourth, Object second, int size, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
      this.size = size;
   }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0 to 8 each have a branch; any other value, negative ones included, falls through
        // to InfoBanners.show with all four slots cast to String.
        switch (this.kind) {
            case 0:
                // size | 1 sets the lowest bit before the value is handed on, so 6 becomes 7 and 7
                // stays 7.
                BankErrorScreens.showRetryErrorScreen((RetryableErrorException) this.first, (Function0) this.third, (Function0) this.fourth, (Function0) this.second, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            case 1:
                VerificationScreens.showVerification((CachedVerification) this.first, (Callback) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            case 2:
                ComposeBoxLayouts.Surface((Modifier) this.first, (PlaceholderSize) this.third, (V_2) this.fourth, (ComposableContent) this.second, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            case 3:
                EffectComposables.show((ItemState) this.first, (MultiAppState) this.fourth, (Callback) this.second, (Function0) this.third, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            case 4:
                ModalScreens.show((GenericScreenState) this.first, (Function0) this.third, (Function0) this.fourth, (Callback) this.second, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            case 5:
                n0_2.a((Modifier) this.first, (LinkAccountModel) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            case 6:
                H4_2.h((ComposableContent) this.first, (String) this.third, (String) this.fourth, (Modifier) this.second, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            case 7:
                K4_2.o((FontFileReader) this.first, (Callback) this.fourth, (Callback) this.second, (Function0) this.third, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            case 8:
                R6_2.c((MultiAppState) this.first, (SheetState) this.fourth, (Callback) this.second, (Function0) this.third, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
            default:
                InfoBanners.show((String) this.first, (String) this.third, (String) this.fourth, (String) this.second, (Composer) p1, androidx.compose.runtime.d_2.W(this.size | 1));
                break;
        }

        // Returns Unit so the call fits Function2, whichever branch ran.
        return Unit.INSTANCE;
    }
}
