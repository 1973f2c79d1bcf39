// Stand-in for Matisse's com.zhihu.matisse.internal.entity.Item (the library is not served by any
// registry here): one picked media item, as the filters see it.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    public final Uri uri;
    public final String mimeType;
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }
}
