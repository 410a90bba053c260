/*
 * Shows the user's profile: stored height and weight with the weight unit, four tappable rows and
 * a back arrow. onCreate checks the required views, builds the binding, mirrors the arrow for the
 * listed languages, creates a WeightViewModel over a history repository and observes its
 * welcomeMessage. updateUi copies MyPreferences into the fields and texts. onResume repeats that
 * and swaps in a fresh view model, so values changed elsewhere appear when the screen returns.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui

import callbacks.UpdateCallback
import bindings.ActivityProfileBinding
import wrappers.ActionWrapper
import app.database.dao.WeightViewModel
import app.listeners.DispatchingClickListener
import listeners.ScreenClickListener
import listeners.StartWeightClickListener
import app.listeners.ViewClickListener
import app.listeners.ViewClickListener2
import app.listeners2.ActionClickListener
import repository.ResultRepository
import app.preferences.MyPreferences
import ads.AdHelper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase
import androidx.viewbinding.ViewBindings
import com.zipoapps.ads.PhShimmerBannerAdView
import java.util.Locale

class ProfileActivity : AppCompatActivity() {

    /**
     * Built in onCreate from the views found there; updateUi and the listeners use it, so it must
     * be set before either runs.
     */
    lateinit var binding: ActivityProfileBinding
    lateinit var myPreferences: MyPreferences

    /**
     * Replaced in each onResume; the field always points at the view model whose welcomeMessage is
     * currently observed.
     */
    lateinit var viewModel: WeightViewModel

    /**
     * Cached copies of the stored preferences, refreshed by every updateUi call.
     */
    private lateinit var weightUit: String
    private var heightValue = 0f
    private var weightValue = 0f

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Must run after binding is set, since it writes to its text views; onCreate calls it only
     * after setContentView.
     */
    fun updateUi() {

        // MyPreferences is shared through its instance field and is created on first use here,
        // with this activity as context.
        if (MyPreferences.instance == null) {
            MyPreferences.instance = MyPreferences(this)
        }
        myPreferences = MyPreferences.instance!!
        weightUit = myPreferences.getWeightUnit().toString()
        heightValue = myPreferences.getHeight()
        weightValue = myPreferences.getWeight()

        // Floats print with a decimal point, so a stored height of 170 shows as 170.0 in goalText
        // and a weight of 65.5 shows as 65.5 in startText.
        binding.goalText.text = heightValue.toString()
        binding.startText.text = weightValue.toString()
        (binding.firstUnitText as AppCompatTextView).text = weightUit
        (binding.secondUnitText as AppCompatTextView).text = weightUit
        (binding.fourthUnitText as AppCompatTextView).text = weightUit
        (binding.thirdUnitText as AppCompatTextView).text = weightUit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558435, null, false)
        // id of the view looked up last, reported when it is missing
        var viewId = 2131361846
        // Each lookup is nested in the previous one, and viewId is moved to the next id before
        // that lookup, so a missing view stops the chain and leaves its own id for the exception.
        // Several views are only checked for presence and not kept in the binding.
        if (ViewBindings.findChildViewById<View>(view, 2131361846) as RelativeLayout? != null) {
            viewId = 2131361983
            if (ViewBindings.findChildViewById<View>(view, 2131361983) as PhShimmerBannerAdView? != null) {
                viewId = 2131362277
                val arrowImage = ViewBindings.findChildViewById<View>(view, 2131362277) as AppCompatImageView?
                if (arrowImage != null) {
                    viewId = 2131362278
                    if (ViewBindings.findChildViewById<View>(view, 2131362278) as ImageView? != null) {
                        viewId = 2131362279
                        if (ViewBindings.findChildViewById<View>(view, 2131362279) as ImageView? != null) {
                            viewId = 2131362281
                            if (ViewBindings.findChildViewById<View>(view, 2131362281) as ImageView? != null) {
                                viewId = 2131362282
                                if (ViewBindings.findChildViewById<View>(view, 2131362282) as ImageView? != null) {
                                    viewId = 2131362368
                                    if (ViewBindings.findChildViewById<View>(view, 2131362368) as LinearLayout? != null) {
                                        viewId = 2131362615
                                        val firstLayout = ViewBindings.findChildViewById<View>(view, 2131362615) as RelativeLayout?
                                        if (firstLayout != null) {
                                            viewId = 2131362620
                                            val secondLayout = ViewBindings.findChildViewById<View>(view, 2131362620) as RelativeLayout?
                                            if (secondLayout != null) {
                                                viewId = 2131362631
                                                val thirdLayout = ViewBindings.findChildViewById<View>(view, 2131362631) as RelativeLayout?
                                                if (thirdLayout != null) {
                                                    viewId = 2131362633
                                                    val fourthLayout = ViewBindings.findChildViewById<View>(view, 2131362633) as RelativeLayout?
                                                    if (fourthLayout != null) {
                                                        viewId = 2131363054
                                                        if (ViewBindings.findChildViewById<View>(view, 2131363054) as AppCompatTextView? != null) {
                                                            viewId = 2131363238
                                                            val firstText = ViewBindings.findChildViewById<View>(view, 2131363238) as AppCompatTextView?
                                                            if (firstText != null) {
                                                                viewId = 2131363243
                                                                val secondText = ViewBindings.findChildViewById<View>(view, 2131363243) as AppCompatTextView?
                                                                if (secondText != null) {
                                                                    viewId = 2131363254
                                                                    val thirdText = ViewBindings.findChildViewById<View>(view, 2131363254) as AppCompatTextView?
                                                                    if (thirdText != null) {
                                                                        viewId = 2131363255
                                                                        val fourthText = ViewBindings.findChildViewById<View>(view, 2131363255) as AppCompatTextView?
                                                                        if (fourthText != null) {
                                                                            viewId = 2131363256
                                                                            val fifthText = ViewBindings.findChildViewById<View>(view, 2131363256) as AppCompatTextView?
                                                                            if (fifthText != null) {
                                                                                viewId = 2131363257
                                                                                val sixthText = ViewBindings.findChildViewById<View>(view, 2131363257) as AppCompatTextView?
                                                                                if (sixthText != null) {
                                                                                    viewId = 2131363258
                                                                                    val seventhText = ViewBindings.findChildViewById<View>(view, 2131363258) as AppCompatTextView?
                                                                                    if (seventhText != null) {
                                                                                        // Reached only when all twenty lookups succeeded;
                                                                                        // the root must be a ConstraintLayout or this cast
                                                                                        // throws.
                                                                                        val root = view as ConstraintLayout
                                                                                        // Of the twenty views found, only the arrow, four
                                                                                        // row layouts and seven text views are kept; their
                                                                                        // order in this call must match the constructor's
                                                                                        // parameters.
                                                                                        binding = ActivityProfileBinding(
                                                                                            root, arrowImage, firstLayout, secondLayout,
                                                                                            thirdLayout, fourthLayout, firstText, secondText,
                                                                                            thirdText, fourthText, fifthText, sixthText,
                                                                                            seventhText
                                                                                        )

                                                                                        setContentView(root)

                                                                                        if (Locale.getDefault().language == "ar" || Locale.getDefault().language == "fa" || Locale.getDefault().language == "iw" || Locale.getDefault().language == "ur") { // right-to-left languages
                                                                                            // A scaleX of -1 mirrors the arrow horizontally so
                                                                                            // it points the other way; for any other language it
                                                                                            // stays as drawn.
                                                                                            binding.arrowImage.setScaleX(-1f)
                                                                                        }

                                                                                        // The repository reads through the history DAO of
                                                                                        // the shared database instance; onResume repeats the
                                                                                        // same construction.
                                                                                        val repository = ResultRepository(MyDatabase.getInstance(this).historyDao())
                                                                                        viewModel = WeightViewModel(repository)
                                                                                        // Fills the texts from preferences; LiveData
                                                                                        // delivers to a lifecycle-bound observer only once
                                                                                        // the activity is started, which comes after this
                                                                                        // call.
                                                                                        updateUi()

                                                                                        // The observer is tied to this activity's lifecycle,
                                                                                        // so it stops receiving values once the activity is
                                                                                        // destroyed.
                                                                                        viewModel.welcomeMessage.observe(this, ActionWrapper(UpdateCallback(this, 1), 5))

                                                                                        (binding.fourthRow as RelativeLayout).setOnClickListener(DispatchingClickListener(this, 13))

                                                                                        // Each row and the arrow get their own listener,
                                                                                        // each built with this activity and an integer code.
                                                                                        binding.firstRow.setOnClickListener(ViewClickListener2(this, 13))

                                                                                        binding.thirdRow.setOnClickListener(StartWeightClickListener(this, 14))

                                                                                        binding.secondRow.setOnClickListener(ActionClickListener(this, 12))

                                                                                        // The arrow's listener is attached last; returning
                                                                                        // here skips the exception below.
                                                                                        binding.arrowImage.setOnClickListener(ScreenClickListener(this, 15))
                                                                                        return
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }


    override fun onBackPressed() {
        // AdHelper handles the press first, then the default back handling runs.
        AdHelper.handleBackPress(this)
        super.onBackPressed()
    }

    /**
     * Also runs right after onCreate on first start, so the view model created there is replaced
     * at once and updateUi runs twice.
     */
    override fun onResume() {
        super.onResume()
        // Re-reading preferences here shows a height, weight or unit changed on another screen
        // when this one comes back.
        updateUi()

        val repository = ResultRepository(MyDatabase.getInstance(this).historyDao())
        // The previous view model's observer is removed first, so updates are not delivered twice.
        viewModel.welcomeMessage.removeObservers(this)
        // A new view model over a fresh repository is created on every resume, so the observer
        // below is the only one attached afterwards.
        viewModel = WeightViewModel(repository)


        // Same observer setup as in onCreate, now on the new view model.
        viewModel.welcomeMessage.observe(this, ActionWrapper(UpdateCallback(this, 1), 5))
    }
}
