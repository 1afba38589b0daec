package com.peldatia.pedo.gas.flatulencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldatia.pedo.gas.flatulencia.R;

/**
 * The type Pedocojin binding.
 */
public final class PedocojinBinding implements ViewBinding {
    /**
     * Bindings for the pedocojin layout: a ConstraintLayout root with one required ImageView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Bg.
     */
    @NonNull
    public final ImageView bg;

    private PedocojinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg) {
        this.rootView = rootView;
        this.bg = bg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate pedocojin binding.
     *
     * @param inflater the inflater
     * @return the pedocojin binding
     */
    @NonNull
    public static PedocojinBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are ignored, and the caller sizes
        // getRoot().
        return inflate(inflater, null, false);
    }

    /**
     * Inflate pedocojin binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the pedocojin binding
     */
    @NonNull
    public static PedocojinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so bind receives the inflated root, not parent.
        View root = inflater.inflate(R.layout.pedocojin, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind pedocojin binding.
     *
     * @param rootView the root view
     * @return the pedocojin binding
     */
    @NonNull
    public static PedocojinBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a ConstraintLayout.
            return new PedocojinBinding((ConstraintLayout) rootView, bg);
        }
        // id is R.id.bg here, the only lookup, so a failure always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
