/*
 * Carries the values of one bulk message action: status, text, hours, handler user and group,
 * resolution, priority, deadline and budget are set once in the constructor and exposed only
 * through getters, with no setters or validation.
 */
package gran.plugin.general;

public class MessageBulkToolItem {
    private String mstatusId;
    private String text;
    private double hrs;
    private String handlerUserId;
    private String handlerGroupId;
    private String resolutionId;
    private String priorityId;
    private long deadline;
    private double budget;
     
    /**
     * Every argument is stored exactly as given, so null ids pass through unchanged to whoever
     * reads them.
     */
    public MessageBulkToolItem(String mstatusId, String text, double hrs, String handlerUserId, String handlerGroupId, String resolutionId, String priorityId, long deadline, double budget) {
        this.mstatusId = mstatusId;
        this.text = text;
        this.hrs = hrs;
        this.handlerUserId = handlerUserId;
        this.handlerGroupId = handlerGroupId;
        this.resolutionId = resolutionId;
        this.priorityId = priorityId;
        this.deadline = deadline;
        this.budget = budget;
    }

    public String getMstatusId(){
       return mstatusId;
    }
    public String getText(){
       return text;
    }
    public double getHrs(){
       return hrs;
    }
    public String getHandlerUserId(){
        return handlerUserId;
    }
    public String getHandlerGroupId(){
       return handlerGroupId;
    }
    public String getResolutionId(){
       return resolutionId;
    }
    public String getPriorityId(){
       return priorityId;
    }
    public long getDeadline() {
       return deadline;
    }
    public double getBudget() {
       return budget;
    }
}
