/*
 * Binds the R.layout.activity_language layout into nine final view fields, covering a search input
 * inside a TextInputLayout, an icon, a results list and two text views. inflate creates the tree
 * and calls bind. bind runs eight required lookups in order and casts the root directly in the
 * constructor call, so no separate content-layout field exists. The first absent id stops the bind
 * with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class SearchResultsBinding implements ViewBinding {
    /**
     * The root view, cast in bind; unlike mainLayout it is never looked up by id.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayout headerLayout;
    /**
     * A ConstraintLayout nested under R.id.stringUpperF, distinct from root; the other bindings
     * use that same id for an AppBarLayout, which is possible because each lookup searches only
     * its own tree.
     */
    @NonNull public final ConstraintLayout mainLayout;
    @NonNull public final TextInputEditText searchInput;
    @NonNull public final AppCompatImageView searchIcon;
    @NonNull public final MaterialTextView emptyText;
    @NonNull public final RecyclerView resultsList;
    @NonNull public final TextInputLayout searchLayout;
    /**
     * Declared as plain TextView, so a TextView subclass under this id also binds.
     */
    @NonNull public final TextView statusText;

    /**
     * The first two ConstraintLayout parameters are easy to swap: root is the cast root view,
     * mainLayout the child found by id.
     */
    public SearchResultsBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout mainLayout, @NonNull TextInputEditText searchInput,
            @NonNull AppCompatImageView searchIcon, @NonNull MaterialTextView emptyText, @NonNull RecyclerView resultsList,
            @NonNull TextInputLayout searchLayout, @NonNull TextView statusText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.mainLayout = mainLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.emptyText = emptyText;
        this.resultsList = resultsList;
        this.searchLayout = searchLayout;
        this.statusText = statusText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true, the code below adds the
        // view, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultsBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves it pointing at the view that was absent.
        int id;
        // A null lookup breaks to the code after the block, skipping the constructor call, so no
        // partly bound instance escapes.
        missingId: {
                    id = R.id.stringR;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) break missingId;

                    id = R.id.stringUpperF;
            // The declared type here is ConstraintLayout, so whatever sits under R.id.stringUpperF
            // in this layout must be one, or the assignment throws ClassCastException.
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
        if (mainLayout == null) break missingId;

                    id = R.id.stringUpperU1;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) break missingId;

                    id = R.id.stringUpperW2;
            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
        if (searchIcon == null) break missingId;

                    id = R.id.stringUpperX2;
            MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) break missingId;

                    id = R.id.stringJ4;
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
        if (resultsList == null) break missingId;

                    // R.id.stringS4 is a TextInputLayout here, while HomeScreenBinding reads the
                    // same id as a MaterialCardView; each binding follows its own layout.
                    id = R.id.stringS4;
            TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchLayout == null) break missingId;

                    id = R.id.stringUpperM5;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) break missingId;

        // The root cast happens only after all eight lookups succeed, so a missing view is
        // reported before a wrong root type.
        return new SearchResultsBinding((ConstraintLayout) rootView, headerLayout, mainLayout, searchInput, searchIcon, emptyText, resultsList, searchLayout, statusText);
        }
        // Converts the remembered id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
