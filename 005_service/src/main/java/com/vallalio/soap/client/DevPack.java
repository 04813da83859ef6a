package com.vallalio.soap.client;

/**
 * The plugins' entry to a VallaLio server: one object per server address, handing out its SOAP
 * services. Each service talks to {@code <host>/services/<Name>} and throws only RemoteException;
 * nothing connects before the first call.
 */
public class DevPack {

    private final UserClient userService;
    private final FindClient findService;
    private final TaskClient taskService;
    private final AclClient aclService;
    private final CategoryClient categoryService;
    private final FilterClient filterService;
    private final MessageClient messageService;
    private final PrstatusClient prstatusService;
    private final StepClient stepService;
    private final WorkflowClient workflowService;
    private final UdfClient udfService;
    private final IndexClient indexService;
    private final SCMClient scmService;
    private final AttachmentClient attachmentService;

    /**
     * @param host the server's base address, e.g. http://localhost:8888/VallaLio
     */
    public DevPack(String host) {
        userService = new UserClient(host, this);
        findService = new FindClient(host);
        taskService = new TaskClient(host);
        aclService = new AclClient(host);
        categoryService = new CategoryClient(host);
        filterService = new FilterClient(host);
        messageService = new MessageClient(host);
        prstatusService = new PrstatusClient(host);
        stepService = new StepClient(host, this);
        workflowService = new WorkflowClient(host);
        udfService = new UdfClient(host);
        indexService = new IndexClient(host);
        scmService = new SCMClient(host);
        attachmentService = new AttachmentClient(host);
    }

    /** @return the User service: login and the user's rights */
    public UserClient getUserService() {
        return userService;
    }

    /** @return the Find service: tasks, users and the other items by id */
    public FindClient getFindService() {
        return findService;
    }

    /** @return the Task service */
    public TaskClient getTaskService() {
        return taskService;
    }

    /** @return the Acl service */
    public AclClient getAclService() {
        return aclService;
    }

    /** @return the Category service */
    public CategoryClient getCategoryService() {
        return categoryService;
    }

    /** @return the Filter service */
    public FilterClient getFilterService() {
        return filterService;
    }

    /** @return the Message service */
    public MessageClient getMessageService() {
        return messageService;
    }

    /** @return the Prstatus (user status) service */
    public PrstatusClient getPrstatusService() {
        return prstatusService;
    }

    /** @return the Step service: what a new message may do to a task */
    public StepClient getStepService() {
        return stepService;
    }

    /** @return the Workflow service */
    public WorkflowClient getWorkflowService() {
        return workflowService;
    }

    /** @return the Udf (custom field) service */
    public UdfClient getUdfService() {
        return udfService;
    }

    /** @return the Index service: references between tasks and users */
    public IndexClient getIndexService() {
        return indexService;
    }

    /** @return the SCM (source repository) service */
    public SCMClient getSCMService() {
        return scmService;
    }

    /** @return the Attachment service */
    public AttachmentClient getAttachmentService() {
        return attachmentService;
    }

    /** Hours from the whole seconds the services carry; none (0) gives null. */
    static Double toHours(long seconds) {
        return seconds == 0 ? null : Double.valueOf(seconds / 3600.0);
    }

    /** Whole seconds, as the services carry them, from hours. */
    static long toSeconds(double hours) {
        return Math.round(hours * 3600);
    }

    /** A date in milliseconds, with an absent date (0) read as none (-1). */
    static long toDate(long millis) {
        return millis == 0 ? -1 : millis;
    }

}
