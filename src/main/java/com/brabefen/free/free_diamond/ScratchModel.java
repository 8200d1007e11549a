/*
 * Holds one scratch card's state: its index, scratched and collected flags, diamond reward,
 * whether a rewarded video unlocks it, and card_url, which ScratchAdapter resolves as a file name
 * in the app's private files directory. The constructor sets every field, and each field has a
 * plain getter and setter.
 */
package com.brabefen.free.free_diamond;

public class ScratchModel {

    /**
     * Card id used as a SharedPreferences key and sent to the win screen; it can differ from the
     * card's list position.
     */
    int index;
    boolean is_scratched;
    boolean is_collected;
    /**
     * Diamonds credited when the card is won; the adapter adds it to the stored total unchanged.
     */
    int win_diamonds;
    boolean is_Video_ads_card;

    String card_url;

    public ScratchModel( int index, boolean is_scratched, boolean is_collected, int win_diamonds, boolean is_Video_ads_card, String card_url) {
        this.index = index;
        this.is_scratched = is_scratched;
        this.is_collected = is_collected;
        this.win_diamonds = win_diamonds;
        this.is_Video_ads_card = is_Video_ads_card;
        this.card_url = card_url;
    }



    public String getCard_url() {
        return card_url;
    }

    public int getIndex() {
        return index;
    }

    public int getWin_diamonds() {
        return win_diamonds;
    }

    public boolean isIs_Video_ads_card() {
        return is_Video_ads_card;
    }

    public boolean isIs_collected() {
        return is_collected;
    }

    public boolean isIs_scratched() {
        return is_scratched;
    }



    public void setCard_url(String card_url) {
        this.card_url = card_url;
    }

    public void setIndex(int index) {
        this.index = index;
    }



    public void setIs_Video_ads_card(boolean is_Video_ads_card) {
        this.is_Video_ads_card = is_Video_ads_card;
    }

    public void setIs_collected(boolean is_collected) {
        this.is_collected = is_collected;
    }

    public void setIs_scratched(boolean is_scratched) {
        this.is_scratched = is_scratched;
    }

    public void setWin_diamonds(int win_diamonds) {
        this.win_diamonds = win_diamonds;
    }

}
