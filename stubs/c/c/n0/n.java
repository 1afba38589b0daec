/*
 * Stand-in for the Facebook SDK's dialog base: e is the automatic mode, a_2 a handler that says
 * whether it can show some content (a(content, true)) and builds the app call for it (a(content)).
 */
package c.c.n0;

public class n {
    public static final Object e = new Object();

    public abstract static class a_2 {
        public Object a() {
            return e;
        }

        public abstract boolean a(Object content, boolean isBestEffort);

        public abstract c.c.n0.a_2 a(Object content);
    }
}
