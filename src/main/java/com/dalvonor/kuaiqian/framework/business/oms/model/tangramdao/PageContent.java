/*
 * Holds the settings of one page: its background as a colour, a stored image directory or a
 * network URL, the interface name, row and column counts kept as strings, and its list of cards.
 * It has only getters and setters, and nothing here parses the strings.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

import java.util.ArrayList;
import java.util.List;

public class PageContent {
    /**
     * 背景颜色
     */
    private String backgroundColor;

    /**
     * 背景图片存储目录
     */
    private String backgroundImageDiretory;

    /**
     * 背景网络Url
     */
    private String backgroundUrl;

    /**
     * 卡片列表
     */
    List<Card> cards = new ArrayList<Card>();

    /**
     * 列
     */
    private String cols;

    /**
     * 接口名称
     */
    private String pageInterface;

    /**
     * 行
     */
    private String rows;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBackgroundImageDiretory() {
        return this.backgroundImageDiretory;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    /**
     * Returns the list itself, so any change the caller makes alters this page's cards.
     */
    public List<Card> getCards() {
        return this.cards;
    }

    public String getCols() {
        return this.cols;
    }

    public String getPageInterface() {
        return this.pageInterface;
    }

    public String getRows() {
        return this.rows;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImageDiretory(String backgroundImageDiretory) {
        this.backgroundImageDiretory = backgroundImageDiretory;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * Stores the list as given, so passing null replaces the empty default with null.
     */
    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public void setCols(String cols) {
        this.cols = cols;
    }

    public void setPageInterface(String pageInterface) {
        this.pageInterface = pageInterface;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
