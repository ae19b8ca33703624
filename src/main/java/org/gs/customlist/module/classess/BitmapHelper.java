/*
 * Decodes an image file into a Bitmap with BitmapFactory.
 */
package org.gs.customlist.module.classess;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapHelper {

    /**
     * The image decoded from the file at path, or null when there is none.
     */
    public static Bitmap loadBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
