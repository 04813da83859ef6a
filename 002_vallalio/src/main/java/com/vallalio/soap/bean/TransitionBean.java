/*
 * Describes one transition purely by ids: the message type it belongs to, held in mstatusId, and
 * the two states it joins.
 */
package com.vallalio.soap.bean;

/**
 * A transition of a message type: from a start state to a finish state.
 */
public class TransitionBean {

    private String id;
    private String mstatusId;
    /**
     * Nothing here checks that startId and finishId differ or name states of the same message
     * type.
     */
    private String startId;
    private String finishId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMstatusId() {
        return mstatusId;
    }

    public void setMstatusId(String mstatusId) {
        this.mstatusId = mstatusId;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public String getFinishId() {
        return finishId;
    }

    public void setFinishId(String finishId) {
        this.finishId = finishId;
    }
}
