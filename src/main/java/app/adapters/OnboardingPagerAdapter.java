/*
 * Supplies the three onboarding pages for a ViewPager2 whose fragments follow the given activity's
 * lifecycle. Positions 0 and 1 map to the first two tab fragments, and every other position maps
 * to the third.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.activity.BaseActivity;
import app.fragments.TabOneFragment;
import app.fragments.TabThreeFragment;
import app.fragments.TabTwoFragment;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public OnboardingPagerAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // This count bounds the positions ViewPager2 asks for, so createFragment only ever sees 0,
        // 1 and 2.
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new TabOneFragment();
                break;
            case 1:
                fragment = new TabTwoFragment();
                break;
            // Position 2 lands here, as would any position outside the count.
            default:
                fragment = new TabThreeFragment();
        }

        return fragment;
    }
}
