/*
 * Keeps a slot table that the constructor callback fills right after creation. appendEntry adds
 * one entry built from an optional fixed key, a type function and wrapped content, and k exposes
 * the table.
 */
package app.coroutines;

import D.d0_2;

public final class SlotHost extends D.m_2 {
    public final d0_2 slots = new d0_2();

    public SlotHost(w5.c_2 init) {
        // slots is set by its field initializer before this body runs, so init can already append
        // entries to this host.
        init.h(this);
    }

    // Bit 0 of mask marks the key as not given.
    public static void appendEntry(SlotHost slotHost, String key, i0.e content, int mask) {
        CompositeLambda compositeLambda = null;
        // When mask has bit 0 set, any key passed is discarded and the entry gets a null key
        // function.
        if ((mask & 1) != 0) {
            key = null;
        }
        d0_2 slotTable = slotHost.slots;
        if (key != null) {
            compositeLambda = new CompositeLambda(0, key);
        }
        slotTable.a(1, new KeyTypeContent(compositeLambda, new DispatchFunction(0), new i0.e(-857469575, new ResourceFunction(0, content), true)));
    }

    @Override // D.m_2
    public final d0_2 k() {
        return this.slots;
    }
}
