/* Stand-in for the Facebook SDK's open graph content: the action h. */
package c.c.p0.o;

public class q extends d_2 {
    public p h = new p();
}
