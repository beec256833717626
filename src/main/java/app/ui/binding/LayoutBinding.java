/*
 * Wraps one inflated layout in an object with a typed, non-null field for each required view, so
 * callers never look views up by id themselves. Control enters through either inflate overload,
 * which inflates the layout resource and hands its root to bind, or directly through bind when a
 * view tree already exists. bind looks up every required id under the root in a fixed order and
 * stops at the first one that is absent. If all are found, it passes them to the constructor,
 * which only stores them. If one is absent, it throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.R;

/**
 * Holds no mutable state: every field is final and assigned exactly once in the constructor, so an
 * instance stays tied to the one view tree it was built from. getRoot satisfies the ViewBinding
 * contract by returning that tree's top view.
 */
public final class LayoutBinding implements ViewBinding {
    /**
     * Top of the bound hierarchy and the value getRoot returns. When the instance comes from bind,
     * this is the same object as layout6, because bind passes the root view for both parameters.
     */
    @NonNull public final ConstraintLayout rootView;

    /**
     * Each ConstraintLayout field except layout6 is a descendant found by id under the root.
     * layout6 is the root itself, so changing it also changes rootView.
     */
    @NonNull public final ConstraintLayout layout1;
    @NonNull public final ConstraintLayout layout10;
    @NonNull public final ConstraintLayout layout11;
    @NonNull public final ConstraintLayout layout12;
    @NonNull public final ConstraintLayout layout13;
    @NonNull public final ConstraintLayout layout14;
    @NonNull public final ConstraintLayout layout2;
    @NonNull public final ConstraintLayout layout3;
    @NonNull public final ConstraintLayout layout4;
    @NonNull public final ConstraintLayout layout5;
    @NonNull public final ConstraintLayout layout6;
    @NonNull public final ConstraintLayout layout7;
    @NonNull public final ConstraintLayout layout8;
    @NonNull public final ConstraintLayout layout9;

    /**
     * Card views are required: bind throws rather than leaving any of these null.
     */
    @NonNull public final MaterialCardView card1;
    @NonNull public final MaterialCardView card2;
    @NonNull public final MaterialCardView card3;
    @NonNull public final MaterialCardView card4;
    @NonNull public final MaterialCardView card5;
    @NonNull public final MaterialCardView card6;
    @NonNull public final MaterialCardView card7;

    @NonNull public final AppBarLayout appBar;

    /**
     * Text views are filled in the same fail-fast way as every other field, in the order bind
     * looks them up, not in numeric order.
     */
    @NonNull public final MaterialTextView textView1;
    @NonNull public final MaterialTextView textView2;
    @NonNull public final MaterialTextView textView3;
    @NonNull public final MaterialTextView textView4;
    @NonNull public final MaterialTextView textView5;
    @NonNull public final MaterialTextView textView6;
    @NonNull public final MaterialTextView textView7;
    @NonNull public final MaterialTextView textView8;
    @NonNull public final MaterialTextView textView9;
    @NonNull public final MaterialTextView textView10;
    @NonNull public final MaterialTextView textView11;
    @NonNull public final MaterialTextView textView12;
    @NonNull public final MaterialTextView textView13;
    @NonNull public final MaterialTextView textView14;
    @NonNull public final MaterialTextView textView15;
    @NonNull public final MaterialTextView textView16;
    @NonNull public final MaterialTextView textView17;
    @NonNull public final MaterialTextView textView18;
    @NonNull public final MaterialTextView textView19;
    @NonNull public final MaterialTextView textView20;

    /**
     * Declared as plain View, so bind's lookup accepts any view class for these ids and no more
     * specific API is available without a cast.
     */
    @NonNull public final View view1;
    @NonNull public final View view10;
    @NonNull public final View view11;
    @NonNull public final View view12;
    @NonNull public final View view13;
    @NonNull public final View view2;
    @NonNull public final View view3;
    @NonNull public final View view4;
    @NonNull public final View view5;
    @NonNull public final View view6;
    @NonNull public final View view7;
    @NonNull public final View view8;
    @NonNull public final View view9;

    /**
     * Image fields; their numbering does not follow the lookup order in bind, where for example
     * image3 through image7 are found one after another.
     */
    @NonNull public final ShapeableImageView image1;
    @NonNull public final ShapeableImageView image10;
    @NonNull public final ShapeableImageView image11;
    @NonNull public final ShapeableImageView image12;
    @NonNull public final ShapeableImageView image13;
    @NonNull public final ShapeableImageView image14;
    @NonNull public final ShapeableImageView image15;
    @NonNull public final ShapeableImageView image16;
    @NonNull public final ShapeableImageView image2;
    @NonNull public final ShapeableImageView image3;
    @NonNull public final ShapeableImageView image4;
    @NonNull public final ShapeableImageView image5;
    @NonNull public final ShapeableImageView image6;
    @NonNull public final ShapeableImageView image7;
    @NonNull public final ShapeableImageView image8;
    @NonNull public final ShapeableImageView image9;

    @NonNull public final LinearLayout linearLayout;

    /**
     * Parameters are positional and their order differs from the field declarations; it matches
     * the argument list in bind's return statement. Swapping two arguments of the same type, such
     * as two MaterialTextViews, still compiles and would silently bind the wrong views, so any
     * edit here must be mirrored in bind.
     */
    public LayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView textView1,
            @NonNull ConstraintLayout layout1,
            @NonNull View view1,
            @NonNull ShapeableImageView image1,
            @NonNull MaterialTextView textView2,
            @NonNull View view2,
            @NonNull ConstraintLayout layout2,
            @NonNull MaterialTextView textView3,
            @NonNull View view3,
            @NonNull ConstraintLayout layout3,
            @NonNull MaterialCardView card1,
            @NonNull MaterialCardView card2,
            @NonNull LinearLayout linearLayout,
            @NonNull ShapeableImageView image2,
            @NonNull MaterialTextView textView4,
            @NonNull View view4,
            @NonNull ConstraintLayout layout4,
            @NonNull AppBarLayout appBar,
            @NonNull MaterialCardView card3,
            @NonNull MaterialTextView textView5,
            @NonNull ConstraintLayout layout5,
            @NonNull View view5,
            @NonNull ShapeableImageView image3,
            @NonNull ShapeableImageView image4,
            @NonNull ShapeableImageView image5,
            @NonNull ShapeableImageView image6,
            @NonNull ShapeableImageView image7,
            @NonNull MaterialTextView textView6,
            @NonNull MaterialCardView card4,
            @NonNull MaterialTextView textView7,
            @NonNull ConstraintLayout layout6,
            @NonNull MaterialCardView card5,
            @NonNull MaterialCardView card6,
            @NonNull ShapeableImageView image8,
            @NonNull MaterialTextView textView8,
            @NonNull View view6,
            @NonNull ConstraintLayout layout7,
            @NonNull ShapeableImageView image9,
            @NonNull MaterialCardView card7,
            @NonNull MaterialTextView textView9,
            @NonNull View view7,
            @NonNull ShapeableImageView image10,
            @NonNull ConstraintLayout layout8,
            @NonNull MaterialTextView textView10,
            @NonNull View view8,
            @NonNull ShapeableImageView image11,
            @NonNull ConstraintLayout layout9,
            @NonNull MaterialTextView textView11,
            @NonNull View view9,
            @NonNull ConstraintLayout layout10,
            @NonNull ShapeableImageView image12,
            @NonNull MaterialTextView textView12,
            @NonNull MaterialTextView textView13,
            @NonNull MaterialTextView textView14,
            @NonNull View view10,
            @NonNull ShapeableImageView image13,
            @NonNull ConstraintLayout layout11,
            @NonNull MaterialTextView textView15,
            @NonNull MaterialTextView textView16,
            @NonNull MaterialTextView textView17,
            @NonNull ConstraintLayout layout12,
            @NonNull View view11,
            @NonNull ShapeableImageView image14,
            @NonNull MaterialTextView textView18,
            @NonNull View view12,
            @NonNull MaterialTextView textView19,
            @NonNull ConstraintLayout layout13,
            @NonNull ShapeableImageView image15,
            @NonNull MaterialTextView textView20,
            @NonNull ConstraintLayout layout14,
            @NonNull View view13,
            @NonNull ShapeableImageView image16) {
        // No runtime null checks are made; the @NonNull annotations are not enforced at runtime,
        // so the non-null guarantee comes only from bind refusing to construct an instance when a
        // lookup fails.
        this.rootView = rootView;
        this.textView1 = textView1;
        this.layout1 = layout1;
        this.view1 = view1;
        this.image1 = image1;
        this.textView2 = textView2;
        this.view2 = view2;
        this.layout2 = layout2;
        this.textView3 = textView3;
        this.view3 = view3;
        this.layout3 = layout3;
        this.card1 = card1;
        this.card2 = card2;
        this.linearLayout = linearLayout;
        this.image2 = image2;
        this.textView4 = textView4;
        this.view4 = view4;
        this.layout4 = layout4;
        this.appBar = appBar;
        this.card3 = card3;
        this.textView5 = textView5;
        this.layout5 = layout5;
        this.view5 = view5;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.textView6 = textView6;
        this.card4 = card4;
        this.textView7 = textView7;
        this.layout6 = layout6;
        this.card5 = card5;
        this.card6 = card6;
        this.image8 = image8;
        this.textView8 = textView8;
        this.view6 = view6;
        this.layout7 = layout7;
        this.image9 = image9;
        this.card7 = card7;
        this.textView9 = textView9;
        this.view7 = view7;
        this.image10 = image10;
        this.layout8 = layout8;
        this.textView10 = textView10;
        this.view8 = view8;
        this.image11 = image11;
        this.layout9 = layout9;
        this.textView11 = textView11;
        this.view9 = view9;
        this.layout10 = layout10;
        this.image12 = image12;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.view10 = view10;
        this.image13 = image13;
        this.layout11 = layout11;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.layout12 = layout12;
        this.view11 = view11;
        this.image14 = image14;
        this.textView18 = textView18;
        this.view12 = view12;
        this.textView19 = textView19;
        this.layout13 = layout13;
        this.image15 = image15;
        this.textView20 = textView20;
        this.layout14 = layout14;
        this.view13 = view13;
        this.image16 = image16;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * type without a cast.
     */
    @Override @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is inflated standalone and bind
        // sees it as the top of its own tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching is wanted. LayoutInflater.inflate
        // returns the parent instead of the inflated root when it attaches, and bind needs the
        // inflated root itself. The parent is still passed so that it can supply layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // Attaching is done by hand after inflation. A caller that passes true must also pass a
        // non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any inflated tree goes through the same checks as an externally supplied one, so a
        // missing id surfaces here as the exception thrown by bind.
        return bind(root);
    }

    /**
     * Succeeds only if every required id resolves under rootView and rootView is a
     * ConstraintLayout. Each lookup assigns id first and then calls
     * ViewBindings.findChildViewById, which searches below rootView but not rootView itself. The
     * generic result is checked against the declared local type, so a view with the right id but
     * an incompatible class throws ClassCastException at that assignment instead of being reported
     * as missing. For example, if textView1 resolves but layout1 does not, the block is left with
     * id equal to R.id.layout1 and the message names that resource.
     */
    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block completes normally only through its return statement. Every failed
        // lookup breaks past that return to the throw below, and lookup order decides which id
        // gets reported when several are absent.
        missingId:
        {
            // Updating id before each lookup is what lets the code after the block name the failed
            // view; moving the assignment after the null check would report the previous id
            // instead.
            id = R.id.textView1;
            MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.image1;
            ShapeableImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            MaterialTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.layout3;
            ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            // Two cards are looked up back to back here; either one being absent ends binding
            // before linearLayout is even searched.
            id = R.id.card1;
            MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card2;
            MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            // Only LinearLayout field; a view with this id of another ViewGroup class fails the
            // type check rather than the null check.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.image2;
            ShapeableImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.layout4;
            ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
            if (layout4 == null) {
                break missingId;
            }

            // The app bar is required like every other view. A layout variant without it would
            // make bind throw for every caller, not just the ones that use it.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.card3;
            MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
            if (card3 == null) {
                break missingId;
            }

            id = R.id.textView5;
            MaterialTextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.layout5;
            ConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
            if (layout5 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // image3 through image7 are checked consecutively. If image3 and image6 are both
            // absent, only image3's id appears in the message because the first break wins.
            id = R.id.image3;
            ShapeableImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image4;
            ShapeableImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image5;
            ShapeableImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            ShapeableImageView image6 = ViewBindings.findChildViewById(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.image7;
            ShapeableImageView image7 = ViewBindings.findChildViewById(rootView, id);
            if (image7 == null) {
                break missingId;
            }

            id = R.id.textView6;
            MaterialTextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.card4;
            MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
            if (card4 == null) {
                break missingId;
            }

            id = R.id.textView7;
            MaterialTextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The root view itself is bound here as well.
            ConstraintLayout layout6 = (ConstraintLayout) rootView;

            // Lookups resume after the root-derived layout6, with id still updated before each
            // search.
            id = R.id.card5;
            MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
            if (card5 == null) {
                break missingId;
            }

            id = R.id.card6;
            MaterialCardView card6 = ViewBindings.findChildViewById(rootView, id);
            if (card6 == null) {
                break missingId;
            }

            id = R.id.image8;
            ShapeableImageView image8 = ViewBindings.findChildViewById(rootView, id);
            if (image8 == null) {
                break missingId;
            }

            id = R.id.textView8;
            MaterialTextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            // Still a descendant search: only layout6 is taken from the root, so a child with this
            // id must exist under it.
            id = R.id.layout7;
            ConstraintLayout layout7 = ViewBindings.findChildViewById(rootView, id);
            if (layout7 == null) {
                break missingId;
            }

            id = R.id.image9;
            ShapeableImageView image9 = ViewBindings.findChildViewById(rootView, id);
            if (image9 == null) {
                break missingId;
            }

            id = R.id.card7;
            MaterialCardView card7 = ViewBindings.findChildViewById(rootView, id);
            if (card7 == null) {
                break missingId;
            }

            id = R.id.textView9;
            MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.image10;
            ShapeableImageView image10 = ViewBindings.findChildViewById(rootView, id);
            if (image10 == null) {
                break missingId;
            }

            id = R.id.layout8;
            ConstraintLayout layout8 = ViewBindings.findChildViewById(rootView, id);
            if (layout8 == null) {
                break missingId;
            }

            id = R.id.textView10;
            MaterialTextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.image11;
            ShapeableImageView image11 = ViewBindings.findChildViewById(rootView, id);
            if (image11 == null) {
                break missingId;
            }

            id = R.id.layout9;
            ConstraintLayout layout9 = ViewBindings.findChildViewById(rootView, id);
            if (layout9 == null) {
                break missingId;
            }

            id = R.id.textView11;
            MaterialTextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            id = R.id.layout10;
            ConstraintLayout layout10 = ViewBindings.findChildViewById(rootView, id);
            if (layout10 == null) {
                break missingId;
            }

            id = R.id.image12;
            ShapeableImageView image12 = ViewBindings.findChildViewById(rootView, id);
            if (image12 == null) {
                break missingId;
            }

            id = R.id.textView12;
            MaterialTextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            // Three text views are looked up consecutively; a failure at textView14 means
            // textView12 and textView13 were already found and are simply discarded.
            id = R.id.textView13;
            MaterialTextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            MaterialTextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.image13;
            ShapeableImageView image13 = ViewBindings.findChildViewById(rootView, id);
            if (image13 == null) {
                break missingId;
            }

            id = R.id.layout11;
            ConstraintLayout layout11 = ViewBindings.findChildViewById(rootView, id);
            if (layout11 == null) {
                break missingId;
            }

            id = R.id.textView15;
            MaterialTextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            MaterialTextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            MaterialTextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.layout12;
            ConstraintLayout layout12 = ViewBindings.findChildViewById(rootView, id);
            if (layout12 == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.image14;
            ShapeableImageView image14 = ViewBindings.findChildViewById(rootView, id);
            if (image14 == null) {
                break missingId;
            }

            id = R.id.textView18;
            MaterialTextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            id = R.id.textView19;
            MaterialTextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.layout13;
            ConstraintLayout layout13 = ViewBindings.findChildViewById(rootView, id);
            if (layout13 == null) {
                break missingId;
            }

            id = R.id.image15;
            ShapeableImageView image15 = ViewBindings.findChildViewById(rootView, id);
            if (image15 == null) {
                break missingId;
            }

            id = R.id.textView20;
            MaterialTextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.layout14;
            ConstraintLayout layout14 = ViewBindings.findChildViewById(rootView, id);
            if (layout14 == null) {
                break missingId;
            }

            id = R.id.view13;
            View view13 = ViewBindings.findChildViewById(rootView, id);
            if (view13 == null) {
                break missingId;
            }

            // Last required lookup. Passing it means every id was resolved, and control reaches
            // the return with all locals non-null.
            id = R.id.image16;
            ShapeableImageView image16 = ViewBindings.findChildViewById(rootView, id);
            if (image16 == null) {
                break missingId;
            }

            // Arguments follow the constructor's positional order exactly. rootView is passed once
            // cast as the root and again as layout6, so both fields refer to one object.
            return new LayoutBinding((ConstraintLayout) rootView, textView1, layout1, view1,
                    image1, textView2, view2, layout2, textView3, view3, layout3, card1, card2,
                    linearLayout, image2, textView4, view4, layout4, appBar, card3, textView5,
                    layout5, view5, image3, image4, image5, image6, image7, textView6, card4,
                    textView7, layout6, card5, card6, image8, textView8, view6, layout7, image9,
                    card7, textView9, view7, image10, layout8, textView10, view8, image11, layout9,
                    textView11, view9, layout10, image12, textView12, textView13, textView14, view10,
                    image13, layout11, textView15, textView16, textView17, layout12, view11, image14,
                    textView18, view12, textView19, layout13, image15, textView20, layout14,
                    view13, image16);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, in the form package:type/entry, so the message is readable. If the id is
        // not a known resource, getResourceName itself throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so every caller of bind or
        // inflate either gets a fully populated binding or an exception naming the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
