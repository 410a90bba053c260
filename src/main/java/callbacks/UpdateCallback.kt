package callbacks

import androidx.lifecycle.lifecycleScope
import app.ui.listeners.WeightLabelUpdater
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity
import kotlinx.coroutines.launch

/** Profile update (kind 1): the welcome message changed, so the latest logged weight is shown again. */
class UpdateCallback(val activity: ProfileActivity, val kind: Int) {

    fun update(value: Any?) {
        if (kind == 1) {
            activity.lifecycleScope.launch { WeightLabelUpdater(activity).update() }
        }
    }
}
