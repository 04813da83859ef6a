package com.vallalio.soap.bean;

/**
 * A generated report.
 */
public class ReportDataBean {

    private byte[] data;
    private int size;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * @return the size of the data in bytes
     */
    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
