/*
 * Keeps references to the views of the listview_referral_history layout: a CardView root with a
 * RoundedImageView, three TextViews and a divider. Callers get an instance only through inflate or
 * bind. bind finds the five children by id in order and passes them, along with the root, to the
 * private constructor.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListviewReferralHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imgThumbnail;

  /**
   * This is the same object as rootView, set by casting the root view rather than by an id lookup.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReferred;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ListviewReferralHistoryBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull CardView parent, @NonNull TextView tvAmount,
      @NonNull TextView tvReferred, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.parent = parent;
    this.tvAmount = tvAmount;
    this.tvReferred = tvReferred;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without being
    // changed. addView is then called only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.listview_referral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewReferralHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps past the return to the throw, with id holding the failed
    // view's id.
    missingId: {
      id = R.id.img_thumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a CardView, and it is reached only once
      // img_thumbnail has been found.
      CardView parent = (CardView) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_referred;
      TextView tvReferred = ViewBindings.findChildViewById(rootView, id);
      if (tvReferred == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as parent, so both fields share one CardView.
      return new ListviewReferralHistoryBinding((CardView) rootView, imgThumbnail, parent, tvAmount,
          tvReferred, tvTitle, viewDivider);
    }
    // For example, if tv_referred is missing, the message names that id, and tv_title and
    // view_divider are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
