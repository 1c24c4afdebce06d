/*
 * Supplies the three-argument callback e. While visible is true it hands I2.v_2.b three things: a
 * ConditionalAction over expanded and onToggle, a new v_2(4), and a DialogContent built from the
 * captured strings, items and callbacks, wrapped by i0.f_2.c with key 442780999. While visible is
 * false it only calls X with a different key, and both paths end at the same p(false).
 */
package app.history;

import a0.q_2;

import java.util.List;

import p1.v_2;

import q.x_2;

public final class ExpandableContent implements w5.f_2 {
    public final w5.a_2 action;
    public final String description;
    public final boolean expanded;
    public final String footer;
    public final List items;
    public final w5.a_2 onToggle;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    public ExpandableContent(boolean visible, boolean expanded, w5.a_2 onToggle, String title, String subtitle, String description, String footer, List items, w5.a_2 action) {
        this.visible = visible;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.items = items;
        this.action = action;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        x_2 animatedVisibilityScope = (x_2) obj;
        q_2 composer = (q_2) obj2;
        ((Integer) obj3).getClass();
        x5.k_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (this.visible) {
            composer.X(833879230);
            boolean expanded = this.expanded;
            // Using | rather than || means f(onToggle) runs on every call, whatever g(expanded)
            // returns.
            boolean expandedChanged = composer.g(expanded);
            w5.a_2 onToggle = this.onToggle;
            boolean changed = expandedChanged | composer.f(onToggle);
            Object remembered = composer.L();
            // The ConditionalAction is rebuilt and handed to i0 only when either check returned
            // true or L() yields a0.l_2.a. Otherwise the instance read from L() is passed on
            // unchanged.
            if (changed || remembered == a0.l_2.a) {
                remembered = new ConditionalAction(expanded, onToggle, 0);
                composer.i0(remembered);
            }
            I2.v_2.b((w5.a_2) remembered, new v_2(4), i0.f_2.c(442780999, new DialogContent(this.title, this.subtitle, this.description, this.footer, this.items, onToggle, this.action, expanded), composer), composer, 432, 0);
        } else {
            composer.X(831765929);
        }
        // Reached on both branches, after whichever X call ran.
        composer.p(false);
        return i5.p_2.a;
    }
}
