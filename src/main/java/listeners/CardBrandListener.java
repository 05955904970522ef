package listeners;

import cards.CardBrand;

/** Told of the card brand a card form has settled on. */
public interface CardBrandListener {
    void accept(CardBrand cardBrand);
}
