/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). The health kit answers as the vendor's Health app
 * would where this host has it installed (the package com.huawei.health): its authorisation is
 * what the user granted on the vendor's sign-in screen (that screen can't be had; its answer, the
 * granted scopes, is the result a run gives back to it), and the workouts the app writes are kept
 * for the run to read back. Without the Health app, and for HMS Core's other services, each
 * request fails with ApiException(ApiException.HMS_UNAVAILABLE); nothing is granted by itself.
 */
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class AccountAuthManager {
    /** The action of the vendor's sign-in screen, which only HMS Core provides. */
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";
    /** The sign-in screen's answer: the scope URIs the user granted (a String array). */
    public static final String EXTRA_GRANTED_SCOPES = "com.huawei.hms.account.GRANTED_SCOPES";
    /** The scopes the user granted; empty until the user grants some on the sign-in screen. */
    private static final Set<String> GRANTED = new LinkedHashSet<>();

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService(params);
    }

    public static synchronized boolean isGranted(String scopeUri) {
        return GRANTED.contains(scopeUri);
    }

    public static synchronized void revoke() {
        GRANTED.clear();
    }

    /**
     * The sign-in screen's answer: the account with the scopes the user granted there. No answer,
     * or one that grants nothing (the user backed out), is a failed sign-in.
     */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String[] granted = data == null ? null : data.getStringArrayExtra(EXTRA_GRANTED_SCOPES);
        if (granted == null || granted.length == 0) {
            return Task.forException(new ApiException(ApiException.SIGN_IN_REQUIRED));
        }
        synchronized (AccountAuthManager.class) {
            for (String scope : granted) GRANTED.add(scope);
            return Task.forResult(account());
        }
    }

    private static AuthAccount account() {
        AuthAccount account = new AuthAccount();
        account.authorizedScopes = new LinkedHashSet<>();
        for (String scope : GRANTED) account.authorizedScopes.add(new Scope(scope));
        return account;
    }

    public static class AccountAuthService {
        private final AccountAuthParams params;

        AccountAuthService(AccountAuthParams params) {
            this.params = params;
        }

        public Intent getSignInIntent() {
            return new Intent(ACTION_SIGN_IN);
        }

        /** Succeeds only where the user granted every requested scope before. */
        public Task<AuthAccount> silentSignIn() {
            synchronized (AccountAuthManager.class) {
                ArrayList<String> requested = new ArrayList<>();
                for (Scope scope : params.getScopes()) requested.add(scope.getScopeUri());
                if (GRANTED.isEmpty() || !GRANTED.containsAll(requested)) {
                    return Task.forException(new ApiException(ApiException.SIGN_IN_REQUIRED));
                }
                return Task.forResult(account());
            }
        }

        public Task<Void> cancelAuthorization() {
            return Task.forException(new ApiException(ApiException.HMS_UNAVAILABLE));
        }
    }

    /** A signed-in account; only HMS Core hands these out. */
    public static class AuthAccount {
        private String authorizationCode;
        private String openId;
        private String unionId;
        private Set<Scope> authorizedScopes;

        AuthAccount() {
        }

        public String getAuthorizationCode() {
            return authorizationCode;
        }

        public String getOpenId() {
            return openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public Set<Scope> getAuthorizedScopes() {
            return authorizedScopes;
        }
    }
}
