/*
 * Holds typed references to eleven child views of an item layout whose root is a RelativeLayout,
 * plus the root, so callers reach each view without their own lookups. inflate turns
 * R.layout.activity_history into a view and passes it to bind. bind looks each child up in a fixed
 * order and calls the constructor only when all of them are present. A missing child ends bind
 * with a NullPointerException naming its resource id, so a binding returned by bind has no null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is public, final and set once by the constructor. When the binding is built by bind,
 * container and root are the same view.
 */
public final class RecyclerItemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout header;
    public final ImageView avatar;
    public final LinearLayout footer;
    public final ImageView icon;
    public final ImageView badge;
    public final ShapeableImageView thumbnail;
    public final TextView title;
    /**
     * Found under R.id.itemList. The binding only holds this RecyclerView and sets no adapter or
     * layout manager on it.
     */
    public final RecyclerView list;
    public final RelativeLayout container;
    public final RelativeLayout content;
    public final RelativeLayout actions;
    public final TextView subtitle;

    /**
     * Stores its thirteen arguments without checking them. The parameters follow the field order,
     * and bind passes them in that same order.
     */
    public RecyclerItemBinding(RelativeLayout root, LinearLayout header, ImageView avatar, LinearLayout footer, ImageView icon, ImageView badge, ShapeableImageView thumbnail, TextView title, RecyclerView list, RelativeLayout container, RelativeLayout content, RelativeLayout actions, TextView subtitle) {
        this.root = root;
        this.header = header;
        this.avatar = avatar;
        this.footer = footer;
        this.icon = icon;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.title = title;
        this.list = list;
        this.container = container;
        this.content = content;
        this.actions = actions;
        this.subtitle = subtitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    // Every child view is required; the first missing one is reported by its resource name.
    public static RecyclerItemBinding bind(View view) {
        // id is set before each lookup and keeps the id of the first lookup that returns null; the
        // throw below reports it.
        int id = R.id.itemHeader;
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.itemAvatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, id);
            if (avatar != null) {
                id = R.id.itemFooter;
                LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (footer != null) {
                    id = R.id.itemIcon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = R.id.itemBadge;
                        ImageView badge = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (badge != null) {
                            id = R.id.itemThumbnail;
                            ShapeableImageView thumbnail = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                            if (thumbnail != null) {
                                id = R.id.itemTitle;
                                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    id = R.id.itemList;
                                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (list != null) {
                                        // Not a lookup: container is view itself cast to
                                        // RelativeLayout. A root of another class fails here with
                                        // a ClassCastException after eight successful lookups, and
                                        // id is left at R.id.itemList.
                                        RelativeLayout container = (RelativeLayout) view;
                                        id = R.id.itemContent;
                                        RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (content != null) {
                                            id = R.id.itemActions;
                                            RelativeLayout actions = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (actions != null) {
                                                id = R.id.itemSubtitle;
                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (subtitle != null) {
                                                    // Reached only after all eleven lookups succeed.
                                                    // root and container receive the same object.
                                                    return new RecyclerItemBinding((RelativeLayout) view,
                                                            header,
                                                            avatar,
                                                            footer,
                                                            icon,
                                                            badge,
                                                            thumbnail,
                                                            title,
                                                            list,
                                                            container,
                                                            content,
                                                            actions,
                                                            subtitle);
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
        // Example: if itemList is absent, id holds R.id.itemList and the message ends in
        // id/itemList; content, actions and subtitle are never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. false is always passed to
     * LayoutInflater so that bind gets the inflated view and not parent. The view is added to
     * parent before bind runs, so it stays attached even if bind throws.
     */
    public static RecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
