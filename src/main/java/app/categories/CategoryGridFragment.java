package app.categories;

import fonts.TypefaceLoader;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.play.core.appupdate.d_2;

import databinding.FragmentBinding;
import adapters.CategoryAdapter;
import models.CategoryItem;
import app.listeners.ViewClickListener;

import java.util.ArrayList;

/**
 * Shows up to 12 categories from two parallel string arrays in a grid, plus a view whose
 * visibility follows d_2.b() on each resume.
 */
public class CategoryGridFragment extends Fragment {
    public String[] titles;
    public RecyclerView recyclerView;
    public String[] descriptions;
    public final ArrayList<CategoryItem> items = new ArrayList<>();
    public FragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, so the passed container plays no part.
        // The root is later cast to RelativeLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(2131558523, null, false);
        // Each required child view is checked in turn; the first one missing is reported below
        int missingId;
        requiredViews:
        {
            missingId = 2131361846;
            if ((RelativeLayout) d_2.j(2131361846, view) == null) break requiredViews;
            missingId = 2131362104;
            if ((TextView) d_2.j(2131362104, view) == null) break requiredViews;
            missingId = 2131362271;
            if ((RelativeLayout) d_2.j(2131362271, view) == null) break requiredViews;
            missingId = 2131362414;
            if ((LottieAnimationView) d_2.j(2131362414, view) == null) break requiredViews;
            missingId = 2131362604;
            if ((RecyclerView) d_2.j(2131362604, view) == null) break requiredViews;
            missingId = 2131362621;
            if ((RelativeLayout) d_2.j(2131362621, view) == null) break requiredViews;
            missingId = 2131362628;
            // adView is kept in a local because the binding and the click listener need it; the
            // other checks only confirm presence.
            RelativeLayout adView = (RelativeLayout) d_2.j(2131362628, view);
            if (adView == null) break requiredViews;
            missingId = 2131362691;
            if ((ScrollView) d_2.j(2131362691, view) == null) break requiredViews;
            missingId = 2131362837;
            if ((TextView) d_2.j(2131362837, view) == null) break requiredViews;
            missingId = 2131362838;
            if ((TextView) d_2.j(2131362838, view) == null) break requiredViews;
            missingId = 2131363054;
            if ((AppCompatTextView) d_2.j(2131363054, view) == null) break requiredViews;

            // Reached only when every check above found its view.
            RelativeLayout root = (RelativeLayout) view;
            binding = new FragmentBinding(root, adView);
            recyclerView = (RecyclerView) root.findViewById(2131362604);
            ((ScrollView) root.findViewById(2131362691)).smoothScrollTo(0, 0);

            // The two arrays are read in parallel: entry i of descriptions belongs to entry i of
            // titles.
            titles = getResources().getStringArray(2130903043);
            descriptions = getResources().getStringArray(2130903042);

            // At most 12 items are added, and titles past index 11 are skipped. descriptions must
            // hold at least min(titles.length, 12) entries or indexing throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < titles.length; i++) {
                if (i < 12) {
                    String title = titles[i];
                    String description = descriptions[i];
                    CategoryItem item = new CategoryItem();
                    item.index = i;
                    item.title = title;
                    item.description = description;

                    items.add(item);
                }
            }

            recyclerView.setLayoutManager(new GridLayoutManager());
            FragmentActivity activity = getActivity();
            Context context = getContext();
            CategoryAdapter adapter = new CategoryAdapter();
            adapter.activity = activity;
            adapter.context = context;
            // The adapter holds this same list instance, not a copy, so later changes to items
            // reach it.
            adapter.items = items;
            AssetManager assets = context.getAssets();
            // Created only for its constructor's effects; the instance is not kept
            new TypefaceLoader(assets, context);
            recyclerView.setAdapter(adapter);
            ((RelativeLayout) binding.adView).setOnClickListener(new ViewClickListener(this, 17));
            return root;
        }
        // Reached only through a break. The message names the ID in missingId, which is the first
        // check that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume, so a change in d_2.b() since the last pause shows up: GONE when
        // it returns true, VISIBLE otherwise.
        int visibility = com.zipoapps.premiumhelper.d_2.b() ? View.GONE : View.VISIBLE;
        ((RelativeLayout) binding.adView).setVisibility(visibility);
    }
}
