/*
 * Binds the item_user_center_function layout, a ConstraintLayout root with a single TextView,
 * through inflate or bind, and fails if the text view is missing.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ItemUserCenterFunctionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvFuncName;

    private ItemUserCenterFunctionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvFuncName) {
        this.rootView = rootView;
        this.tvFuncName = tvFuncName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemUserCenterFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCenterFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the item root for bind while still letting the parent
        // supply LayoutParams.
        View root = inflater.inflate(R.layout.item_user_center_function, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCenterFunctionBinding bind(@NonNull View rootView) {
        // There is only one lookup, so no id variable tracks progress; the failure path below
        // names the constant directly.
        TextView tvFuncName = ViewBindings.findChildViewById(rootView, R.id.tv_func_name);
        if (tvFuncName != null) {
            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new ItemUserCenterFunctionBinding((ConstraintLayout) rootView, tvFuncName);
        }
        // The error is a NullPointerException whose message holds the full resource name of
        // tv_func_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_func_name)));
    }
}
