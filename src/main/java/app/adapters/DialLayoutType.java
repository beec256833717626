package app.adapters;

/**
 * How DialPagerAdapter lays out its dials: VIEWPAGER makes each one fill a ViewPager2 page.
 */
public enum DialLayoutType {
    VIEWPAGER
}
