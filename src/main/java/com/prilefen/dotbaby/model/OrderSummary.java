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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getAllowChangeCard() {
        return allowChangeCard;
    }

    public void setAllowChangeCard(int allowChangeCard) {
        this.allowChangeCard = allowChangeCard;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<BankCardInfo> getCards() {
        return cards;
    }

    public void setCards(List<BankCardInfo> cards) {
        this.cards = cards;
    }
}
