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
 * The type Layoutremotemenu binding.
 */
public final class LayoutremotemenuBinding implements ViewBinding {
    /**
     * Bindings for the layoutremotemenu layout: two buttons and a toolbar under a
     * CoordinatorLayout root, all required and non-null once built.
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

    private LayoutremotemenuBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnadmin,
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
     * Inflate layoutremotemenu binding.
     *
     * @param inflater the inflater
     * @return the layoutremotemenu binding
     */
    @NonNull
    public static LayoutremotemenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are discarded, so the container that
        // receives getRoot() decides its size.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layoutremotemenu binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layoutremotemenu binding
     */
    @NonNull
    public static LayoutremotemenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand keeps the inflated root as the view passed to bind. Inflating with
        // attach true would return parent.
        View root = inflater.inflate(R.layout.layoutremotemenu, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layoutremotemenu binding.
     *
     * @param rootView the root view
     * @return the layoutremotemenu binding
     */
    @NonNull
    public static LayoutremotemenuBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // Order decides which id is reported: with btnclient and toolbar both absent, only
            // btnclient appears in the message.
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

            // Throws ClassCastException if rootView is not a CoordinatorLayout.
            return new LayoutremotemenuBinding((CoordinatorLayout) rootView, btnadmin, btnclient,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
