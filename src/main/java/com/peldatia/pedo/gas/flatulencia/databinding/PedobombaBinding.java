/*
 * Binds the pedobomba layout to twelve typed fields: two image buttons, two constraint containers,
 * a dropdown, a text field with its wrapper, a label, two linear containers, a frame container and
 * the toolbar. inflate builds the view tree from the layout resource, attaches it to a parent on
 * request, and passes the root to bind. bind checks each required id in field order under the root
 * and builds the object through the private constructor only when none is missing. Otherwise it
 * throws a NullPointerException with the resource name of the first absent view, so every field of
 * a returned binding is non-null.
 */
package com.peldatia.pedo.gas.flatulencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.peldatia.pedo.gas.flatulencia.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The type Pedobomba binding.
 */
public final class PedobombaBinding implements ViewBinding {
    /**
     * Set only by the constructor and returned by getRoot; bind's cast guarantees it is a
     * CoordinatorLayout, and a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The Adviewcontainer.
     */
    @NonNull
    public final FrameLayout adviewcontainer;

    /**
     * The Btnstart.
     */
    @NonNull
    public final ImageButton btnstart;

    /**
     * The Btnstop.
     */
    @NonNull
    public final ImageButton btnstop;

    /**
     * The Clstart.
     */
    @NonNull
    public final ConstraintLayout clstart;

    /**
     * The Clstop.
     */
    @NonNull
    public final ConstraintLayout clstop;

    /**
     * The Ddlsonidos.
     */
    @NonNull
    public final MaterialAutoCompleteTextView ddlsonidos;

    /**
     * The Lblsegundos.
     */
    @NonNull
    public final TextView lblsegundos;

    /**
     * The Ly principal.
     */
    @NonNull
    public final LinearLayout lyPrincipal;

    /**
     * The Ly principal 7.
     */
    @NonNull
    public final LinearLayout lyPrincipal7;

    /**
     * The Text input layout.
     */
    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * The Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The Txtsegundos.
     */
    @NonNull
    public final TextInputEditText txtsegundos;

    /**
     * Thirteen positional parameters with several same-type pairs (btnstart and btnstop, clstart
     * and clstop, lyPrincipal and lyPrincipal7); swapping either member of a pair at the call site
     * compiles but binds the wrong view.
     */
    private PedobombaBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FrameLayout adviewcontainer, @NonNull ImageButton btnstart,
        @NonNull ImageButton btnstop, @NonNull ConstraintLayout clstart,
        @NonNull ConstraintLayout clstop, @NonNull MaterialAutoCompleteTextView ddlsonidos,
        @NonNull TextView lblsegundos, @NonNull LinearLayout lyPrincipal,
        @NonNull LinearLayout lyPrincipal7, @NonNull TextInputLayout textInputLayout,
        @NonNull Toolbar toolbar, @NonNull TextInputEditText txtsegundos) {
        this.rootView = rootView;
        this.adviewcontainer = adviewcontainer;
        this.btnstart = btnstart;
        this.btnstop = btnstop;
        this.clstart = clstart;
        this.clstop = clstop;
        this.ddlsonidos = ddlsonidos;
        this.lblsegundos = lblsegundos;
        this.lyPrincipal = lyPrincipal;
        this.lyPrincipal7 = lyPrincipal7;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
        this.txtsegundos = txtsegundos;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Always returns the instance captured by bind; the views in the public fields all live
        // inside this subtree.
        return rootView;
    }

    /**
     * Inflate pedobomba binding.
     *
     * @param inflater the inflater
     * @return the pedobomba binding
     */
    @NonNull
    public static PedobombaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach; the returned tree is detached until the caller
        // adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate pedobomba binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the pedobomba binding
     */
    @NonNull
    public static PedobombaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the inflated root instead of the parent; a given
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.pedobomba, parent, false);
        if (attachToParent) {
            // Manual attach step; it requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind pedobomba binding.
     *
     * @param rootView the root view
     * @return the pedobomba binding
     */
    @NonNull
    public static PedobombaBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Labeled block: any break lands after it with id naming the failed lookup, and the return
        // inside is reached only when all twelve views are found.
        missingId: {
            id = R.id.adviewcontainer;
            FrameLayout adviewcontainer = rootView.findViewById(id);
            if (adviewcontainer == null) {
                break missingId;
            }

            id = R.id.btnstart;
            ImageButton btnstart = rootView.findViewById(id);
            if (btnstart == null) {
                break missingId;
            }

            id = R.id.btnstop;
            ImageButton btnstop = rootView.findViewById(id);
            if (btnstop == null) {
                break missingId;
            }

            id = R.id.clstart;
            ConstraintLayout clstart = rootView.findViewById(id);
            if (clstart == null) {
                break missingId;
            }

            id = R.id.clstop;
            ConstraintLayout clstop = rootView.findViewById(id);
            if (clstop == null) {
                break missingId;
            }

            id = R.id.ddlsonidos;
            MaterialAutoCompleteTextView ddlsonidos = rootView.findViewById(id);
            if (ddlsonidos == null) {
                break missingId;
            }

            id = R.id.lblsegundos;
            TextView lblsegundos = rootView.findViewById(id);
            if (lblsegundos == null) {
                break missingId;
            }

            // The lookup uses the resource name ly_principal while the field is lyPrincipal, so a
            // failure message shows ly_principal rather than the field name.
            id = R.id.ly_principal;
            LinearLayout lyPrincipal = rootView.findViewById(id);
            if (lyPrincipal == null) {
                break missingId;
            }

            id = R.id.ly_principal7;
            LinearLayout lyPrincipal7 = rootView.findViewById(id);
            if (lyPrincipal7 == null) {
                break missingId;
            }

            // R.id.textInputLayout and R.id.toolbar are the same app-wide constants the admin
            // binding uses; the search is confined to this rootView's subtree, so views from
            // another layout are never picked up.
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = rootView.findViewById(id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtsegundos;
            TextInputEditText txtsegundos = rootView.findViewById(id);
            if (txtsegundos == null) {
                break missingId;
            }

            // Reached only when every local is non-null; the cast here is the only type check on
            // the root view.
            return new PedobombaBinding((CoordinatorLayout) rootView, adviewcontainer, btnstart,
                btnstop, clstart, clstop, ddlsonidos, lblsegundos, lyPrincipal, lyPrincipal7,
                textInputLayout, toolbar, txtsegundos);
        }
        // Example: a tree that has adviewcontainer but lacks btnstart breaks at the second check,
        // so id is R.id.btnstart and the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
