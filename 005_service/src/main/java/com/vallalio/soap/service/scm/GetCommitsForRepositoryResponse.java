package com.vallalio.soap.service.scm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Get commits for repository response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCommitsForRepositoryResponse", propOrder = {
        "_return"
})
public class GetCommitsForRepositoryResponse {

    // The field is _return because return is a Java keyword, though the element is still named
    // return. Null entries travel as nil elements.
    @XmlElement(name = "return", nillable = true)
    protected List<CommitBean> _return;

    /**
     * Gets the value of the return property.
     *
     * @return the return
     */
    public List<CommitBean> getReturn() {
        // Lazily created so the list is never null. Results go into this live list, as there is no
        // setter.
        if (_return == null) {
            _return = new ArrayList<CommitBean>();
        }
        return this._return;
    }

}
