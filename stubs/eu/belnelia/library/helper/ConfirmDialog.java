package eu.belnelia.library.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Replacement for the maker's helper library (not available here): a dialog with a title, a
 * message and two or three buttons.
 */
public class ConfirmDialog {

    private final AlertDialog.Builder builder;
    private final boolean threeButtons;
    private AlertDialog dialog;

    public ConfirmDialog(Context context, String title, String message, boolean threeButtons) {
        this.threeButtons = threeButtons;
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
    }

    /** The left and right buttons. */
    public void setButtons(String left, DialogInterface.OnClickListener leftListener, String right,
            DialogInterface.OnClickListener rightListener) {
        builder.setNegativeButton(left, leftListener).setPositiveButton(right, rightListener);
    }

    /** The left, middle and right buttons; the middle one only when made for three. */
    public void setButtons(String left, DialogInterface.OnClickListener leftListener, String middle,
            DialogInterface.OnClickListener middleListener, String right, DialogInterface.OnClickListener rightListener) {
        setButtons(left, leftListener, right, rightListener);
        if (threeButtons) {
            builder.setNeutralButton(middle, middleListener);
        }
    }

    public void show() {
        dialog = builder.create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
