package com.vallalio.soap.bean;

/**
 * A task with its custom fields, their values and the names of what its ids refer to (by filter
 * key: category, status, resolution, priority, submitter, handler).
 */
public class TaskExtendedBean extends TaskBean {

    private PairBean[] names;
    private UdfBean[] udfs;
    private UdfValueBean[] udfValues;

    public PairBean[] getNames() {
        return names;
    }

    public void setNames(PairBean[] names) {
        this.names = names;
    }

    public UdfBean[] getUdfs() {
        return udfs;
    }

    public void setUdfs(UdfBean[] udfs) {
        this.udfs = udfs;
    }

    public UdfValueBean[] getUdfValues() {
        return udfValues;
    }

    public void setUdfValues(UdfValueBean[] udfValues) {
        this.udfValues = udfValues;
    }
}
