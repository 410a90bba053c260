package interpolator;

import android.view.animation.Interpolator;

/** Starts fast and eases into the end (cubic ease-out). */
public final class SmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float rest = 1f - input;
        return 1f - rest * rest * rest;
    }
}
