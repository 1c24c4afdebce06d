/*
 * Runs one of two content calls on the stored content, chosen by kind. Kind 0 passes it with group
 * key a0.r_2.G(439) to Q2.f_2.f, and any other kind passes it with a0.r_2.G(1) to P4.a_2.e.
 */
package app.chapters;

public final class ContentLambda implements w5.e {
    public final int kind;
    public final w5.a_2 content;

    public ContentLambda(w5.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                a0.q_2 composer = (a0.q_2) obj;
                ((Integer) obj2).intValue();
                int groupKey = a0.r_2.G(439);
                Q2.f_2.f(this.content, composer, groupKey);
                break;
            default:
                a0.q_2 composer2 = (a0.q_2) obj;
                ((Integer) obj2).intValue();
                int groupKey2 = a0.r_2.G(1);
                P4.a_2.e(this.content, composer2, groupKey2);
                break;
        }
        return i5.p_2.a;
    }
}
