package com.brabefen.free.free_diamond;

/**
 * One history row of the tb_data table: when, what for and how many diamonds.
 */
public class Model {

    /**
     * Package-private fields; any may be null when a column is null.
     */
    String date;
    String title;
    /**
     * Kept as a String, matching how DBHelper reads the column.
     */
    String coin;

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getCoin() {
        return coin;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
