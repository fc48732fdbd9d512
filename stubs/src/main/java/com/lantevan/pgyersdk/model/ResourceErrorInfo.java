/* Stand-in for the update/crash SDK's resource error details (com.lantevan.pgyersdk, not served). */
package com.lantevan.pgyersdk.model;

public class ResourceErrorInfo {
    private String err;
    private String file;
    private Integer line;
    private Integer column;
    private String trace;
    private String tagName;
    private String resourceUrl;
    private Long dns;
    private Long connect;
    private Long request;
    private Long response;
    private Long dom;
    private Long domContent;
    private Long load;
    private Long view;
    private String requestUrl;
    private StatusInfo responseData;
    private TrafficInfo timing;

    public String getErr() {
        return err;
    }

    public String getFile() {
        return file;
    }

    public Integer getLine() {
        return line;
    }

    public Integer getColumn() {
        return column;
    }

    public String getTrace() {
        return trace;
    }

    public String getTagName() {
        return tagName;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public Long getDns() {
        return dns;
    }

    public Long getConnect() {
        return connect;
    }

    public Long getRequest() {
        return request;
    }

    public Long getResponse() {
        return response;
    }

    public Long getDom() {
        return dom;
    }

    public Long getDomContent() {
        return domContent;
    }

    public Long getLoad() {
        return load;
    }

    public Long getView() {
        return view;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public StatusInfo getResponseData() {
        return responseData;
    }

    public TrafficInfo getTiming() {
        return timing;
    }
}
