/* Stand-in for the Facebook SDK's result callback (success, cancel, error), under the name GoToFacebook calls. */
package c.c;

public interface i<T> {
    void a(T result);

    void a();

    void a(k error);
}
