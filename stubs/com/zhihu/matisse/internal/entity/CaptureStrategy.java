// Stand-in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy (the library is not served by
// any registry here): where a photo taken from the picker would be stored (public or private storage, and
// the FileProvider authority). The platform picker that the stand-in uses offers no capture, so it is
// only carried along by SelectionCreator.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    private final boolean isPublic;
    private final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
