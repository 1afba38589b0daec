/* Stand-in for the Facebook SDK's open graph objects to stage before a post: the action's parameters. */
package com.facebook.share;

import android.os.Bundle;

public class OpenGraphActionParameters {
    public final Bundle parameters;

    public OpenGraphActionParameters(ShareApi api, Bundle parameters) {
        this.parameters = parameters;
    }
}
