// Stand-in for AndroidX Core's ActivityCompat: the members called, on the platform's own calls.
package androidx.core.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActivityCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
