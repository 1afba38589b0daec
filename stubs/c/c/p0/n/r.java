/*
 * Stand-in for the Facebook SDK's share result callback: it reads the result the share dialog's
 * activity returns. Extra "error" is an error; RESULT_OK is a post, with its id in extra
 * "post_id" (absent: none); anything else is a cancel.
 */
package c.c.p0.n;

import android.app.Activity;
import android.content.Intent;

import c.c.i;
import c.c.k;
import c.c.p0.m;

public class r implements c.c.n0.e_2.a_2 {
    private final i<m> callback;

    public r(int requestCode, i<m> callback) {
        this.callback = callback;
    }

    @Override
    public void a(int resultCode, Intent data) {
        String error = data == null ? null : data.getStringExtra("error");
        if (error != null) {
            callback.a(new k(error));
        } else if (resultCode == Activity.RESULT_OK) {
            callback.a(new m(data == null ? null : data.getStringExtra("post_id")));
        } else {
            callback.a();
        }
    }
}
