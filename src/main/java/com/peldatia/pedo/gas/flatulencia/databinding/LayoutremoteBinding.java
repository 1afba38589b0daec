package com.peldatia.pedo.gas.flatulencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.peldatia.pedo.gas.flatulencia.R;

/**
 * The type Layoutremote binding.
 */
public final class LayoutremoteBinding implements ViewBinding {
    /**
     * Bindings for the layoutremote layout. All three views are required, so once built every
     * field is non-null and callers need no checks.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The Btnadmin.
     */
    @NonNull
    public final Button btnadmin;

    /**
     * The Btnclient.
     */
    @NonNull
    public final Button btnclient;

    /**
     * The Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    private LayoutremoteBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnadmin,
        @NonNull Button btnclient, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnadmin = btnadmin;
        this.btnclient = btnclient;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layoutremote binding.
     *
     * @param inflater the inflater
     * @return the layoutremote binding
     */
    @NonNull
    public static LayoutremoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are dropped, so whoever adds getRoot() to
        // a container decides its size.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layoutremote binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layoutremote binding
     */
    @NonNull
    public static LayoutremoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below because inflating with attach true would return parent
        // instead of the layout root.
        View root = inflater.inflate(R.layout.layoutremote, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layoutremote binding.
     *
     * @param rootView the root view
     * @return the layoutremote binding
     */
    @NonNull
    public static LayoutremoteBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookups run in field order, so if several views are absent only the first of
            // btnadmin, btnclient, toolbar is reported.
            id = R.id.btnadmin;
            Button btnadmin = rootView.findViewById(id);
            if (btnadmin == null) {
                break missingId;
            }

            id = R.id.btnclient;
            Button btnclient = rootView.findViewById(id);
            if (btnclient == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a CoordinatorLayout.
            return new LayoutremoteBinding((CoordinatorLayout) rootView, btnadmin, btnclient,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
