/*
 * Holds a task's id, name and subtask flag. toString returns the name, so a Swing tree or table
 * shows the name. compareTo sorts tasks by name alone.
 */
package gran.plugin.general.tree;

public class TaskIdAndName implements Comparable{
    private String id;
    private String name;
    private boolean hasSubtasks;


    public TaskIdAndName(String id, String name, boolean hasSubtasks) {
        this.id = id;
        this.name = name;
        this.hasSubtasks = hasSubtasks;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String toString(){
        return name;
    }

    public boolean isHasSubtasks() {
        return hasSubtasks;
    }

    @Override
    public int compareTo(Object o) {
        // Comparing with an object of another type throws ClassCastException, and a null name on
        // this task throws NullPointerException.
        TaskIdAndName ts = (TaskIdAndName) o;
        return getName().compareTo(ts.getName());
    }
}
