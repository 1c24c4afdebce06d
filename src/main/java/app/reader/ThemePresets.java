/*
 * Creates four static holders once at class load, each wrapping a ThemeSpec built with code 2, 3,
 * 4 or 5 in field order.
 */
package app.reader;

import a0.B_2;

import app.ui.ThemeSpec;

/**
 * Theme presets for the reader.
 */
public abstract class ThemePresets {

    public static final B_2 lightTheme;

    public static final B_2 sepiaTheme;

    public static final B_2 darkTheme;

    public static final B_2 blackTheme;

    static {
        lightTheme = new B_2(new ThemeSpec(2));
        sepiaTheme = new B_2(new ThemeSpec(3));
        darkTheme = new B_2(new ThemeSpec(4));
        blackTheme = new B_2(new ThemeSpec(5));
    }
}
