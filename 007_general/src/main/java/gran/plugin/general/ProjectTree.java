/*
 * Shows the task hierarchy as a tree table that loads lazily from the task service. reloadTree
 * rebuilds the tree from the task with id "1", loads two levels below it and installs an expansion
 * listener. The first time a node is expanded, that listener fetches two more levels under each of
 * its children; loadTask records the nodes already handled. initTree must run first, since it
 * creates the tree table that reloadTree uses. It also wires double-click navigation, a
 * reload-and-locate button and a logo button.
 */
package gran.plugin.general;

import com.vallalio.soap.client.TaskBean;

import gran.plugin.general.tree.JTreeTable;
import gran.plugin.general.tree.TSTreeTableModel;
import gran.plugin.general.tree.TaskIdAndName;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.mlc.swing.layout.LayoutConstraintsManager;

public class ProjectTree {
    private DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    private JTreeTable tree;
    private static String url = "http://www.vallalio.com";
    JScrollPane treeScroll;
    JPanel leftPanel;
    /**
     * Ids of nodes whose children's subtrees are already fetched; the expansion listener skips
     * these, and reloadTree clears the set.
     */
    private Set loadTask = new TreeSet();

    /** The expansion listener registered by the last reload. */
    private TreeExpansionListener expansionListener;

    /**
     * Replaces ans's children with nodes for its child tasks that are non-null and pass isOnSight.
     * They are sorted by TaskIdAndName's natural order and labelled like "Alpha #12 (3)": name,
     * number, child count. With ldc true it also fills each new child's children and records ans's
     * parent in loadTask. If the fetch throws, the error is printed and the old children stay.
     */
    private void addProjectSubtasks(DefaultMutableTreeNode ans, boolean ldc) {
        try {
            GeneralPlugin generalPlugin = GeneralPlugin.getInstance();
            String project_id = ((TaskIdAndName) ans.getUserObject()).getId();
            if (ldc && ans.getParent() != null) {
                DefaultMutableTreeNode s = (DefaultMutableTreeNode) ans.getParent();
                loadTask.add(((TaskIdAndName) s.getUserObject()).getId());
            }

            TaskBean[] tasks = generalPlugin.getDevPack().getTaskService().getProjectChildren(generalPlugin.getSession(), project_id);

            ArrayList childlist = new ArrayList();
            for (int e = 0; e < tasks.length; e++) {
                if (tasks[e] != null && tasks[e].isOnSight()) {
                    TaskIdAndName tiandn = new TaskIdAndName(tasks[e].getId(), ToolBarManager.getTaskNameCutted(tasks[e]) + " #" + tasks[e].getNumber() + " (" + tasks[e].getChildrenCount() + ")", false);
                    childlist.add(tiandn);
                }
            }
            Collections.sort(childlist);
            ans.removeAllChildren();
            for (Iterator iterator = childlist.iterator(); iterator.hasNext();) {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(iterator.next());
                if (ldc) addProjectSubtasks(node, false);
                ans.add(node);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void reloadTree() {
        GeneralPlugin generalPlugin = null;
        try {
            generalPlugin = GeneralPlugin.getInstance();
            // The root task is fetched before anything is cleared, so if that fetch fails the
            // previous tree stays as it was.
            TaskBean task = generalPlugin.getDevPack().getFindService().findTaskById(generalPlugin.getSession(), "1");
            root.removeAllChildren();
            loadTask.clear();

            root.setUserObject(new TaskIdAndName(task.getId(), ToolBarManager.getTaskNameCutted(task) + " #" + task.getNumber() + " (" + task.getChildrenCount() + ")", false));
            // Removing the previous listener keeps reloads from stacking listeners that would each
            // fetch again on a single expansion.
            if (expansionListener != null) tree.getTree().removeTreeExpansionListener(expansionListener);
            tree.getTree().addTreeExpansionListener(expansionListener = new TreeExpansionListener() {
                public void treeExpanded(TreeExpansionEvent treeEvent) {
                    DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) treeEvent.getPath().getLastPathComponent();
                    // load the next level lazily the first time a node is expanded
                    if (!loadTask.contains(((TaskIdAndName) dmtn.getUserObject()).getId()) && dmtn.getParent() != null) {
                        // Example: after a reload, the root's children A and B and their children
                        // are present. Expanding A calls this for each child of A, which loads
                        // their children and grandchildren. It also puts A into loadTask, so
                        // expanding A again fetches nothing.
                        for (int es = 0; es < dmtn.getChildCount(); es++) {
                            addProjectSubtasks((DefaultMutableTreeNode) dmtn.getChildAt(es), true);
                        }

                        // The model is rebuilt from root so the table shows the new nodes, then
                        // the expanded node's first child is selected.
                        tree.setTreeTableModel(new TSTreeTableModel(root));
                        tree.getTree().setSelectionPath(treeEvent.getPath().pathByAddingChild(dmtn.getFirstChild()));
                    }
                }

                public void treeCollapsed(TreeExpansionEvent te) {
                    // the root stays expanded
                    if (te.getPath().getParentPath() == null) tree.getTree().expandPath(te.getPath());
                }
            });
            // Loads the first two levels; the root itself never enters loadTask, and the listener
            // ignores it anyway.
            addProjectSubtasks(root, true);
            tree.setTreeTableModel(new TSTreeTableModel(root));
            tree.repaint();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initTree() {
        tree = new JTreeTable(new TSTreeTableModel(root));
        treeScroll = new JScrollPane(tree);
        leftPanel = new JPanel();
        final GeneralPlugin generalPlugin = GeneralPlugin.getInstance();
        LayoutConstraintsManager lcm = LayoutConstraintsManager.getLayoutConstraintsManager(getClass().getResourceAsStream("/design/tree.xml"));
        lcm.setLayout("panel", leftPanel);
        tree.getTree().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        MouseAdapter mouseAdapt = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // getRowForLocation returns -1 when no row is under the pointer. A double-click on
                // a row opens its task only if the fetched task passes isOnSight.
                int row = tree.getTree().getRowForLocation(e.getX(), e.getY());
                try {
                    if (row != -1) {
                        GeneralPlugin.getInstance().getSession();
                        String taskId = ((TaskIdAndName) tree.getValueAt(row, 0)).getId();
                        if (e.getClickCount() == 2 && generalPlugin.getDevPack().getFindService().findTaskById(generalPlugin.getSession(), taskId).isOnSight())
                            GeneralPlugin.getInstance().changeTask(taskId, GeneralPlugin.TASK_TAB, -1, false, GeneralPlugin.INVALIDATE_ALL, false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        tree.addMouseListener(mouseAdapt);
        JButton rl = GeneralPlugin.getInstance().designGenerator.makeToolBarButton("images/ico.locate.gif", "", "Reload & Lookup current task", "Reload & Lookup current task");
        rl.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                reloadTree();
                // Skipped while the root has no user object, which is the case until reloadTree
                // first succeeds.
                if (root.getUserObject() != null) findCurrent(root);
            }

            // Depth-first search for the current task id. Every visited node is expanded, and a
            // child whose subtree lacks the match is collapsed again, so only the path to the
            // found node stays open. Expanding an unloaded node triggers the expansion listener,
            // so the search reaches levels deeper than reloadTree loaded.
            boolean findCurrent(DefaultMutableTreeNode parent) {
                tree.getTree().expandPath(new TreePath(parent.getPath()));
                if (((TaskIdAndName) parent.getUserObject()).getId().equals(GeneralPlugin.getInstance().getTaskId())) {
                    tree.getTree().setSelectionPath(new TreePath(parent.getPath()));
                    return true;
                } else {
                    int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        DefaultMutableTreeNode n = (DefaultMutableTreeNode) parent.getChildAt(i);
                        if (findCurrent(n)) return true;
                        tree.getTree().collapsePath(new TreePath(n.getPath()));
                    }
                    return false;
                }
            }
        });

        JButton icon = GeneralPlugin.getInstance().designGenerator.makeToolBarButton("images/vallalio.gif", "", PluginNaming.VALLALIO, PluginNaming.VALLALIO);
        icon.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent a) {
                // On Windows the address is opened with rundll32, then with explorer as a
                // fallback; exec returns once a process starts. If both fail, or on another
                // system, a dialog shows the address to enter by hand.
                String os = System.getProperty("os.name").toLowerCase();
                if (os.indexOf("win") != -1) {
                    try {
                        String[] cammand = {"rundll32", "url.dll,FileProtocolHandler", url};
                        Runtime.getRuntime().exec(cammand);
                        return;
                    } catch (Exception t1) {
                        String[] cammand = {"explorer", url};
                        try {
                            Runtime.getRuntime().exec(cammand);
                            return;
                        } catch (Exception t2) {
                            t2.printStackTrace();
                        }
                    }
                }
                JOptionPane.showMessageDialog(null, "To go in to VallaLio enter the following URL in a browser:" + url, "VallaLio Enterprise", JOptionPane.INFORMATION_MESSAGE);
            }
        });

        // The constraint names label, button and tree, like panel above, refer to the layout read
        // from /design/tree.xml.
        leftPanel.add(icon, "label");
        leftPanel.add(rl, "button");
        leftPanel.add(treeScroll, "tree");
    }

    public JTreeTable getTree() {
        return tree;
    }
}
