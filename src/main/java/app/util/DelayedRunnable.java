package app.util;

import android.view.View;

import app.weight.fragment.WeightHistoryFragment;

/** Runs 5 s after the tracker showed its hint arrow (kind 5): the arrow hides again. */
public class DelayedRunnable implements Runnable {
    private final WeightHistoryFragment fragment;
    private final int kind;

    public DelayedRunnable(WeightHistoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5 && fragment.isAdded()) {
            fragment.binding.arrow2.setVisibility(View.GONE);
        }
    }
}
