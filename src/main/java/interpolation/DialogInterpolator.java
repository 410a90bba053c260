package interpolation;

import android.view.animation.Interpolator;

/** Eases the dialog's scale and fade in: fast start, soft stop. */
public class DialogInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1.0f - input;
        return 1.0f - rest * rest * rest;
    }
}
