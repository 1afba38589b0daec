/* Stand-in for the Facebook SDK's Graph request method, under the name GoToFacebook calls. */
package c.c;

public enum y {
    GET,
    POST
}
