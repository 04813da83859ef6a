package com.vallalio.soap.client;

/**
 * A message type the user may add to a task, with the handlers and resolutions it offers.
 */
public class MstatusHandlerResolutionBean {

    private final MstatusBean mstatus;
    private final String[] handlerGroupList;
    private final String[] handlerList;
    private final ResolutionBean[] resolutionList;

    /**
     * @param mstatus          the message type
     * @param handlerGroupList ids of the user statuses that may handle the task
     * @param handlerList      ids of the users that may handle the task
     * @param resolutionList   the resolutions of the message type
     */
    MstatusHandlerResolutionBean(MstatusBean mstatus, String[] handlerGroupList, String[] handlerList, ResolutionBean[] resolutionList) {
        this.mstatus = mstatus;
        this.handlerGroupList = handlerGroupList;
        this.handlerList = handlerList;
        this.resolutionList = resolutionList;
    }

    /** @return the message type */
    public MstatusBean getMstatus() {
        return mstatus;
    }

    /** @return ids of the user statuses that may handle the task */
    public String[] getHandlerGroupList() {
        return handlerGroupList;
    }

    /** @return ids of the users that may handle the task */
    public String[] getHandlerList() {
        return handlerList;
    }

    /** @return the resolutions of the message type */
    public ResolutionBean[] getResolutionList() {
        return resolutionList;
    }

}
