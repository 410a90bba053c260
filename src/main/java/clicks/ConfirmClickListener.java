package clicks;

import android.view.View;

import app.weight.fragments.StartWeightFragment;

/** "Yes" button of the weight-goal confirm dialogs (gain and lose): the start weight is saved although it is past the goal. */
public class ConfirmClickListener implements View.OnClickListener {
    private final int kind;
    private final StartWeightFragment fragment;
    private final String weight;

    public ConfirmClickListener(int kind, StartWeightFragment fragment, String weight) {
        this.kind = kind;
        this.fragment = fragment;
        this.weight = weight;
    }

    @Override
    public void onClick(View v) {
        fragment.saveStartWeight(weight);
    }
}
