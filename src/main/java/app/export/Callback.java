/*
 * Single no-argument completion hook; NoOpCallback implements it as empty.
 */
package app.export;

public interface Callback {
    void onComplete();
}
