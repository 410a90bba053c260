/*
 * Binds CategoryItem records to tiles with a title, a description and an icon taken from the
 * category_icons array by the item's index, and gives each tile a new kind-15 listener that holds
 * this adapter.
 */
package adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import java.util.ArrayList;

import app.listeners2.ActionClickListener;
import models.CategoryItem;

/**
 * The home grid's tiles. Each tile carries its position as its tag; a tap goes to
 * ActionClickListener 15, which opens the calculator of items[position].id.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    /**
     * No constructor sets activity or context; code outside the class assigns these public fields.
     */
    public FragmentActivity activity;
    public Context context;
    /**
     * Starts empty, so getItemCount is 0 until the list is filled.
     */
    public ArrayList<CategoryItem> items = new ArrayList<>();

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView description;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.category_icon);
            title = view.findViewById(R.id.category_title);
            description = view.findViewById(R.id.category_description);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CategoryItem item = items.get(position);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
        // The icon comes from item.index, not from position; an index outside the array skips
        // setImageResource, so the view keeps its current image.
        TypedArray icons = holder.itemView.getResources().obtainTypedArray(R.array.category_icons);
        if (item.index >= 0 && item.index < icons.length()) {
            holder.icon.setImageResource(icons.getResourceId(item.index, 0));
        }
        // A TypedArray must be recycled after use, so this runs on every bind once the id is read.
        icons.recycle();
        // Set on every bind because a recycled holder may now show another position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new ActionClickListener(this, 15));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
