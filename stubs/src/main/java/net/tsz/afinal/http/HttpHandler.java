// Stand-in for afinal's HttpHandler (net.tsz.afinal, not served by the registry): a running
// FinalHttp download, which stop ends; its callback hears nothing after that.
package net.tsz.afinal.http;

import okhttp3.Call;

public class HttpHandler<T> {
    private volatile Call call;
    private volatile boolean stopped;

    /** FinalHttp hands over each call that it sends for this download (a retry is a new one). */
    public void setCall(Call call) {
        this.call = call;
        if (stopped) {
            call.cancel();
        }
    }

    public boolean isStop() {
        return stopped;
    }

    public void stop() {
        stopped = true;
        Call running = call;
        if (running != null) {
            running.cancel();
        }
    }
}
