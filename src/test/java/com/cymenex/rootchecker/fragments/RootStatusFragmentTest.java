package com.cymenex.rootchecker.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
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

/**
 * The su that surefire puts first on the PATH prints the file SU_OUTPUT names, if there is one.
 */
@RunWith(RobolectricTestRunner.class)
public class RootStatusFragmentTest {
    private static final File SU_OUTPUT = new File(System.getenv("SU_OUTPUT"));

    @After
    public void removeSuOutput() {
        SU_OUTPUT.delete();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertDeviceFields(Activity activity) {
        assertEquals(Build.DEVICE, text(activity, R.id.textView5));
        assertEquals(Build.MODEL, text(activity, R.id.TextView09));
        assertEquals(Build.MANUFACTURER, text(activity, R.id.TextView06));
        assertEquals(Build.VERSION.RELEASE, text(activity, R.id.TextView05));
    }

    @Test
    public void rootedInGreenWhenSuListsData() throws Exception {
        Files.write(SU_OUTPUT.toPath(), "app\nanr\nuser\n".getBytes());
        Activity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        TextView status = (TextView) activity.findViewById(R.id.txt_ROOTSTATUS);
        assertEquals(activity.getString(R.string.device_rooted), status.getText().toString());
        assertEquals(Color.GREEN, status.getCurrentTextColor());
        assertDeviceFields(activity);
    }

    @Test
    public void notRootedInRedWhenSuListsNothing() {
        Activity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        TextView status = (TextView) activity.findViewById(R.id.txt_ROOTSTATUS);
        assertEquals(activity.getString(R.string.device_not_rooted), status.getText().toString());
        assertEquals(Color.RED, status.getCurrentTextColor());
    }

    @Test
    public void recheckMarksTheResultAndRefreshesTheFields() throws Exception {
        Activity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        TextView device = (TextView) activity.findViewById(R.id.textView5);
        device.setText("");
        activity.findViewById(R.id.button1).performClick();
        int xmark = shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId();
        assertEquals(R.drawable.xmark, xmark);
        assertDeviceFields(activity);

        // Error text counts too: su's "ls: /data: Permission denied" names data.
        Files.write(SU_OUTPUT.toPath(), "ls: /data: Permission denied\n".getBytes());
        activity.findViewById(R.id.button1).performClick();
        int checkmark = shadowOf(activity.findViewById(R.id.button2).getBackground()).getCreatedFromResId();
        assertEquals(R.drawable.checkmark, checkmark);
    }
}
