/*
 * Binds the layoutremoteclient view tree to eleven typed fields so callers can reach its buttons,
 * checkbox, seek bars and labels without their own lookups. Both inflate overloads end in bind,
 * and bind can also be called alone on an existing tree. bind fetches the views one at a time
 * under the root and calls the private constructor only once all of them are present. If any one
 * is absent, it throws a NullPointerException carrying the resource name of the first missing
 * view, so no instance is ever created.
 */
package com.peldatia.pedo.gas.flatulencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.peldatia.pedo.gas.flatulencia.R;

/**
 * The type Layoutremoteclient binding.
 */
public final class LayoutremoteclientBinding implements ViewBinding {
    /**
     * Holds the root passed to bind; because bind casts that view to CoordinatorLayout, this field
     * only ever holds that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The Btnactualizar.
     */
    @NonNull
    public final Button btnactualizar;

    /**
     * The Btncompartir.
     */
    @NonNull
    public final Button btncompartir;

    /**
     * The Btncopiar.
     */
    @NonNull
    public final ImageButton btncopiar;

    /**
     * The Chkhabilitar.
     */
    @NonNull
    public final CheckBox chkhabilitar;

    /**
     * The Lbltoken.
     */
    @NonNull
    public final TextView lbltoken;

    /**
     * The Seekmedia.
     */
    @NonNull
    public final SeekBar seekmedia;

    /**
     * The Seeknoti.
     */
    @NonNull
    public final SeekBar seeknoti;

    /**
     * The Text view 10.
     */
    @NonNull
    public final TextView textView10;

    /**
     * The Text view 8.
     */
    @NonNull
    public final TextView textView8;

    /**
     * The Text view 9.
     */
    @NonNull
    public final TextView textView9;

    /**
     * The Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments are positional, and the two SeekBar and three TextView parameters share types, so
     * swapping seekmedia and seeknoti at the call site would still compile but bind each field to
     * the other view.
     */
    private LayoutremoteclientBinding(@NonNull CoordinatorLayout rootView,
        @NonNull Button btnactualizar, @NonNull Button btncompartir,
        @NonNull ImageButton btncopiar, @NonNull CheckBox chkhabilitar, @NonNull TextView lbltoken,
        @NonNull SeekBar seekmedia, @NonNull SeekBar seeknoti, @NonNull TextView textView10,
        @NonNull TextView textView8, @NonNull TextView textView9, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnactualizar = btnactualizar;
        this.btncompartir = btncompartir;
        this.btncopiar = btncopiar;
        this.chkhabilitar = chkhabilitar;
        this.lbltoken = lbltoken;
        this.seekmedia = seekmedia;
        this.seeknoti = seeknoti;
        this.textView10 = textView10;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same CoordinatorLayout on every call; a host puts this view on screen, and
        // the public fields point into its subtree.
        return rootView;
    }

    /**
     * Inflate layoutremoteclient binding.
     *
     * @param inflater the inflater
     * @return the layoutremoteclient binding
     */
    @NonNull
    public static LayoutremoteclientBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layoutremoteclient binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the layoutremoteclient binding
     */
    @NonNull
    public static LayoutremoteclientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attach set to false, the inflater builds the root's layout params from
        // the parent yet still returns the root itself for bind to search.
        View root = inflater.inflate(R.layout.layoutremoteclient, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps root pointing at the new view; a null parent with
            // attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind layoutremoteclient binding.
     *
     * @param rootView the root view
     * @return the layoutremoteclient binding
     */
    @NonNull
    public static LayoutremoteclientBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its id.
        int id;
        // When a lookup returns null, the break skips every later lookup and the constructor call,
        // so no binding is built from a partial set of views.
        missingId: {
            id = R.id.btnactualizar;
            Button btnactualizar = rootView.findViewById(id);
            if (btnactualizar == null) {
                break missingId;
            }

            id = R.id.btncompartir;
            Button btncompartir = rootView.findViewById(id);
            if (btncompartir == null) {
                break missingId;
            }

            id = R.id.btncopiar;
            ImageButton btncopiar = rootView.findViewById(id);
            if (btncopiar == null) {
                break missingId;
            }

            id = R.id.chkhabilitar;
            CheckBox chkhabilitar = rootView.findViewById(id);
            if (chkhabilitar == null) {
                break missingId;
            }

            id = R.id.lbltoken;
            TextView lbltoken = rootView.findViewById(id);
            if (lbltoken == null) {
                break missingId;
            }

            // findViewById searches rootView and all its descendants and returns the first match,
            // so if two views shared the seekmedia id, whichever came first would be bound.
            id = R.id.seekmedia;
            SeekBar seekmedia = rootView.findViewById(id);
            if (seekmedia == null) {
                break missingId;
            }

            id = R.id.seeknoti;
            SeekBar seeknoti = rootView.findViewById(id);
            if (seeknoti == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            // Checks follow field order, where textView10 sorts before textView8; that order
            // decides which id is reported when several views are missing.
            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new LayoutremoteclientBinding((CoordinatorLayout) rootView, btnactualizar,
                btncompartir, btncopiar, chkhabilitar, lbltoken, seekmedia, seeknoti, textView10,
                textView8, textView9, toolbar);
        }
        // id still holds the last value assigned before the break; a layout lacking only toolbar,
        // for example, reports R.id.toolbar after all ten earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
