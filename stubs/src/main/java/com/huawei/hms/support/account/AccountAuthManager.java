/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

public class AccountAuthManager {
    /** The action of the vendor's sign-in screen, which only HMS Core provides. */
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";

    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService();
    }

    /** The sign-in screen's answer; without HMS Core nobody answers, so the sign-in failed. */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return Task.forException(new ApiException(ApiException.HMS_UNAVAILABLE));
    }

    public static class AccountAuthService {
        AccountAuthService() {
        }

        public Intent getSignInIntent() {
            return new Intent(ACTION_SIGN_IN);
        }

        public Task<AuthAccount> silentSignIn() {
            return Task.forException(new ApiException(ApiException.HMS_UNAVAILABLE));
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
