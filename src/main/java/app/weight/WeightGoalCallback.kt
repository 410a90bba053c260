/*
 * Acts as one callback whose behaviour is picked by kind: 6 completes the start-weight step of a
 * StartWeightFragment, and 7 fills the history list of a WeightHistoryFragment. Both paths receive
 * a List and read the shared AnimationState.goalType, which must be "gain" or "lose" for the
 * goal-specific steps to run. In path 6, an entered weight above the saved weight for gain, or
 * below it for lose, opens a confirmation dialog. Otherwise the weight is stored, a save action is
 * launched and the activity is closed. Any other kind does nothing.
 */
package app.weight

import adapters.ProgressHelper
import adapters.WeightAdapter

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import clicks.ConfirmClickListener
import goals.DismissDialogClickListener
import app.weight.fragment.WeightHistoryFragment
import app.weight.fragments.SaveGainWeightAction
import app.weight.fragments.SaveLoseWeightAction
import app.weight.fragments.StartWeightFragment
import state.AnimationState

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * target must match kind: a StartWeightFragment for 6 or a WeightHistoryFragment for 7. p1 must be
 * a List, because the casts in invoke throw ClassCastException otherwise.
 */
class WeightGoalCallback(
        @JvmField val target: Any,
        @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            6 -> {
                val size = (p1 as List<*>).size
                val fragment = target as StartWeightFragment
                // An empty list skips the goal comparison: the start weight is saved, the message
                // is shown and the activity finishes at once, with no save action launched.
                if (size == 0) {
                    fragment.myPreferences.saveStartWeight(fragment.enteredStartWeight.toFloat())
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.requireContext().resources.getString(2131886816),
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.requireActivity().finish()
                } else {
                    // goalType is matched against the literal strings only, so any other value
                    // leaves a non-empty list with no effect.
                    if (AnimationState.goalType =="gain") {
                        // For a gain goal, an entered weight above savedWeight needs confirmation.
                        // With 70 saved, entering 75 opens the dialog, while entering 65 or 70
                        // takes the direct-save branch.
                        if (fragment.enteredStartWeight.toFloat() > fragment.savedWeight) {
                            val context = fragment.requireContext()
                            val weightVal = fragment.enteredStartWeight
                            val dialog = Dialog(context)
                            // The dialog is not cancelable, so a back press or a tap outside
                            // leaves it open.
                            dialog.setCancelable(false)
                            dialog.setContentView(2131558515)
                            // Color 0 is fully transparent, so the window adds no background of
                            // its own around the layout.
                            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                            val dialogWindow = dialog.window
                            val params = dialogWindow?.attributes
                            // The dialog width is 80% of the screen width, so a 1080 px wide
                            // display gives 864 px.
                            params?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
                            dialogWindow?.attributes = params
                            val noButton = dialog.findViewById<View>(2131362634) as RelativeLayout
                            val yesButton = dialog.findViewById<View>(2131362635) as RelativeLayout
                            // The mode argument is 2 here and 1 in the lose branch. The entered
                            // value is passed along because this branch has not saved it yet.
                            yesButton.setOnClickListener(ConfirmClickListener(2, fragment, weightVal))
                            noButton.setOnClickListener(DismissDialogClickListener(dialog, 1))
                            val decorView = dialog.window?.decorView
                            if (decorView != null) {
                                // The bars are hidden on the dialog's own decor view, because a
                                // dialog has a window separate from the fragment's.
                                StartWeightFragment.hideNavigationBar(decorView)
                                StartWeightFragment.hideStatusBar(decorView)
                            }
                            dialog.show()
                        } else {
                            val weightValue = fragment.enteredStartWeight
                            // The start weight is written to preferences directly, independent of
                            // the coroutine launched below.
                            fragment.myPreferences.saveStartWeight(weightValue.toFloat())
                            fragment.lifecycleScope.launch {
                                // NonCancellable keeps SaveGainWeightAction running to completion,
                                // even though finish() below ends the lifecycle and cancels
                                // lifecycleScope.
                                withContext(NonCancellable) { SaveGainWeightAction(fragment).run() }
                            }
                            val toast = Toast.makeText(
                                fragment.requireContext(),
                                fragment.requireContext().resources.getString(2131886816),
                                Toast.LENGTH_SHORT
                            )
                            toast.show()
                            // Cancelling after 1000 ms shortens the toast to less than
                            // LENGTH_SHORT. The handler fires on the main looper after the
                            // activity has already been asked to finish.
                            Handler(Looper.getMainLooper()).postDelayed({
                                toast.cancel()
                            }, 1000L)
                            fragment.requireActivity().finish()
                        }
                    } else if (AnimationState.goalType =="lose") {
                        // This mirrors the gain branch with the comparison reversed: with 70
                        // saved, entering 65 opens the dialog, while entering 70 or 75 saves
                        // directly.
                        if (fragment.enteredStartWeight.toFloat() < fragment.savedWeight) {
                            val context = fragment.requireContext()
                            val weightVall = fragment.enteredStartWeight
                            val dialogwl = Dialog(context)
                            dialogwl.setCancelable(false)
                            dialogwl.setContentView(2131558517)
                            dialogwl.window!!.setBackgroundDrawable(ColorDrawable(0))
                            val dialogWindow = dialogwl.window
                            val params = dialogWindow?.attributes
                            params?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
                            dialogWindow?.attributes = params
                            val noButton = dialogwl.findViewById<View>(2131362634) as RelativeLayout
                            val yesButton = dialogwl.findViewById<View>(2131362635) as RelativeLayout
                            // Here the bars are hidden before the listeners are set, the reverse
                            // of the gain branch. Both steps happen before show(), so the order
                            // makes no visible difference.
                            val decorView = dialogwl.window?.decorView
                            if (decorView != null) {
                                StartWeightFragment.hideNavigationBar(decorView)
                                StartWeightFragment.hideStatusBar(decorView)
                            }
                            yesButton.setOnClickListener(ConfirmClickListener(1, fragment, weightVall))
                            noButton.setOnClickListener(DismissDialogClickListener(dialogwl, 1))
                            dialogwl.show()
                        } else {
                            val weightValue = fragment.enteredStartWeight
                            fragment.myPreferences.saveStartWeight(weightValue.toFloat())
                            fragment.lifecycleScope.launch {
                                // As in the gain branch, the save action is shielded from the
                                // cancellation that finish() triggers.
                                withContext(NonCancellable) { SaveLoseWeightAction(fragment).run() }
                            }
                            val toast2 = Toast.makeText(
                                fragment.requireContext(),
                                fragment.requireContext().resources.getString(2131886816),
                                Toast.LENGTH_SHORT
                            )
                            toast2.show()
                            Handler(Looper.getMainLooper()).postDelayed({
                                toast2.cancel()
                            }, 1000L)

                            fragment.requireActivity().finish()
                        }
                    }
                }
            }
            7 -> {
                val list = p1 as List<*>
                val fragment = target as WeightHistoryFragment
                // The list is stored on the fragment before any view work, so it is kept even when
                // it is empty.
                fragment.entries = list

                // An empty list calls restoreSavedState, while a non-empty one hides emptyView.
                if (list.size == 0) {
                    fragment.restoreSavedState()
                } else {
                    fragment.binding.emptyView.visibility = View.GONE
                }

                // The adapter depends on goalType; for any value other than gain or lose, the
                // recycler keeps its previous adapter and layout manager.
                if (AnimationState.goalType == "gain") {
                    // A new adapter and a new LinearLayoutManager are created on every call, so
                    // each result replaces the previously shown list instead of adding to it.
                    fragment.dataWeightGainAdapter = WeightAdapter(
                        fragment.requireActivity(),
                        list,
                        fragment.lifecycleScope, fragment
                    )
                    fragment.binding.recyclerView.layoutManager =
                        LinearLayoutManager(fragment.requireActivity())
                    fragment.binding.recyclerView.adapter = fragment.dataWeightGainAdapter
                } else {
                    if (AnimationState.goalType == "lose") {
                        // The lose goal uses ProgressHelper as its adapter, built from the same
                        // arguments as the gain adapter.
                        fragment.dataWeightLoseAdapter = ProgressHelper(
                            fragment.requireActivity(),
                            list,
                            fragment.lifecycleScope, fragment
                        )
                        fragment.binding.recyclerView.layoutManager =
                            LinearLayoutManager(fragment.requireActivity())
                        fragment.binding.recyclerView.adapter = fragment.dataWeightLoseAdapter
                    }
                }

            }
        }
    }
}
