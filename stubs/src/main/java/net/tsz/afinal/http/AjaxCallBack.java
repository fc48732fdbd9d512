// Stand-in for afinal's AjaxCallBack (net.tsz.afinal, not served by the registry): what a
// FinalHttp request reports, always on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {
    private boolean progress = true;
    private int rate = 1000;

    /** Turns loading reports on or off; rate is the least time between two, in milliseconds. */
    public AjaxCallBack<T> progress(boolean progress, int rate) {
        this.progress = progress;
        this.rate = rate;
        return this;
    }

    public boolean isProgress() {
        return progress;
    }

    public int getRate() {
        return rate;
    }

    public void onStart() {
    }

    /** count: the whole length in bytes (-1 when the server does not say); current: bytes so far. */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /** errorNo: the HTTP status of a refused request, 0 when no answer came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
