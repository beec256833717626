/*
 * Inflates every listed view binding against a themed AppCompat activity and checks that each has
 * a root view. The activity's theme is set before setup, so layouts that resolve theme attributes
 * or hold AppCompat widgets can inflate. Each binding gets a plain FrameLayout as its parent with
 * attachToParent false, so the parent only supplies layout params and no view is added to it.
 */
package app.ui.binding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import databinding.LocationDialogBinding;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each binding inflates its own layout: a missing or mistyped view throws in bind(). */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // setTheme must come before setup(), which runs onCreate and builds the window with the
        // theme then in place.
        controller.get().setTheme(app.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater in = activity.getLayoutInflater();
        FrameLayout p = new FrameLayout(activity);

        // Arrays.asList evaluates every inflate before the loop starts, so a binding that throws
        // fails the test here, before any root is checked. ThreeViewBinding is the one built
        // through bind on a view inflated from three_view.
        for (ViewBinding binding : Arrays.asList(
                ButtonLottieTextBinding.inflate(in, p, false), ButtonRecyclerTextBinding.inflate(in, p, false),
                CardImageBinding.inflate(in, p, false), CardImageTextBinding.inflate(in, p, false),
                CardImagesTextBinding.inflate(in, p, false), CardItemBinding.inflate(in, p, false),
                CardTextImageBinding.inflate(in, p, false), ConstraintRootBinding.inflate(in, p, false),
                DetailBinding.inflate(in, p, false), DetailBinding2.inflate(in, p, false),
                DetailCardBinding.inflate(in, p, false), DetailScreenBinding.inflate(in, p, false),
                FeedBinding.inflate(in, p, false), FeedPanelBinding.inflate(in, p, false),
                FormBinding.inflate(in, p, false), HomeScreenBinding.inflate(in, p, false),
                ItemCardBinding.inflate(in, p, false), LayoutBinding.inflate(in, p, false),
                ListBinding.inflate(in, p, false), ListBinding2.inflate(in, p, false),
                LoadingBinding.inflate(in, p, false), MainBinding.inflate(in, p, false),
                MainBinding2.inflate(in, p, false), OnboardingBinding.inflate(in, p, false),
                OnboardingBinding2.inflate(in, p, false), ProfileScreenBinding.inflate(in, p, false),
                ProgressCardBinding.inflate(in, p, false), RatingCardBinding.inflate(in, p, false),
                RecyclerItemBinding.inflate(in, p, false), RelativeLayoutBinding.inflate(in, p, false),
                ScreenFormBinding.inflate(in, p, false), SearchResultsBinding.inflate(in, p, false),
                TwoTextBinding.inflate(in, p, false), WebProgressBinding.inflate(in, p, false),
                ThreeViewBinding.bind(in.inflate(app.R.layout.three_view, p, false)),
                HeaderFooterBinding.inflate(in, p, false), RangeFilterBinding.inflate(in, p, false),
                LocationDialogBinding.inflate(in, p, false))) {
            // The root check is light; the real test is that every inflate and bind above returned
            // without throwing.
            assertNotNull(binding.getRoot());
        }
    }
}
