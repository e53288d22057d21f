package com.pridevia.model;

/**
 * One referral: the referred user's id and the bonus earned.
 */
public class ReferralHistoryModel {
    String id, amount;

    public ReferralHistoryModel(String id, String amount) {
        this.id = id;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }
}
