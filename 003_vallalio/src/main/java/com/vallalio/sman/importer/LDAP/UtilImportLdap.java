/*
 * Moves users from an LDAP directory into the gr_user table and reads user and profile data for
 * the import screens. getUserLDAP searches the directory and builds one UserBean per entry.
 * importDB keeps the selected logins and hands them to importDBUser, which inserts rows whose
 * login is not yet taken (checked by getUniqueLogin) and advances ImportLDAPListener's progress
 * bar. The remaining helpers query gr_user and gr_prstatus. Every method reads its connection
 * settings from TSProperties and opens its own JDBC connection. Errors go to the server log, and
 * the method returns what it has gathered: an empty or partial list, null, an empty string or
 * true.
 */
package com.vallalio.sman.importer.LDAP;

import com.vallalio.sman.I18n;
import com.vallalio.sman.Logger;
import com.vallalio.sman.ServerManager;
import com.vallalio.sman.TSProperties;
import com.vallalio.sman.importer.jira.bean.ts.UserBean;
import com.vallalio.sman.importer.jira.util.GUIDUtil;
import com.vallalio.sman.listener.ImportLDAPListener;
import com.vallalio.sman.tools.KeyValue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class UtilImportLdap {

	/**
	 * Keeps only the beans whose login is in dataSelect, in the order of map. Two beans with the
	 * same selected login are both kept, and getUniqueLogin then skips the second once the first
	 * is inserted.
	 */
	public static void importDB(List<UserBean> map, List<String> dataSelect, String manager, String prstatic) {
    	// Settings are read afresh from the TSProperties singleton on every call.
    	String url = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.url");
        String login = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.username");
        String passwordDB = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.password");
		
		List<UserBean> users = new ArrayList<UserBean>();
		for (UserBean userBean : map) {
			// List.contains compares with String.equals, so matching is exact and case-sensitive.
			if (dataSelect.contains(userBean.getUser_login())){
				users.add(userBean);
			}
		}

		/* занос данных в БД */
		ServerManager.log.println(importDBUser(users, url, login, passwordDB, ServerManager.log, manager, prstatic));
		
	}
	
	/**
	 * Every row gets the same prstatus, locale and timezone from the arguments and import
	 * properties, and the manager id the bean holds.
	 */
	private static String importDBUser(List<UserBean> list,
			String url, String login, String passwordDB, Logger log, String manager, String prstatus) {
       	// One connection serves all inserts, while each uniqueness check opens a separate
       	// connection of its own.
       	try {       
       		String locale = TSProperties.getInstance().getImportProperty("vallalio.import.ldap.locale");
       		String timezone = TSProperties.getInstance().getImportProperty("vallalio.import.ldap.timezone");
        	Connection con = DriverManager.getConnection(
                url,login, passwordDB);
			// Each user adds 100/size percent by integer division: 3 users give 33 each, reaching
			// 99, and 150 users give 0. The value is set to 100 after the loop to cover the
			// remainder. An empty list skips the division.
			int delta = list.isEmpty() ? 0 : 100/list.size();
			for (UserBean userBean : list) {
				// A taken login gets no insert but still advances the bar. If the check itself
				// fails it reports the login as unique and the insert is tried.
				Boolean loginUnicum = getUniqueLogin(url, login,passwordDB, userBean);
				if (loginUnicum) {
					// Eleven placeholders are filled in order below: prstatus comes from the
					// argument, and locale and timezone come from the import properties, not from
					// the bean.
					String queryString = "INSERT INTO gr_user (user_id, user_login, user_name, user_tel, "
							+ "user_email, user_active, user_prstatus, user_locale,"
							+ "user_timezone, user_manager, user_default_project)"
							+ "VALUES ( ?, ?, ?, ?, ?,"
							+ " ?, ?, ?, ?, ?, ?)";
					PreparedStatement updateSales;
					try {
						updateSales = con.prepareStatement(queryString);
						updateSales.setString(1, userBean.getUser_id());
						updateSales.setString(2, userBean.getUser_login());
						updateSales.setString(3, userBean.getUser_name());
						updateSales.setString(4, userBean.getUser_tel());
						updateSales.setString(5, userBean.getUser_email());
						// user_active must be an integer string; getUserLDAP sets "1". A
						// non-numeric value throws NumberFormatException, which the catch below
						// logs, so only that row is lost.
						updateSales.setInt(6,Integer.parseInt(userBean.getUser_active()));
						updateSales.setString(7, prstatus);
						updateSales.setString(8, locale);
						updateSales.setString(9, timezone);
						updateSales.setString(10, userBean.getUser_manager());
						updateSales.setString(11, userBean.getUser_default_project());
		                // What toString shows for a prepared statement depends on the JDBC driver.
		                ServerManager.log.println("query > " + updateSales.toString());
						updateSales.executeUpdate();
		                ServerManager.log.println("OK > query");
					} catch (Exception ex) {
		                // Any failure for one row, SQL or parsing, is logged and the loop goes on
		                // to the next user.
		                ServerManager.log.println("ERROR > query");
						log.println(ex.getMessage());
						ServerManager.log.println(ex.getMessage());
					}
				}
				/* добавление к свойствам progressBar данное число */
				ImportLDAPListener.getProgressBarImport().setValue(ImportLDAPListener.getProgressBarImport().getValue() + delta);
				// The text mirrors the value, e.g. 33% and then 66% for three users.
				ImportLDAPListener.getProgressBarImport().setString(ImportLDAPListener.getProgressBarImport().getValue() + "%");
			}
			/* процедура завершена */
			ImportLDAPListener.getProgressBarImport().setValue(100);
			ImportLDAPListener.getProgressBarImport().setString("100%");
			con.close();
			// Success is reported even when rows failed or were skipped, since per-row errors are
			// caught inside the loop.
			return I18n.getString("IMPORT_COMPLETES_SUCCESSFULLY");
            } catch (SQLException ex) {
                // Reached by an SQLException outside the per-row catch, such as failing to open
                // the connection; the error text is returned instead of thrown.
                log.println(ex.getMessage());
                ServerManager.log.println(ex.getMessage());
                return I18n.getString("IMPORT_COMPLETES_ERROR");
            }
    }
    
    
	/**
	 * Binds with the configured service DN and password and searches the subtree under baseDN for
	 * every entry that has a cn. Each entry becomes a UserBean with a new random GUID as id.
	 * loginLdap names the attribute used as the login, and any missing attribute becomes an empty
	 * string.
	 */
	public static List<UserBean> getUserLDAP(String loginLdap, String manager, String prstatusId) {
		List<UserBean> users = new ArrayList<UserBean>();
		
		// The database is used here only to turn the manager login into a user id.
		String url =TSProperties.getInstance().getDatabaseProperty("hibernate.connection.url");
		String login = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.username");
		String passwordDB = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.password");
		
		String ldapServerName = TSProperties.getInstance().getSecurityProperty("ldap.host");
		String port = TSProperties.getInstance().getSecurityProperty("ldap.port");
		String baseDN = TSProperties.getInstance().getSecurityProperty("ldap.baseDN");
		String userDN = TSProperties.getInstance().getSecurityProperty("ldap.userDN");
		String locale = TSProperties.getInstance().getImportProperty("vallalio.import.ldap.locale");
		String timezone = TSProperties.getInstance().getImportProperty("vallalio.import.ldap.timezone");
		 String userDNPasswrod = TSProperties.getInstance().getSecurityProperty("ldap.userDNpass");
        String useSSL = TSProperties.getInstance().getSecurityProperty("ldap.useSSL");
		
		Properties env = new Properties();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + ldapServerName + ":" + port + "/");
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, userDN);
        env.put(Context.SECURITY_CREDENTIALS, userDNPasswrod);
       
        // SSL is turned on only when ldap.useSSL equals "yes" in any letter case; null or any
        // other value keeps a plain connection.
        if (useSSL!=null && useSSL.equalsIgnoreCase("yes")) {
            env.put(Context.SECURITY_PROTOCOL, "ssl");
            env.put("java.naming.ldap.factory.socket", "javax.net.ssl.SSLSocketFactory");
        }

		try {
			// A failed connect or bind reaches the outer catch, which logs it, and the method
			// returns an empty list.
			DirContext ctx = new InitialDirContext(env);
			// инизацилизируем сетрибуты
			Attributes attributes;
			// создание поиска по ллдап
			SearchControls controls = new SearchControls();
			NamingEnumeration<?> selectLDAP;
			SearchResult searchResult;

			// Subtree scope covers every level below baseDN, not just its direct children.
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);

			try {
				// поиск в ltdp соответствующих данных
				selectLDAP = ctx.search(baseDN, "cn=*", controls);
				// One timestamp taken before the loop serves every bean as both password-change
				// time and last-logon time.
				Timestamp time = new Timestamp(System.currentTimeMillis());

				// If iteration fails partway, the beans collected so far are kept: the inner catch
				// logs the error and the finally still closes the context.
				while (selectLDAP.hasMore()) {
					// Получаем следующий элемент
					searchResult = (SearchResult) selectLDAP.next();
					attributes = searchResult.getAttributes();
					UserBean userBean = new UserBean();
					userBean.setUser_id(GUIDUtil.getRandomGUID());
					// Attribute.get() returns a single value, so only one value of a multi-valued
					// attribute is used.
					userBean.setUser_login((attributes.get(loginLdap)!=null)?attributes.get(loginLdap).get().toString():"");
					userBean.setUser_locale(locale);
					userBean.setUser_timezone(timezone);
					// Each entry opens a new database connection for this lookup. The id is null
					// when the login is not in gr_user or the query fails.
					userBean.setUser_manager(getIdFoundManager(url, login, passwordDB, manager));
					userBean.setUser_name((attributes.get("cn")!=null)?attributes.get("cn").get().toString():"");
					userBean.setUser_email((attributes.get("mail")!=null)?attributes.get("mail").get().toString():"");
					userBean.setUser_prstatus(prstatusId);
					// Every imported user is active, and default project is "1".
					userBean.setUser_active("1");
					userBean.setUser_passchanged(time.toString());
					userBean.setUser_default_project("1");
					userBean.setUser_lastlogon(time.toString());
					userBean.setUser_tel((attributes.get("telephoneNumber")!=null)?attributes.get("telephoneNumber").get().toString():"");
					users.add(userBean);
				}
			} catch (Exception e) {
				ServerManager.log.println(e.toString());
			} finally {
				ctx.close();
			}
		} catch (Exception e) {
			ServerManager.log.println(e.toString());
		}
		
		return users;
	}	
	
	
	
	/**
	 * Returns false when a gr_user row with this exact login has a non-null user_id. A connection
	 * or query error is logged and leaves the result true, so the caller goes on to try the
	 * insert.
	 */
	public static Boolean getUniqueLogin(String url, String login,String password, UserBean userBean) {
		Boolean uniqueLogin = true;
		try {
			Connection con = DriverManager.getConnection(url,login,password);
			try {
			PreparedStatement updateSales;
			updateSales = con.prepareStatement("select user_id from gr_user where user_login= ?");
			updateSales.setString(1, userBean.getUser_login());
			ResultSet result = updateSales.executeQuery();
			while (result.next()) {
				if (result.getString(1) != null) {
					uniqueLogin = false;
				}
			}
			if (!uniqueLogin) {
				ServerManager.log.println("Warning while importing. This login (" 
						+ userBean.getUser_login() 
						+ ") is already used by another user.");
			}
			} finally {
				con.close();
			}

		} catch (Exception ex) {
			
			ServerManager.log.println(ex.getMessage());
		}
		return uniqueLogin;
	}

	/**
	 * Does the same connection test as TestDateBaseFields.findFields, but as an instance method,
	 * so it needs a UtilImportLdap object.
	 */
	public String findFields(String url, String login, String passwordDB,Logger log) {
		try {
			Connection con = DriverManager.getConnection(url, login, passwordDB);
			con.close();
		} catch (Exception ex) {
			log.println(ex.getMessage());
			ServerManager.log.println(ex.getMessage());
			return I18n.getString("MSG_DB_CONN_FAILED_MESS");

		}
		return I18n.getString("TERM_TEST_PASSED");
	}
	
	/**
	 * Метод для получения имён атрибутов записей LDAP
	 * @return - отсортированный набор имён атрибутов
	 */
    @SuppressWarnings("unchecked")
	public static Set<String> getFieldLdap() {
    	// The TreeSet drops attribute names repeated across entries and sorts them in natural
    	// String order, which is case-sensitive.
    	Set<String> field = new TreeSet<String>();
		Properties env = new Properties();
		
		String ldapServerName = TSProperties.getInstance().getSecurityProperty("ldap.host");
		String userDNPasswrod = TSProperties.getInstance().getSecurityProperty("ldap.userDNpass");
		String port = TSProperties.getInstance().getSecurityProperty("ldap.port");
		String baseDN = TSProperties.getInstance().getSecurityProperty("ldap.baseDN");
		String userDN = TSProperties.getInstance().getSecurityProperty("ldap.userDN");
		String useSSL = TSProperties.getInstance().getSecurityProperty("ldap.useSSL");
		
		
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + ldapServerName + ":" + port + "/");
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, userDN);
		
		env.put(Context.SECURITY_CREDENTIALS, userDNPasswrod);
		if (useSSL!=null && useSSL.equalsIgnoreCase("yes")) {
			env.put(Context.SECURITY_PROTOCOL, "ssl");
			env.put("java.naming.ldap.factory.socket", "javax.net.ssl.SSLSocketFactory");
		}

		try {
			// Any exception, including a failed bind, is logged by its message, and the names
			// gathered so far are returned.
			DirContext ctx = new InitialDirContext(env);
			try {
			NamingEnumeration selectLDAP;
			SearchControls controls = new SearchControls();
			controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
			selectLDAP = ctx.search(baseDN, "cn=*", controls);
			while (selectLDAP.hasMore()) {
				SearchResult searchResult = (SearchResult) selectLDAP.next();
				// собираем имена атрибутов найденной записи
				Attributes attributes = searchResult.getAttributes();
				// getIDs lists only the attributes the server returned for this entry, so the set
				// is their union over all matching entries.
				for (Enumeration enumeration = attributes.getIDs(); enumeration.hasMoreElements();) {
					Object attrId = enumeration.nextElement();
					if (attrId != null) {
						field.add(attrId.toString());
					}

				}
			}
			} finally {
				ctx.close();
			}
		} catch (Exception ex) {
			ServerManager.log.println(ex.getMessage());
		}
		return field;
	}
	

    /**
     * Returns the user_id for a login. If several rows share the login, the last one read wins; it
     * returns null when none match or the query fails.
     */
    public static String getIdFoundManager(String url, String login,String passwordDB, String manager) {
        String managerId = null;
        try {
            Connection con = DriverManager.getConnection(url, login, passwordDB);
            try {
            PreparedStatement updateSales = con
                    .prepareStatement("select user_id from gr_user where user_login = ?");
            updateSales.setString(1, manager);
            ResultSet result = updateSales.executeQuery();
            while (result.next()) {
                managerId = result.getString(1);
            }
            } finally {
                con.close();
            }
        } catch (Exception ex) {
            ServerManager.log.println(ex.getMessage());
        }
		return managerId;
    }
    
    
    /**
     * Collects profile statuses owned by the given user and by that user's manager, each labelled
     * "name (login)". For user U with manager M, U's statuses show M's login. M's statuses show
     * the login of M's own manager, or M's login if M has none.
     */
    public static List<KeyValue> getPrstatus(String managerId) {

        String url = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.url");
        String login = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.username");
        String passwordDB = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.password");
        // Holds [manager of managerId, managerId]; the first entry is null when that user has no
        // user_manager.
        List<String> treeUsers = getTreeUsers(url ,login , passwordDB , managerId);
        List<KeyValue> list = new ArrayList< KeyValue>();

        try {
            Connection con = DriverManager.getConnection(url, login, passwordDB);
            try {
            PreparedStatement updateSales = null;
            for (String id : treeUsers) {
                updateSales = con
                        .prepareStatement("select prstatus_id, prstatus_name from gr_prstatus WHERE prstatus_user = ?");
                updateSales.setString(1, id);
                ResultSet result = updateSales.executeQuery();
                while (result.next()) {
                    // getManagerLogin opens yet another connection for each result row.
                    list.add(new KeyValue(result.getString(1), result.getString(2)+" ("+getManagerLogin(id)+")"));
                }
            }
            } finally {
                con.close();
            }
        } catch (Exception ex) {

            ServerManager.log.println(ex.getMessage());
        }
        return list;
    }
	

    /**
     * Returns every gr_user row as a (user_id, user_login) pair, in whatever order the database
     * yields, since the query has no ORDER BY.
     */
    public static List<KeyValue> getManagers() {

        String url = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.url");
        String login = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.username");
        String passwordDB = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.password");
        List<KeyValue> list = new ArrayList<KeyValue>();
        try {
            Connection con = DriverManager.getConnection(url, login, passwordDB);
            try {
            Statement stmt = con.createStatement();
            ResultSet result = stmt.executeQuery("select user_id, user_login from gr_user");
            while (result.next()) {
                list.add(new KeyValue(result.getString(1), result.getString(2)));
            }
            } finally {
                con.close();
            }
        } catch (Exception ex) {
            ServerManager.log.println(ex.getMessage());
        }
        return list;
    }
    
	/**
	 * Returns the login of the user's manager. If user_manager is null it returns the user's own
	 * login. It returns an empty string when userId or the manager's row is missing, or on error.
	 */
	public static String getManagerLogin(String userId) {

		String url = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.url");
		String login = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.username");
		String passwordDB = TSProperties.getInstance().getDatabaseProperty("hibernate.connection.password");
		String loginManager = "";
		try {
			Connection con = DriverManager.getConnection(url, login, passwordDB);
			try {
			// получаем Id менеджера
			PreparedStatement updateSales = null;
			updateSales = con.prepareStatement("select user_manager from gr_user where user_id = ?");
			updateSales.setString(1, userId);
			ResultSet result = updateSales.executeQuery();
			// Starting from userId makes the second query fall back to the user's own login when
			// no manager is set.
			String managerId = userId;
			while (result.next()) {
				if (result.getString(1) != null) {
					managerId = result.getString(1);
				}
			}
			// получаем логин менеджера по его Id
			updateSales = con.prepareStatement("select user_login from gr_user where user_id = ?");
			updateSales.setString(1, managerId);
			result = updateSales.executeQuery();
			while (result.next()) {
				loginManager = result.getString(1);
			}
			} finally {
				con.close();
			}
		} catch (Exception ex) {
			ServerManager.log.println(ex.getMessage());
		}
		return loginManager;
	}
    
    /**
     * Builds a two-level chain: the user_manager value stored for managerId, null included, then
     * managerId itself last. If the connection or query fails, the list can come back empty or
     * without managerId, because that add is inside the try.
     */
    public static List<String> getTreeUsers(String url,String login ,String passwordDB ,String managerId) {
    	List<String> list = new ArrayList<String>();
    	try {
    		Connection con = DriverManager.getConnection(url, login, passwordDB);
			try {
			PreparedStatement updateSales;
			updateSales = con.prepareStatement("SELECT user_manager FROM gr_user WHERE user_id = ?");
			updateSales.setString(1, managerId);
			ResultSet result = updateSales.executeQuery();
			while (result.next()) {
				list.add(result.getString(1));
			}
			list.add(managerId);
			} finally {
				con.close();
			}
		} catch (Exception ex) {
			ServerManager.log.println(ex.getMessage());
		}
		
		return list;
	}

	
    
}
