package com.vallalio.app.slider;

import java.util.ArrayList;
import java.util.List;

/**
 * A list shown one page at a time, with the links to the other pages.
 */
public class Slider<T> {

    private final List<T> list;
    private final int onPage;
    private int page;
    private String more = "";

    /**
     * @param onPage rows on one page
     */
    public Slider(List<T> list, int onPage) {
        this.list = list;
        this.onPage = Math.max(1, onPage);
    }

    /**
     * @param more parameters added to the links of the pages, starting with "&amp;"
     */
    public Slider(List<T> list, int onPage, String more) {
        this(list, onPage);
        this.more = more;
    }

    /**
     * Shows the page of that number (from 0); a number past the end shows the last page.
     */
    public void setPage(int page) {
        this.page = Math.max(0, Math.min(page, (list.size() - 1) / onPage));
    }

    /**
     * @return the rows of the page shown
     */
    public ArrayList<T> getCol() {
        return new ArrayList<T>(list.subList(Math.min(page * onPage, list.size()), Math.min((page + 1) * onPage, list.size())));
    }

    /**
     * @return all the rows
     */
    public List<T> getList() {
        return list;
    }

    /**
     * @return the number of pages
     */
    public int getPagesCount() {
        return (list.size() + onPage - 1) / onPage;
    }

    /**
     * @return the links to the pages, the parameters and "&amp;PAGE=n" added to baseUrl; nothing when there is one page
     */
    public String drawSlider(String baseUrl) {
        int pages = getPagesCount();
        if (pages < 2)
            return "";
        StringBuilder sb = new StringBuilder("<div class=\"slider\">");
        for (int i = 0; i < pages; i++)
            sb.append(i == page ? "<b>" + (i + 1) + "</b>" : "<a href=\"" + baseUrl + more + "&PAGE=" + i + "\">" + (i + 1) + "</a>").append("&nbsp;");
        return sb.append("</div>").toString();
    }
}
