/*
 * Lists wallet transactions in a RecyclerView, one row per TransactionModel. Each bind parses the
 * amount as an integer to choose a sign and a color, shows the remark, and formats the creation
 * time through GlobalMethods.getCalculatedDateTime. A null entry stays an empty row, and rows are
 * marked not recyclable once bound.
 */
package com.pridevia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;
import com.pridevia.databinding.ListviewTransationHistoryBinding;
import com.pridevia.model.TransactionModel;
import com.pridevia.utils.GlobalMethods;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TransactionModel> listItem;
    /**
     * Shared by every row and reassigned on each create and bind, so it only reflects the row
     * handled last.
     */
    ListviewTransationHistoryBinding binding;

    public TransactionAdapter(Context context, List<TransactionModel> listItem) {
        this.context = context;
        Log.d("sizesize====", "" + listItem.size());
        this.listItem = listItem;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ListviewTransationHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        binding = ListviewTransationHistoryBinding.bind(holder.itemView);
        final TransactionModel singleModel = listItem.get(position);
        // A null entry is the loading row that loadMore appends; it stays an empty row.
        if (singleModel == null) return;

        // Only whole numbers parse; a value such as "10.50" or an empty amount makes parseInt
        // throw. "50" shows "₹+50" in bg_tag_default, while "0" and "-20" go to the else branch
        // and show "₹0" and "₹-20" in color7.
        if (Integer.parseInt(singleModel.getAmount()) > 0) {
            binding.tvAmount.setText("₹+" + singleModel.getAmount());
            binding.tvAmount.setTextColor(context.getResources().getColor(R.color.bg_tag_default));
        } else {
            binding.tvAmount.setText("₹" + singleModel.getAmount());
            binding.tvAmount.setTextColor(context.getResources().getColor(R.color.color7));
        }
        binding.tvType.setText(singleModel.getRemark());
        // Replacing the "T" separator with a space and dropping the "+05:30" offset suffix gives a
        // plain date-time string before it is passed to getCalculatedDateTime.
        String orginalString = singleModel.getCreated().replace("T", " ").replace("+05:30", "");
        binding.tvDate.setText(GlobalMethods.getCalculatedDateTime(orginalString));

        // Stops the holder from being reused for another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public RecyclerViewHolder(ListviewTransationHistoryBinding rowBinding) {
            super(rowBinding.getRoot());
        }
    }
}
