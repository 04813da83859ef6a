/*
 * Builds the display name of a task. When treeNode is true, it may append the count of unfinished
 * children. Then, if the configured mask field names a UDF on the task that holds a non-empty
 * format string, String.format wraps the name with it.
 */
package com.vallalio.tools.tree;

import com.vallalio.app.UdfValue;
import com.vallalio.app.adapter.AdapterManager;
import com.vallalio.exception.GranException;
import com.vallalio.kernel.cache.TaskRelatedManager;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.app.Config;

import java.util.IllegalFormatException;
import java.util.List;

public class NodeMask {

  /**
   * Read once, when the class loads. A null or empty value turns masking off.
   */
  private static final String MASK_FIELD = Config.getProperty("vallalio.tree.node.mask");

  public static String nameByMask(SecuredTaskBean task, boolean treeNode) throws GranException {
    String taskName = task.getName();
    int totalChild = 0;
    if (treeNode){
      totalChild = AdapterManager.getInstance().getSecuredTaskAdapterManager().getTotalNotFinishChildren(task.getSecure(), task.getId());
      // Example: the name "Fix" with 3 unfinished children becomes "Fix (3)"; with 0 unfinished
      // children it stays "Fix".
      if (task.getChildrenCount() > 0 && totalChild > 0) {
        taskName = String.format("%s (%s)", task.getName(), totalChild);
      }
    }
    if (MASK_FIELD != null && !MASK_FIELD.isEmpty()) {
      String mask = null;
      List<UdfValue> udfVaues = TaskRelatedManager.getInstance().getUDFValues(task.getId());
      // There is no break, so if several UDFs share the caption, the last one wins.
      for(UdfValue udf: udfVaues){
        if (udf.getCaption().equals(MASK_FIELD)){
          mask = (String) udf.getValue(task);
        }
      }
      if (mask != null && !mask.isEmpty()){
        try {
          // Example: the mask "[%s]" turns "Fix (3)" into "[Fix (3)]".
          taskName = String.format(mask, taskName);
        } catch (IllegalFormatException e) {
          // An invalid mask leaves the name as it is.
        }
      }
    }
    return taskName;
  }

}
