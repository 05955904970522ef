/*
 * Pairs an AccountSummary with its AccountDisplay as an immutable value whose equality, hash and
 * string form are built from both fields.
 */
package dordevik.accounts;

import model.AccountDisplay;
import model.AccountSummary;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedAccount {
	public final AccountSummary account;
	public final AccountDisplay display;

	/**
	 * A null display is rejected here, while account is stored without a check.
	 */
	public LinkedAccount(AccountSummary account, AccountDisplay accDisplay) {
		Intrinsics.checkNotNullParameter(accDisplay, "display");
		this.account = account;
		this.display = accDisplay;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		LinkedAccount linkedAccount;
		if (!(object instanceof LinkedAccount)) {
			return false;
		}
		linkedAccount = (LinkedAccount)object;
		// Both fields must match, and areEqual treats two nulls as equal.
		if (Intrinsics.areEqual(this.account, linkedAccount.account)) {
			if (Intrinsics.areEqual(this.display, linkedAccount.display)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// For example, a display hash of 5 and an account hash of 2 give 5 + 2 * 31 = 67.
		return this.display.hashCode() + this.account.hashCode() * 31;
	}

	@Override
	public final String toString() {
		return "LinkedAccount(account=" + this.account + ", display=" + this.display + ")";
	}
}
