/*
 * Shows saved calculator results in a RecyclerView and keeps the list in step with the database.
 * onCreateView sets up the list, its adapter and the two buttons, then observes the view model's
 * results for the view's lifetime. Each delivery replaces the shared items list, sorts it newest
 * first, refreshes the adapter and toggles the empty label. The adapter reads items directly and
 * its delete icons, like the delete-all dialog, go through the same view model, so changes arrive
 * back through the observer rather than by editing items.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.database.dao.WeightViewModel;
import app.listeners2.ActionClickListener;
import model.BmiResultItem;
import repository.ResultRepository;

/**
 * The history tab: the calculators' saved results, newest first, each with its calculator's icon,
 * name, inputs, result and time; delete one, delete all (asked first), and the empty state.
 */
public class HistoryFragment extends Fragment {
    /**
     * Created in onCreateView before the first results arrive, so the delete listeners set in
     * onBindViewHolder always find it assigned.
     */
    public WeightViewModel viewModel;
    /**
     * Shared with ResultsAdapter, which reads it directly; any change needs a notify call on the
     * adapter to show.
     */
    public final List<BmiResultItem> items = new ArrayList<>();
    private RecyclerView list;
    private TextView empty;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        list = root.findViewById(R.id.historyList);
        empty = root.findViewById(R.id.historyEmpty);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new ResultsAdapter());
        root.findViewById(R.id.historyPremium).setOnClickListener(new ActionClickListener(this, 16));
        root.findViewById(R.id.historyDeleteAll).setOnClickListener(v -> confirmDeleteAll());

        // Results come from the history table through a repository; the observer is tied to the
        // view lifecycle, so it stops when the view is destroyed rather than when the fragment is.
        viewModel = new WeightViewModel(new ResultRepository(MyDatabase.getInstance(requireContext()).historyDao()));
        viewModel.getResults().observe(getViewLifecycleOwner(), results -> {
            // Each delivery is the full result set, so the list is rebuilt rather than merged.
            items.clear();
            items.addAll(results);
            // The id is the save time in seconds, so the highest id is the newest result.
            Collections.sort(items, (a, b) -> Integer.compare(b.getId(), a.getId()));
            // A full refresh is used because the whole list is replaced and reordered.
            list.getAdapter().notifyDataSetChanged();
            // The empty label shows only when the list has no items; e.g. after deleting all
            // results it becomes visible on the next delivery.
            empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return root;
    }

    private void confirmDeleteAll() {
        // With nothing to delete, no confirmation dialog is shown.
        if (items.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setMessage(R.string.history_delete_all_question)
                .setPositiveButton(R.string.history_yes, (dialog, which) -> viewModel.deleteAllResults())
                .setNegativeButton(R.string.history_no, null)
                .show();
    }

    private class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;
            final TextView inputs;
            final TextView result;
            final TextView time;
            final ImageView delete;

            Holder(View view) {
                super(view);
                icon = view.findViewById(R.id.historyIcon);
                name = view.findViewById(R.id.historyName);
                inputs = view.findViewById(R.id.historyInputs);
                result = view.findViewById(R.id.historyResult);
                time = view.findViewById(R.id.historyTime);
                delete = view.findViewById(R.id.historyDelete);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BmiResultItem item = items.get(position);
            // An image of 0 means no icon resource, so the holder's image is left untouched.
            if (item.getImage() != 0) {
                holder.icon.setImageResource(item.getImage());
            }
            holder.name.setText(item.getName());
            holder.inputs.setText(inputs(item));
            holder.result.setText(item.getResult());
            holder.time.setText(item.getTime());
            // Deletion uses the item's id, not the adapter position, so it targets the right row
            // even if the list shifts; the row disappears when the observer delivers the new
            // results.
            holder.delete.setOnClickListener(v -> viewModel.deleteResult(item.getId()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** The inputs that were filled in, e.g. "Age 30 · Height 180 cm · Weight 75 kg". */
    static String inputs(BmiResultItem item) {
        // A part is added only when it is non-null and non-empty; e.g. age "Age 30", empty height
        // and weight "Weight 75 kg" give "Age 30 · Weight 75 kg".
        List<String> parts = new ArrayList<>();
        if (item.getAge() != null && !item.getAge().isEmpty()) parts.add(item.getAge());
        if (item.getHeight() != null && !item.getHeight().isEmpty()) parts.add(item.getHeight());
        if (item.getWeight() != null && !item.getWeight().isEmpty()) parts.add(item.getWeight());
        // With all three inputs missing, parts is empty and the result is the empty string.
        return String.join(" · ", parts);
    }
}
