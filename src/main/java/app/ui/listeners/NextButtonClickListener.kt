package app.ui.listeners

import android.content.Intent
import android.view.View
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.IntroActivity
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.MainActivity
import databinding.IntroBinding

class NextButtonClickListener(
    val activity: IntroActivity,
    val binding: IntroBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentPage = activity.currentPage
        // Before the last page, Next only advances the pager. On the last page it records
        // completion, opens MainActivity and finishes the intro.
        if (currentPage < activity.pages.size - 1) {
            activity.currentPage = currentPage + 1
            binding.viewPager.currentItem = activity.currentPage
        } else if (activity.currentPage == activity.pages.size - 1) {
            com.zipoapps.premiumhelper.e_2.a_2.a().h.o(true, "intro_complete")
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
