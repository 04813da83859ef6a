/*
 * Pairs a task id with its number; toString shows "#" plus the number, for example "#42".
 */
package gran.plugin.general;

public class TaskIdAndNumber {
	private String taskId;
	private String taskNumber;

	public TaskIdAndNumber(String taskId, String taskNumber) {
		this.taskId=taskId;
		this.taskNumber=taskNumber;
	}
	
	public String getTaskId() {
		return this.taskId;
	}

	public String toString() {
		return "#"+this.taskNumber;
	}
}
