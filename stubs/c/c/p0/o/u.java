/* Stand-in for the Facebook SDK's photo content: the photos h. */
package c.c.p0.o;

import java.util.ArrayList;
import java.util.List;

public class u extends d_2 {
    public List<t> h = new ArrayList<>();
}
