/*
 * Binds the item_user_center_test_function_layout layout, a LinearLayoutCompat root with two
 * ConstraintLayout containers and two TextViews. inflate builds the tree and hands it to bind,
 * which resolves all four children in order and throws at the first absent one. The finished
 * object keeps final references to the containers and labels and returns the root through getRoot.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ItemUserCenterTestFunctionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Typed ConstraintLayout; bind throws ClassCastException if the view under test_audit_switch
     * has another class.
     */
    @NonNull
    public final ConstraintLayout testAuditSwitch;
    @NonNull
    public final ConstraintLayout testFastSwitch;
    @NonNull
    public final TextView tvFuncFastName;
    @NonNull
    public final TextView tvFuncName;

    /**
     * Private; instances come only from bind with references already checked for null.
     */
    private ItemUserCenterTestFunctionLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout testAuditSwitch, @NonNull ConstraintLayout testFastSwitch,
            @NonNull TextView tvFuncFastName, @NonNull TextView tvFuncName) {
        this.rootView = rootView;
        this.testAuditSwitch = testAuditSwitch;
        this.testFastSwitch = testFastSwitch;
        this.tvFuncFastName = tvFuncFastName;
        this.tvFuncName = tvFuncName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns LinearLayoutCompat, unlike the ConstraintLayout roots of the sibling item
        // bindings.
        return this.rootView;
    }

    @NonNull
    public static ItemUserCenterTestFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams until it is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCenterTestFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated root; attaching is handled below.
        View root = inflater.inflate(R.layout.item_user_center_test_function_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCenterTestFunctionLayoutBinding bind(@NonNull View rootView) {
        // id follows the lookup order so the message names the first missing view. Nothing after a
        // miss is checked.
        int id = R.id.test_audit_switch;
        ConstraintLayout testAuditSwitch = ViewBindings.findChildViewById(rootView, R.id.test_audit_switch);
        if (testAuditSwitch != null) {
            id = R.id.test_fast_switch;
            ConstraintLayout testFastSwitch = ViewBindings.findChildViewById(rootView, R.id.test_fast_switch);
            if (testFastSwitch != null) {
                id = R.id.tv_func_fast_name;
                TextView tvFuncFastName = ViewBindings.findChildViewById(rootView, R.id.tv_func_fast_name);
                if (tvFuncFastName != null) {
                    id = R.id.tv_func_name;
                    TextView tvFuncName = ViewBindings.findChildViewById(rootView, R.id.tv_func_name);
                    if (tvFuncName != null) {
                        // The root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException after all lookups succeed.
                        return new ItemUserCenterTestFunctionLayoutBinding((LinearLayoutCompat) rootView, testAuditSwitch, testFastSwitch, tvFuncFastName, tvFuncName);
                    }
                }
            }
        }
        // Throws NullPointerException with the resource name of the ID held in id, for example one
        // ending in id/test_fast_switch.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
