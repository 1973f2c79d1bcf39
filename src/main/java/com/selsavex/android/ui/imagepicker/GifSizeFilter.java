/*
 * Checks a picked item for the image picker. Items that are not GIFs pass at once. For a GIF it
 * reads only the image bounds through the content resolver, then compares them and the item's byte
 * size with the limits given to the constructor. It returns a reason to refuse, or null to accept.
 */
package com.selsavex.android.ui.imagepicker;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

/**
 * Picker filter for GIFs: refuses one that is narrower or lower than the minimum size, or bigger
 * than the maximum number of bytes. Other images pass.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return Collections.singleton(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!MimeType.GIF.toString().equals(item.mimeType)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without decoding pixels, so even a large
        // GIF is cheap to measure.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | SecurityException e) {
            return new IncapableCause("The GIF could not be read.");
        }
        if (bounds.outWidth < minWidth || bounds.outHeight < minHeight || item.size > maxSize) {
            // The limit is shown in whole megabytes by integer division: 5242880 bytes shows as 5
            // MB, while 1500000 would show as 1 MB.
            return new IncapableCause(String.format("The GIF must be at least %dx%d pixels and at most %d MB.",
                    minWidth, minHeight, maxSize / (1024 * 1024)));
        }
        return null;
    }
}
