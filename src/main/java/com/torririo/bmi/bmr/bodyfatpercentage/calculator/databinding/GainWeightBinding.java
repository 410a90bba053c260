/*
 * Ties the views of the gain_weight layout to typed fields. inflate builds the layout detached and
 * then, if asked, adds it to the parent; bind looks up each required child and either returns a
 * binding holding them or throws naming the first one missing.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** Binding of layout gain_weight (the weight field with its unit, used by StartWeightFragment and GainWeightFragment). */
public final class GainWeightBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText weightInput;
    public final TextView unitLabel;
    public final LinearLayout unitLayout;

    public GainWeightBinding(LinearLayout rootView, EditText weightInput, TextView unitLabel, LinearLayout unitLayout) {
        this.rootView = rootView;
        this.weightInput = weightInput;
        this.unitLabel = unitLabel;
        this.unitLayout = unitLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GainWeightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GainWeightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned view the layout's own root, which
        // bind needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.gain_weight, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static GainWeightBinding bind(View rootView) {
        // id is set before each lookup so that, after a break, the throw below names the view that
        // was missing.
        int id = 0;
        missingId: {
            id = R.id.weightInput;
            EditText weightInput = ViewBindings.findChildViewById(rootView, id);
            if (weightInput == null) break missingId;
            id = R.id.unitLabel;
            TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
            if (unitLabel == null) break missingId;
            id = R.id.unitLayout;
            LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
            if (unitLayout == null) break missingId;
            // The layout's root must be a LinearLayout, or this cast throws.
            return new GainWeightBinding((LinearLayout) rootView, weightInput, unitLabel, unitLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
