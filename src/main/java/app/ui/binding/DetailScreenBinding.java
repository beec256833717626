/*
 * Holds typed references to 58 child views of a screen whose root is a ConstraintLayout, plus the
 * root itself, so callers can reach each view without doing their own lookups. The two inflate
 * methods turn R.layout.activity_home into a view and pass it to bind, and bind can also be called
 * directly on a view that is already inflated. bind looks the children up one at a time in a fixed
 * order and calls the constructor only when every one of them is present. The constructor only
 * stores the references. A missing child ends bind with a NullPointerException that names the
 * child's resource id, so a binding returned by bind has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, so code that works with any binding can reach the root through getRoot.
 * Every field is public and final and is set once in the constructor, so a binding keeps pointing
 * at the same view objects for its whole lifetime, even if those views are later detached from
 * their parents.
 */
public final class DetailScreenBinding implements ViewBinding {
    /**
     * getRoot() returns this, and it is the same view that was passed to bind.
     */
    public final ConstraintLayout root;
    /**
     * Found under R.id.detailHeader, which is the first lookup in bind. If a layout lacks it, the
     * exception names detailHeader before any other child is checked.
     */
    public final LinearLayout header;
    /**
     * Found under R.id.detailPhoto1, the second lookup. photo1 through photo10 are looked up back
     * to back in number order, so a layout that lacks several of them reports only the
     * lowest-numbered one.
     */
    public final ShapeableImageView photo1;
    /**
     * Found under R.id.detailPhoto2. Its lookup is reached only when header and photo1 were both
     * found.
     */
    public final ShapeableImageView photo2;
    /**
     * Found under R.id.detailPhoto3. Like every ShapeableImageView field, it is cast without a
     * type check, so a view of another class under that id makes bind fail with a
     * ClassCastException rather than with the missing-view message.
     */
    public final ShapeableImageView photo3;
    /**
     * Found under R.id.detailPhoto4, the fifth lookup in bind.
     */
    public final ShapeableImageView photo4;
    /**
     * Found under R.id.detailPhoto5, the sixth lookup in bind.
     */
    public final ShapeableImageView photo5;
    /**
     * Found under R.id.detailPhoto6, the seventh lookup in bind.
     */
    public final ShapeableImageView photo6;
    /**
     * Found under R.id.detailPhoto7, the eighth lookup in bind.
     */
    public final ShapeableImageView photo7;
    /**
     * Found under R.id.detailPhoto8, the ninth lookup in bind.
     */
    public final ShapeableImageView photo8;
    /**
     * Found under R.id.detailPhoto9, the tenth lookup in bind.
     */
    public final ShapeableImageView photo9;
    /**
     * Found under R.id.detailPhoto10, the eleventh lookup. It is the last lookup of the unbroken
     * run of image fields; after it, bind mixes card, image and label lookups.
     */
    public final ShapeableImageView photo10;
    /**
     * Found under R.id.detailCard1, the twelfth lookup, and the first of twelve MaterialCardView
     * fields. card1 and card2 are looked up one after the other, while card3 to card12 each come
     * right after a label lookup.
     */
    public final MaterialCardView card1;
    /**
     * Found under R.id.detailCard2, the thirteenth lookup. The binding records no parent-child
     * relation between a card and the fields declared after it; each field is found by its own id
     * beneath the root.
     */
    public final MaterialCardView card2;
    /**
     * Found under R.id.detailPhoto11, the fourteenth lookup.
     */
    public final ShapeableImageView photo11;
    /**
     * Found under R.id.detailLabel1. The label fields are typed MaterialTextView, so the cast
     * succeeds only when the layout declares that class or a subclass of it; a plain TextView
     * under the id would fail the cast.
     */
    public final MaterialTextView label1;
    /**
     * Found under R.id.detailCard3, looked up right after label1.
     */
    public final MaterialCardView card3;
    /**
     * Found under R.id.detailPhoto12.
     */
    public final ShapeableImageView photo12;
    /**
     * Found under R.id.detailLabel2.
     */
    public final MaterialTextView label2;
    /**
     * Found under R.id.detailCard4, looked up right after label2.
     */
    public final MaterialCardView card4;
    /**
     * Found under R.id.detailPhoto13.
     */
    public final ShapeableImageView photo13;
    /**
     * Found under R.id.detailLabel3.
     */
    public final MaterialTextView label3;
    /**
     * Found under R.id.detailCard5, looked up right after label3.
     */
    public final MaterialCardView card5;
    /**
     * Found under R.id.detailPhoto14.
     */
    public final ShapeableImageView photo14;
    /**
     * Found under R.id.detailLabel4.
     */
    public final MaterialTextView label4;
    /**
     * Found under R.id.detailCard6, looked up right after label4.
     */
    public final MaterialCardView card6;
    /**
     * Found under R.id.detailPhoto15.
     */
    public final ShapeableImageView photo15;
    /**
     * Found under R.id.detailLabel5. It is followed at once by label6, one of the places where two
     * label lookups come back to back.
     */
    public final MaterialTextView label5;
    /**
     * Found under R.id.detailLabel6. It is looked up directly after label5, with no card or image
     * lookup between them.
     */
    public final MaterialTextView label6;
    /**
     * Found under R.id.detailCard7, looked up right after label6.
     */
    public final MaterialCardView card7;
    /**
     * Found under R.id.detailPhoto16.
     */
    public final ShapeableImageView photo16;
    /**
     * Found under R.id.detailLabel7.
     */
    public final MaterialTextView label7;
    /**
     * Found under R.id.detailCard8, looked up right after label7.
     */
    public final MaterialCardView card8;
    /**
     * Found under R.id.detailPhoto17.
     */
    public final ShapeableImageView photo17;
    /**
     * Found under R.id.detailLabel8.
     */
    public final MaterialTextView label8;
    /**
     * Found under R.id.detailCard9, looked up right after label8.
     */
    public final MaterialCardView card9;
    /**
     * Found under R.id.detailPhoto18.
     */
    public final ShapeableImageView photo18;
    /**
     * Found under R.id.detailLabel9.
     */
    public final MaterialTextView label9;
    /**
     * Found under R.id.detailCard10, looked up right after label9.
     */
    public final MaterialCardView card10;
    /**
     * Found under R.id.detailPhoto19.
     */
    public final ShapeableImageView photo19;
    /**
     * Found under R.id.detailLabel10.
     */
    public final MaterialTextView label10;
    /**
     * Found under R.id.detailCard11, looked up right after label10.
     */
    public final MaterialCardView card11;
    /**
     * Found under R.id.detailPhoto20.
     */
    public final ShapeableImageView photo20;
    /**
     * Found under R.id.detailLabel11. It is followed directly by label12.
     */
    public final MaterialTextView label11;
    /**
     * Found under R.id.detailLabel12. It is the second of two label lookups in a row.
     */
    public final MaterialTextView label12;
    /**
     * Found under R.id.detailCard12, the last of the card fields, looked up right after label12.
     */
    public final MaterialCardView card12;
    /**
     * Declared before label13, but in both the constructor parameters and bind's lookups photo21
     * comes after label13.
     */
    public final ShapeableImageView photo21;
    /**
     * Found under R.id.detailLabel13, which bind looks up before photo21, the reverse of the field
     * order here.
     */
    public final MaterialTextView label13;
    /**
     * Found under R.id.detailAnimationA. The binding only holds this LottieAnimationView and sets
     * no animation or playback state on it.
     */
    public final LottieAnimationView animationA;
    /**
     * Found under R.id.detailLabel14.
     */
    public final MaterialTextView label14;
    /**
     * Found under R.id.detailLabel15.
     */
    public final MaterialTextView label15;
    /**
     * Found under R.id.detailAppBar, the fifty-first lookup.
     */
    public final AppBarLayout appBar;
    /**
     * Found under R.id.detailPhoto22.
     */
    public final ShapeableImageView photo22;
    /**
     * Found under R.id.detailAnimationB. Like animationA, it is only held here and never
     * configured.
     */
    public final LottieAnimationView animationB;
    /**
     * Found under R.id.detailAnimationC, the last lookup before bind casts the root for
     * containerLayout.
     */
    public final LottieAnimationView animationC;
    /**
     * Not looked up by id. When the binding is built by bind, this is the passed view cast to
     * ConstraintLayout, so it is the same object as root.
     */
    public final ConstraintLayout containerLayout;
    /**
     * Found under R.id.detailScrollView, the first lookup after the root cast.
     */
    public final ScrollView scrollView;
    /**
     * Found under R.id.detailPhoto23, the last image field.
     */
    public final ShapeableImageView photo23;
    /**
     * Typed as the androidx.appcompat Toolbar. A platform android.widget.Toolbar under
     * R.id.detailToolbar would fail the cast, because neither class extends the other.
     */
    public final Toolbar toolbar;
    /**
     * Found under R.id.detailLabel16, the fifty-eighth and final lookup. Only after it succeeds
     * does bind call the constructor.
     */
    public final MaterialTextView label16;

    /**
     * Stores the views it is given and does nothing else: there are no null checks, no lookups and
     * no listeners. bind is the path that makes every argument non-null; calling this directly
     * with nulls leaves those fields null. The parameters follow the field order except that
     * label13 comes before photo21, and bind passes its arguments in this parameter order. That
     * order matters because many neighbouring parameters share a type, so a swap would still
     * compile.
     */
    public DetailScreenBinding(ConstraintLayout root, LinearLayout header, ShapeableImageView photo1, ShapeableImageView photo2, ShapeableImageView photo3, ShapeableImageView photo4, ShapeableImageView photo5, ShapeableImageView photo6, ShapeableImageView photo7, ShapeableImageView photo8, ShapeableImageView photo9, ShapeableImageView photo10, MaterialCardView card1, MaterialCardView card2, ShapeableImageView photo11, MaterialTextView label1, MaterialCardView card3, ShapeableImageView photo12, MaterialTextView label2, MaterialCardView card4, ShapeableImageView photo13, MaterialTextView label3, MaterialCardView card5, ShapeableImageView photo14, MaterialTextView label4, MaterialCardView card6, ShapeableImageView photo15, MaterialTextView label5, MaterialTextView label6, MaterialCardView card7, ShapeableImageView photo16, MaterialTextView label7, MaterialCardView card8, ShapeableImageView photo17, MaterialTextView label8, MaterialCardView card9, ShapeableImageView photo18, MaterialTextView label9, MaterialCardView card10, ShapeableImageView photo19, MaterialTextView label10, MaterialCardView card11, ShapeableImageView photo20, MaterialTextView label11, MaterialTextView label12, MaterialCardView card12, MaterialTextView label13, ShapeableImageView photo21, LottieAnimationView animationA, MaterialTextView label14, MaterialTextView label15, AppBarLayout appBar, ShapeableImageView photo22, LottieAnimationView animationB, LottieAnimationView animationC, ConstraintLayout containerLayout, ScrollView scrollView, ShapeableImageView photo23, Toolbar toolbar, MaterialTextView label16) {
        // Nothing here checks that the other views sit beneath root; bind's lookups under the
        // passed view are what make that hold.
        this.root = root;
        this.header = header;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photo4 = photo4;
        this.photo5 = photo5;
        this.photo6 = photo6;
        this.photo7 = photo7;
        this.photo8 = photo8;
        this.photo9 = photo9;
        this.photo10 = photo10;
        this.card1 = card1;
        this.card2 = card2;
        this.photo11 = photo11;
        this.label1 = label1;
        this.card3 = card3;
        this.photo12 = photo12;
        this.label2 = label2;
        this.card4 = card4;
        this.photo13 = photo13;
        this.label3 = label3;
        this.card5 = card5;
        this.photo14 = photo14;
        this.label4 = label4;
        this.card6 = card6;
        this.photo15 = photo15;
        this.label5 = label5;
        this.label6 = label6;
        this.card7 = card7;
        this.photo16 = photo16;
        this.label7 = label7;
        this.card8 = card8;
        this.photo17 = photo17;
        this.label8 = label8;
        this.card9 = card9;
        this.photo18 = photo18;
        this.label9 = label9;
        this.card10 = card10;
        this.photo19 = photo19;
        this.label10 = label10;
        this.card11 = card11;
        this.photo20 = photo20;
        this.label11 = label11;
        this.label12 = label12;
        this.card12 = card12;
        // label13 is assigned before photo21 because the parameters arrive in that order, although
        // the fields are declared the other way round.
        this.label13 = label13;
        this.photo21 = photo21;
        this.animationA = animationA;
        this.label14 = label14;
        this.label15 = label15;
        this.appBar = appBar;
        this.photo22 = photo22;
        this.animationB = animationB;
        this.animationC = animationC;
        // When the binding is built by bind, containerLayout is the same object as root, so a
        // change made through either field affects one view.
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.photo23 = photo23;
        this.toolbar = toolbar;
        this.label16 = label16;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout, so callers of getRoot need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // Every child view is required; the first missing one is reported by its resource name.
    public static DetailScreenBinding bind(View view) {
        // id is overwritten just before each lookup and keeps its value when that lookup returns
        // null. A null makes every enclosing if skip its body, so control drops straight to the
        // code after the nest, with id still naming the view that was not found.
        int id = R.id.detailHeader;
        // findChildViewById returns null when no view with the id is found beneath view. A null is
        // the only result this chain treats as a missing child.
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.detailPhoto1;
            ShapeableImageView photo1 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (photo1 != null) {
                // Example: if header and photo1 are found but detailPhoto2 is not, id was set to
                // R.id.detailPhoto2 just before this lookup. The if around photo2 then fails, the
                // message ends with id/detailPhoto2, and photos 3 to 10 are never looked up.
                id = R.id.detailPhoto2;
                ShapeableImageView photo2 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                if (photo2 != null) {
                    id = R.id.detailPhoto3;
                    ShapeableImageView photo3 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                    if (photo3 != null) {
                        id = R.id.detailPhoto4;
                        ShapeableImageView photo4 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                        if (photo4 != null) {
                            id = R.id.detailPhoto5;
                            ShapeableImageView photo5 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                            if (photo5 != null) {
                                id = R.id.detailPhoto6;
                                ShapeableImageView photo6 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                if (photo6 != null) {
                                    id = R.id.detailPhoto7;
                                    ShapeableImageView photo7 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                    if (photo7 != null) {
                                        id = R.id.detailPhoto8;
                                        ShapeableImageView photo8 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                        if (photo8 != null) {
                                            id = R.id.detailPhoto9;
                                            ShapeableImageView photo9 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                            if (photo9 != null) {
                                                id = R.id.detailPhoto10;
                                                ShapeableImageView photo10 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                if (photo10 != null) {
                                                    // From here on the lookups alternate among cards,
                                                    // images and labels. The order of these id
                                                    // assignments decides which missing view is reported
                                                    // first.
                                                    id = R.id.detailCard1;
                                                    MaterialCardView card1 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                    if (card1 != null) {
                                                        id = R.id.detailCard2;
                                                        MaterialCardView card2 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                        if (card2 != null) {
                                                            id = R.id.detailPhoto11;
                                                            ShapeableImageView photo11 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                            if (photo11 != null) {
                                                                id = R.id.detailLabel1;
                                                                MaterialTextView label1 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (label1 != null) {
                                                                    id = R.id.detailCard3;
                                                                    MaterialCardView card3 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                    if (card3 != null) {
                                                                        id = R.id.detailPhoto12;
                                                                        ShapeableImageView photo12 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (photo12 != null) {
                                                                            id = R.id.detailLabel2;
                                                                            MaterialTextView label2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (label2 != null) {
                                                                                id = R.id.detailCard4;
                                                                                MaterialCardView card4 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                if (card4 != null) {
                                                                                    id = R.id.detailPhoto13;
                                                                                    ShapeableImageView photo13 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (photo13 != null) {
                                                                                        id = R.id.detailLabel3;
                                                                                        MaterialTextView label3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (label3 != null) {
                                                                                            id = R.id.detailCard5;
                                                                                            MaterialCardView card5 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                            if (card5 != null) {
                                                                                                id = R.id.detailPhoto14;
                                                                                                ShapeableImageView photo14 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                if (photo14 != null) {
                                                                                                    id = R.id.detailLabel4;
                                                                                                    MaterialTextView label4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (label4 != null) {
                                                                                                        id = R.id.detailCard6;
                                                                                                        MaterialCardView card6 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (card6 != null) {
                                                                                                            id = R.id.detailPhoto15;
                                                                                                            ShapeableImageView photo15 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (photo15 != null) {
                                                                                                                id = R.id.detailLabel5;
                                                                                                                MaterialTextView label5 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (label5 != null) {
                                                                                                                    // Two label lookups in a row. If both detailLabel5
                                                                                                                    // and detailLabel6 are missing, only detailLabel5 is
                                                                                                                    // reported, because the chain stops at the first
                                                                                                                    // null.
                                                                                                                    id = R.id.detailLabel6;
                                                                                                                    MaterialTextView label6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (label6 != null) {
                                                                                                                        id = R.id.detailCard7;
                                                                                                                        MaterialCardView card7 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (card7 != null) {
                                                                                                                            id = R.id.detailPhoto16;
                                                                                                                            ShapeableImageView photo16 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (photo16 != null) {
                                                                                                                                id = R.id.detailLabel7;
                                                                                                                                MaterialTextView label7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (label7 != null) {
                                                                                                                                    id = R.id.detailCard8;
                                                                                                                                    MaterialCardView card8 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (card8 != null) {
                                                                                                                                        id = R.id.detailPhoto17;
                                                                                                                                        ShapeableImageView photo17 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (photo17 != null) {
                                                                                                                                            id = R.id.detailLabel8;
                                                                                                                                            MaterialTextView label8 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (label8 != null) {
                                                                                                                                                id = R.id.detailCard9;
                                                                                                                                                MaterialCardView card9 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (card9 != null) {
                                                                                                                                                    id = R.id.detailPhoto18;
                                                                                                                                                    ShapeableImageView photo18 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (photo18 != null) {
                                                                                                                                                        id = R.id.detailLabel9;
                                                                                                                                                        MaterialTextView label9 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (label9 != null) {
                                                                                                                                                            id = R.id.detailCard10;
                                                                                                                                                            MaterialCardView card10 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (card10 != null) {
                                                                                                                                                                id = R.id.detailPhoto19;
                                                                                                                                                                ShapeableImageView photo19 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (photo19 != null) {
                                                                                                                                                                    id = R.id.detailLabel10;
                                                                                                                                                                    MaterialTextView label10 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (label10 != null) {
                                                                                                                                                                        id = R.id.detailCard11;
                                                                                                                                                                        MaterialCardView card11 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (card11 != null) {
                                                                                                                                                                            id = R.id.detailPhoto20;
                                                                                                                                                                            ShapeableImageView photo20 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (photo20 != null) {
                                                                                                                                                                                id = R.id.detailLabel11;
                                                                                                                                                                                MaterialTextView label11 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (label11 != null) {
                                                                                                                                                                                    // Another pair of back-to-back label lookups.
                                                                                                                                                                                    // label12 is checked only once label11 was found.
                                                                                                                                                                                    id = R.id.detailLabel12;
                                                                                                                                                                                    MaterialTextView label12 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (label12 != null) {
                                                                                                                                                                                        id = R.id.detailCard12;
                                                                                                                                                                                        MaterialCardView card12 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (card12 != null) {
                                                                                                                                                                                            // label13 is looked up before photo21, which matches
                                                                                                                                                                                            // the constructor's parameter order rather than the
                                                                                                                                                                                            // field order.
                                                                                                                                                                                            id = R.id.detailLabel13;
                                                                                                                                                                                            MaterialTextView label13 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (label13 != null) {
                                                                                                                                                                                                id = R.id.detailPhoto21;
                                                                                                                                                                                                ShapeableImageView photo21 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (photo21 != null) {
                                                                                                                                                                                                    // The first of three animation lookups. They are
                                                                                                                                                                                                    // spread out, with label14, label15, appBar and
                                                                                                                                                                                                    // photo22 between animationA and animationB.
                                                                                                                                                                                                    id = R.id.detailAnimationA;
                                                                                                                                                                                                    LottieAnimationView animationA = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (animationA != null) {
                                                                                                                                                                                                        id = R.id.detailLabel14;
                                                                                                                                                                                                        MaterialTextView label14 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (label14 != null) {
                                                                                                                                                                                                            id = R.id.detailLabel15;
                                                                                                                                                                                                            MaterialTextView label15 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (label15 != null) {
                                                                                                                                                                                                                id = R.id.detailAppBar;
                                                                                                                                                                                                                AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (appBar != null) {
                                                                                                                                                                                                                    id = R.id.detailPhoto22;
                                                                                                                                                                                                                    ShapeableImageView photo22 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (photo22 != null) {
                                                                                                                                                                                                                        id = R.id.detailAnimationB;
                                                                                                                                                                                                                        LottieAnimationView animationB = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (animationB != null) {
                                                                                                                                                                                                                            // The fifty-fourth lookup. Once it passes, bind
                                                                                                                                                                                                                            // casts the root before its last four lookups.
                                                                                                                                                                                                                            id = R.id.detailAnimationC;
                                                                                                                                                                                                                            LottieAnimationView animationC = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (animationC != null) {
                                                                                                                                                                                                                                // Not a lookup: id keeps the value
                                                                                                                                                                                                                                // R.id.detailAnimationC here. If view is not a
                                                                                                                                                                                                                                // ConstraintLayout, a ClassCastException is thrown
                                                                                                                                                                                                                                // at this point instead of the missing-view message,
                                                                                                                                                                                                                                // after 54 successful lookups.
                                                                                                                                                                                                                                ConstraintLayout containerLayout = (ConstraintLayout) view;
                                                                                                                                                                                                                                // id is reassigned again, so a missing scroll view
                                                                                                                                                                                                                                // is reported as detailScrollView, not as the last
                                                                                                                                                                                                                                // animation id.
                                                                                                                                                                                                                                id = R.id.detailScrollView;
                                                                                                                                                                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (scrollView != null) {
                                                                                                                                                                                                                                    id = R.id.detailPhoto23;
                                                                                                                                                                                                                                    ShapeableImageView photo23 = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (photo23 != null) {
                                                                                                                                                                                                                                        // The cast to the androidx.appcompat Toolbar is
                                                                                                                                                                                                                                        // checked at this line, so a toolbar of another
                                                                                                                                                                                                                                        // class fails here rather than later when a caller
                                                                                                                                                                                                                                        // uses it.
                                                                                                                                                                                                                                        id = R.id.detailToolbar;
                                                                                                                                                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (toolbar != null) {
                                                                                                                                                                                                                                            id = R.id.detailLabel16;
                                                                                                                                                                                                                                            MaterialTextView label16 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (label16 != null) {
                                                                                                                                                                                                                                                // Reached only after all 58 lookups succeed. view is
                                                                                                                                                                                                                                                // cast again for root, so root and containerLayout
                                                                                                                                                                                                                                                // receive the same object. The argument order must
                                                                                                                                                                                                                                                // match the constructor's parameter list, including
                                                                                                                                                                                                                                                // label13 before photo21.
                                                                                                                                                                                                                                                return new DetailScreenBinding((ConstraintLayout) view,
                                                                                                                                                                                                                                                        header,
                                                                                                                                                                                                                                                        photo1,
                                                                                                                                                                                                                                                        photo2,
                                                                                                                                                                                                                                                        photo3,
                                                                                                                                                                                                                                                        photo4,
                                                                                                                                                                                                                                                        photo5,
                                                                                                                                                                                                                                                        photo6,
                                                                                                                                                                                                                                                        photo7,
                                                                                                                                                                                                                                                        photo8,
                                                                                                                                                                                                                                                        photo9,
                                                                                                                                                                                                                                                        photo10,
                                                                                                                                                                                                                                                        card1,
                                                                                                                                                                                                                                                        card2,
                                                                                                                                                                                                                                                        photo11,
                                                                                                                                                                                                                                                        label1,
                                                                                                                                                                                                                                                        card3,
                                                                                                                                                                                                                                                        photo12,
                                                                                                                                                                                                                                                        label2,
                                                                                                                                                                                                                                                        card4,
                                                                                                                                                                                                                                                        photo13,
                                                                                                                                                                                                                                                        label3,
                                                                                                                                                                                                                                                        card5,
                                                                                                                                                                                                                                                        photo14,
                                                                                                                                                                                                                                                        label4,
                                                                                                                                                                                                                                                        card6,
                                                                                                                                                                                                                                                        photo15,
                                                                                                                                                                                                                                                        label5,
                                                                                                                                                                                                                                                        label6,
                                                                                                                                                                                                                                                        card7,
                                                                                                                                                                                                                                                        photo16,
                                                                                                                                                                                                                                                        label7,
                                                                                                                                                                                                                                                        card8,
                                                                                                                                                                                                                                                        photo17,
                                                                                                                                                                                                                                                        label8,
                                                                                                                                                                                                                                                        card9,
                                                                                                                                                                                                                                                        photo18,
                                                                                                                                                                                                                                                        label9,
                                                                                                                                                                                                                                                        card10,
                                                                                                                                                                                                                                                        photo19,
                                                                                                                                                                                                                                                        label10,
                                                                                                                                                                                                                                                        card11,
                                                                                                                                                                                                                                                        photo20,
                                                                                                                                                                                                                                                        label11,
                                                                                                                                                                                                                                                        label12,
                                                                                                                                                                                                                                                        card12,
                                                                                                                                                                                                                                                        label13,
                                                                                                                                                                                                                                                        photo21,
                                                                                                                                                                                                                                                        animationA,
                                                                                                                                                                                                                                                        label14,
                                                                                                                                                                                                                                                        label15,
                                                                                                                                                                                                                                                        appBar,
                                                                                                                                                                                                                                                        photo22,
                                                                                                                                                                                                                                                        animationB,
                                                                                                                                                                                                                                                        animationC,
                                                                                                                                                                                                                                                        containerLayout,
                                                                                                                                                                                                                                                        scrollView,
                                                                                                                                                                                                                                                        photo23,
                                                                                                                                                                                                                                                        toolbar,
                                                                                                                                                                                                                                                        label16);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that view's id, and
        // getResourceName turns it into the full package:type/entry name, so the message points at
        // the id in the layout instead of an integer.
        String missingId = view.getResources().getResourceName(id);
        // Callers see a NullPointerException for a layout that is missing any required child, with
        // text such as Missing required view with ID: followed by that name. Nothing is returned,
        // so no partly filled binding can be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same as the three-argument form with a null parent and no attaching. With a null parent,
     * LayoutInflater ignores the layout_ attributes on the layout's root, so a caller that later
     * adds the root to a container must supply the layout params itself.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
     * When attachToParent is false, parent may be null; if given, LayoutInflater uses it only to
     * build layout params for the inflated root.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and attaches by hand below. LayoutInflater.inflate with attachToRoot
        // true returns the parent rather than the inflated view, and bind must receive the
        // inflated root itself.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing child, the inflated
        // view stays added to parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
