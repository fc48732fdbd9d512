// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse, not served by the registry): where a
// camera shot goes: a file of the app's cache, handed out through the given FileProvider authority
// (so whether it is public changes nothing here).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.authority = authority;
    }
}
