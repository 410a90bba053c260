/*
 * Handles the result of the main screen's update check. When an update has already been
 * downloaded, the activity shows its install snackbar. Otherwise, when an update is available and
 * flexible updates are allowed, the flexible flow starts with request code 123. Any other state is
 * ignored.
 */
package update;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;

/**
 * Receives the update info of the drawer screen's check (kind 2): an available update starts the
 * flexible update flow (request code 123), a downloaded one offers to install it.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final int kind;
    public final MainActivity activity;

    public UpdateInfoListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Checked first, so a finished download offers installation instead of starting a second
        // flow.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The flow reports back to activity with request code 123.
                activity.updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // If the flow cannot start, the error is only logged and nothing is retried.
                e.printStackTrace();
            }
        }
    }
}
