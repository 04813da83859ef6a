package com.vallalio.soap.service.task;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Структура xml для Similar task
 * <p/>
 * <p>Java class for similarTaskBean complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="similarTaskBean"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ratings" type="{http://www.w3.org/2001/XMLSchema}float" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="tasks" type="{http://task.service.soap.vallalio.com/}taskBean" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "similarTaskBean", propOrder = {
        "ratings",
        "tasks"
})
public class SimilarTaskBean {

    // With nillable set, a null entry in this list is written as an xsi:nil element instead of
    // being skipped, so the element count and positions on the wire match the Java list.
    @XmlElement(nillable = true)
    protected List<Float> ratings;
    @XmlElement(nillable = true)
    protected List<TaskBean> tasks;

    /**
     * Gets the value of the ratings property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ratings property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     * getRatings().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Float }
     */
    public List<Float> getRatings() {
        // The list is created on first access, so this getter never returns null. After
        // unmarshalling a message with no ratings elements, the field stays null until this call.
        // A null list and an empty list both marshal to no elements.
        if (ratings == null) {
            ratings = new ArrayList<Float>();
        }
        return this.ratings;
    }

    /**
     * Gets the value of the tasks property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tasks property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     * getTasks().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskBean }
     */
    public List<TaskBean> getTasks() {
        // This uses the same lazy creation as ratings. There is no setter, so callers fill the
        // list through the returned reference.
        if (tasks == null) {
            tasks = new ArrayList<TaskBean>();
        }
        return this.tasks;
    }

}
