package observers

import android.view.MenuItem
import app.categories.CategoryGridFragment
import app.categories.DataWeightFragment
import app.categories.PremiumFragment
import com.google.android.material.navigation.NavigationBarView
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.MainActivity
import fragments.HistoryFragment
import state.AnimationState

/**
 * The bottom navigation's item listener on the main screen: records the chosen tab in
 * AnimationState.currentTab (so the screen shows it again when it comes back) and shows its fragment.
 */
class TabSelectedListener(val activity: MainActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> {
                AnimationState.currentTab = "home"
                activity.showFragment(CategoryGridFragment())
            }
            R.id.nav_weight -> {
                AnimationState.currentTab = "weight"
                activity.showFragment(DataWeightFragment())
            }
            R.id.nav_history -> {
                AnimationState.currentTab = "history"
                activity.showFragment(HistoryFragment())
            }
            R.id.nav_more -> {
                AnimationState.currentTab = "more"
                activity.showFragment(PremiumFragment())
            }
            else -> return false
        }
        return true
    }
}
