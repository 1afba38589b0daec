/* Stand-in for the Facebook SDK's shared photo: bitmap c_4 or image URL d, caption f. */
package c.c.p0.o;

import android.graphics.Bitmap;
import android.net.Uri;

public class t {
    public Bitmap c_4;
    public Uri d;
    public String f;
}
