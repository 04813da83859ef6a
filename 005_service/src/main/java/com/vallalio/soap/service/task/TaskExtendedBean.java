package com.vallalio.soap.service.task;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for taskExtendedBean complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="taskExtendedBean"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://task.service.soap.vallalio.com/}taskBean"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="names" type="{http://task.service.soap.vallalio.com/}pairBean" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="udfValues" type="{http://task.service.soap.vallalio.com/}udfValueBean" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="udfs" type="{http://task.service.soap.vallalio.com/}udfBean" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskExtendedBean", propOrder = {
        "names",
        "udfValues",
        "udfs"
})
public class TaskExtendedBean
        extends TaskBean {

    // As an XML extension of TaskBean, the inherited elements are written first, followed by
    // names, udfValues and udfs in propOrder order. Reordering propOrder changes the wire layout.
    // With nillable set, null entries are kept as nil elements rather than dropped.
    @XmlElement(nillable = true)
    protected List<PairBean> names;
    @XmlElement(nillable = true)
    protected List<UdfValueBean> udfValues;
    @XmlElement(nillable = true)
    protected List<UdfBean> udfs;

    /**
     * Gets the value of the names property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the names property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     * getNames().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link PairBean }
     */
    public List<PairBean> getNames() {
        // The list is created on first access, so this getter never returns null. An unset list
        // and an empty list both marshal to no names elements.
        if (names == null) {
            names = new ArrayList<PairBean>();
        }
        return this.names;
    }

    /**
     * Gets the value of the udfValues property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the udfValues property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     * getUdfValues().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link UdfValueBean }
     */
    public List<UdfValueBean> getUdfValues() {
        // This uses the same lazy creation as names. There is no setter, so callers fill the list
        // through this reference.
        if (udfValues == null) {
            udfValues = new ArrayList<UdfValueBean>();
        }
        return this.udfValues;
    }

    /**
     * Gets the value of the udfs property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the udfs property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p/>
     * <pre>
     * getUdfs().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link UdfBean }
     */
    public List<UdfBean> getUdfs() {
        // This uses the same lazy creation. The udfs entries are kept apart from udfValues, and
        // nothing here ties the two lists' lengths or order together.
        if (udfs == null) {
            udfs = new ArrayList<UdfBean>();
        }
        return this.udfs;
    }

}
