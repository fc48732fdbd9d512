// Stand-in for afinal's AjaxParams (net.tsz.afinal, not served by the registry): the query
// parameters of a FinalHttp request, in the order they were put.
package net.tsz.afinal.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class AjaxParams {
    private final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
