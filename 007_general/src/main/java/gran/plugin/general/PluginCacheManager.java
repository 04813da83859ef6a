/*
 * Caches beans fetched through the find service, so repeated lookups by id skip the remote call.
 * Each typed public finder passes a type tag to findObjectById. That method looks in a static
 * three-level map (key, then type, then id) and calls the matching find method only on a miss.
 * invalidate drops everything stored under one key, so the next lookups for that key fetch again.
 */
package gran.plugin.general;

import com.vallalio.soap.client.CategoryBean;
import com.vallalio.soap.client.MstatusBean;
import com.vallalio.soap.client.PriorityBean;
import com.vallalio.soap.client.PrstatusBean;
import com.vallalio.soap.client.ResolutionBean;
import com.vallalio.soap.client.StatusBean;
import com.vallalio.soap.client.TaskBean;
import com.vallalio.soap.client.UdfBean;
import com.vallalio.soap.client.UserBean;

import java.util.HashMap;
import java.util.Map;

public class PluginCacheManager {

    private static PluginCacheManager instance;
    /**
     * Static, so every instance shares the same entries.
     */
    private static Map cache = new HashMap();

    /**
     * Type tags serve only to choose the find call and as second-level map keys; their text is
     * never shown.
     */
    private static String CATEGORY = "CATEGORY";
    private static String TASK_STATUS = "TASK_STATUS";
    private static String RESOLUTION = "RESOLUTION";
    private static String USER = "USER";
    private static String PRSTATUS = "PRSTATUS";
    private static String PRIORITY = "PRIOTIRY";
    private static String UDF = "UDF";
    private static String MSTATUS = "MSTATUS";
    private static String TASK = "TASK";

    private GeneralPlugin generalPlugin = GeneralPlugin.getInstance();

    public synchronized static PluginCacheManager getInstance() {
        if (instance == null) {
            instance = new PluginCacheManager();
        }
        return instance;
    }

    /**
     * The session is used only on a miss, so a cached entry is returned for any session passed.
     * Example: findUserById(s, "A", "7") fills cache["A"][USER]["7"]. A second call with key "A"
     * reuses that entry, while the same id under key "B" fetches again.
     */
    private Object findObjectById(String session, String type, String key, String id) throws Exception {

        Map hash = (Map) cache.get(key);
        if (hash == null) {
            hash = new HashMap();
            cache.put(key, hash);
        }

        Map obj = (Map) hash.get(type);
        if (obj == null) {
            obj = new HashMap();
            hash.put(type, obj);
        }

        // A null fetch result is stored as well, but obj.get then yields null again, so that id is
        // fetched on every call.
        Object findResult = obj.get(id);
        if (findResult == null) {
            // The type tags differ, so at most one branch runs; a type matching none leaves
            // findResult null.
            if (type.equals(CATEGORY)) {
                findResult = generalPlugin.getDevPack().getFindService().findCategoryById(session, id);
            }
            if (type.equals(TASK_STATUS)) {
                findResult = generalPlugin.getDevPack().getFindService().findStatusById(session, id);
            }
            if (type.equals(RESOLUTION)) {
                findResult = generalPlugin.getDevPack().getFindService().findResolutionById(session, id);
            }
            if (type.equals(USER)) {
                findResult = generalPlugin.getDevPack().getFindService().findUserById(session, id);
            }
            if (type.equals(PRSTATUS)) {
                findResult = generalPlugin.getDevPack().getFindService().findPrstatusById(session, id);
            }
            if (type.equals(PRIORITY)) {
                findResult = generalPlugin.getDevPack().getFindService().findPriorityById(session, id);
            }
            if (type.equals(UDF)) {
                findResult = generalPlugin.getDevPack().getFindService().findUDFById(session, id);
            }
            if (type.equals(MSTATUS)) {
                findResult = generalPlugin.getDevPack().getFindService().findMstatusById(session, id);
            }
            if (type.equals(TASK)) {
                findResult = generalPlugin.getDevPack().getFindService().findTaskById(session, id);
            }
            obj.put(id, findResult);
        }
        return findResult;
    }

    /**
     * The cast holds because each wrapper passes the tag whose find method returns that bean type.
     */
    public CategoryBean findCategoryById(String session, String key, String id) throws Exception {
        return (CategoryBean) findObjectById(session,CATEGORY, key, id);
    }

    public StatusBean findStatusById(String session, String key, String id) throws Exception {
        return (StatusBean) findObjectById(session, TASK_STATUS, key, id);
    }

    public ResolutionBean findResolutionById(String session, String key, String id) throws Exception {
        return (ResolutionBean) findObjectById(session,RESOLUTION, key, id);
    }

    public UserBean findUserById(String session, String key, String id) throws Exception {
        return (UserBean) findObjectById(session,USER, key, id);
    }

    public PrstatusBean findPrstatusById(String session, String key, String id) throws Exception {
        return (PrstatusBean) findObjectById(session,PRSTATUS, key, id);
    }

    public PriorityBean findPriorityById(String session, String key, String id) throws Exception {
        return (PriorityBean) findObjectById(session,PRIORITY, key, id);
    }

    public UdfBean findUdfById(String session, String key, String id) throws Exception {
        return (UdfBean) findObjectById(session,UDF, key, id);
    }

    public MstatusBean findMstatusById(String session, String key, String id) throws Exception {
        return (MstatusBean) findObjectById(session,MSTATUS, key, id);
    }

    public TaskBean findTaskById(String session, String key, String id) throws Exception {
        return (TaskBean) findObjectById(session,TASK, key, id);
    }

    /**
     * Removes all types and ids under this key at once; entries under other keys stay.
     */
    public void invalidate(String key) {
        cache.remove(key);
    }
}
