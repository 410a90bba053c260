/*
 * Opens the water tracker's cup-size dialog only for kind 2 and reports the picked cup to the
 * target, which must be a WaterIntakeListener or the cast fails. Each of the seven cup views gets
 * its own handler, which builds a fresh array, puts that cup's tag in its slot, passes all seven
 * values to updateTotalAmount and dismisses the dialog.
 */
package intake;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/**
 * Click with a kind. 2: the water tracker's cup-size dialog; the picked cup's ml goes to
 * updateTotalAmount in its own slot, the literal "1" in the six others.
 */
public class CupSizeClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public CupSizeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind != 2) {
            return;
        }
        final Dialog dialog = new Dialog(v.getContext());
        dialog.setContentView(R.layout.dialog_water_cup);
        int[] cups = {R.id.cup1, R.id.cup2, R.id.cup3, R.id.cup4, R.id.cup5, R.id.cup6, R.id.cup7};
        for (int i = 0; i < cups.length; i++) {
            final int slot = i;
            final TextView cup = dialog.findViewById(cups[i]);
            cup.setOnClickListener(view -> {
                // The array is rebuilt on every click, so an earlier pick never carries into the
                // next call; for example, tapping cup3 sends "1", "1", its tag, "1", "1", "1",
                // "1".
                String[] amounts = {"1", "1", "1", "1", "1", "1", "1"};
                amounts[slot] = String.valueOf(cup.getTag());
                ((WaterIntakeListener) target).updateTotalAmount(amounts[0], amounts[1], amounts[2], amounts[3],
                        amounts[4], amounts[5], amounts[6]);
                dialog.dismiss();
            });
        }
        dialog.findViewById(R.id.cupClose).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
