/* Stand-in for the Facebook SDK's share hashtag, built from its builder b_2 (tag a). */
package c.c.p0.o;

public class e_2 {
    public final String a;

    public e_2(b_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class b_2 {
        public String a;
    }
}
