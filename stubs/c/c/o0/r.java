/*
 * Stand-in for the Facebook SDK's login result callback (the sign-in service can't be had here).
 * It reads the result a login screen returns: extra "error" is an error (an authorization error,
 * h, when extra "error_type" is "authorization"); RESULT_OK with extras "token", "user_id",
 * "name" and "permissions" (String[]) makes that token and profile current; anything else is a
 * cancel.
 */
package c.c.o0;

import android.app.Activity;
import android.content.Intent;

import c.c.b0;
import c.c.h;
import c.c.i;
import c.c.k;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class r implements c.c.n0.e_2.a_2 {
    private final i<v> callback;

    public r(t loginManager, i<v> callback) {
        this.callback = callback;
    }

    @Override
    public void a(int resultCode, Intent data) {
        String error = data == null ? null : data.getStringExtra("error");
        if (error != null) {
            callback.a("authorization".equals(data.getStringExtra("error_type")) ? new h(error) : new k(error));
        } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("token")) {
            String userId = data.getStringExtra("user_id");
            String[] granted = data.getStringArrayExtra("permissions");
            Set<String> permissions = new HashSet<>(Arrays.asList(granted == null ? new String[0] : granted));
            c.c.a_2 token = new c.c.a_2(data.getStringExtra("token"), userId, permissions);
            c.c.a_2.a(token);
            b0.a(new b0(userId, data.getStringExtra("name")));
            callback.a(new v(token, permissions));
        } else {
            callback.a();
        }
    }
}
