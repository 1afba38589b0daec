/* Stand-in for the Facebook SDK's authorization error (a k), under the name GoToFacebook calls. */
package c.c;

public class h extends k {
    public h(String message) {
        super(message);
    }
}
