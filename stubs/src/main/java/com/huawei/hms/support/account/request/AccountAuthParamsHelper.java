/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.support.account.request;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.ArrayList;
import java.util.List;

public class AccountAuthParamsHelper {
    private final List<String> requests = new ArrayList<>();
    private final List<Scope> scopes = new ArrayList<>();

    public AccountAuthParamsHelper() {
    }

    public AccountAuthParamsHelper(AccountAuthParams params) {
        requests.addAll(params.requests);
        scopes.addAll(params.scopes);
    }

    public AccountAuthParamsHelper setId() {
        requests.add("id");
        return this;
    }

    public AccountAuthParamsHelper setIdToken() {
        requests.add("idToken");
        return this;
    }

    public AccountAuthParamsHelper setAccessToken() {
        requests.add("accessToken");
        return this;
    }

    public AccountAuthParamsHelper setAuthorizationCode() {
        requests.add("authorizationCode");
        return this;
    }

    public AccountAuthParamsHelper setScopeList(List<Scope> scopeList) {
        scopes.addAll(scopeList);
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(requests, scopes);
    }
}
