/* Stand-in for the Facebook SDK's video content. */
package c.c.p0.o;

public class x extends d_2 {
}
