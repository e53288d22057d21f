/*
 * Lists withdrawal requests in a RecyclerView, one row per WithdrawHistoryModel. Each bind shows
 * the debited amount, a status word mapped from the status code, the bank and account-holder
 * names, and the creation time formatted through GlobalMethods.getCalculatedDateTime. A null entry
 * stays an empty row, and bound rows are marked not recyclable.
 */
package com.pridevia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.databinding.ListviewWithdrawHistoryBinding;
import com.pridevia.model.WithdrawHistoryModel;
import com.pridevia.utils.GlobalMethods;

import java.util.List;
import java.util.Objects;

public class WithdrawHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<WithdrawHistoryModel> listItem;
    /**
     * Reassigned on every create and bind, so it holds only the last row handled.
     */
    ListviewWithdrawHistoryBinding binding;

    public WithdrawHistoryAdapter(Context context, List<WithdrawHistoryModel> listItem) {
        this.context = context;
        Log.d("sizesize====", "" + listItem.size());
        this.listItem = listItem;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ListviewWithdrawHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        binding = ListviewWithdrawHistoryBinding.bind(holder.itemView);
        final WithdrawHistoryModel singleModel = listItem.get(position);
        // A null entry is the loading row that loadMore appends; it stays an empty row.
        if (singleModel == null) return;

        // An amount of 500 is shown as "Debit ₹500".
        binding.debitAmount.setText("Debit ₹" + singleModel.getAmount());
        // Status "1" gives "Completed" and "2" gives "Rejected". Any other code keeps the pending
        // text, and so does a null status, which Objects.equals compares without throwing.
        String status = "Withdraw ( pending )";
        if (Objects.equals(singleModel.getStatus(), "1")) {
            status = "Completed";
        }
        if (Objects.equals(singleModel.getStatus(), "2")) {
            status = "Rejected";
        }
        binding.modeValue.setText("Status : "+status);
        binding.bankName.setText(singleModel.getBankName());
        binding.nameValue.setText(singleModel.getAccountHoldeName());

        // The "T" separator becomes a space and the "+05:30" suffix is removed before formatting;
        // a null created_at throws here.
        String orginalString = singleModel.getCreated_at().replace("T", " ").replace("+05:30", "");
        binding.dateTime.setText(GlobalMethods.getCalculatedDateTime(orginalString));

        // Keeps this holder from being reused for other positions.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public RecyclerViewHolder(ListviewWithdrawHistoryBinding rowBinding) {
            super(rowBinding.getRoot());
        }
    }
}
