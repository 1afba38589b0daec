/* Stand-in for the Facebook SDK's mutable holder, under the name GoToFacebook calls. */
package c.c.n0;

public class f0<T> {
    public T a;

    public f0(T value) {
        this.a = value;
    }
}
