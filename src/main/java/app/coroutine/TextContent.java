/*
 * Composable content callback that draws $text at $x, $y with $style through
 * AppUtilKt.renderStyledText, passing r_2.G(1) as the change value.
 */
package app.coroutine;

import Y0.Q_2;

import a0.q_2;
import a0.r_2;

import app.core2.AppUtilKt;

import i5.p_2;

public final class TextContent implements w5.e {
    public final String $text;
    public final float $x;
    public final float $y;
    public final Q_2 $style;

    @Override
    public final Object l(Object $composer, Object $force) {
        q_2 $composer2 = (q_2) $composer;
        ((Integer) $force).getClass();
        AppUtilKt.renderStyledText($text, $x, $y, $style, $composer2, r_2.G(1));
        return p_2.a;
    }

    public TextContent(String text, float x, float y, Q_2 style, int changed) {
        $text = text; // String
        $x = x; // float
        $y = y; // float
        $style = style; // text style
    }
}
