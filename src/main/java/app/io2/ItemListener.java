/*
 * Callback that receives indexed items through onItem and a separate completion signal through
 * onComplete.
 */
package app.io2;

public interface ItemListener {

    void onComplete();

    void onItem(int index, Object model);
}
