/*
 * Stand-in for the Facebook SDK's dialog base: BASE_AUTOMATIC_MODE is the automatic mode, a
 * ModeHandler says whether it can show some content (canShow(content, true)) and builds the app
 * call for it (createAppCall(content)).
 */
package com.facebook.internal;

public class FacebookDialogBase {
    public static final Object BASE_AUTOMATIC_MODE = new Object();

    public abstract static class ModeHandler {
        public Object getMode() {
            return BASE_AUTOMATIC_MODE;
        }

        public abstract boolean canShow(Object content, boolean isBestEffort);

        public abstract AppCall createAppCall(Object content);
    }
}
