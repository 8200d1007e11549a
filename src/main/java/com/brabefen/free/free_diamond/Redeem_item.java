package com.brabefen.free.free_diamond;

/**
 * One entry of redeem.json: its image url, its name and its price in diamonds.
 */
public class Redeem_item {

    String url;
    String name;
    /**
     * The price is kept as a String, so any numeric comparison must parse it first.
     */
    String diamonds;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getDiamonds() {
        return diamonds;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }
}
