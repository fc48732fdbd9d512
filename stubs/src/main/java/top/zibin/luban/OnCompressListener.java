// Stand-in for Luban's OnCompressListener (top.zibin.luban, not served by the registry): hears
// how a launched compression went, on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
