package com.cymenex.rootchecker.activity;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.cymenex.rootchecker.R;

/**
 * Button drawn as a shadow layer under a rounded face. It is its own touch listener and swaps a
 * pressed and a normal drawable, shifting padding by shadowHeight.
 */
public class FlatButton extends Button implements View.OnTouchListener {

    /**
     * Button Default Settings
     */
    private int buttonColor; // button color
    private int cornerRadius; // button's conner radius
    private int shadowHeight; // button's shadow height, zero for no shadow
    private int shadowColor; // button's shadow color
    private boolean shadowEnabled = true; // false for no shadow
    /**
     * Set once a shadow colour comes from XML or setShadowColor. While false, updateAppearance
     * derives the shadow from buttonColor.
     */
    boolean hasCustomShadowColor = false;

    /**
     * Padding attributes for pressing state
     */
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    private Drawable pressedDrawable;
    private Drawable normalDrawable;

    public FlatButton(Context context) {
        super(context);

        // Built in code, the button reads no XML, so the padding fields stay 0. It also has no
        // drawables until a setter or setEnabled runs updateAppearance, because onFinishInflate
        // follows inflation only.
        initDefaults();

        // A later setOnTouchListener call replaces this listener, and the pressed effect stops.
        this.setOnTouchListener(this);
    }

    public FlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initDefaults();
        readAttributes(context, attrs);

        this.setOnTouchListener(this);
    }

    public FlatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initDefaults();
        readAttributes(context, attrs);

        this.setOnTouchListener(this);
    }

    /**
     * Build a button drawable style.
     *
     * @param cornerRadius
     *           button's conner radius
     *
     * @param buttonColor
     *           button color
     *
     * @param shadowColor
     *           button's shadow color
     *
     * @return the drawable
     */
    private LayerDrawable createButtonDrawable(int cornerRadius,
                                               int buttonColor,
                                               int shadowColor) {

        // outline radius for button's conner
        final float[] outerRadius = new float[] { cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius };

        // RoundRectShape object
        final RoundRectShape roundRect = new RoundRectShape(outerRadius, null,
                null);
        // One radius array serves both shapes: eight values, an x/y pair per corner. With no inner
        // rect both shapes are filled.
        final ShapeDrawable buttonShapeDrawable = new ShapeDrawable(roundRect);
        buttonShapeDrawable.getPaint().setColor(buttonColor);

        // RoundRectShape object for button's shadow
        final RoundRectShape roundRectShadow = new RoundRectShape(outerRadius,
                null, null);
        final ShapeDrawable shadowShapeDrawable = new ShapeDrawable(
                roundRectShadow);
        shadowShapeDrawable.getPaint().setColor(shadowColor);

        // Button's layer style
        final Drawable[] drawArray = new Drawable[2];
        // Layer 0 is drawn first, so the shadow sits behind the face.
        drawArray[0] = shadowShapeDrawable;
        drawArray[1] = buttonShapeDrawable;

        final LayerDrawable layerList = new LayerDrawable(drawArray);

        // Adjust layer's height
        if (shadowEnabled && buttonColor != 0) {
            // A transparent face (buttonColor 0, the pressed state) or a disabled shadow pushes
            // the shadow layer down by shadowHeight. Otherwise it fills the full bounds.
            layerList.setLayerInset(0, 0, 0, 0, 0);
        } else {
            layerList.setLayerInset(0, 0, shadowHeight, 0, 0);
        }
        // The face leaves shadowHeight free at the bottom, e.g. 4px on a 48px button gives a 44px
        // face over a 4px shadow strip.
        layerList.setLayerInset(1, 0, 0, 0, shadowHeight);

        return layerList;
    }

    /**
     * Set default settings
     */
    private void initDefaults() {

        shadowEnabled = true;

        // Default attribute settings
        final Resources res = getResources();
        // Without Resources the fields keep their Java defaults: 0 for colours and sizes.
        if (res != null) {
            buttonColor = res
                    .getColor(R.color.fbutton_default_color);
            shadowColor = res
                    .getColor(R.color.fbutton_default_shadow_color);
            shadowHeight = res
                    .getDimensionPixelSize(R.dimen.fbutton_default_shadow_height);
            cornerRadius = res
                    .getDimensionPixelSize(R.dimen.fbutton_default_conner_radius);
        }
    }

    /**
     * Load button's settings from xml attributes
     *
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Attribute initialization
        final TypedArray attr = context.obtainStyledAttributes(attrs,
                R.styleable.FButton);
        if (attr != null) {
            // Only attributes present in XML are visited.
            for (int i = 0; i < attr.getIndexCount(); i++) {
                int index = attr.getIndex(i);
                if (index == R.styleable.FButton_shadowEnabled) {
                    shadowEnabled = attr.getBoolean(index, true);
                } else if (index == R.styleable.FButton_buttonColor) {
                    buttonColor = attr
                            .getColor(index, R.color.fbutton_default_color);
                } else if (index == R.styleable.FButton_shadowColor) {
                    shadowColor = attr.getColor(index,
                            R.color.fbutton_default_shadow_color);
                    hasCustomShadowColor = true;
                } else if (index == R.styleable.FButton_shadowHeight) {
                    shadowHeight = attr
                            .getDimensionPixelSize(index,
                                    R.dimen.fbutton_default_shadow_height);
                } else if (index == R.styleable.FButton_cornerRadius) {
                    cornerRadius = attr
                            .getDimensionPixelSize(index,
                                    R.dimen.fbutton_default_conner_radius);
                }
            }

            // attr must not be used after recycle.
            attr.recycle();

            // XML padding is kept so the shadow offsets are added to it. Padding set later with
            // setPadding is overwritten by updateAppearance and onTouch.
            final int[] systemAttrs = {
                    android.R.attr.paddingLeft,
                    android.R.attr.paddingRight};

            // Left/right and top/bottom come from separate lookups. The second lookup runs only if
            // the first returned non-null.
            final TypedArray sysAttrsArray = context.obtainStyledAttributes(attrs,
                    systemAttrs);
            if (sysAttrsArray != null) {
                paddingLeft = sysAttrsArray.getDimensionPixelSize(0, 0);
                paddingRight = sysAttrsArray.getDimensionPixelSize(1, 0);
                sysAttrsArray.recycle();

                final int[] sysAttrsVer = {
                        android.R.attr.paddingTop,
                        android.R.attr.paddingBottom};

                final TypedArray sysAttrsVerArray = context.obtainStyledAttributes(
                        attrs, sysAttrsVer);
                if (sysAttrsVerArray != null) {
                    paddingTop = sysAttrsVerArray.getDimensionPixelSize(0, 0);
                    paddingBottom = sysAttrsVerArray.getDimensionPixelSize(1, 0);
                    sysAttrsVerArray.recycle();
                }
            }
        }
    }

    private void applyBackground(Drawable drawable) {
        // A null drawable, as before the first updateAppearance, leaves the current background in
        // place.
        if (drawable != null) {

            // setBackground exists from API 16. Older levels use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(drawable);
            } else {
                setBackgroundDrawable(drawable);
            }

        }
    }

    /**
     * Rebuilds both drawables from the current fields and applies the normal state. Every setter
     * calls this so a change shows at once.
     */
    private void updateAppearance() {
        final int alpha = Color.alpha(buttonColor);

        final float[] hsv = new float[3];
        Color.colorToHSV(buttonColor, hsv);
        // The derived shadow is buttonColor at 80% brightness with alpha kept, e.g. V 1.0 becomes
        // 0.8.
        hsv[2] *= 0.8f;
        if (!hasCustomShadowColor) {
            shadowColor = Color.HSVToColor(alpha, hsv);
        }

        if (isEnabled()) {
            if (shadowEnabled) {
                // Pressed uses a transparent face with buttonColor as the shadow layer.
                pressedDrawable = createButtonDrawable(cornerRadius, Color.TRANSPARENT, buttonColor);
                normalDrawable = createButtonDrawable(cornerRadius, buttonColor, shadowColor);
            } else {
                // This zeroes shadowHeight in the field itself. Only a later setShadowHeight gives
                // a non-zero value again.
                shadowHeight = 0;
                pressedDrawable = createButtonDrawable(cornerRadius, shadowColor, 0);
                normalDrawable = createButtonDrawable(cornerRadius, buttonColor, 0);
            }
        } else {
            Color.colorToHSV(buttonColor, hsv);
            // Disabled means saturation cut to a quarter (e.g. S 0.8 becomes 0.2) and one colour for
            // both states; the shadowColor field keeps its value for when the button is enabled.
            hsv[1] *= 0.25f;

            final int disabledColor = Color.HSVToColor(alpha, hsv);
            pressedDrawable = createButtonDrawable(cornerRadius, disabledColor, 0);
            normalDrawable = createButtonDrawable(cornerRadius, disabledColor, 0);
        }


        applyBackground(normalDrawable);

        // Normal state adds shadowHeight top and bottom, e.g. paddingTop 8 with shadowHeight 4
        // gives 12.
        setPadding(paddingLeft, paddingTop + shadowHeight, paddingRight,
                paddingBottom + shadowHeight);
    }

    /**
     * Return the button color.
     *
     * @return int
     */
    public int getButtonColor() {
        return buttonColor;
    }

    /**
     * Return the outline radius for button's conner.
     *
     * @return int
     */
    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Return the shadow color.
     *
     * @return int
     */
    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * Return the button's shadow height.
     *
     * @return int
     */
    public int getShadowHeight() {
        return shadowHeight;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        updateAppearance();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is not masked, so secondary-pointer actions match no case here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressed drops the shadow offset from the bottom padding only.
                applyBackground(pressedDrawable);
                this.setPadding(paddingLeft, paddingTop + shadowHeight,
                        paddingRight, paddingBottom);
                break;
            case MotionEvent.ACTION_MOVE:
                Rect rect = new Rect();
                v.getLocalVisibleRect(rect);
                int eventX = (int) event.getX();
                // Both rect and event coordinates are relative to this view. The tolerance is
                // three shadow heights, e.g. 12px for a height of 4.
                int eventY = (int) event.getY();

                // Still over the button (with shadow tolerance): keep the pressed state
                if (rect.contains(eventX, eventY + shadowHeight * 3) || rect.contains(eventX, eventY - shadowHeight * 3)) {
                    return false;
                }
                // Moved off the button: fall through and restore the normal state
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                applyBackground(normalDrawable);
                this.setPadding(paddingLeft, paddingTop + shadowHeight,
                        paddingRight, paddingBottom + shadowHeight);
                break;
        }
        // Always false, so Button's own press and click handling still runs after the background
        // swap.
        return false;
    }

    /**
     * Set the button color.
     *
     * @param buttonColor
     *           the button color
     */
    public void setButtonColor(final int buttonColor) {
        this.buttonColor = buttonColor;
        updateAppearance();
    }

    /**
     * Set the outline radius for button's conner.
     *
     * @param cornerRadius
     *           the outline radius for button's conner.
     */
    public void setCornerRadius(final int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateAppearance();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAppearance();
    }

    /**
     * Set the shadow color.
     *
     * @param shadowColor
     *           the shadow color.
     */
    public void setShadowColor(final int shadowColor) {
        this.shadowColor = shadowColor;
        hasCustomShadowColor = true;
        updateAppearance();
    }

    /**
     * Enable/disable button's shadow.
     *
     * @param shadowEnabled
     *           true - enable shadow, false - disable shadow
     */
    public void setShadowEnabled(final boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        // Disabling zeroes the shadow height; enabling keeps the current one.
        if (!shadowEnabled) {
            this.setShadowHeight(0);
        }
        updateAppearance();
    }

    /**
     * Set the button's shadow height
     *
     * @param shadowHeight
     *           button's shadow height.
     */
    public void setShadowHeight(final int shadowHeight) {
        this.shadowHeight = shadowHeight;
        updateAppearance();
    }

}
