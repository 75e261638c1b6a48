package com.cymenex.rootchecker;

/**
 * Attribute arrays for custom views. FButton holds, at indices 0 to 4: shadow enabled, button
 * colour, shadow colour, shadow height and corner radius (res/values/attrs.xml).
 */
public final class Styleable {
    public static final int[] FButton = R.styleable.FButton;
}
