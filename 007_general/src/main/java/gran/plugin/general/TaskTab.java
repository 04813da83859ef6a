/*
 * Groups the four panels of the task tab, all created in the constructor, with the tabbed pane
 * that setTab supplies later.
 */
package gran.plugin.general;

import javax.swing.JTabbedPane;

public class TaskTab {
	EditTask editTask;
	Uploads uploads;
	
	Messages messages;
	
	Similar similar;
    JTabbedPane tab;

    public TaskTab() {
        editTask = new EditTask();
        uploads = new Uploads();
        messages = new Messages();
	    similar = new Similar(); 
    }

	public void setTab(JTabbedPane tab) {
		this.tab = tab;
    }
	
	
	public void initDesign() {
	}
	
	
}
