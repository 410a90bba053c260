package goals;

import android.app.Dialog;
import android.view.View;

/** "No" button of the weight-goal confirm dialogs (gain and lose): closes the dialog and keeps the weight as it was. */
public class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int kind;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
