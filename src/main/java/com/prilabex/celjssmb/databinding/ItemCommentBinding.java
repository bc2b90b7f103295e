/*
 * Holds typed references to the item_comment layout: a ConstraintLayout root with an avatar
 * ImageView, a LinearLayoutCompat for tags and two TextViews. inflate creates the tree and
 * delegates to bind, while bind can also take a tree built elsewhere. bind checks all four
 * children in order and throws before construction if any is missing. Afterwards the object only
 * hands out the stored references.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    public final ImageView imgAvatar;
    /**
     * Typed as LinearLayoutCompat. If the view found under linear_tag_container has another class,
     * the assignment in bind throws ClassCastException instead of returning null.
     */
    @NonNull
    public final LinearLayoutCompat linearTagContainer;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCommentContent;
    @NonNull
    public final TextView tvCommentUserName;

    /**
     * Reached only from bind, which guarantees that every argument is non-null.
     */
    private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull LinearLayoutCompat linearTagContainer, @NonNull TextView tvCommentContent,
            @NonNull TextView tvCommentUserName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.linearTagContainer = linearTagContainer;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentUserName = tvCommentUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams; whoever
        // adds the view supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so the inflated root, not the parent, is returned
        // and passed to bind.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // id follows each lookup so the exception reports the first absent ID. The search covers
        // the root's descendants, not the root itself.
        int id = R.id.img_avatar;
        ImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
        if (imgAvatar != null) {
            id = R.id.linear_tag_container;
            LinearLayoutCompat linearTagContainer = ViewBindings.findChildViewById(rootView, R.id.linear_tag_container);
            if (linearTagContainer != null) {
                id = R.id.tv_comment_content;
                TextView tvCommentContent = ViewBindings.findChildViewById(rootView, R.id.tv_comment_content);
                if (tvCommentContent != null) {
                    id = R.id.tv_comment_user_name;
                    TextView tvCommentUserName = ViewBindings.findChildViewById(rootView, R.id.tv_comment_user_name);
                    if (tvCommentUserName != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException after every lookup has passed.
                        return new ItemCommentBinding((ConstraintLayout) rootView, imgAvatar, linearTagContainer, tvCommentContent, tvCommentUserName);
                    }
                }
            }
        }
        // Reports a missing view as NullPointerException with the full resource name of the ID
        // held in id, for example one ending in id/tv_comment_content.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
