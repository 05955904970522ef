/*
 * Holds a non-null screen plus an inModal flag as a value object whose equality and hash cover
 * both fields.
 */
package screens;

import checks.Checks;

import unnamed.Screen;

public final class GenericScreenState {

	public final Screen screen;
	public final boolean inModal;

	public GenericScreenState(Screen screen, boolean inModal) {
		Checks.checkNotNull(screen, "screen");
		this.screen = screen;
		this.inModal = inModal;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GenericScreenState)) {
			return false;
		}
		GenericScreenState other = (GenericScreenState) obj;
		return Checks.areEqual(this.screen, other.screen) && this.inModal == other.inModal;
	}

	@Override
	public final int hashCode() {
		// Follows the 31 * screen hash + flag hash pattern, with Boolean.hashCode giving 1231 for
		// true and 1237 for false.
		return Boolean.hashCode(this.inModal) + (this.screen.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "GenericScreenState(screen=" + this.screen + ", inModal=" + this.inModal + ")";
	}
}
