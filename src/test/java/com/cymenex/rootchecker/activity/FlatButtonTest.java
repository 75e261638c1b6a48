/*
 * Robolectric tests of FlatButton: reading its XML attributes, swapping between its normal and
 * pressed backgrounds on touch, and keeping its shadow height. They also cover how disabling
 * changes the face color. The background is a LayerDrawable whose layer 0 is the shadow and layer
 * 1 the face, as layerColor and the last test read them.
 */
package com.cymenex.rootchecker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.cymenex.rootchecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlatButtonTest {

    private static int layerColor(FlatButton button, int layer) {
        LayerDrawable background = (LayerDrawable) button.getBackground();
        // Each layer is a ShapeDrawable, so its color is read from its Paint.
        return ((ShapeDrawable) background.getDrawable(layer)).getPaint().getColor();
    }

    private static int faceColor(FlatButton button) {
        return layerColor(button, 1);
    }

    private static FlatButton popupButton() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Inflating the popup layout gives a button configured by that layout's attributes,
        // including a nonzero shadow height.
        return (FlatButton) LayoutInflater.from(activity)
                .inflate(R.layout.popup_rate, null).findViewById(R.id.button);
    }

    @Test
    public void readsItsAttributesFromXml() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FlatButton button = new FlatButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonColor, "#ff0000")
                .addAttribute(R.attr.shadowHeight, "7px")
                .addAttribute(R.attr.cornerRadius, "9px")
                .build());
        assertEquals(Color.RED, button.getButtonColor());
        assertEquals(7, button.getShadowHeight());
        assertEquals(9, button.getCornerRadius());
    }

    @Test
    public void touchSwapsToThePressedFaceAndBack() {
        FlatButton button = popupButton();
        Drawable normal = button.getBackground();
        int bottom = button.getPaddingBottom();
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // ACTION_DOWN swaps in a different pressed background and shrinks the bottom padding by
        // the shadow height; ACTION_UP restores the same normal instance and padding.
        assertNotSame(normal, button.getBackground());
        assertEquals(bottom - button.getShadowHeight(), button.getPaddingBottom());
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertSame(normal, button.getBackground());
        assertEquals(bottom, button.getPaddingBottom());
    }

    @Test
    public void enablingTheShadowKeepsItsHeight() {
        FlatButton button = popupButton();
        int height = button.getShadowHeight();
        assertNotEquals(0, height);
        // Enabling an already shadowed button must not reset its height.
        button.setShadowEnabled(true);
        assertEquals(height, button.getShadowHeight());
    }

    @Test
    public void disabledFadesTheFaceAndEnabledRestoresTheCustomShadow() {
        FlatButton button = popupButton();
        button.setShadowColor(Color.BLUE);
        assertEquals(button.getButtonColor(), faceColor(button));
        button.setEnabled(false);
        float[] enabled = new float[3];
        float[] disabled = new float[3];
        Color.colorToHSV(button.getButtonColor(), enabled);
        Color.colorToHSV(faceColor(button), disabled);
        assertNotEquals(button.getButtonColor(), faceColor(button));
        // The disabled face keeps the hue but drops saturation to a quarter: an enabled saturation
        // of 0.8 gives 0.2, within 0.01.
        assertEquals(enabled[1] / 4, disabled[1], 0.01f);
        button.setEnabled(true);
        // A custom shadow color must survive a disable and enable cycle.
        assertEquals(Color.BLUE, button.getShadowColor());
        assertEquals(Color.BLUE, layerColor(button, 0));
    }
}
