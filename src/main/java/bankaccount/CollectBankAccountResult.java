package bankaccount;

/** What the bank-account collection screen gets back: a linking session to present, or the final result. */
public interface CollectBankAccountResult {
}
