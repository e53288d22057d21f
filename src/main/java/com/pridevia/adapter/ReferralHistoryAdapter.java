/*
 * Lists referral payouts in a RecyclerView, one row per ReferralHistoryModel, each showing the
 * amount with a rupee sign and the referral id with a hash sign. onCreateViewHolder inflates the
 * row binding and onBindViewHolder rebinds the holder's view and fills its two text fields. Unlike
 * the notification and transaction lists, there is no null check, so a null entry throws when its
 * getters are called.
 */
package com.pridevia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.databinding.ListviewReferralHistoryBinding;
import com.pridevia.model.ReferralHistoryModel;

import java.util.List;

public class ReferralHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<ReferralHistoryModel> listItem;
    /**
     * Replaced on every create and bind, so it only ever points at the last row touched.
     */
    ListviewReferralHistoryBinding binding;

    public ReferralHistoryAdapter(Context context, List<ReferralHistoryModel> listItem) {
        this.context = context;
        Log.d("sizesize====", "" + listItem.size());
        this.listItem = listItem;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ListviewReferralHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        binding = ListviewReferralHistoryBinding.bind(holder.itemView);
        final ReferralHistoryModel singleModel = listItem.get(i);

        // An amount of 150 shows as "₹150" and an id of 7 as "#7".
        binding.tvAmount.setText("₹" + singleModel.getAmount());
        binding.tvReferred.setText("#" + singleModel.getId());
        // The holder is not reused for other positions after this.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public RecyclerViewHolder(ListviewReferralHistoryBinding itemView) {
            super(itemView.getRoot());
        }
    }
}
