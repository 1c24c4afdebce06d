/*
 * Composable content callback that passes $text, the stored change mask and $modifier to
 * AppUtilKt.renderLoadingIndicator.
 */
package app.coroutine;

import a0.q_2;
import a0.r_2;

import app.core2.AppUtilKt;

import i5.p_2;

public final class ErrorTextContent implements w5.e {
    public final String $text;
    public final int $$changed;
    public final int $modifier;

    @Override
    public final Object l(Object $composer, Object $force) {
        q_2 $composer2 = (q_2) $composer;
        ((Integer) $force).getClass();
        // $$changed | 1 sets the lowest bit before r_2.G, so 6 becomes 7 and 7 stays 7.
        AppUtilKt.renderLoadingIndicator($text, $composer2, r_2.G($$changed | 1), $modifier);
        return p_2.a;
    }

    public ErrorTextContent(String text, int changed, int modifier) {
        $text = text; // String
        $$changed = changed; // int
        $modifier = modifier; // int
    }
}
