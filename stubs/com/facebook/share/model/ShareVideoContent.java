/* Stand-in for the Facebook SDK's video content. */
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {
}
