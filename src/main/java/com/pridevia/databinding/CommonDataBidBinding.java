/*
 * Binds R.layout.common_data_bid: a LinearLayout root holding a RelativeLayout, a RecyclerView and
 * a LinearLayout header, each required. inflate builds the tree and calls bind, which finds the
 * three children in order and throws a NullPointerException naming the first one missing.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class CommonDataBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Only located here: this class sets neither an adapter nor a layout manager on it, so the
   * caller has to before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerViewChartrate;

  @NonNull
  public final LinearLayout tableHeader;

  private CommonDataBidBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView recyclerViewChartrate, @NonNull LinearLayout tableHeader) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerViewChartrate = recyclerViewChartrate;
    this.tableHeader = tableHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDataBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams during inflation; attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.common_data_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDataBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_chartrate;
      // The cast requires an androidx RecyclerView in the layout; a view of another class under
      // this id fails with ClassCastException.
      RecyclerView recyclerViewChartrate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChartrate == null) {
        break missingId;
      }

      id = R.id.table_header;
      LinearLayout tableHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      // The root is passed as its own argument and is not looked up, so a root that is not a
      // LinearLayout fails only at this cast.
      return new CommonDataBidBinding((LinearLayout) rootView, mainLayout, recyclerViewChartrate,
          tableHeader);
    }
    // id still holds the lookup that failed, for example R.id.table_header when the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
