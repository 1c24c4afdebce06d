/*
 * Places two lists of elements onto a scope in one pass. h sets the scope's k flag, hands each
 * element of addedItems and then each of removedItems the same scope, clears k, and then reads
 * state. kind picks the element type: kind 0 uses PageInfo through place, and any other kind uses
 * C.p_2 through a.
 */
package app.coroutines;

import L0.f0_2;

import a0.X_2;

import java.util.ArrayList;
import java.util.List;

public final class ListApplier implements w5.c_2 {
    public final int kind;
    public final X_2 state;
    public final ArrayList addedItems;
    public final Object removedItems;

    /**
     * index becomes kind; the boolean argument is not stored.
     */
    public ListApplier(X_2 state, ArrayList addedItems, List removedItems, boolean ignored, int index) {
        this.kind = index;
        this.state = state;
        this.addedItems = addedItems;
        this.removedItems = removedItems;
    }


    @Override
    public final Object h(Object object) {
        switch (this.kind) {
            case 0:
                f0_2 scope = (f0_2) object;
                // k stays true across both loops and is cleared only after the last element of
                // removedItems has been handled.
                scope.k = true;

                ArrayList added = addedItems;

                List list = (List) removedItems;

                int size1 = added.size();
                for (int j = 0; j < size1; j++) {
                    PageInfo page = (PageInfo) added.get(j);
                    page.place(scope);
                }

                int size2 = list.size();
                for (int q = 0; q < size2; q++) {
                    PageInfo page = (PageInfo) list.get(q);
                    page.place(scope);
                }

                scope.k = false;

                // The value is discarded; only the read happens, and it comes after every element
                // has been placed.
                state.getValue();
                break;
            default:
                f0_2 f = (f0_2) object;
                f.k = true;

                ArrayList addedList = addedItems;

                List removedList = (List) removedItems;

                int size = addedList.size();
                for (int j = 0; j < size; j++) {
                    C.p_2 item = (C.p_2) addedList.get(j);
                    item.a(f);
                }

                int removedSize = removedList.size();
                for (int q = 0; q < removedSize; q++) {
                    C.p_2 item = (C.p_2) removedList.get(q);
                    item.a(f);
                }

                f.k = false;

                state.getValue();

                break;
        }
        // Both kinds return the same i5.p_2.a value.
        return i5.p_2.a;
    }
}
