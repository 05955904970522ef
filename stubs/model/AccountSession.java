// Stand-in for the Stripe Android SDK (not part of this build): a bank-connection session (linked: the account was linked).
package model;

public class AccountSession {
    public boolean linked;
}
