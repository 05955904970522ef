// Stand-in for the Stripe Android SDK (not part of this build): the error codes of a bank-account collection.
package status;

public enum BankCollectionStatus {
    Failed,
    Canceled
}
