/*
 * Turns the pedopiano layout into an object with typed, final references to its views. inflate
 * builds the view tree from R.layout.pedopiano and hands its root to bind, which looks up fourteen
 * buttons and one LinearLayout by id and passes them to the private constructor. A binding is
 * created only when every lookup succeeds, so all fields are non-null once an instance exists. The
 * root view must itself be a LinearLayout, because bind casts it before building the binding.
 */
package com.peldatia.pedo.gas.flatulencia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldatia.pedo.gas.flatulencia.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class PedopianoBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the constructor; the black buttons are numbered 1 to 6 and the white ones 1
   * to 8.
   */
  @NonNull
  public final Button ButtonFartPianoButtonBlack1;

  @NonNull
  public final Button ButtonFartPianoButtonBlack2;

  @NonNull
  public final Button ButtonFartPianoButtonBlack3;

  @NonNull
  public final Button ButtonFartPianoButtonBlack4;

  @NonNull
  public final Button ButtonFartPianoButtonBlack5;

  @NonNull
  public final Button ButtonFartPianoButtonBlack6;

  @NonNull
  public final Button ButtonFartPianoButtonWhite1;

  @NonNull
  public final Button ButtonFartPianoButtonWhite2;

  @NonNull
  public final Button ButtonFartPianoButtonWhite3;

  @NonNull
  public final Button ButtonFartPianoButtonWhite4;

  @NonNull
  public final Button ButtonFartPianoButtonWhite5;

  @NonNull
  public final Button ButtonFartPianoButtonWhite6;

  @NonNull
  public final Button ButtonFartPianoButtonWhite7;

  @NonNull
  public final Button ButtonFartPianoButtonWhite8;

  /**
   * The only non-Button view looked up, and the last one checked, so a layout without it fails
   * only after all fourteen buttons were found.
   */
  @NonNull
  public final LinearLayout lyadmobdos;

  /**
   * Stores the references without checking them; their non-null state rests entirely on the checks
   * done in bind.
   */
  private PedopianoBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonFartPianoButtonBlack1, @NonNull Button ButtonFartPianoButtonBlack2,
      @NonNull Button ButtonFartPianoButtonBlack3, @NonNull Button ButtonFartPianoButtonBlack4,
      @NonNull Button ButtonFartPianoButtonBlack5, @NonNull Button ButtonFartPianoButtonBlack6,
      @NonNull Button ButtonFartPianoButtonWhite1, @NonNull Button ButtonFartPianoButtonWhite2,
      @NonNull Button ButtonFartPianoButtonWhite3, @NonNull Button ButtonFartPianoButtonWhite4,
      @NonNull Button ButtonFartPianoButtonWhite5, @NonNull Button ButtonFartPianoButtonWhite6,
      @NonNull Button ButtonFartPianoButtonWhite7, @NonNull Button ButtonFartPianoButtonWhite8,
      @NonNull LinearLayout lyadmobdos) {
    this.rootView = rootView;
    this.ButtonFartPianoButtonBlack1 = ButtonFartPianoButtonBlack1;
    this.ButtonFartPianoButtonBlack2 = ButtonFartPianoButtonBlack2;
    this.ButtonFartPianoButtonBlack3 = ButtonFartPianoButtonBlack3;
    this.ButtonFartPianoButtonBlack4 = ButtonFartPianoButtonBlack4;
    this.ButtonFartPianoButtonBlack5 = ButtonFartPianoButtonBlack5;
    this.ButtonFartPianoButtonBlack6 = ButtonFartPianoButtonBlack6;
    this.ButtonFartPianoButtonWhite1 = ButtonFartPianoButtonWhite1;
    this.ButtonFartPianoButtonWhite2 = ButtonFartPianoButtonWhite2;
    this.ButtonFartPianoButtonWhite3 = ButtonFartPianoButtonWhite3;
    this.ButtonFartPianoButtonWhite4 = ButtonFartPianoButtonWhite4;
    this.ButtonFartPianoButtonWhite5 = ButtonFartPianoButtonWhite5;
    this.ButtonFartPianoButtonWhite6 = ButtonFartPianoButtonWhite6;
    this.ButtonFartPianoButtonWhite7 = ButtonFartPianoButtonWhite7;
    this.ButtonFartPianoButtonWhite8 = ButtonFartPianoButtonWhite8;
    this.lyadmobdos = lyadmobdos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout parameters from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static PedopianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PedopianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater returns the inflated root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pedopiano, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the same order as the fields are declared, and the first null result
   * decides which id is reported.
   */
  @NonNull
  public static PedopianoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the statements after it run only when a break leaves the
    // block.
    missingId: {
      // For example, if Black1 is found but Black2 is not, id holds
      // R.id.ButtonFartPianoButtonBlack2 when the exception is built.
      id = R.id.ButtonFartPianoButtonBlack1;
      Button ButtonFartPianoButtonBlack1 = rootView.findViewById(id);
      if (ButtonFartPianoButtonBlack1 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonBlack2;
      Button ButtonFartPianoButtonBlack2 = rootView.findViewById(id);
      if (ButtonFartPianoButtonBlack2 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonBlack3;
      Button ButtonFartPianoButtonBlack3 = rootView.findViewById(id);
      if (ButtonFartPianoButtonBlack3 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonBlack4;
      Button ButtonFartPianoButtonBlack4 = rootView.findViewById(id);
      if (ButtonFartPianoButtonBlack4 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonBlack5;
      Button ButtonFartPianoButtonBlack5 = rootView.findViewById(id);
      if (ButtonFartPianoButtonBlack5 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonBlack6;
      Button ButtonFartPianoButtonBlack6 = rootView.findViewById(id);
      if (ButtonFartPianoButtonBlack6 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonWhite1;
      Button ButtonFartPianoButtonWhite1 = rootView.findViewById(id);
      if (ButtonFartPianoButtonWhite1 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonWhite2;
      Button ButtonFartPianoButtonWhite2 = rootView.findViewById(id);
      if (ButtonFartPianoButtonWhite2 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonWhite3;
      Button ButtonFartPianoButtonWhite3 = rootView.findViewById(id);
      if (ButtonFartPianoButtonWhite3 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonWhite4;
      Button ButtonFartPianoButtonWhite4 = rootView.findViewById(id);
      if (ButtonFartPianoButtonWhite4 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonWhite5;
      Button ButtonFartPianoButtonWhite5 = rootView.findViewById(id);
      if (ButtonFartPianoButtonWhite5 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonWhite6;
      Button ButtonFartPianoButtonWhite6 = rootView.findViewById(id);
      if (ButtonFartPianoButtonWhite6 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonWhite7;
      Button ButtonFartPianoButtonWhite7 = rootView.findViewById(id);
      if (ButtonFartPianoButtonWhite7 == null) {
        break missingId;
      }

      id = R.id.ButtonFartPianoButtonWhite8;
      Button ButtonFartPianoButtonWhite8 = rootView.findViewById(id);
      if (ButtonFartPianoButtonWhite8 == null) {
        break missingId;
      }

      id = R.id.lyadmobdos;
      // findViewById is generic, so a view with this id but of another type fails with
      // ClassCastException here instead of yielding null.
      LinearLayout lyadmobdos = rootView.findViewById(id);
      if (lyadmobdos == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new PedopianoBinding((LinearLayout) rootView, ButtonFartPianoButtonBlack1,
          ButtonFartPianoButtonBlack2, ButtonFartPianoButtonBlack3, ButtonFartPianoButtonBlack4,
          ButtonFartPianoButtonBlack5, ButtonFartPianoButtonBlack6, ButtonFartPianoButtonWhite1,
          ButtonFartPianoButtonWhite2, ButtonFartPianoButtonWhite3, ButtonFartPianoButtonWhite4,
          ButtonFartPianoButtonWhite5, ButtonFartPianoButtonWhite6, ButtonFartPianoButtonWhite7,
          ButtonFartPianoButtonWhite8, lyadmobdos);
    }
    // Converts the numeric id into its resource name so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
