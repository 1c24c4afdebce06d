/*
 * Holds two state values created by L5.l_2.c with false, plus a plain updating flag.
 */
package app.history;

import L5.b0_2;

import androidx.lifecycle.U_2;

public final class StateViewModel extends U_2 {
    public final b0_2 visibleState = L5.l_2.c(false);
    public final b0_2 activeState = L5.l_2.c(false);
    public boolean updating;
}
