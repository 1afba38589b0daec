/* Stand-in for the Facebook SDK's callback manager type (c.c.n0.e_2 is the one in use). */
package c.c;

public interface g {
}
