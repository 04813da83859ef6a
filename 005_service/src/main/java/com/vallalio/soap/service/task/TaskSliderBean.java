package com.vallalio.soap.service.task;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskSliderBean", propOrder = {
    "pagesCount",
    "tasks"
})
public class TaskSliderBean {

    protected int pagesCount;
    @XmlElement(nillable = true)
    protected List<TaskBean> tasks;

    /**
     * Gets the value of the pagesCount property.
     *
     */
    public int getPagesCount() {
        return pagesCount;
    }

    /**
     * Sets the value of the pagesCount property.
     *
     */
    public void setPagesCount(int value) {
        this.pagesCount = value;
    }

    /**
     * Gets the value of the tasks property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tasks property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTasks().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskBean }
     *
     *
     */
    public List<TaskBean> getTasks() {
        if (tasks == null) {
            tasks = new ArrayList<TaskBean>();
        }
        return this.tasks;
    }

}
