// Stand-in for Matisse's com.zhihu.matisse.filter.Filter (the library is not served by any registry
// here): a rule that refuses some picked items. Matisse.obtainResult / obtainPathResult ask filter() about
// every picked item and drop the refused ones.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    /** The types this filter is about. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item may be picked, else why not. */
    public abstract IncapableCause filter(Context context, Item item);
}
