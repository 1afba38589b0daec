/* Stand-in for the Facebook SDK's callback manager type (CallbackManagerImpl is the one in use). */
package com.facebook;

public interface CallbackManager {
}
