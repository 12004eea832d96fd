package com.prilefen.dotbaby.model;

import java.util.List;

/**
 * The user's bank cards (BankCardListParser); no cards when the list is empty.
 */
public class OrderSummary extends BaseEntity {
    private static final long serialVersionUID = 8874017760046325412L;

    /** info: the alert text. */
    private String info;
    /** isallowchangecard. */
    private int allowChangeCard;
    /** url of the help page. */
    private String url;
    private List<BankCardInfo> cards;

    public String getOrderNo() {
        return info;
    }

    public void setOrderNo(String info) {
        this.info = info;
    }

    public int getQuantity() {
        return allowChangeCard;
    }

    public void setQuantity(int allowChangeCard) {
        this.allowChangeCard = allowChangeCard;
    }

    public String getOrderStatus() {
        return url;
    }

    public void setOrderStatus(String url) {
        this.url = url;
    }

    public List<BankCardInfo> getOrderItems() {
        return cards;
    }

    public void setOrderItems(List<BankCardInfo> cards) {
        this.cards = cards;
    }
}
