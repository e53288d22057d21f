/*
 * Holds one transaction record as eleven String fields, all set by the constructor; setId is the
 * only setter, and getters expose the id, type, amount, remark and datetime. uw_before_amount,
 * uw_amount and uw_after_amount stay as text, so any arithmetic needs parsing by the caller.
 */
package com.pridevia.model;

public class TransactionModel {
     /**
      * Package-private, so other classes in com.pridevia.model can read or write these directly.
      */
     String uw_id, uw_user_id, uw_bet_id, uw_type, uw_purpose, uw_before_amount, uw_amount, uw_after_amount, uw_remark, uw_reff_user_id, uw_datetime;

    /**
     * Takes the values in field order, each parameter named for the field it fills.
     */
    public TransactionModel(String uw_id, String uw_user_id, String uw_bet_id, String uw_type, String uw_purpose, String uw_before_amount, String uw_amount, String uw_after_amount, String uw_remark, String uw_reff_user_id, String uw_datetime) {
        this.uw_id = uw_id;
        this.uw_user_id = uw_user_id;
        this.uw_bet_id = uw_bet_id;
        this.uw_type = uw_type;
        this.uw_purpose = uw_purpose;
        this.uw_before_amount = uw_before_amount;
        this.uw_amount = uw_amount;
        this.uw_after_amount = uw_after_amount;
        this.uw_remark = uw_remark;
        this.uw_reff_user_id = uw_reff_user_id;
        this.uw_datetime = uw_datetime;
    }
    public String getId() {
        return uw_id;
    }

    public void setId(String id) {
        this.uw_id = id;
    }

    public String getType() {
        return uw_type;
    }

    public String getAmount() {
        return uw_amount;
    }


    /**
     * Returns uw_datetime; there is no separate creation field.
     */
    public String getCreated() {
        return uw_datetime;
    }
    public String getRemark() {
        return uw_remark;
    }
}
