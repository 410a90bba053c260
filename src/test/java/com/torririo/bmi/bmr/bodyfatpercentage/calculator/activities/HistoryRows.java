package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;

import java.util.List;

import model.BmiResultItem;

import org.robolectric.RuntimeEnvironment;

/** What the calculator tests read back: the screen a click opened and the history row a result screen saved. */
public final class HistoryRows {
    private HistoryRows() {
    }

    /** The class name of the screen an intent opens (null intent: nothing was opened). */
    public static String target(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The newest history row titled {@code name}, waiting for the result screen's background insert. */
    @SuppressWarnings("unchecked")
    public static BmiResultItem newest(String name) throws InterruptedException {
        final List<BmiResultItem>[] seen = new List[1];
        LiveData<List<BmiResultItem>> results =
                MyDatabase.getInstance(RuntimeEnvironment.getApplication()).historyDao().getAllResults();
        Observer<List<BmiResultItem>> watch = list -> seen[0] = list;
        results.observeForever(watch);
        try {
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (seen[0] != null) {
                    for (BmiResultItem item : seen[0]) {
                        if (name.equals(item.getName())) {
                            return item;
                        }
                    }
                }
                Thread.sleep(10);
            }
        } finally {
            results.removeObserver(watch);
        }
        throw new AssertionError("no history row for " + name);
    }
}
