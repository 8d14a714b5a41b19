/*
 * Checks each of the twelve listed generated view bindings. It calls each class's static
 * inflate(LayoutInflater) reflectively, with an inflater under the app's dark no-action-bar theme.
 * It then asserts that the root and every public instance field come back non-null.
 */
package com.solvonex.walls3d;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.solvonex.walls3d.databinding.ActivityMainBinding;
import com.solvonex.walls3d.databinding.ActivityPagerPhotoBinding;
import com.solvonex.walls3d.databinding.ActivitySplashBinding;
import com.solvonex.walls3d.databinding.ActivityViewPhotoBinding;
import com.solvonex.walls3d.databinding.ActivityWallpapersBinding;
import com.solvonex.walls3d.databinding.FragmentImageInfoBinding;
import com.solvonex.walls3d.databinding.HomeAppPromoBinding;
import com.solvonex.walls3d.databinding.HomeGridViewBinding;
import com.solvonex.walls3d.databinding.IncludeRecyclerBinding;
import com.solvonex.walls3d.databinding.LayoutEmptyBinding;
import com.solvonex.walls3d.databinding.LayoutEmptyServerBinding;
import com.solvonex.walls3d.databinding.NativeLargeShimmerBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Job 13: each binding inflates its layout and binds every view it names, of the type it declares. */
public class BindingsTest extends AppTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater carries the app theme, so the layouts take their theme attributes from it
        // rather than from the bare application.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.AppTheme_Dark_NoActionBar));
        Class<?>[] bindings = {ActivityMainBinding.class, ActivityPagerPhotoBinding.class, ActivitySplashBinding.class,
                ActivityViewPhotoBinding.class, ActivityWallpapersBinding.class, FragmentImageInfoBinding.class,
                HomeAppPromoBinding.class, HomeGridViewBinding.class, IncludeRecyclerBinding.class,
                LayoutEmptyBinding.class, LayoutEmptyServerBinding.class, NativeLargeShimmerBinding.class};
        for (Class<?> type : bindings) {
            // inflate is static, so it is invoked with no receiver. A binding class without that
            // method fails with NoSuchMethodException.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getRoot());
            // getFields lists public fields, including inherited ones. Statics are skipped, and
            // the failure message names the class and field, so a missing view is easy to find.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
