/*
 * Opens one edit page of the weight profile. The "from" extra picks the fragment and the title,
 * and the fragment is placed in R.id.editContainer. The shared save button calls that fragment's
 * save(), or is hidden for the unit page.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.listeners.DispatchingClickListener
import app.weight.fragments.GainWeightFragment
import app.weight.fragments.StartWeightFragment
import app.weight.fragments.WeightUnitFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R

/**
 * Edits one value of the weight profile, chosen by the "from" extra: "weightUnit" (WeightUnitFragment,
 * which has its own save), "currentWeight" or "startWeight" (StartWeightFragment) or "goalWeight" (GainWeightFragment).
 */
class EditWeightActivity : AppCompatActivity() {

    /**
     * Every branch of the when below sets it before any listener can read it, so the cast in each
     * save listener always matches that branch's fragment.
     */
    lateinit var fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_weight)
        val from = intent.getStringExtra("from")
        val title = findViewById<TextView>(R.id.editTitle)!!
        val save = findViewById<View>(R.id.editSave)!!
        // A missing or unknown "from" falls to else and opens the weight-unit page.
        when (from) {
            "currentWeight", "startWeight" -> {
                fragment = StartWeightFragment()
                title.setText(if (from == "startWeight") R.string.profile_start_weight else R.string.profile_current_weight)
                save.setOnClickListener { (fragment as StartWeightFragment).save() }
            }
            "goalWeight" -> {
                fragment = GainWeightFragment()
                title.setText(R.string.profile_goal_weight)
                save.setOnClickListener { (fragment as GainWeightFragment).save() }
            }
            else -> {
                fragment = WeightUnitFragment()
                title.setText(R.string.profile_weight_unit)
                save.visibility = View.GONE
            }
        }
        findViewById<View>(R.id.editBack)!!.setOnClickListener(DispatchingClickListener(this, 12))
        // replace() puts the chosen fragment in the container; when the activity is recreated,
        // onCreate builds a new one and replaces it again.
        supportFragmentManager.beginTransaction().replace(R.id.editContainer, fragment, null).commit()
    }
}
