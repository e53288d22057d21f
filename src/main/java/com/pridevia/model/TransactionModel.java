package com.pridevia.model;

/**
 * One wallet transaction as received. Every field, amounts included, is a raw string, so callers
 * must parse values before doing any arithmetic or comparison.
 */
public class TransactionModel {
     String uw_id, uw_user_id, uw_bet_id, uw_type, uw_purpose, uw_before_amount, uw_amount, uw_after_amount, uw_remark, uw_reff_user_id, uw_datetime;

    /**
     * The parameter names differ from the field names. Values are stored in declared order:
     * customer_id goes to uw_user_id, sport_id to uw_bet_id, and transaction_type to uw_purpose.
     */
    public TransactionModel(String id, String customer_id, String sport_id, String wallet_type, String transaction_type, String previous_amount, String amount, String current_amount, String description, String refrence_id, String created) {
        this.uw_id = id;
        this.uw_user_id = customer_id;
        this.uw_bet_id = sport_id;
        this.uw_type = wallet_type;
        this.uw_purpose = transaction_type;
        this.uw_before_amount = previous_amount;
        this.uw_amount = amount;
        this.uw_after_amount = current_amount;
        this.uw_remark = description;
        this.uw_reff_user_id = refrence_id;
        this.uw_datetime = created;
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


    public String getCreated() {
        return uw_datetime;
    }
    public String getRemark() {
        return uw_remark;
    }
}
