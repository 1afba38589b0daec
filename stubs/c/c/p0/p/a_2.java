/*
 * Stand-in for the Facebook SDK's share dialog (Facebook's app and share page can't be had here).
 * Its handlers, in the order GoToFacebook lists them: e_2 shares link content through the
 * Facebook app (package com.facebook.katana) when it is installed; c_2, g and b_2 (other kinds of
 * dialog) take nothing here; f shares it through the web share page when an app on the device
 * views https pages. The app call's Intent carries the link (extra android.intent.extra.TEXT) and
 * the hashtag (extra "hashtag") and is started for a result under request code d.
 */
package c.c.p0.p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import c.c.k;
import c.c.n0.l;
import c.c.n0.m0;
import c.c.n0.n;

import java.util.List;

public class a_2 {
    static final String FACEBOOK_APP = "com.facebook.katana";
    static final Uri SHARE_PAGE = Uri.parse("https://www.facebook.com/sharer/sharer.php");
    private static Context context;
    public final Activity a_5;
    public final int d;
    public List<n.a_2> c_4;

    public a_2(Activity activity) {
        this.a_5 = activity;
        this.d = c.c.n0.e_2.b_2.Share.g();
        context = activity.getApplicationContext();
    }

    /** Whether the Facebook app, which shows the content itself, is installed. */
    public static boolean b(Class<?> contentType) {
        try {
            context.getPackageManager().getPackageInfo(FACEBOOK_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The web share page, shown by a browser of the device. */
    public static l c(Class<?> contentType) {
        return new l(context, SHARE_PAGE);
    }

    public c.c.n0.a_2 a() {
        return new c.c.n0.a_2(d);
    }

    c.c.n0.a_2 a(Intent intent, Object content) {
        c.c.p0.o.f link = (c.c.p0.o.f) content;
        c.c.n0.a_2 call = a();
        call.b = intent.putExtra(Intent.EXTRA_TEXT, m0.b(link.b)).putExtra("hashtag", link.g == null ? null : link.g.a);
        return call;
    }

    public class e_2 extends n.a_2 {
        public e_2(Object unused) {
        }

        @Override
        public boolean a(Object content, boolean isBestEffort) {
            return content instanceof c.c.p0.o.f && b(content.getClass());
        }

        @Override
        public c.c.n0.a_2 a(Object content) {
            return a_2.this.a(new Intent(Intent.ACTION_SEND).setPackage(FACEBOOK_APP).setType("text/plain"), content);
        }
    }

    public class c_2 extends n.a_2 {
        public c_2(Object unused) {
        }

        @Override
        public boolean a(Object content, boolean isBestEffort) {
            return false;
        }

        @Override
        public c.c.n0.a_2 a(Object content) {
            throw new k("This dialog shows no such content");
        }
    }

    public class g extends c_2 {
        public g(Object unused) {
            super(unused);
        }
    }

    public class b_2 extends c_2 {
        public b_2(Object unused) {
            super(unused);
        }
    }

    public class f extends n.a_2 {
        public f(Object unused) {
        }

        @Override
        public boolean a(Object content, boolean isBestEffort) {
            return content instanceof c.c.p0.o.f && a.a.a.a.a_2.a(c(content.getClass()));
        }

        @Override
        public c.c.n0.a_2 a(Object content) {
            c.c.p0.o.f link = (c.c.p0.o.f) content;
            Uri.Builder page = SHARE_PAGE.buildUpon().appendQueryParameter("u", m0.b(link.b));
            if (link.g != null) {
                page.appendQueryParameter("hashtag", link.g.a);
            }
            return a_2.this.a(new Intent(Intent.ACTION_VIEW, page.build()), content);
        }
    }
}
