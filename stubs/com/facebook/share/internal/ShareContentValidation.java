/*
 * Stand-in for the Facebook SDK's share content checks: validate(content, validator) runs the
 * validator, and the Graph share's validator (apiValidator, made on first use) needs a content's
 * link to be an http(s) URL.
 */
package com.facebook.share.internal;

import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;

public class ShareContentValidation {
    public static ApiValidator apiValidator;

    public static void validate(ShareContent content, ApiValidator validator) {
        validator.validate(content);
    }

    public static class ApiValidator {
        public void validate(ShareContent content) {
            String scheme = content.contentUrl == null ? "http" : content.contentUrl.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                throw new FacebookException("Content link must be an http(s) URL");
            }
        }
    }
}
