/*
 * Callbacks for a dialog's cancel and confirm buttons; confirm receives the pressed button's id.
 */
package dialog;

public interface DialogActionListener {
    void doCancelAction();

    void doConfirmAction(int which);
}
