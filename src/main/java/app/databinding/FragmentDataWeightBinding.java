/*
 * Gives typed access to the views of layout fragment_data_weight so callers skip repeated lookups.
 * inflate creates the layout and hands its root to bind, which looks up every required child by id
 * in a fixed order and builds the object only when all of them are found. The first absent id
 * stops the search and throws a NullPointerException that names it. The option rows are reachable
 * under two sets of field names that hold the same view objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** Binding of layout fragment_data_weight (the weight tab: setup steps and the tracker's container). */
public final class FragmentDataWeightBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout: bind casts the root without checking, so a layout with another
     * root type fails with ClassCastException.
     */
    public final RelativeLayout rootView;
    /**
     * The two toolbar icons are required like every other view here; no field of this class is
     * nullable.
     */
    public final ImageView toolbarPremium;
    public final ImageView toolbarProfile;
    /**
     * Step containers only; this class sets no visibility, so the code that uses the binding
     * decides which step shows.
     */
    public final LinearLayout setupLayout;
    public final LinearLayout firstStepLayout;
    public final LinearLayout secondStepLayout;
    public final LinearLayout thirdStepLayout;
    public final LinearLayout fourthStepLayout;
    /**
     * Each unit choice pairs a RelativeLayout button with its own TextView label.
     */
    public final RelativeLayout firstUnitButton;
    public final TextView firstUnitText;
    public final RelativeLayout secondUnitButton;
    public final TextView secondUnitText;
    /**
     * heightEditText is the field HeightInputRunnable opens the keyboard on.
     */
    public final EditText weightEditText;
    public final EditText heightEditText;
    /**
     * Each of the five option rows has a layout, an icon, a text and a check view; only the icons
     * get no second name below.
     */
    public final RelativeLayout firstOptionLayout;
    public final ImageView firstOptionIcon;
    public final TextView firstOptionText;
    public final ImageView firstOptionCheck;
    public final RelativeLayout secondOptionLayout;
    public final ImageView secondOptionIcon;
    public final TextView secondOptionText;
    public final ImageView secondOptionCheck;
    public final RelativeLayout thirdOptionLayout;
    public final ImageView thirdOptionIcon;
    public final TextView thirdOptionText;
    public final ImageView thirdOptionCheck;
    public final RelativeLayout fourthOptionLayout;
    public final ImageView fourthOptionIcon;
    public final TextView fourthOptionText;
    public final ImageView fourthOptionCheck;
    public final RelativeLayout fifthOptionLayout;
    public final ImageView fifthOptionIcon;
    public final TextView fifthOptionText;
    public final ImageView fifthOptionCheck;
    /**
     * Both buttons are TextViews, so the layout must declare them as TextView or a subclass of it.
     */
    public final TextView backButton;
    public final TextView firstStepButton;
    /**
     * A FrameLayout, and the last view bind looks for.
     */
    public final FrameLayout weightContainer;

    // The same views under the names the setup-step listeners use.
    public final RelativeLayout optionOneLayout;
    /**
     * These are final and set from the same constructor arguments, so they can never point at
     * views other than the matching first-to-fifth fields.
     */
    public final TextView optionOneText;
    public final ImageView optionOneCheck;
    public final RelativeLayout optionTwoLayout;
    public final TextView optionTwoText;
    public final ImageView optionTwoCheck;
    public final RelativeLayout optionThreeLayout;
    public final TextView optionThreeText;
    public final ImageView optionThreeCheck;
    public final RelativeLayout optionFourLayout;
    public final TextView optionFourText;
    public final ImageView optionFourCheck;
    public final RelativeLayout optionFiveLayout;
    public final TextView optionFiveText;
    public final ImageView optionFiveCheck;

    /**
     * Takes all 37 views in field order and does no lookups or null checks, so a caller other than
     * bind must pass every view itself.
     */
    public FragmentDataWeightBinding(RelativeLayout rootView, ImageView toolbarPremium, ImageView toolbarProfile, LinearLayout setupLayout, LinearLayout firstStepLayout, LinearLayout secondStepLayout, LinearLayout thirdStepLayout, LinearLayout fourthStepLayout, RelativeLayout firstUnitButton, TextView firstUnitText, RelativeLayout secondUnitButton, TextView secondUnitText, EditText weightEditText, EditText heightEditText, RelativeLayout firstOptionLayout, ImageView firstOptionIcon, TextView firstOptionText, ImageView firstOptionCheck, RelativeLayout secondOptionLayout, ImageView secondOptionIcon, TextView secondOptionText, ImageView secondOptionCheck, RelativeLayout thirdOptionLayout, ImageView thirdOptionIcon, TextView thirdOptionText, ImageView thirdOptionCheck, RelativeLayout fourthOptionLayout, ImageView fourthOptionIcon, TextView fourthOptionText, ImageView fourthOptionCheck, RelativeLayout fifthOptionLayout, ImageView fifthOptionIcon, TextView fifthOptionText, ImageView fifthOptionCheck, TextView backButton, TextView firstStepButton, FrameLayout weightContainer) {
        this.rootView = rootView;
        this.toolbarPremium = toolbarPremium;
        this.toolbarProfile = toolbarProfile;
        this.setupLayout = setupLayout;
        this.firstStepLayout = firstStepLayout;
        this.secondStepLayout = secondStepLayout;
        this.thirdStepLayout = thirdStepLayout;
        this.fourthStepLayout = fourthStepLayout;
        this.firstUnitButton = firstUnitButton;
        this.firstUnitText = firstUnitText;
        this.secondUnitButton = secondUnitButton;
        this.secondUnitText = secondUnitText;
        this.weightEditText = weightEditText;
        this.heightEditText = heightEditText;
        this.firstOptionLayout = firstOptionLayout;
        this.firstOptionIcon = firstOptionIcon;
        this.firstOptionText = firstOptionText;
        this.firstOptionCheck = firstOptionCheck;
        this.secondOptionLayout = secondOptionLayout;
        this.secondOptionIcon = secondOptionIcon;
        this.secondOptionText = secondOptionText;
        this.secondOptionCheck = secondOptionCheck;
        this.thirdOptionLayout = thirdOptionLayout;
        this.thirdOptionIcon = thirdOptionIcon;
        this.thirdOptionText = thirdOptionText;
        this.thirdOptionCheck = thirdOptionCheck;
        this.fourthOptionLayout = fourthOptionLayout;
        this.fourthOptionIcon = fourthOptionIcon;
        this.fourthOptionText = fourthOptionText;
        this.fourthOptionCheck = fourthOptionCheck;
        this.fifthOptionLayout = fifthOptionLayout;
        this.fifthOptionIcon = fifthOptionIcon;
        this.fifthOptionText = fifthOptionText;
        this.fifthOptionCheck = fifthOptionCheck;
        this.backButton = backButton;
        this.firstStepButton = firstStepButton;
        this.weightContainer = weightContainer;
        // The fifteen aliases reuse the option arguments; for example, optionThreeCheck is the
        // very object stored in thirdOptionCheck.
        this.optionOneLayout = firstOptionLayout;
        this.optionOneText = firstOptionText;
        this.optionOneCheck = firstOptionCheck;
        this.optionTwoLayout = secondOptionLayout;
        this.optionTwoText = secondOptionText;
        this.optionTwoCheck = secondOptionCheck;
        this.optionThreeLayout = thirdOptionLayout;
        this.optionThreeText = thirdOptionText;
        this.optionThreeCheck = thirdOptionCheck;
        this.optionFourLayout = fourthOptionLayout;
        this.optionFourText = fourthOptionText;
        this.optionFourCheck = fourthOptionCheck;
        this.optionFiveLayout = fifthOptionLayout;
        this.optionFiveText = fifthOptionText;
        this.optionFiveCheck = fifthOptionCheck;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a
     * cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not resolved against one and nothing is
     * attached.
     */
    public static FragmentDataWeightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching, so bind receives the layout's own root rather than the
     * parent it is added to.
     */
    public static FragmentDataWeightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the root's layout params can be built from it, even though the
        // root is not attached yet.
        View root = inflater.inflate(R.layout.fragment_data_weight, parent, false);
        // Attaching happens here through addView; passing true with a null parent throws
        // NullPointerException at this call.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Works on any inflated tree that contains these ids; nothing is inflated here.
     */
    public static FragmentDataWeightBinding bind(View rootView) {
        // Declared outside the labeled block so the throw after it still knows the last id tried.
        int id = 0;
        // Every break jumps past the return to the throw, so bind either returns a complete
        // binding or throws; it never returns null.
        missingId: {
            // findChildViewById searches the root's descendants, not the root view itself.
            id = R.id.toolbarPremium;
            ImageView toolbarPremium = ViewBindings.findChildViewById(rootView, id);
            // A null here means the id is absent from this tree; break leaves id holding it for
            // the message.
            if (toolbarPremium == null) break missingId;
            id = R.id.toolbarProfile;
            ImageView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
            if (toolbarProfile == null) break missingId;
            id = R.id.setupLayout;
            LinearLayout setupLayout = ViewBindings.findChildViewById(rootView, id);
            if (setupLayout == null) break missingId;
            id = R.id.firstStepLayout;
            LinearLayout firstStepLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstStepLayout == null) break missingId;
            id = R.id.secondStepLayout;
            LinearLayout secondStepLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondStepLayout == null) break missingId;
            id = R.id.thirdStepLayout;
            LinearLayout thirdStepLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdStepLayout == null) break missingId;
            id = R.id.fourthStepLayout;
            LinearLayout fourthStepLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthStepLayout == null) break missingId;
            // Lookups run in field order, so when several ids are absent the message names the
            // first one; a layout lacking both firstUnitText and backButton reports firstUnitText.
            id = R.id.firstUnitButton;
            RelativeLayout firstUnitButton = ViewBindings.findChildViewById(rootView, id);
            if (firstUnitButton == null) break missingId;
            id = R.id.firstUnitText;
            TextView firstUnitText = ViewBindings.findChildViewById(rootView, id);
            if (firstUnitText == null) break missingId;
            id = R.id.secondUnitButton;
            RelativeLayout secondUnitButton = ViewBindings.findChildViewById(rootView, id);
            if (secondUnitButton == null) break missingId;
            id = R.id.secondUnitText;
            TextView secondUnitText = ViewBindings.findChildViewById(rootView, id);
            if (secondUnitText == null) break missingId;
            // Both edit fields are mandatory like the rest, so a layout variant without
            // heightEditText cannot be bound at all.
            id = R.id.weightEditText;
            EditText weightEditText = ViewBindings.findChildViewById(rootView, id);
            if (weightEditText == null) break missingId;
            id = R.id.heightEditText;
            EditText heightEditText = ViewBindings.findChildViewById(rootView, id);
            if (heightEditText == null) break missingId;
            // Option views are checked row by row, as layout, icon, text, check, the same order in
            // which the constructor takes them.
            id = R.id.firstOptionLayout;
            RelativeLayout firstOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionLayout == null) break missingId;
            id = R.id.firstOptionIcon;
            ImageView firstOptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionIcon == null) break missingId;
            id = R.id.firstOptionText;
            TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionText == null) break missingId;
            id = R.id.firstOptionCheck;
            ImageView firstOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionCheck == null) break missingId;
            // Each row's layout is looked up before its children, so a row absent as a whole is
            // reported by its layout id.
            id = R.id.secondOptionLayout;
            RelativeLayout secondOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionLayout == null) break missingId;
            id = R.id.secondOptionIcon;
            ImageView secondOptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionIcon == null) break missingId;
            id = R.id.secondOptionText;
            TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionText == null) break missingId;
            id = R.id.secondOptionCheck;
            ImageView secondOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionCheck == null) break missingId;
            id = R.id.thirdOptionLayout;
            RelativeLayout thirdOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionLayout == null) break missingId;
            id = R.id.thirdOptionIcon;
            ImageView thirdOptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionIcon == null) break missingId;
            id = R.id.thirdOptionText;
            TextView thirdOptionText = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionText == null) break missingId;
            id = R.id.thirdOptionCheck;
            ImageView thirdOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionCheck == null) break missingId;
            id = R.id.fourthOptionLayout;
            RelativeLayout fourthOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthOptionLayout == null) break missingId;
            id = R.id.fourthOptionIcon;
            ImageView fourthOptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthOptionIcon == null) break missingId;
            id = R.id.fourthOptionText;
            TextView fourthOptionText = ViewBindings.findChildViewById(rootView, id);
            if (fourthOptionText == null) break missingId;
            id = R.id.fourthOptionCheck;
            ImageView fourthOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (fourthOptionCheck == null) break missingId;
            id = R.id.fifthOptionLayout;
            RelativeLayout fifthOptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthOptionLayout == null) break missingId;
            id = R.id.fifthOptionIcon;
            ImageView fifthOptionIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthOptionIcon == null) break missingId;
            id = R.id.fifthOptionText;
            TextView fifthOptionText = ViewBindings.findChildViewById(rootView, id);
            if (fifthOptionText == null) break missingId;
            id = R.id.fifthOptionCheck;
            ImageView fifthOptionCheck = ViewBindings.findChildViewById(rootView, id);
            if (fifthOptionCheck == null) break missingId;
            // The assignment casts findChildViewById's generic result, so a view with this id but
            // of another type throws ClassCastException instead of taking the break path.
            id = R.id.backButton;
            TextView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) break missingId;
            id = R.id.firstStepButton;
            TextView firstStepButton = ViewBindings.findChildViewById(rootView, id);
            if (firstStepButton == null) break missingId;
            // Once this last lookup succeeds, all 36 child views have been found.
            id = R.id.weightContainer;
            FrameLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
            if (weightContainer == null) break missingId;
            // The root is cast to RelativeLayout only now, after every lookup has passed.
            return new FragmentDataWeightBinding((RelativeLayout) rootView, toolbarPremium, toolbarProfile, setupLayout, firstStepLayout, secondStepLayout, thirdStepLayout, fourthStepLayout, firstUnitButton, firstUnitText, secondUnitButton, secondUnitText, weightEditText, heightEditText, firstOptionLayout, firstOptionIcon, firstOptionText, firstOptionCheck, secondOptionLayout, secondOptionIcon, secondOptionText, secondOptionCheck, thirdOptionLayout, thirdOptionIcon, thirdOptionText, thirdOptionCheck, fourthOptionLayout, fourthOptionIcon, fourthOptionText, fourthOptionCheck, fifthOptionLayout, fifthOptionIcon, fifthOptionText, fifthOptionCheck, backButton, firstStepButton, weightContainer);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message ends with, for example, id/backButton.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
