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
import java.util.Collections;
import java.util.List;

/** What a sign-in asks for: the account id, tokens, an authorisation code and scopes. */
public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM =
            new AccountAuthParams(Collections.<String>emptyList(), Collections.<Scope>emptyList());
    final List<String> requests;
    final List<Scope> scopes;

    AccountAuthParams(List<String> requests, List<Scope> scopes) {
        this.requests = Collections.unmodifiableList(new ArrayList<>(requests));
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    public List<Scope> getScopes() {
        return scopes;
    }
}
