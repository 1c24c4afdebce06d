/*
 * Runs one two-argument callback whose branch is fixed by the kind set at construction, taking a
 * composer object and an integer flag set. Kinds 0 to 2 read a slot table from the captured holder
 * or provider. They find the interval that holds the stored index and call that interval's content
 * with the index made local to the interval. Kind 3 and any other kind pass the captured object
 * and the composer to a static helper. The fields are final, so an instance takes the same branch
 * on every call.
 */
package app.coroutines;

import D.d0_2;

public final class ComposableSlotLambda implements w5.e {
    public final Object captured;
    public final int index;
    public final int kind;

    public ComposableSlotLambda(Object captured, int index, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.index = index;
    }

    /**
     * The middle argument is discarded and this form always builds kind 3, so index becomes the
     * last value passed to I.e.b.
     */
    public ComposableSlotLambda(o0.r_2 captured, int ignored, int index) {
        this.kind = 3;
        this.captured = captured;
        this.index = index;
    }

    @Override // w5.e
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PageSlotHolder pageSlotHolder = (PageSlotHolder) this.captured;
                a0.q_2 pageComposer = (a0.q_2) obj;
                int pageChanged = (Integer) obj2;
                // The guard gets bit 0 of the flag unchanged, and its second argument is true
                // unless the low two bits equal 2. Flag 2 gives (0, false) and flag 3 gives (1,
                // true). When the guard returns false, R is called and nothing is rendered.
                if (pageComposer.O(pageChanged & 1, (pageChanged & 3) != 2)) {
                    d0_2 pageSlots = pageSlotHolder.host.slots;
                    int pageIndex = this.index;
                    D.j_2 pageInterval = pageSlots.c(pageIndex);
                    // The global slot index is made relative to the interval's start field a, so
                    // index 7 in an interval whose a is 5 reaches the content as 2.
                    int pageLocalIndex = pageIndex - pageInterval.a;
                    ((KeyTypeContent) pageInterval.c).content.j(pageSlotHolder.key, pageLocalIndex, pageComposer, 0);
                } else {
                    pageComposer.R();
                }
                return i5.p_2.a;
            case 1:
                C.i_2 itemProvider = (C.i_2) this.captured;
                a0.q_2 itemComposer = (a0.q_2) obj;
                int itemChanged = (Integer) obj2;
                if (itemComposer.O(itemChanged & 1, (itemChanged & 3) != 2)) {
                    d0_2 itemSlots = itemProvider.b.c;
                    int itemIndex = this.index;
                    D.j_2 itemInterval = itemSlots.c(itemIndex);
                    int itemLocalIndex = itemIndex - itemInterval.a;
                    i0.e itemContent = ((C.g_2) itemInterval.c).c;
                    itemContent.j(C.j_2.a, itemLocalIndex, itemComposer, 6);
                } else {
                    itemComposer.R();
                }
                return i5.p_2.a;
            case 2:
                E.s_2 gridProvider = (E.s_2) this.captured;
                a0.q_2 gridComposer = (a0.q_2) obj;
                int gridChanged = (Integer) obj2;
                if (gridComposer.O(gridChanged & 1, (gridChanged & 3) != 2)) {
                    // Unlike kinds 0 and 1, the slot table comes from calling k() on the
                    // provider's b field rather than from a field.
                    d0_2 gridSlots = gridProvider.b.k();
                    int gridIndex = this.index;
                    D.j_2 gridInterval = gridSlots.c(gridIndex);
                    int gridLocalIndex = gridIndex - gridInterval.a;
                    w5.g_2 gridContent = ((E.n_2) gridInterval.c).b;
                    gridContent.j(E.w_2.a, gridLocalIndex, gridComposer, 0);
                } else {
                    gridComposer.R();
                }
                return i5.p_2.a;
            case 3:
                // The constant 1 goes to G, and the stored index is passed separately as the last
                // argument.
                I.e.b((o0.r_2) this.captured, (a0.q_2) obj, a0.r_2.G(1), this.index);
                return i5.p_2.a;
            default:
                // Bit 0 is forced on before the index reaches G, so index 4 becomes 5 and index 5
                // stays 5.
                R3.a_2.c((w5.a_2) this.captured, (a0.q_2) obj, a0.r_2.G(this.index | 1));
                return i5.p_2.a;
        }
    }
}
