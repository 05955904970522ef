/*
 * Maps caseIndex 0 to ConfirmDialog, 1 to ReceiptActions and any other value to CardBrandItem,
 * passing the composer taken from the first invoke argument. The general constructor stores
 * arguments in generic slots, and invoke casts each slot back to the type its case expects. The
 * slot layout used at construction must therefore match caseIndex. The second constructor fixes
 * caseIndex to 1 and fills the slots the way that case reads them.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.core2.ConfirmDialog;

import app.account.ui.ReceiptActions;

import app.effect.internal.CardBrandItem;

import app.editor.koin.PrimaryCardBrand;

import app.editor.koin.CardBrand;

import kotlin.Unit;

import base.Lambda;

import linkaccount.LinkAccountHelper;

import link.LinkAccountInfo;

import functions.Callback;

import functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import receipt.ReceiptState;

/**
 * Recomposition lambda that calls one of three composables again with the captured arguments.
 */
public final class ComposeSlotLambda implements Function2 {
    /**
     * Chooses the branch in invoke; every value other than 0 and 1 falls to the CardBrandItem
     * branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Passed unchanged as the boolean parameter of whichever composable is called.
     */
    public final boolean enabled;
    /**
     * Declared as Lambda but cast in invoke to Function0 or Callback depending on the case, so the
     * stored object must implement that interface.
     */
    public final Lambda lambdaB;
    /**
     * Holds a Function0 in cases 0 and 1 but a Modifier in the default case, which is why it is
     * typed Object.
     */
    public final Object lambdaC;
    /**
     * Each branch ORs 1 into this mask and passes the result through the runtime helper before
     * handing it to the composable.
     */
    public final int changedFlags;

    public ComposeSlotLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg,
                             boolean enabled, Lambda lambdaB, Object lambdaC,
                             int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.enabled = enabled;
        this.lambdaB = lambdaB;
        this.lambdaC = lambdaC;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // If caseIndex does not match the types stored in the slots, the first failing cast in the
        // branch throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                String networkName = (String) firstArg;
                String displayAddress = (String) secondArg;
                String tokenName = (String) thirdArg;
                String masterWallet = (String) fourthArg;
                Function0 openLink = (Function0) lambdaB;
                Function0 openLinkNoToken = (Function0) lambdaC;
                Composer composer = (Composer) p;
                Number number = (Number) p2;
                number.intValue();
                int updatedChanged = androidx.compose.runtime.d_2.W(changedFlags | 1);
                ConfirmDialog.ConfirmDialog(networkName, displayAddress, tokenName, masterWallet,
                        enabled, openLink, openLinkNoToken, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                ReceiptState downloadReceipt = (ReceiptState) firstArg;
                Function0 printReceipt = (Function0) lambdaB;
                Function0 goBack = (Function0) lambdaC;
                // Case 1 reads the two callbacks from secondArg and thirdArg and the last action
                // from fourthArg, which is the layout the second constructor writes.
                Callback resendReceipt = (Callback) secondArg;
                Callback sendReceiptDialog = (Callback) thirdArg;
                Function0 reportAndDelete = (Function0) fourthArg;
                Composer composer = (Composer) p;
                Number number = (Number) p2;
                number.intValue();
                int updatedChanged = androidx.compose.runtime.d_2.W(changedFlags | 1);
                ReceiptActions.ReceiptActions(downloadReceipt, printReceipt, goBack, resendReceipt, sendReceiptDialog,
                        reportAndDelete, enabled, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                CardBrand cardBrand = (CardBrand) firstArg;
                LinkAccountHelper interactDetector = (LinkAccountHelper) secondArg;
                LinkAccountInfo launchContext = (LinkAccountInfo) thirdArg;
                PrimaryCardBrand primaryCardBrand = (PrimaryCardBrand) fourthArg;
                Callback onClick = (Callback) lambdaB;
                Modifier modifier = (Modifier) lambdaC;
                Composer composer = (Composer) p;
                Number number = (Number) p2;
                number.intValue();
                int updatedChanged = androidx.compose.runtime.d_2.W(changedFlags | 1);
                CardBrandItem.CardBrandItem(cardBrand, interactDetector, launchContext, primaryCardBrand, enabled,
                        onClick, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets caseIndex to 1 and places the receipt state in firstArg, the two Function0 values in
     * lambdaB and lambdaC, the callbacks in secondArg and thirdArg, and reportAndDelete in
     * fourthArg.
     */
    public ComposeSlotLambda(ReceiptState downloadReceipt, Function0 printReceipt, Function0 goBack,
                             Callback resendReceipt, Callback sendReceiptDialog,
                             Function0 reportAndDelete, boolean enabled, int changedFlags) {
        this.caseIndex = 1;
        this.firstArg = downloadReceipt;
        this.lambdaB = printReceipt;
        this.lambdaC = goBack;
        this.secondArg = resendReceipt;
        this.thirdArg = sendReceiptDialog;
        this.fourthArg = reportAndDelete;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }
}
