package app.chapters;

public final class OffsetLambda implements w5.c_2 {
    public final float xOffset;

    public OffsetLambda(float xOffset) {
        this.xOffset = xOffset;
    }

    @Override
    public final Object h(Object obj) {
        // The cast to int truncates toward zero, so 2.9 gives 2. The mask keeps a negative
        // offset's sign bits out of the upper half.
        x5.k_2.e((l1.c_2) obj, "$this$offset");
        // Packs the horizontal offset into the low 32 bits, with a zero vertical offset.
        return new l1.j_2((((int) this.xOffset) & 4294967295L) | ((long) 0 << 32));
    }
}
