package com.vallalio.soap.service.report;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "generateReport", propOrder = {
    "sessionId",
    "reportId",
    "taskId",
    "pageBreak",
    "format",
    "delimiter",
    "isDieagram",
    "encoding",
    "fvalue"
})
public class GenerateReport {

    protected String sessionId;
    protected String reportId;
    protected String taskId;
    protected boolean pageBreak;
    protected String format;
    protected String delimiter;
    protected boolean isDieagram;
    protected String encoding;
    protected TaskFvalueBean fvalue;

    /**
     * Gets the value of the sessionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the reportId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReportId() {
        return reportId;
    }

    /**
     * Sets the value of the reportId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReportId(String value) {
        this.reportId = value;
    }

    /**
     * Gets the value of the taskId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the pageBreak property.
     *
     */
    public boolean isPageBreak() {
        return pageBreak;
    }

    /**
     * Sets the value of the pageBreak property.
     *
     */
    public void setPageBreak(boolean value) {
        this.pageBreak = value;
    }

    /**
     * Gets the value of the format property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Gets the value of the delimiter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * Sets the value of the delimiter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDelimiter(String value) {
        this.delimiter = value;
    }

    /**
     * Gets the value of the isDieagram property.
     *
     */
    public boolean isIsDieagram() {
        return isDieagram;
    }

    /**
     * Sets the value of the isDieagram property.
     *
     */
    public void setIsDieagram(boolean value) {
        this.isDieagram = value;
    }

    /**
     * Gets the value of the encoding property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the value of the encoding property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEncoding(String value) {
        this.encoding = value;
    }

    /**
     * Gets the value of the fvalue property.
     *
     * @return
     *     possible object is
     *     {@link TaskFvalueBean }
     *
     */
    public TaskFvalueBean getFvalue() {
        return fvalue;
    }

    /**
     * Sets the value of the fvalue property.
     *
     * @param value
     *     allowed object is
     *     {@link TaskFvalueBean }
     *
     */
    public void setFvalue(TaskFvalueBean value) {
        this.fvalue = value;
    }

}
