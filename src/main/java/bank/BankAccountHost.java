package bank;

/** The screen that collects a bank account, told of progress. */
public interface BankAccountHost {
}
