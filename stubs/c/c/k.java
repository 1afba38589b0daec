/* Stand-in for the Facebook SDK's error type (FacebookException), under the name GoToFacebook calls. */
package c.c;

public class k extends RuntimeException {
    public k(String message) {
        super(message);
    }
}
