package app.weight.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/**
 * Save button of the add-weight dialog (ViewClickListener 19): an empty or non-numeric weight shows
 * the field's error and keeps the dialog open; otherwise the entry is added through the tracker's
 * gain or lose calculation and the dialog closes.
 */
public class SaveWeightClickListener implements View.OnClickListener {
    private final EditText input;
    private final WeightHistoryFragment fragment;
    private final Context context;
    private final Dialog dialog;

    public SaveWeightClickListener(EditText input, WeightHistoryFragment fragment, Context context, Dialog dialog) {
        this.input = input;
        this.fragment = fragment;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim().replace(',', '.');
        float weight;
        try {
            weight = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            input.setError(context.getString(R.string.invalid_number));
            return;
        }
        if (weight <= 0f) {
            input.setError(context.getString(R.string.invalid_number));
            return;
        }
        fragment.addWeightEntry(weight);
        dialog.dismiss();
    }
}
