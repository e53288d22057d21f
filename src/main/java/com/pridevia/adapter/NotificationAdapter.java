/*
 * Lists notifications in a RecyclerView, one row per NotificationModel in the supplied list.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder rebinds that row's view, fills
 * title, description, time and thumbnail, and makes a tap open NotificationDetail with the title
 * and description as extras. A null list entry is left as an empty row. Rows are marked not
 * recyclable after binding.
 */
package com.pridevia.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pridevia.R;
import com.pridevia.activity.NotificationDetail;
import com.pridevia.databinding.ListviewNotificationBinding;
import com.pridevia.model.NotificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<NotificationModel> listItem;
    /**
     * Shared by all rows and replaced on every create and bind, so after a bind it points at the
     * row bound last; each row's click handler reads only its own model.
     */
    ListviewNotificationBinding binding;

    public NotificationAdapter(Context context, List<NotificationModel> listItem) {
        this.context = context;
        Log.d("sizesize====", "" + listItem.size());
        this.listItem = listItem;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ListviewNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Binds to the holder's existing view instead of inflating, so the row created in
        // onCreateViewHolder is filled in place.
        binding = ListviewNotificationBinding.bind(holder.itemView);
        final NotificationModel singleModel = listItem.get(i);
        if (singleModel == null) {
            return; // the loading row that NotificationActivity.loadMore appends
        }

        binding.tvTitle.setText(singleModel.getTitle());
        binding.tvDescription.setText(singleModel.getDescription());

        // String.valueOf turns a null created_at into the text "null" instead of throwing.
        String string_date = String.valueOf(singleModel.getCreated_at());

        binding.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotificationDetail.class);
                intent.putExtra("title", singleModel.getTitle());
                intent.putExtra("description", singleModel.getDescription());
                // CLEAR_TOP removes activities above an existing NotificationDetail in the task;
                // NEW_TASK lets startActivity run even when the stored context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
        binding.tvTime.setText(string_date);

        // Glide swaps in the notification_gray drawable when the image load fails.
        Glide.with(context)
                .load(singleModel.getImage())
                .error(R.drawable.notification_gray)
                .into(binding.imgThumbnail);


        // A holder marked this way is not reused for another position, so the listener and image
        // set here stay with this row.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // Includes any null loading rows, which bind as empty rows.
        return listItem.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public RecyclerViewHolder(ListviewNotificationBinding itemView) {
            super(itemView.getRoot());
        }
    }
}
