/*
 * Holds the key, type and content of one slot entry: key and type are exposed through D.t_2, while
 * ComposableSlotLambda reads content directly as a public field.
 */
package app.coroutines;

public final class KeyTypeContent implements D.t_2 {
    public final w5.c_2 key;
    public final i0.e content;
    public final w5.c_2 type;

    public KeyTypeContent(w5.c_2 key, w5.c_2 type, i0.e content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }

    @Override // D.t_2
    public final w5.c_2 getKey() {
        return this.key;
    }

    @Override // D.t_2
    public final w5.c_2 getType() {
        return this.type;
    }
}
