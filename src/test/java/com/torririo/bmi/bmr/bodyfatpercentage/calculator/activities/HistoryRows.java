package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;

import java.util.List;

import model.BmiResultItem;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /** Recreates a result screen, as a rotation does, a second later: no second row titled {@code name} may be saved. */
    public static void assertRecreationSavesNoRow(ActivityController<?> screen, String name) throws InterruptedException {
        int saved = count(name);
        nextSecond();
        screen.recreate();
        assertEquals(saved, count(name));
    }

    /** Waits for the clock's next second: rows are keyed by the second they are saved in. */
    public static void nextSecond() throws InterruptedException {
        long second = System.currentTimeMillis() / 1000;
        while (System.currentTimeMillis() / 1000 == second) {
            Thread.sleep(10);
        }
    }

    /** The rows titled {@code name} once the background inserts under way have landed. */
    private static int count(String name) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        try (Cursor rows = MyDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM history_table WHERE calculator_Name = ?", new Object[]{name})) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }
}
