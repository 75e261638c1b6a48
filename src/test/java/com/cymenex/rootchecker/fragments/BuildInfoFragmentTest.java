/*
 * Robolectric test that the build info page shows each Build field under its label. It finds label
 * and value views by the id names l1 to l23 and t1 to t23.
 */
package com.cymenex.rootchecker.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Build;
import android.widget.TextView;

import com.cymenex.rootchecker.activity.CustomViewIconTextTabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class BuildInfoFragmentTest {

    @Test
    public void showsTheBuildValuesUnderTheirLabels() {
        // Page two is built beside page one when the screen starts.
        Activity activity = Robolectric.setupActivity(CustomViewIconTextTabsActivity.class);
        // There are 23 labels but only 22 values; label 23 pairs with the radio version, handled
        // separately.
        String[] labels = {"BOARD", "BOOTLOADER", "BRAND", "CPU_ABI", "CPU_ABI2", "DEVICE", "DISPLAY",
                "FINGERPRINT", "HARDWARE", "HOST", "ID", "MANUFACTURER", "MODEL", "PRODUCT", "SERIAL",
                "TAGS", "TYPE", "USER", "CODENAME", "INCREMENTAL", "RELEASE", "SDK_INT", "RADIO VERSION"};
        String[] values = {Build.BOARD, Build.BOOTLOADER, Build.BRAND, Build.CPU_ABI, Build.CPU_ABI2,
                Build.DEVICE, Build.DISPLAY, Build.FINGERPRINT, Build.HARDWARE, Build.HOST, Build.ID,
                Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.SERIAL, Build.TAGS, Build.TYPE,
                Build.USER, Build.VERSION.CODENAME, Build.VERSION.INCREMENTAL, Build.VERSION.RELEASE,
                String.valueOf(Build.VERSION.SDK_INT)};
        for (int i = 1; i <= 23; i++) {
            assertEquals(labels[i - 1], text(activity, "l" + i));
            // Values 1 to 22 end with a newline, so i = 22 expects the SDK_INT string plus "\n".
            // The 23rd expects the radio version with no newline, and an empty string when it is
            // null.
            String value = i <= 22 ? values[i - 1] + "\n" : Objects.toString(Build.getRadioVersion(), "");
            assertEquals("t" + i, value, text(activity, "t" + i));
        }
    }

    private static String text(Activity activity, String id) {
        // The id is resolved by name at run time, because the numbered ids are built from the loop
        // counter.
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(res)).getText().toString();
    }
}
