package eu.belnelia.library.helper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/** Replacement for the maker's helper library (not available here): drawables scaled to a size. */
public class DrawableHelper {

    /** The drawable resource scaled to width x height pixels (at least one pixel each). */
    public static BitmapDrawable getScaledDrawable(Resources resources, int id, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
        return new BitmapDrawable(resources, scaled);
    }
}
