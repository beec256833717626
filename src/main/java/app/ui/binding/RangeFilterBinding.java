/*
 * Binds the range_filter layout, a LinearLayout root holding a button, a divider, an edit text, an
 * inner layout, a RangeSeekBarView, five text labels and a ConstraintLayout footer. inflate
 * creates the tree and passes its root to bind. bind resolves all eleven children by id in one
 * fixed order and stops at the first absent one with a NullPointerException naming it. Only when
 * every lookup succeeds does it build a binding whose final fields hold them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mohammedalaa.seekbar.RangeSeekBarView;

import app.R;

public final class RangeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Typed as plain View, so any view class with the filterDivider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final RangeSeekBarView rangeSeekBar;

  /**
   * Parameters follow bind's lookup order, with rangeSeekBar after filterLayout and footer last,
   * not the order the fields are declared; direct callers must pass arguments in this parameter
   * order.
   */
  public RangeFilterBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull View divider, @NonNull EditText editText, @NonNull LinearLayout filterLayout,
      @NonNull RangeSeekBarView rangeSeekBar, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.editText = editText;
    this.filterLayout = filterLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does so only on request, and
    // bind always receives the LinearLayout root.
    View root = inflater.inflate(R.layout.range_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eleven lookups run in the order filterButton, filterDivider, filterEditText, filterLayout,
    // rangeSeekBar, label1 to label5, footer. The first null breaks out with id on that view, and
    // later ones are not checked. For example, if label3 and footer are both absent, the error
    // names label3.
    missingId: {
      id = R.id.filterButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.filterDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterEditText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSeekBarView rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new RangeFilterBinding((LinearLayout) rootView, button, divider, editText,
          filterLayout, rangeSeekBar, label1, label2, label3, label4, label5, footer);
    }
    // id holds whichever of the eleven lookups broke the block, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
