/*
 * Wraps an inflated layoutremoteadmin view tree and exposes nine of its child views as typed
 * public fields. Callers either use inflate, which inflates the layout, optionally adds it to a
 * parent and then hands the root to bind, or call bind directly on a tree they already hold. bind
 * looks up each child by id under the root and reaches the private constructor only after every
 * lookup succeeds, so a built instance never holds a null field. A missing view ends in a
 * NullPointerException naming its resource id, never in a partly filled binding.
 */
package com.peldatia.pedo.gas.flatulencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.peldatia.pedo.gas.flatulencia.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The type Layoutremoteadmin binding.
 */
public final class LayoutremoteadminBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind casts the view it receives to
     * CoordinatorLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The Btnenviar.
     */
    @NonNull
    public final Button btnenviar;

    /**
     * The Chkguardar.
     */
    @NonNull
    public final CheckBox chkguardar;

    /**
     * The Ddlelegir.
     */
    @NonNull
    public final MaterialAutoCompleteTextView ddlelegir;

    /**
     * The Text input layout.
     */
    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * The Text input layout 2.
     */
    @NonNull
    public final TextInputLayout textInputLayout2;

    /**
     * The Text input layout 3.
     */
    @NonNull
    public final TextInputLayout textInputLayout3;

    /**
     * The Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The Txtmsjnoti.
     */
    @NonNull
    public final TextInputEditText txtmsjnoti;

    /**
     * The Txttoken.
     */
    @NonNull
    public final TextInputEditText txttoken;

    /**
     * Private so that bind is the only way in; by the time an argument arrives here it has already
     * passed its null check.
     */
    private LayoutremoteadminBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnenviar,
        @NonNull CheckBox chkguardar, @NonNull MaterialAutoCompleteTextView ddlelegir,
        @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
        @NonNull TextInputLayout textInputLayout3, @NonNull Toolbar toolbar,
        @NonNull TextInputEditText txtmsjnoti, @NonNull TextInputEditText txttoken) {
        this.rootView = rootView;
        this.btnenviar = btnenviar;
        this.chkguardar = chkguardar;
        this.ddlelegir = ddlelegir;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.toolbar = toolbar;
        this.txtmsjnoti = txtmsjnoti;
        this.txttoken = txttoken;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layoutremoteadmin binding.
     *
     * @param inflater the inflater
     * @return the layoutremoteadmin binding
     */
    @NonNull
    public static LayoutremoteadminBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and the root's layout attributes from the
        // XML are not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layoutremoteadmin binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layoutremoteadmin binding
     */
    @NonNull
    public static LayoutremoteadminBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the call returns the layout's own root rather than
        // the parent; a given parent only supplies the layout params for that root.
        View root = inflater.inflate(R.layout.layoutremoteadmin, parent, false);
        if (attachToParent) {
            // The view is added by hand here, so a non-null parent is required whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layoutremoteadmin binding.
     *
     * @param rootView the root view
     * @return the layoutremoteadmin binding
     */
    @NonNull
    public static LayoutremoteadminBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // Labeled block: each failed lookup breaks out past the return, leaving id set to the view
        // that was not found so the code after the block can name it.
        missingId: {
            id = R.id.btnenviar;
            Button btnenviar = rootView.findViewById(id);
            if (btnenviar == null) {
                break missingId;
            }

            id = R.id.chkguardar;
            CheckBox chkguardar = rootView.findViewById(id);
            if (chkguardar == null) {
                break missingId;
            }

            // Checks run in field order, so if chkguardar and ddlelegir were both absent, the
            // break at chkguardar fires first and only that id is reported.
            id = R.id.ddlelegir;
            MaterialAutoCompleteTextView ddlelegir = rootView.findViewById(id);
            if (ddlelegir == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = rootView.findViewById(id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textInputLayout2;
            TextInputLayout textInputLayout2 = rootView.findViewById(id);
            if (textInputLayout2 == null) {
                break missingId;
            }

            id = R.id.textInputLayout3;
            TextInputLayout textInputLayout3 = rootView.findViewById(id);
            if (textInputLayout3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtmsjnoti;
            TextInputEditText txtmsjnoti = rootView.findViewById(id);
            if (txtmsjnoti == null) {
                break missingId;
            }

            id = R.id.txttoken;
            TextInputEditText txttoken = rootView.findViewById(id);
            if (txttoken == null) {
                break missingId;
            }

            return new LayoutremoteadminBinding((CoordinatorLayout) rootView, btnenviar, chkguardar,
                ddlelegir, textInputLayout, textInputLayout2, textInputLayout3, toolbar,
                txtmsjnoti, txttoken);
        }
        // getResourceName turns the int id into its full name of the form package:type/entry; a
        // layout missing only txttoken, for example, gives a message ending in id/txttoken.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
