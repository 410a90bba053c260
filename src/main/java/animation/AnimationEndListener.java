package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

/** Runs an action when an animation ends; the kind tells which screen's animation it follows. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Activity activity;
    public final int kind;
    public final Runnable onEnd;

    public AnimationEndListener(Activity activity, int kind, Runnable onEnd) {
        this.activity = activity;
        this.kind = kind;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd.run();
    }
}
