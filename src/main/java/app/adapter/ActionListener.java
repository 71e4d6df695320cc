/*
 * Declares a single no-argument callback, perform, for one action.
 */
package app.adapter;

public interface ActionListener {
    void perform();
}
