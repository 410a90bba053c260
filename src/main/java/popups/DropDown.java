package popups;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

/**
 * The white dropdown list that a unit / option label opens right under the clicked view: a focusable
 * PopupWindow holding {@code list}, as wide as {@code widthOf}. The caller keeps the window it returns
 * so a pick can dismiss it.
 */
public final class DropDown {
    private DropDown() {
    }

    public static PopupWindow show(Activity activity, View clicked, View widthOf, ListView list, ListAdapter adapter,
                                   AdapterView.OnItemClickListener onPick) {
        PopupWindow popup = new PopupWindow(activity);
        list.setDividerHeight(0);
        list.setAdapter(adapter);
        list.setOnItemClickListener(onPick);
        popup.setFocusable(true);
        popup.setWidth(widthOf.getMeasuredWidth() > 0 ? widthOf.getMeasuredWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), android.R.color.white));
        popup.setContentView(list);
        popup.showAsDropDown(clicked, 0, 0);
        return popup;
    }

    /** The picked entry of an adapter view, as text. */
    public static String picked(AdapterView<?> parent, int position) {
        return String.valueOf(parent.getItemAtPosition(position));
    }
}
