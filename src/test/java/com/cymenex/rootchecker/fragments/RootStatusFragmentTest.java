package com.cymenex.rootchecker.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cymenex.rootchecker.R;
import com.cymenex.rootchecker.activity.CustomViewIconTextTabsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

/**
 * The su that surefire puts first on the PATH prints the file SU_OUTPUT names, if there is one.
 */
@RunWith(RobolectricTestRunner.class)
public class RootStatusFragmentTest {
    /**
     * SU_OUTPUT must be set in the environment; new File(null) throws, which fails class
     * initialization.
     */
    private static final File SU_OUTPUT = new File(System.getenv("SU_OUTPUT"));

    @After
    public void removeSuOutput() {
        // Deleting after each test means su prints nothing in the next test unless that test
        // writes the file; deleting a missing file just returns false.
        SU_OUTPUT.delete();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the su check that runs beside it has shown its result. */
    private static void awaitResult(BooleanSupplier shown) throws InterruptedException {
        // Waits at most 1000 × 10 ms, about 10 s, idling the main looper each pass so the posted
        // result runs. On timeout it returns quietly, and the following assertions fail.
        for (int i = 0; i < 1000 && !shown.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void assertDeviceFields(Activity activity) {
        assertEquals(Build.DEVICE, text(activity, R.id.textView5));
        assertEquals(Build.MODEL, text(activity, R.id.TextView09));
        assertEquals(Build.MANUFACTURER, text(activity, R.id.TextView06));
        assertEquals(Build.VERSION.RELEASE, text(activity, R.id.TextView05));
    }

    @Test
    public void rootedInGreenWhenSuListsData() throws Exception {
        // Three lines of su output count as rooted and show the rooted string in green.
        Files.write(SU_OUTPUT.toPath(), "app\nanr\nuser\n".getBytes());
        Activity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        TextView status = (TextView) activity.findViewById(R.id.txt_ROOTSTATUS);
        awaitResult(() -> status.length() > 0);
        assertEquals(activity.getString(R.string.device_rooted), status.getText().toString());
        assertEquals(Color.GREEN, status.getCurrentTextColor());
        assertDeviceFields(activity);
    }

    @Test
    public void notRootedInRedWhenSuListsNothing() throws Exception {
        // With no output file, su prints nothing and the page shows not rooted in red.
        Activity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        TextView status = (TextView) activity.findViewById(R.id.txt_ROOTSTATUS);
        awaitResult(() -> status.length() > 0);
        assertEquals(activity.getString(R.string.device_not_rooted), status.getText().toString());
        assertEquals(Color.RED, status.getCurrentTextColor());
    }

    @Test
    public void recheckMarksTheResultAndRefreshesTheFields() throws Exception {
        Activity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        TextView device = (TextView) activity.findViewById(R.id.textView5);
        View button2 = activity.findViewById(R.id.button2);
        // Clearing the device field and the mark first proves the recheck itself refills them.
        device.setText("");
        button2.setBackground(null);
        activity.findViewById(R.id.button1).performClick();
        awaitResult(() -> button2.getBackground() != null);
        // With no su output the recheck shows the cross mark.
        assertEquals(R.drawable.xmark, shadowOf(button2.getBackground()).getCreatedFromResId());
        assertDeviceFields(activity);

        // Even a single line of output is enough for the check mark.
        Files.write(SU_OUTPUT.toPath(), "app\n".getBytes());
        button2.setBackground(null);
        activity.findViewById(R.id.button1).performClick();
        awaitResult(() -> button2.getBackground() != null);
        assertEquals(R.drawable.checkmark, shadowOf(button2.getBackground()).getCreatedFromResId());
    }

    @Test
    public void neitherTheScreenNorTheRecheckWaitsForASlowSu() throws Exception {
        // While this file exists su does not finish, so any check stays pending.
        File hold = new File(SU_OUTPUT.getPath() + ".hold");
        hold.createNewFile();
        // Lets su go after a while, so a check that blocks the main thread fails rather than hangs.
        new Timer(true).schedule(new TimerTask() {
            @Override
            public void run() {
                hold.delete();
            }
        }, 10000);
        Activity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        View button2 = activity.findViewById(R.id.button2);
        button2.setBackground(null);
        activity.findViewById(R.id.button1).performClick();
        // hold.delete() returning true means the file was still there, so setup and the button
        // click both returned before su finished.
        assertTrue(hold.delete());
        TextView status = (TextView) activity.findViewById(R.id.txt_ROOTSTATUS);
        awaitResult(() -> status.length() > 0 && button2.getBackground() != null);
        // After release there is no output file, so both the status and the recheck mark show not
        // rooted.
        assertEquals(activity.getString(R.string.device_not_rooted), status.getText().toString());
        assertEquals(R.drawable.xmark, shadowOf(button2.getBackground()).getCreatedFromResId());
    }
}
