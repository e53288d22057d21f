/*
 * Binds the listview_home_slider_view_pager layout, whose LinearLayout root holds one
 * RoundedImageView. inflate builds the tree and hands it to bind, which finds the image by id and
 * stores the references in final fields.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListviewHomeSliderViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * This is the root itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parentCard;

  private ListviewHomeSliderViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout parentCard) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parentCard = parentCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHomeSliderViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHomeSliderViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens separately below. That
    // means a null parent together with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.listview_home_slider_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHomeSliderViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      // This is the only lookup by id, so a missing imageView is the only way to reach the throw
      // below.
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, instead of reaching
      // the NullPointerException path.
      LinearLayout parentCard = (LinearLayout) rootView;

      return new ListviewHomeSliderViewPagerBinding((LinearLayout) rootView, imageView, parentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
