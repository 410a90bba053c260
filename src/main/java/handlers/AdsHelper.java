package handlers;

import android.app.Activity;

/** Ad helper of the drawer screen. */
public final class AdsHelper {
    public final Activity activity;

    public AdsHelper(Activity activity) {
        this.activity = activity;
    }
}
