/*
 * FileProvider subclass that adds no members, so all file-URI sharing behavior is inherited.
 */
package com.selsavex.android.providers;

import android.support.v4.content.FileProvider;

public class CameraFileProvider  extends FileProvider {
}
