/*
 * Closes the BMI info dialog when its close icon is tapped. The icon first shrinks and fades the
 * card over 200 milliseconds, then dismisses the dialog in the animation's end action.
 */
package bmidialog;

import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator;

/** Close icon of the BMI info dialog (ViewClickListener 1): the card shrinks away, then the dialog closes. */
public class InfoDialogCloseListener implements View.OnClickListener {
    private final BMI_Calculator activity;
    private final CardView card;
    private final Dialog dialog;

    public InfoDialogCloseListener(BMI_Calculator activity, CardView card, Dialog dialog) {
        this.activity = activity;
        this.card = card;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Without a card, or while the activity is finishing, there is nothing worth animating, so
        // the dialog is dismissed at once.
        if (card == null || activity.isFinishing()) {
            dialog.dismiss();
            return;
        }
        card.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200L)
                .withEndAction(dialog::dismiss).start();
    }
}
