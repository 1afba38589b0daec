/* Stand-in for the Facebook SDK's open graph action: its parameters. */
package com.facebook.share.model;

import android.os.Bundle;

public class ShareOpenGraphAction {
    public final Bundle bundle = new Bundle();
}
