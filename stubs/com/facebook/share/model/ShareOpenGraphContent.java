/* Stand-in for the Facebook SDK's open graph content: its action. */
package com.facebook.share.model;

public class ShareOpenGraphContent extends ShareContent {
    public ShareOpenGraphAction action = new ShareOpenGraphAction();
}
