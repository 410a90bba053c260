/*
 * Wraps the views of the weight-unit layout: a LinearLayout root holding kg and lb rows with their
 * labels, and a save row. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and creates the binding only when all five are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** Binding of layout fragment_weight_unit (the weight-unit editor, WeightUnitFragment). */
public final class FragmentWeightUnitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout kgLayout;
    public final TextView kgText;
    public final RelativeLayout lbLayout;
    public final TextView lbText;
    public final RelativeLayout saveLayout;

    public FragmentWeightUnitBinding(LinearLayout rootView, RelativeLayout kgLayout, TextView kgText, RelativeLayout lbLayout, TextView lbText, RelativeLayout saveLayout) {
        this.rootView = rootView;
        this.kgLayout = kgLayout;
        this.kgText = kgText;
        this.lbLayout = lbLayout;
        this.lbText = lbText;
        this.saveLayout = saveLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWeightUnitBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the layout is inflated without parent layout params and is
        // never attached.
        return inflate(inflater, null, false);
    }

    public static FragmentWeightUnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; attaching is done separately on the next line,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_weight_unit, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentWeightUnitBinding bind(View rootView) {
        // id is set before each lookup, so when a break leaves the block it still holds the id of
        // the first missing child, and the exception names that child.
        int id = 0;
        missingId: {
            id = R.id.kgLayout;
            RelativeLayout kgLayout = ViewBindings.findChildViewById(rootView, id);
            if (kgLayout == null) break missingId;
            id = R.id.kgText;
            TextView kgText = ViewBindings.findChildViewById(rootView, id);
            if (kgText == null) break missingId;
            id = R.id.lbLayout;
            RelativeLayout lbLayout = ViewBindings.findChildViewById(rootView, id);
            if (lbLayout == null) break missingId;
            id = R.id.lbText;
            TextView lbText = ViewBindings.findChildViewById(rootView, id);
            if (lbText == null) break missingId;
            id = R.id.saveLayout;
            RelativeLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveLayout == null) break missingId;
            // The root is cast without a check; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new FragmentWeightUnitBinding((LinearLayout) rootView, kgLayout, kgText, lbLayout, lbText, saveLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
