/*
 * Builds the premium screen by inflating a layout, checking that each expected child view exists,
 * and attaching click listeners to those views. onResume then shows or hides parts of the screen
 * based on whether there is an active purchase. onCreateView must run before onResume, because
 * onResume reads the lateinit binding that onCreateView assigns. If any required view is missing,
 * creation stops with a NullPointerException that names the missing resource. Each listener
 * receives this fragment and an integer code that selects its action.
 */
package app.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.listeners.SharedClickListener
import app.listeners.ClickHandler
import app.listeners.DispatchingClickListener
import app.listeners.ViewClickListener
import app.listeners.ViewClickListener2
import app.listeners2.ActionClickListener
import bindings.PremiumBinding
import com.airbnb.lottie.LottieAnimationView
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.zipoapps.premiumhelper.Premium
import com.zipoapps.premiumhelper.PremiumHelper

class PremiumFragment : Fragment() {

    /**
     * Assigned only in onCreateView, after every required view is found. Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PremiumBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater property, not the inflater argument, and
        // not attached to any parent.
        val root = layoutInflater.inflate(2131558524, null, false)
        // i always holds the ID being checked, so the final throw can name the view that was
        // missing. For example, if linear2 is absent, i is R.id.linear2 when the chain falls
        // through.
        var i = R.id.close_img
        // close_img, lootieanim, main, upgrade_tv and upr_txt are only checked for presence and
        // are never passed to the binding.
        if (root.findViewById<RelativeLayout>(i) != null) {
            i = R.id.id_linear_3
            val il1: LinearLayout? = root.findViewById(i)
            if (il1 != null) {
                i = R.id.id_linear_4
                val il2: LinearLayout? = root.findViewById(i)
                if (il2 != null) {
                    i = R.id.linear2
                    val il3: LinearLayout? = root.findViewById(i)
                    if (il3 != null) {
                        i = R.id.linear3
                        val il4: LinearLayout? = root.findViewById(i)
                        if (il4 != null) {
                            i = R.id.linear4
                            val il5: LinearLayout? = root.findViewById(i)
                            if (il5 != null) {
                                i = R.id.linear_3
                                val il6: LinearLayout? = root.findViewById(i)
                                if (il6 != null) {
                                    i = R.id.lootieanim
                                    if (root.findViewById<LottieAnimationView?>(i) != null) {
                                        i = R.id.main
                                        if (root.findViewById<RelativeLayout?>(i) != null) {
                                            i = R.id.restore_rela
                                            val restore: RelativeLayout? = root.findViewById(i)
                                            if (restore != null) {
                                                i = R.id.upgrade_rela
                                                val upgrade: RelativeLayout? = root.findViewById(i)
                                                if (upgrade != null) {
                                                    i = R.id.upgrade_tv
                                                    if (root.findViewById<AppCompatTextView?>(i) != null) {
                                                        i = R.id.upr_tv
                                                        val upr: TextView? = root.findViewById(i)
                                                        if (upr != null) {
                                                            i = R.id.upr_txt
                                                            if (root.findViewById<TextView?>(i) != null) {
                                                                // The root is cast to RelativeLayout, so a layout
                                                                // whose root has another type throws
                                                                // ClassCastException here.
                                                                binding = PremiumBinding(
                                                                    root as RelativeLayout,
                                                                    il1,
                                                                    il2,
                                                                    il3,
                                                                    il4,
                                                                    il5,
                                                                    il6,
                                                                    restore,
                                                                    upgrade,
                                                                    upr
                                                                )
                                                                // restore and upgrade share PremiumClickListener and
                                                                // are told apart by codes 0 and 1. il1, il3 and il6
                                                                // all receive code 18, but each uses a different
                                                                // listener class.
                                                                restore.setOnClickListener(PremiumClickListener(this, 0))
                                                                il4.setOnClickListener(ClickHandler(this, 16))
                                                                il3.setOnClickListener(DispatchingClickListener(this, 18))
                                                                il6.setOnClickListener(ViewClickListener2(this, 18))
                                                                il5.setOnClickListener(SharedClickListener(this, 19))
                                                                il2.setOnClickListener(ActionClickListener(this, 17))
                                                                il1.setOnClickListener(ViewClickListener(this, 18))
                                                                upgrade.setOnClickListener(PremiumClickListener(this, 1))
                                                                return binding.root as RelativeLayout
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
        // Reached only when some findViewById returned null. getResourceName turns the ID left in
        // i into a readable name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(i))
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the visibility and text below are recomputed each time the
        // fragment returns to the foreground.
        val purchased = Premium.hasActivePurchase()

        var showDis = false
        // showDis is true only when there is no active purchase and PremiumHelper reports that it
        // is enabled. An active purchase always leaves linearLayout hidden.
        if (!purchased && PremiumHelper.getInstance().isEnabled) {
            showDis = true
        }

        (binding.restoreLayout as RelativeLayout).visibility = if (purchased) View.GONE else View.VISIBLE
        (binding.upgradeLayout as RelativeLayout).visibility = if (purchased) View.GONE else View.VISIBLE

        // Chooses between two string resources: the first when purchased, otherwise the elvis
        // operator falls back to the second. setText with an Int treats the value as a resource
        // ID.
        val upgradeStr = if (purchased) 2131886389 else null
        val upText = upgradeStr ?: 2131886388
        (binding.upgradeText as TextView).setText(upText)

        if (showDis) {
            (binding.linearLayout as LinearLayout).visibility = View.VISIBLE
        } else {
            (binding.linearLayout as LinearLayout).visibility = View.GONE
        }
    }
}
