/*
 * Routes requests for user-only pages through one shared instance, checking Saver's log-in state
 * on every call rather than caching it.
 */
package com.cydefen.youche.modules.login;

import android.content.Context;
import android.content.Intent;

import com.cydefen.youche.modules.msg.friend.MineFriendActivity;
import com.cydefen.youche.utils.Saver;

/**
 * Opens the pages that belong to a logged-in user, or the login screen when nobody is logged in.
 */
public class LoginContext {
    private static final LoginContext LOGIN_CONTEXT = new LoginContext();

    public static LoginContext getLoginContext() {
        return LOGIN_CONTEXT;
    }

    public void toMineFriendPage(Context context) {
        // The log-in screen is started without a result, so after logging in the user comes back
        // to the calling page, not to the friend page.
        context.startActivity(new Intent(context, Saver.getLoginState() ? MineFriendActivity.class : LoginActivity.class));
    }
}
