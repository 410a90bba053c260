/*
 * Closes the add-weight dialog from its close icon, animating the card first when one is given.
 */
package app.weight.fragment;

import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

/** Close icon of the add-weight dialog (ViewClickListener 19): the card shrinks away, then the dialog closes. */
public class WeightDialogCloseListener implements View.OnClickListener {
    private final WeightHistoryFragment fragment;
    private final CardView card;
    private final Dialog dialog;
    private final int kind;

    public WeightDialogCloseListener(WeightHistoryFragment fragment, CardView card, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.card = card;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Without a card there is nothing to animate, so the dialog closes at once.
        if (card == null) {
            dialog.dismiss();
            return;
        }
        // The card shrinks to half size and fades out over 200 ms; the dialog is dismissed only in
        // the end action, after the animation finishes.
        card.animate().scaleX(0.5f).scaleY(0.5f).alpha(0f).setDuration(200L)
                .withEndAction(dialog::dismiss).start();
    }
}
