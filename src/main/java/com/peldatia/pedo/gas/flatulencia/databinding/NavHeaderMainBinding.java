package com.peldatia.pedo.gas.flatulencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldatia.pedo.gas.flatulencia.R;

/**
 * The type Nav header main binding.
 */
public final class NavHeaderMainBinding implements ViewBinding {
    /**
     * Bindings for the nav_header_main layout: a LinearLayout root holding one required ImageView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Image view.
     */
    @NonNull
    public final ImageView imageView;

    private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate nav header main binding.
     *
     * @param inflater the inflater
     * @return the nav header main binding
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied, so the caller sizes
        // getRoot().
        return inflate(inflater, null, false);
    }

    /**
     * Inflate nav header main binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the nav header main binding
     */
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so bind receives the LinearLayout root rather than parent. Parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind nav header main binding.
     *
     * @param rootView the root view
     * @return the nav header main binding
     */
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a LinearLayout.
            return new NavHeaderMainBinding((LinearLayout) rootView, imageView);
        }
        // id still holds R.id.imageView here, the only lookup, so any failure names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
