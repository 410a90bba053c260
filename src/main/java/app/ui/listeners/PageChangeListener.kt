/*
 * Pager listener that keeps the intro activity's current page, indicator and buttons in step with
 * the selected page.
 */
package app.ui.listeners

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.IntroActivity

class PageChangeListener(val activity: IntroActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Keeping currentPage in sync lets the next-button handler advance from a page reached by
        // swiping.
        activity.currentPage = position
        activity.updateIndicator(position)
        updateButtonsForPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Updates navigation buttons based on the current page in the intro sequence.
     *
     * @param position Current page position in the view pager
     */
    private fun updateButtonsForPage(position: Int) {
        // The last page shows the get-started label and hides skip; every other page restores the
        // next label and shows skip.
        if (position == activity.pages.size - 1) {
            activity.binding.nextButton.setText(activity.getString(R.string.intro_get_started))
            activity.binding.skipButton.visibility = View.INVISIBLE
        } else {
            activity.binding.nextButton.setText(activity.getString(R.string.intro_next))
            activity.binding.skipButton.visibility = View.VISIBLE
        }
    }
}
