/*
 * Bundles the four dependencies a card account view model is built from: a link account helper, an
 * embedded selection holder, a card account range repository factory and a c0_2 saved state
 * handle. The constructor passes each argument with its parameter name to l.f before storing it in
 * a public final field, so the bundle cannot be changed after construction.
 */
package payment.sheet.internal;

import linkaccount.LinkAccountHelper;

import accountrange.CardAccountRangeRepositoryFactory;

import Ul.l;

import androidx.lifecycle.c0_2;

public final class CardAccountViewModelArgs {
    public final LinkAccountHelper linkCoordinator;
    public final c0_2 savedStateHandle;
    public final EmbeddedSelectionHolder selectionHolder;
    public final CardAccountRangeRepositoryFactory rangeRepositoryFactory;

    /**
     * The parameter order differs from the field order. The saved state handle comes last here but
     * is the second field, so callers must follow this signature and not the field layout.
     */
    public CardAccountViewModelArgs(LinkAccountHelper linkConfigurationCoordinator, EmbeddedSelectionHolder embeddedSelectionHolder, CardAccountRangeRepositoryFactory cardAccountRangeRepositoryFactory, c0_2 savedStateHandle) {
        l.f(linkConfigurationCoordinator, "linkConfigurationCoordinator");
        l.f(embeddedSelectionHolder, "embeddedSelectionHolder");
        l.f(cardAccountRangeRepositoryFactory, "cardAccountRangeRepositoryFactory");
        l.f(savedStateHandle, "savedStateHandle");
        this.linkCoordinator = linkConfigurationCoordinator;
        this.selectionHolder = embeddedSelectionHolder;
        this.rangeRepositoryFactory = cardAccountRangeRepositoryFactory;
        this.savedStateHandle = savedStateHandle;
    }
}
