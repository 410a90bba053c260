/*
 * Shows HomeItem tiles with a title and a drawable found by name, and starts a calculator activity
 * on tap. The activity comes from the item's index into SCREENS, not from its row position, so the
 * list can be ordered freely. The list arrives raw and is read as HomeItem, so it must hold only
 * HomeItem objects or binding fails with a ClassCastException.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.Select_gender;

import java.util.ArrayList;

/**
 * The drawer screen's home grid (HomeFragment). Item index i opens the same calculator as id i of the main
 * screen's grid (ActionClickListener 15).
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.Holder> {
    /** The calculators in the order of ActionClickListener 15's ids. */
    public static final Class<?>[] SCREENS = {
            BMI_Calculator.class, Ideal_Body_Weight_Calculator.class, bmr_calculator.class,
            Daily_Calories_Intake_Calculator.class, Calories_burn_Calculator.class, Select_gender.class,
            Lean_Body_Mass_Calculator.class, Body_Frame_Size_Calculator.class, Body_Adiposity_Index_Calculator.class,
            Chest_Hip_Ratio_Calculator.class, Waist_Height_Ratio_Calculator.class, Waist_Hip_Ratio_Calculator.class
    };

    /**
     * activity starts the calculators; context inflates the rows and resolves the drawables.
     */
    private final Activity activity;
    private final ArrayList<HomeItem> items;
    private final Context context;

    /**
     * The unchecked assignment stores the raw list as ArrayList<HomeItem>; its elements are cast
     * only when onBindViewHolder reads them.
     */
    @SuppressWarnings("unchecked")
    public HomeAdapter(Activity activity, ArrayList items, Context context) {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeItem item = items.get(position);
        holder.title.setText(item.title);
        // getIdentifier finds the drawable by name at run time and returns 0 when no drawable has
        // that name, and then the image is left as it is.
        int image = context.getResources().getIdentifier(item.imageName, "drawable", context.getPackageName());
        if (image != 0) holder.image.setImageResource(image);
        // The lambda captures item.index, so a tile opens the same calculator whatever row it sits
        // in.
        holder.itemView.setOnClickListener(v -> open(item.index));
    }

    /** Opens the calculator of this index; an index outside the twelve does nothing. */
    public void open(int index) {
        // For example, open(12) or open(-1) returns here instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (index < 0 || index >= SCREENS.length) return;
        Intent intent = new Intent(activity, SCREENS[index]);
        // Class objects are compared by identity; of the SCREENS entries, only index 2 matches.
        if (SCREENS[index] == bmr_calculator.class) {
            // bmr_calculator tells by "from" that it was opened from the grid.
            intent.putExtra("from", "bmr");
        }
        // Started from the stored activity rather than from context, so no new-task flag is
        // needed.
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds both views once per inflated row so that later binds reuse them.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.homeItemImage);
            title = view.findViewById(R.id.homeItemTitle);
        }
    }
}
