/*
 * Builds adaptive banner sizes and fills native ad layouts from a NativeAd. Both populate methods
 * look up the same asset views by id and register them on the NativeAdView. They paint the
 * call-to-action button with accentColor, show or hide each asset by whether the ad supplies it,
 * and bind the ad last. populateMediaAdView also registers a media view, and ImageScaleListener
 * crops the images that view adds.
 */
package app.ads2;

import com.google.android.gms.ads.AdSize;

import com.norralin.speedometer.car.speedlimit.compass.R;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdStyler {
    /**
     * Shared by both populate methods and parsed with Color.parseColor on each call; a string it
     * cannot parse throws inside the try, so the button keeps its layout background.
     */
    public static String accentColor;
    public static final NativeAdStyler instance = new NativeAdStyler();

    static {
        accentColor = "#3CD27D";
    }

    /**
     * Returns a banner size whose width is the screen width in dp, pixels divided by density: for
     * example 1080 px at density 2.625 gives 411.4, truncated to 411 dp. Landscape uses an inline
     * adaptive size with a 50 dp maximum height; portrait uses an anchored adaptive size for the
     * current orientation.
     */
    public final AdSize createBannerSize(Activity activity) {
        int measuredWidth;
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            return AdSize.getInlineAdaptiveBannerAdSize((int) (displayMetrics.widthPixels / displayMetrics.density), 50);
        }
        DisplayMetrics displayMetrics2 = activity.getResources().getDisplayMetrics();
        // On API 30 and up the width comes from the current window bounds, which follow the app
        // window size; older versions use the display metrics width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            measuredWidth = currentWindowMetrics.getBounds().width();
        } else {
            measuredWidth = displayMetrics2.widthPixels;
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (measuredWidth / displayMetrics2.density));
    }

    /**
     * Fills a native ad layout without a media view. Views are registered on adView before they
     * are read back through its getters, so each later null check sees what findViewById found.
     */
    public final void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        Button button = adView.findViewById(R.id.adCallToAction);
        adView.setHeadlineView(adView.findViewById(R.id.adHeadline));
        adView.setBodyView(adView.findViewById(R.id.adBody));
        adView.setCallToActionView(button);
        adView.setIconView(adView.findViewById(R.id.adIcon));
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            // Both gradient stops are the same colour, so the button gets a solid fill with 7 px
            // rounded corners.
            gradientDrawable.setColors(new int[]{Color.parseColor(accentColor), Color.parseColor(accentColor)});
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(7.0f);
            button.setBackground(gradientDrawable);
        } catch (Exception unused) {
        }
        // Each text asset follows the same rule: a null value hides its view, a present value
        // shows it and sets its text, and a view missing from the layout is skipped.
        if (nativeAd.getHeadline() == null) {
            View headlineView = adView.getHeadlineView();
            if (headlineView != null) {
                headlineView.setVisibility(View.GONE);
            }
        } else {
            View headlineView2 = adView.getHeadlineView();
            if (headlineView2 != null) {
                headlineView2.setVisibility(View.VISIBLE);
                ((TextView) headlineView2).setText(nativeAd.getHeadline());
            }
        }
        // The call-to-action view is the same Button that received the background above.
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = adView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.GONE);
            }
        } else {
            View callToActionView2 = adView.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setVisibility(View.VISIBLE);
                ((Button) callToActionView2).setText(nativeAd.getCallToAction());
            }
        }
        if (nativeAd.getBody() == null) {
            View bodyView = adView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.GONE);
            }
        } else {
            View bodyView2 = adView.getBodyView();
            if (bodyView2 != null) {
                bodyView2.setVisibility(View.VISIBLE);
                ((TextView) bodyView2).setText(nativeAd.getBody());
            }
        }
        // The icon view is shown with the ad's drawable when the ad has an icon, otherwise hidden.
        View iconView = adView.getIconView();
        if (iconView != null) {
            if (nativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                ImageView imageView = (ImageView) iconView;
                NativeAd.Image icon = nativeAd.getIcon();
                imageView.setImageDrawable(icon.getDrawable());
                imageView.setVisibility(View.VISIBLE);
            }
        }
        // Binds the ad only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Same steps as populateAdView, after first registering the adMedia view. The media view is
     * hidden when the ad has no media content; otherwise each image child it adds is set to center
     * crop.
     */
    public final void populateMediaAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.adMedia));
        MediaView mediaView = adView.getMediaView();
        if (mediaView != null) {
            if (nativeAd.getMediaContent() == null) {
                mediaView.setVisibility(View.GONE);
            } else {
                mediaView.setVisibility(View.VISIBLE);
                // A new listener is set on every call, replacing any listener from an earlier
                // population of the same view.
                mediaView.setOnHierarchyChangeListener(new ImageScaleListener());
            }
        }
        Button button = adView.findViewById(R.id.adCallToAction);
        adView.setHeadlineView(adView.findViewById(R.id.adHeadline));
        adView.setBodyView(adView.findViewById(R.id.adBody));
        adView.setIconView(adView.findViewById(R.id.adIcon));
        adView.setCallToActionView(button);
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gradientDrawable.setColors(new int[]{Color.parseColor(accentColor), Color.parseColor(accentColor)});
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(7.0f);
            button.setBackground(gradientDrawable);
        } catch (Exception unused) {
        }
        if (nativeAd.getHeadline() == null) {
            View headlineView = adView.getHeadlineView();
            if (headlineView != null) {
                headlineView.setVisibility(View.GONE);
            }
        } else {
            View headlineView2 = adView.getHeadlineView();
            if (headlineView2 != null) {
                headlineView2.setVisibility(View.VISIBLE);
                ((TextView) headlineView2).setText(nativeAd.getHeadline());
            }
        }
        if (nativeAd.getCallToAction() == null) {
            View callToActionView = adView.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.GONE);
            }
        } else {
            View callToActionView2 = adView.getCallToActionView();
            if (callToActionView2 != null) {
                callToActionView2.setVisibility(View.VISIBLE);
                ((Button) callToActionView2).setText(nativeAd.getCallToAction());
            }
        }
        if (nativeAd.getBody() == null) {
            View bodyView = adView.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.GONE);
            }
        } else {
            View bodyView2 = adView.getBodyView();
            if (bodyView2 != null) {
                bodyView2.setVisibility(View.VISIBLE);
                ((TextView) bodyView2).setText(nativeAd.getBody());
            }
        }
        View iconView = adView.getIconView();
        if (iconView != null) {
            if (nativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                ImageView imageView = (ImageView) iconView;
                NativeAd.Image icon = nativeAd.getIcon();
                imageView.setImageDrawable(icon.getDrawable());
                imageView.setVisibility(View.VISIBLE);
            }
        }
        adView.setNativeAd(nativeAd);
    }
}
