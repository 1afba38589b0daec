/*
 * Stand-in for Google Play services' Task under the other build's name (c.d.b.c.j.h): the type of
 * a pending result. d0 is the one kind of task the app's code uses.
 */
package c.d.b.c.j;

public abstract class h<TResult> {
}
