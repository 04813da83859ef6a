package com.vallalio.secured;

import com.vallalio.app.filter.FValue;
import com.vallalio.app.filter.UserFValue;
import com.vallalio.app.session.SessionContext;
import com.vallalio.soap.bean.UserFvalueBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The settings of a user filter, read for a session or sent by a SOAP client.
 */
public class SecuredUserFValueBean {

    private final UserFValue fv;
    /**
     * @param sc the session the settings are read for
     */
    public SecuredUserFValueBean(UserFValue fv, SessionContext sc) {
        this.fv = fv;
    }

    /**
     * Takes the settings a SOAP client sent: each field of the bean under its key, the shown
     * columns ("display") as the fields in use, the custom field conditions as "id=condition".
     */
    public SecuredUserFValueBean(UserFvalueBean bean, SessionContext sc) {
        this(new UserFValue(), sc);
        for (String[] f : fields(bean))
            fv.set(f[0], f[1]);
        setUdfConditions(fv, bean.getUdf());
    }

    /**
     * @return each key with the bean's field of that key
     */
    private static String[][] fields(UserFvalueBean bean) {
        return new String[][]{{FValue.USE, bean.getDisplay()}, {FValue.ONPAGE, bean.getOnPage()}, {FValue.SORTORDER, bean.getSortOrder()},
                {UserFValue.LOGIN, bean.getLogin()}, {UserFValue.NAME, bean.getName()}, {UserFValue.COMPANY, bean.getCompany()},
                {UserFValue.PRSTATUS, bean.getPrstatus()}, {UserFValue.EMAIL, bean.getEmail()}, {UserFValue.TEL, bean.getTel()},
                {UserFValue.LOCALE, bean.getLocale()}, {UserFValue.TIMEZONE, bean.getTimezone()}, {UserFValue.EXPIREDATE, bean.getExpireDate()},
                {UserFValue.EMAILTYPE, bean.getEmailType()}};
    }

    public UserFValue getFValue() {
        return fv;
    }

    /**
     * @return the settings as the SOAP services hand them out
     */
    public UserFvalueBean getSOAP() {
        UserFvalueBean bean = new UserFvalueBean();
        bean.setDisplay(fv.get(FValue.USE));
        bean.setOnPage(fv.get(FValue.ONPAGE));
        bean.setSortOrder(fv.get(FValue.SORTORDER));
        bean.setLogin(fv.get(UserFValue.LOGIN));
        bean.setName(fv.get(UserFValue.NAME));
        bean.setCompany(fv.get(UserFValue.COMPANY));
        bean.setPrstatus(fv.get(UserFValue.PRSTATUS));
        bean.setEmail(fv.get(UserFValue.EMAIL));
        bean.setTel(fv.get(UserFValue.TEL));
        bean.setLocale(fv.get(UserFValue.LOCALE));
        bean.setTimezone(fv.get(UserFValue.TIMEZONE));
        bean.setExpireDate(fv.get(UserFValue.EXPIREDATE));
        bean.setEmailType(fv.get(UserFValue.EMAILTYPE));
        bean.setUdf(udfConditions(fv));
        return bean;
    }

    /**
     * Sets the custom field conditions a SOAP client sent, each "id=condition", on the settings.
     */
    static void setUdfConditions(FValue fv, String[] udf) {
        for (String condition : udf == null ? new String[0] : udf)
            if (condition != null && condition.indexOf('=') > 0)
                fv.set(FValue.UDF + condition.substring(0, condition.indexOf('=')), condition.substring(condition.indexOf('=') + 1));
    }

    /**
     * @return the custom field conditions of the settings, each "id=condition"
     */
    static String[] udfConditions(FValue fv) {
        List<String> udf = new ArrayList<String>();
        for (Map.Entry<String, String> e : fv.getValues().entrySet())
            if (e.getKey().startsWith(FValue.UDF))
                udf.add(e.getKey().substring(FValue.UDF.length()) + "=" + e.getValue());
        return udf.toArray(new String[0]);
    }
}
