/*
 * Opens every activity the manifest declares under Robolectric, one after another, each with the
 * same intent carrying the extras the result screens read. The test fails with one message that
 * lists every activity that threw or came up without a window view. A failure in one activity is
 * recorded and the loop moves on, so a single run reports all broken screens together.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {
    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityInTheManifestOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES is needed for the package info to fill its activities array.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                // result screens read their figures from the extras they are always opened with
                Intent intent = new Intent().setClassName(app, info.name).putExtras(new Bundle())
                        .putExtra("ActivityLevel", "Sedentary").putExtra("waist_height_ratio", "0.5")
                        .putExtra("watervalue", "2000");
                // setup() drives create, start, post-create, resume and visible, so an error
                // anywhere in that start-up is caught below.
                Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name), intent).setup().get();
                if (activity.getWindow().getDecorView() == null) {
                    failed.add(info.name);
                }
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // Checked after the loop so that a manifest read yielding few activities cannot pass as an
        // empty failure list.
        assertTrue(activities.length > 30);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
