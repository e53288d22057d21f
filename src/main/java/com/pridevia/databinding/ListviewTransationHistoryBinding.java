/*
 * Keeps references to the views of the listview_transation_history layout: a CardView root with
 * two ImageViews, a LinearLayout, four TextViews and a divider. inflate builds the tree and then
 * hands it to bind. bind looks up eight views by id in a fixed order and throws on the first
 * missing one. Otherwise it passes them to the private constructor. The fields are final and set
 * once, so each binding belongs to exactly one inflated row.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ListviewTransationHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView hide;

  /**
   * This is the root CardView itself, equal to what getRoot() returns.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final ImageView show;

  @NonNull
  public final LinearLayout showHideLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View viewDivider;

  private ListviewTransationHistoryBinding(@NonNull CardView rootView, @NonNull ImageView hide,
      @NonNull CardView parent, @NonNull ImageView show, @NonNull LinearLayout showHideLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.hide = hide;
    this.parent = parent;
    this.show = show;
    this.showHideLayout = showHideLayout;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvType = tvType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewTransationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's layout_ attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewTransationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent is consulted only for layout params. When
    // attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.listview_transation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewTransationHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either continues or breaks to the throw, so the views are checked strictly in
    // the order hide, show, show_hide_layout, tv_amount, tv_date, tv_description, tv_type,
    // view_divider.
    missingId: {
      id = R.id.hide;
      ImageView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      // The root is cast right after hide is found. A root that is not a CardView throws
      // ClassCastException here, before show is searched.
      CardView parent = (CardView) rootView;

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.show_hide_layout;
      // The lookup's result type is inferred from this variable, so a view with this id that is
      // not a LinearLayout would fail with a ClassCastException, not with the missing-view
      // message.
      LinearLayout showHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (showHideLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ListviewTransationHistoryBinding((CardView) rootView, hide, parent, show,
          showHideLayout, tvAmount, tvDate, tvDescription, tvType, viewDivider);
    }
    // For example, if tv_date is absent, id still equals R.id.tv_date, and the thrown message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
