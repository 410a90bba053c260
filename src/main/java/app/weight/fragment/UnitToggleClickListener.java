package app.weight.fragment;

import android.view.View;
import android.widget.EditText;

/** Unit row of the add-weight dialog (ViewClickListener 19): moves the focus to the weight field. */
public class UnitToggleClickListener implements View.OnClickListener {
    private final EditText input;
    private final WeightHistoryFragment fragment;

    public UnitToggleClickListener(EditText input, WeightHistoryFragment fragment) {
        this.input = input;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        input.requestFocus();
    }
}
