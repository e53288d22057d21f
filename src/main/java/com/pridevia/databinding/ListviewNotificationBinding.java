/*
 * Keeps references to the views of the listview_notification layout: a CardView root with two
 * image views, three TextViews and a divider view. inflate builds the tree and calls bind. bind
 * looks each view up by id in field order and stops at the first one that is missing. The found
 * views go to the private constructor, whose final fields then stay tied to that tree.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListviewNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgRead;

  @NonNull
  public final RoundedImageView imgThumbnail;

  /**
   * This is the root CardView itself, the same object that getRoot() returns.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any kind of view carrying the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ListviewNotificationBinding(@NonNull CardView rootView, @NonNull ImageView imgRead,
      @NonNull RoundedImageView imgThumbnail, @NonNull CardView parent,
      @NonNull TextView tvDescription, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgRead = imgRead;
    this.imgThumbnail = imgThumbnail;
    this.parent = parent;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.listview_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result breaks out of this block, so id always names the first view that failed,
    // and later ids are never searched.
    missingId: {
      id = R.id.img_read;
      ImageView imgRead = ViewBindings.findChildViewById(rootView, id);
      if (imgRead == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      // The root is cast after both image lookups succeed. A non-CardView root therefore throws
      // ClassCastException at this point.
      CardView parent = (CardView) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      return new ListviewNotificationBinding((CardView) rootView, imgRead, imgThumbnail, parent,
          tvDescription, tvTime, tvTitle, viewDivider);
    }
    // For example, if tv_time is absent, id still equals R.id.tv_time. The resource name in
    // package:id/entry form is what gets appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
