/*
 * Holds one withdraw-history record as String fields: ids, amount, status and reason, reference
 * and utr values, timestamps, the updater, and bank details in the mr_ fields. The constructor
 * fills them once; setId and setStatus allow later changes, and getters expose a subset, mapping
 * getBankName to mr_bank and getAccountHoldeName to mr_acholder.
 */
package com.pridevia.model;

public class WithdrawHistoryModel {
     /**
      * Package-private, so classes in the same package can reach fields that have no getter, such
      * as utr or mr_account.
      */
     String id, customer_id, transaction_id, amount, status, reason,
            referenceId, utr, created_at, updated_at,action_time,updated_by,json_data,
            mr_ifsc,mr_acholder,mr_account,mr_bank;

    public WithdrawHistoryModel(String id, String customer_id, String transaction_id, String amount, String status, String reason, String referenceId, String utr, String created_at, String updated_at, String action_time, String updated_by,String mr_ifsc,String mr_acholder,String mr_account,String mr_bank) {
        this.id = id;
        this.customer_id = customer_id;
        this.transaction_id = transaction_id;
        this.amount = amount;
        this.status = status;
        this.reason = reason;
        this.referenceId = referenceId;
        this.utr = utr;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.action_time = action_time;
        this.updated_by = updated_by;
        this.json_data=json_data;
        this.mr_ifsc = mr_ifsc;
        this.mr_acholder = mr_acholder;
        this.mr_account = mr_account;
        this.mr_bank = mr_bank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getAmount() {
        return amount;
    }


    public String getStatus() {
        return status;
    }

    public String getBankName() {
        return  mr_bank;
    }

    public String getAccountHoldeName() {
        return mr_acholder;
    }

    /**
     * Changes status in place, so every holder of this object sees the new value.
     */
    public void setStatus(String status) {
        this.status = status;
    }
    public String getCreated_at() {
        return created_at;
    }
}
