package com.vallalio.secured;

import com.vallalio.app.UdfValue;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.Action;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.kernel.manager.AccessManager;
import com.vallalio.kernel.manager.DatabaseManager;
import com.vallalio.model.Task;
import com.vallalio.soap.bean.TaskBean;
import com.vallalio.tools.textfilter.HTMLEncoder;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A task as a user sees it.
 */
public class SecuredTaskBean extends SecuredBean {

    private final Task row;

    public SecuredTaskBean(String id, SessionContext sc) throws GranException {
        super(id, sc);
        row = load(Task.class, id);
    }

    public String getName() {
        return row.getName();
    }

    public String getNumber() {
        return row.getNumber();
    }

    /**
     * @return the number (getNumber under the name the user edit page calls)
     */
    public String getTaskNumber() {
        return getNumber();
    }

    public String getShortname() {
        return row.getShortname();
    }

    public String getDescription() {
        return row.getDescription();
    }

    public String getCategoryId() {
        return row.getCategory();
    }

    public String getStatusId() {
        return row.getStatus();
    }

    public String getResolutionId() {
        return row.getResolution();
    }

    public String getPriorityId() {
        return row.getPriority();
    }

    public String getSubmitterId() {
        return row.getSubmitter();
    }

    public String getHandlerId() {
        return row.getHandler();
    }

    public String getParentId() {
        return row.getParent();
    }

    public Timestamp getSubmitdate() {
        return row.getSubmitdate();
    }

    public Timestamp getUpdatedate() {
        return row.getUpdatedate();
    }

    public Timestamp getClosedate() {
        return row.getClosedate();
    }

    public Timestamp getDeadline() {
        return row.getDeadline();
    }

    public Double getBudget() {
        return row.getBudget();
    }

    public Double getActualBudget() {
        return row.getAbudget();
    }

    /**
     * @return the category of the task, or null
     */
    public SecuredCategoryBean getCategory() throws GranException {
        return row.getCategory() == null ? null : new SecuredCategoryBean(row.getCategory(), sc);
    }

    /**
     * @return the id of the workflow of the task's category, or null
     */
    public String getWorkflowId() throws GranException {
        SecuredCategoryBean category = getCategory();
        return category == null ? null : category.getWorkflowId();
    }

    /**
     * @return the workflow of the task's category, or null
     */
    public SecuredWorkflowBean getWorkflow() throws GranException {
        String workflowId = getWorkflowId();
        return workflowId == null ? null : new SecuredWorkflowBean(workflowId, sc);
    }

    /**
     * @return the state of the task, or null
     */
    public SecuredStatusBean getStatus() throws GranException {
        return row.getStatus() == null ? null : new SecuredStatusBean(row.getStatus(), sc);
    }

    /**
     * @return the resolution of the task, or null
     */
    public SecuredResolutionBean getResolution() throws GranException {
        return row.getResolution() == null ? null : new SecuredResolutionBean(row.getResolution(), sc);
    }

    /**
     * @return the priority of the task, or null
     */
    public SecuredPriorityBean getPriority() throws GranException {
        return row.getPriority() == null ? null : new SecuredPriorityBean(row.getPriority(), sc);
    }

    /**
     * @return the user who submitted the task, or null
     */
    public SecuredUserBean getSubmitter() throws GranException {
        return row.getSubmitter() == null ? null : new SecuredUserBean(row.getSubmitter(), sc);
    }

    /**
     * @return the user who handles the task, or null
     */
    public SecuredUserBean getHandler() throws GranException {
        return row.getHandler() == null ? null : new SecuredUserBean(row.getHandler(), sc);
    }

    /**
     * @return the id of the user status whose users handle the task together, or null
     */
    public String getHandlerGroupId() {
        return row.getHandlerGroup();
    }

    /**
     * @return the user status whose users handle the task together, or null
     */
    public SecuredPrstatusBean getHandlerGroup() throws GranException {
        return row.getHandlerGroup() == null ? null : new SecuredPrstatusBean(row.getHandlerGroup(), sc);
    }

    /**
     * @return the parent task, or null for the root
     */
    public SecuredTaskBean getParent() throws GranException {
        return row.getParent() == null ? null : new SecuredTaskBean(row.getParent(), sc);
    }

    /**
     * @return the custom fields defined at this task (for it and the tasks below), in their order
     */
    public ArrayList<SecuredUDFBean> getCurrentTaskUDFs() throws GranException {
        return list(sc, SecuredTaskUDFBean::new, DatabaseManager.read(s -> s.createQuery("select u.id from Udf u where u.task = :task order by u.order, u.caption", String.class)
                .setParameter("task", id).list()));
    }

    /**
     * @return the description as HTML: as the editor gave it, or, when it holds no tag (plain
     * text), with its special characters written as entities and its line breaks kept
     */
    public String getWikiParsedDescription() {
        String text = row.getDescription();
        if (text == null || text.matches("(?s).*<[a-zA-Z/!][^>]*>.*"))
            return text;
        return HTMLEncoder.encode(text).replace("\r\n", "\n").replace("\n", "<br>\n");
    }

    /**
     * @return true when files are attached to the task
     */
    public boolean hasAttachments() throws GranException {
        return DatabaseManager.read(s -> s.createQuery("select count(*) from Attachment where task = :id", Long.class)
                .setParameter("id", id).uniqueResult() > 0);
    }

    /**
     * @return true when the user may view the task
     */
    public boolean canView() throws GranException {
        return sc.allowedByACL(id) && sc.canAction(Action.viewTask, id);
    }

    /**
     * @return the custom fields that apply to the task and whose values the user may view there,
     * each with the task's value, by field id
     */
    public Map<String, SecuredUDFValueBean> getUDFValues() throws GranException {
        Map<String, SecuredUDFValueBean> map = new LinkedHashMap<String, SecuredUDFValueBean>();
        List<UdfValue> values = TaskRelatedManager.getInstance().getUDFValues(id);
        List<String> ids = new ArrayList<String>();
        for (UdfValue value : values)
            ids.add(value.getUdfId());
        Set<String> viewable = AdapterManager.getInstance().getSecuredUDFAdapterManager().getAllowedUdfs(sc, id, ids, false);
        for (UdfValue value : values)
            if (viewable.contains(value.getUdfId()))
                map.put(value.getUdfId(), new SecuredUDFValueBean(new SecuredUDFBean(value.getUdfId(), sc), value.getStored()));
        return map;
    }

    /**
     * @return the custom fields that apply to the task
     */
    public List<SecuredUDFBean> getUDFs() throws GranException {
        List<SecuredUDFBean> list = new ArrayList<SecuredUDFBean>();
        for (SecuredUDFValueBean value : getUDFValues().values())
            list.add(value.getUdf());
        return list;
    }

    /**
     * @return the number of tasks right below this one
     */
    public Integer getChildrenCount() throws GranException {
        return DatabaseManager.read(s -> s.createQuery("select count(*) from Task where parent = :id", Long.class)
                .setParameter("id", id).uniqueResult().intValue());
    }

    /**
     * @return the number of all the tasks below this one
     */
    public Integer getTotalChildrenCount() throws GranException {
        return DatabaseManager.read(s -> {
            int count = 0;
            List<String> parents = Collections.singletonList(id);
            while (!parents.isEmpty()) {
                parents = s.createQuery("select id from Task where parent in (:ids)", String.class).setParameterList("ids", parents).list();
                count += parents.size();
            }
            return count;
        });
    }

    /**
     * @return true when the user may edit the task
     */
    public boolean canUpdate() throws GranException {
        return sc.canAction("editTask", id);
    }

    /**
     * @return the custom fields filters can use on the tasks below this one: those of this task and
     * of the tasks above, and of the workflows connected to them, by field id (values empty)
     */
    public LinkedHashMap<String, SecuredUDFValueBean> getFilterUDFValues() throws GranException {
        List<String> ids = DatabaseManager.read(s -> {
            List<String> chain = TaskRelatedManager.getTaskAndAbove(s, id);
            return s.createQuery("select u.id from Udf u where u.task in (:chain) or u.workflow in "
                    + "(select w.id from Workflow w where w.task in (:chain)) order by u.order", String.class).setParameterList("chain", chain).list();
        });
        LinkedHashMap<String, SecuredUDFValueBean> map = new LinkedHashMap<String, SecuredUDFValueBean>();
        for (String udfId : ids)
            map.put(udfId, new SecuredUDFValueBean(new SecuredUDFBean(udfId, sc), null));
        return map;
    }

    /**
     * @return the files attached to the task that the user may see, by name
     */
    public List<SecuredAttachmentBean> getAttachments() throws GranException {
        return AdapterManager.getInstance().getSecuredAttachmentAdapterManager().getAttachmentList(sc, id);
    }

    /**
     * @return the names of the statuses the task's handler has on the task (none without handler)
     */
    public List<String> getHandlerPrstatuses() throws GranException {
        return prstatusNames(getHandlerId());
    }

    /**
     * @return the names of the statuses the task's submitter has on the task
     */
    public List<String> getSubmitterPrstatuses() throws GranException {
        return prstatusNames(getSubmitterId());
    }

    private List<String> prstatusNames(String userId) throws GranException {
        List<String> names = new ArrayList<String>();
        if (userId != null)
            for (String prstatusId : AccessManager.getEffectivePrstatuses(userId, id))
                names.add(new SecuredPrstatusBean(prstatusId, sc).getName());
        return names;
    }

    /**
     * @return the task as the SOAP services hand it out: budgets in whole seconds (0 for none),
     * dates in epoch ms (-1 for none)
     */
    public TaskBean getSOAP() throws GranException {
        return getSOAP(new TaskBean());
    }

    /**
     * @return the bean, filled as getSOAP fills a new one
     */
    public <B extends TaskBean> B getSOAP(B bean) throws GranException {
        bean.setId(id);
        bean.setNumber(getNumber());
        bean.setName(getName());
        bean.setShortname(getShortname());
        bean.setDescription(getDescription());
        bean.setCategoryId(getCategoryId());
        bean.setWorkflowId(getWorkflowId());
        bean.setStatusId(getStatusId());
        bean.setResolutionId(getResolutionId());
        bean.setPriorityId(getPriorityId());
        bean.setSubmitterId(getSubmitterId());
        bean.setHandlerUserId(getHandlerId());
        bean.setHandlerGroupId(getHandlerGroupId());
        bean.setParentId(getParentId());
        bean.setSubmitdate(getSubmitdate() == null ? -1 : getSubmitdate().getTime());
        bean.setUpdatedate(getUpdatedate() == null ? -1 : getUpdatedate().getTime());
        bean.setClosedate(getClosedate() == null ? -1 : getClosedate().getTime());
        bean.setDeadline(getDeadline() == null ? -1 : getDeadline().getTime());
        bean.setBudget(getBudget() == null ? 0 : Math.round(getBudget() * 3600));
        bean.setAbudget(getActualBudget() == null ? 0 : Math.round(getActualBudget() * 3600));
        bean.setChildrenCount(getChildrenCount());
        bean.setMessageCount(DatabaseManager.read(s -> s.createQuery("select count(*) from Message where task = :id", Long.class)
                .setParameter("id", id).uniqueResult().intValue()));
        bean.setHasAttachments(hasAttachments());
        bean.setOnSight(sc.taskOnSight(id));
        return bean;
    }
}
