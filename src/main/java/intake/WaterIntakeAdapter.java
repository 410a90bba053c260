/*
 * Shows water intake entries in a RecyclerView, one item_water_intake row per entry. The adapter
 * holds the caller's list itself, so the list's size drives getItemCount and each bind reads the
 * entry at that position. Changes to the list appear only after the caller notifies the adapter.
 */
package intake;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.WaterIntakeEntry;

import java.util.ArrayList;

/** The water tracker's list of the day's drinks (amount and time), one row per "room_db" entry. */
public class WaterIntakeAdapter extends RecyclerView.Adapter<WaterIntakeAdapter.Holder> {
    private final Context context;
    private final ArrayList<WaterIntakeEntry> entries;

    public WaterIntakeAdapter(Context context, ArrayList<WaterIntakeEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_water_intake, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WaterIntakeEntry entry = entries.get(position);
        // The amount is followed by a space and the localized ml string, so an amount of 250 shows
        // as 250, a space, then that unit.
        holder.amount.setText(entry.amount + " " + context.getString(R.string.ml));
        holder.time.setText(entry.time);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView time;

        /**
         * The two text views are looked up once per row view, so binding only has to set their
         * text.
         */
        Holder(View view) {
            super(view);
            amount = view.findViewById(R.id.waterItemAmount);
            time = view.findViewById(R.id.waterItemTime);
        }
    }
}
