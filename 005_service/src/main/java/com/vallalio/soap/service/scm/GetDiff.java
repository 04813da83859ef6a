package com.vallalio.soap.service.scm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type Get diff.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDiff", propOrder = {
        "sessionId",
        "diffURI",
        "revision",
        "connectionName"
})
public class GetDiff {

	// propOrder fixes the element order as sessionId, diffURI, revision, connectionName. Without
	// @XmlElement the element names are the field names, so renaming a field changes the request
	// format.
	protected String sessionId;
    protected String diffURI;
    protected String revision;
    protected String connectionName;

	/**
	 * Gets session id.
	 *
	 * @return the session id
	 */
    public String getSessionId() {
		return sessionId;
	}

	/**
	 * Sets session id.
	 *
	 * @param sessionId the session id
	 */
    public void setSessionId(String sessionId) {
		// No validation is done in any setter here. A null leaves that element out of the request.
		this.sessionId = sessionId;
	}


	/**
	 * Gets diff uRI.
	 *
	 * @return the diff uRI
	 */
    public String getDiffURI() {
        return diffURI;
    }


	/**
	 * Sets diff uRI.
	 *
	 * @param value the value
	 */
    public void setDiffURI(String value) {
        this.diffURI = value;
    }


	/**
	 * Gets revision.
	 *
	 * @return the revision
	 */
    public String getRevision() {
        return revision;
    }


	/**
	 * Sets revision.
	 *
	 * @param value the value
	 */
    public void setRevision(String value) {
        this.revision = value;
    }
    
    /**
	 * Gets connection name.
	 *
	 * @return the connection name
	 */
    public String getConnectionName() {
		return connectionName;
	}

	/**
	 * Sets connection name.
	 *
	 * @param connectionName the connection name
	 */
	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}

}
