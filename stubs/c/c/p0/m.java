/* Stand-in for the Facebook SDK's share result: the id a of the post made. */
package c.c.p0;

public class m {
    public final String a;

    public m(String postId) {
        this.a = postId;
    }
}
