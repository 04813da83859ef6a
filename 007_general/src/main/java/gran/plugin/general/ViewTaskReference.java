/*
 * Gathers the current task's referenced tasks, referenced users and commits into ReferenceItem
 * objects and lays them out in refPanel. It does this only when the user has the
 * "viewSCMReferences" permission. Commits are included only when SCM is in use and the task has
 * SCM. validateUdf checks each item built by the last reloadRefList.
 */
package gran.plugin.general;

import com.vallalio.soap.client.CommitBean;
import com.vallalio.soap.client.TaskReferenceBean;
import com.vallalio.soap.client.UserReferenceBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ViewTaskReference
{  

    private GeneralPlugin generalPlugin;

    // task properties
    JPanel refPanel;
    private TaskReferenceBean[] taskRefs;
    private UserReferenceBean[] userRefs;
    private CommitBean[] SCMRefs;
    TreeMap refMap;
    Map udfValuesMap;
    int currentUdfType = 0;
    String currentUdfId = null;

    JScrollPane scrollUdfList;
    private List refItems;
    
    public ViewTaskReference()
    {
        generalPlugin = GeneralPlugin.getInstance();
    }

    public void reloadRefList() throws Exception
    {
        // Without the permission nothing is fetched, and refItems keeps its previous value, which
        // is null before any permitted reload.
        if(PermissionManager.getInstance().canAction("viewSCMReferences"))
        {
            refMap = new TreeMap();
            
            taskRefs = generalPlugin.getDevPack().getIndexService().getReferencedTasksForTask(generalPlugin.getSession(),generalPlugin.getTaskId());
            userRefs = generalPlugin.getDevPack().getIndexService().getReferencedUsersForTask(generalPlugin.getSession(),generalPlugin.getTaskId());
            // Commits are fetched even when the SCM check below later leaves them out.
            SCMRefs = generalPlugin.getDevPack().getSCMService().getCommitsForTask(generalPlugin.getSession(),generalPlugin.getTaskId());
            
            refItems = new ArrayList();
    
            if(taskRefs!=null)
               for(int i=0;i<taskRefs.length;i++)
               {
                   // Task and user references without a udf are skipped; commits are only checked
                   // for null.
                   if(taskRefs[i]==null||(taskRefs[i].getUdf()==null)) continue;
                   refItems.add(new ReferenceItem(taskRefs[i],null,null));
               }
            
            if(userRefs!=null)
               for(int i=0;i<userRefs.length;i++)
               {
                   if(userRefs[i]==null||(userRefs[i].getUdf()==null)) continue;
                   refItems.add(new ReferenceItem(null,userRefs[i],null));
               }
            
            if(generalPlugin.getDevPack().getSCMService().isUseSCM())
            {
                if(SCMRefs!=null&&generalPlugin.getDevPack().getSCMService().isTaskWithSCM(generalPlugin.getSession(),generalPlugin.getTaskId()))
                for(int i=0;i<SCMRefs.length;i++)
                {
                    if(SCMRefs[i]==null) continue;
                    refItems.add(new ReferenceItem(null,null,SCMRefs[i]));
                }
            }
            
            // The panel is laid out from the items before each item's initForms runs with this
            // view.
            generalPlugin.designGenerator.editRefDesign(refPanel,refItems);
            
            for(Iterator it = refItems.iterator(); it.hasNext();)
            {
                ((ReferenceItem)it.next()).initForms(this);
            }
            
            refPanel.repaint();
        }
    }
    
    /**
     * Stops at the first item that fails, shows a message and returns false. An empty list returns
     * true. Needs refItems from a permitted reloadRefList.
     */
    private boolean validateUdf()
    {
        ReferenceItem udfItem;
        for(Iterator it = refItems.iterator(); it.hasNext();)
        {
            udfItem = (ReferenceItem)it.next();
            if(!udfItem.validate(this))
            {
                JOptionPane.showMessageDialog(null, "Referenceis incorrect.","VallaLio",JOptionPane.INFORMATION_MESSAGE);
                return false;
            }
        }
        return true;
    }

}
