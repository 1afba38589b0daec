package com.peldatia.pedo.gas.flatulencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldatia.pedo.gas.flatulencia.R;

/**
 * The type Fragment gallery binding.
 */
public final class FragmentGalleryBinding implements ViewBinding {
    /**
     * Bindings for the fragment_gallery layout. The constructor is private, so every instance
     * comes from bind, and both fields are set once there and never null.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textGallery;

    private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView textGallery) {
        this.rootView = rootView;
        this.textGallery = textGallery;
    }

    /**
     * Gets root.
     *
     * @return the root
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment gallery binding.
     *
     * @param inflater the inflater
     * @return the fragment gallery binding
     */
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment gallery binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment gallery binding
     */
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is always the layout root rather than parent. Parent
        // still supplies layout params for the root's layout_* attributes.
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment gallery binding.
     *
     * @param rootView the root view
     * @return the fragment gallery binding
     */
    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.text_gallery;
            TextView textGallery = rootView.findViewById(id);
            if (textGallery == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is the layout's own ConstraintLayout root.
            return new FragmentGalleryBinding((ConstraintLayout) rootView, textGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
