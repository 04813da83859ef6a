package com.vallalio.app.filter;

/**
 * What a list page keeps between requests: the filter settings for the object (a task or a user) and
 * filter they were read for, the quick-filter field, the page and the order chosen.
 */
public class FilterSettings {

    private final FValue settings;
    private final String objectId;
    private final String filterId;
    private String fieldId;
    private int currentPage;
    private String sortedBy;

    public FilterSettings(FValue settings, String objectId, String filterId) {
        this.settings = settings;
        this.objectId = objectId;
        this.filterId = filterId;
    }

    public FValue getSettings() {
        return settings;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * @return the order chosen on the page, else the filter's own
     */
    public String getSortedBy() {
        return sortedBy != null ? sortedBy : settings.get(FValue.SORTORDER);
    }

    public void setSortedBy(String sortedBy) {
        this.sortedBy = sortedBy;
    }
}
