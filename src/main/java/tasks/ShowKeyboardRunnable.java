/*
 * Runs later, once the weight field has focus, and opens the soft keyboard on whichever view holds
 * focus at that moment.
 */
package tasks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/** Posted after the weight field took focus (kind 2): opens the soft keyboard on the focused view. */
public class ShowKeyboardRunnable implements Runnable {
    private final Fragment fragment;
    private final int kind;

    public ShowKeyboardRunnable(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Returns quietly when the fragment is no longer attached or nothing has focus, because
        // requireActivity would throw when detached.
        if (fragment.getActivity() == null || fragment.getActivity().getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it to stay open.
            imm.showSoftInput(fragment.requireActivity().getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
