package com.vallalio.app.report.handmade;

import com.vallalio.app.Config;
import com.vallalio.app.filter.TaskFValue;
import com.vallalio.app.filter.list.TaskFilter;
import com.vallalio.app.report.distribrep.DRLists;
import com.vallalio.app.session.SessionContext;
import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.secured.SecuredPrstatusBean;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.formatter.DateFormatter;
import com.vallalio.tools.textfilter.HTMLEncoder;
import com.vallalio.view.TaskListView;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Reports written by hand, without a report engine: the tasks a filter lets through below a task
 * as a table of the filter's columns, and any table written as HTML, CSV, XML, an Excel sheet
 * (SpreadsheetML) or PDF; the same tasks as a tree of task elements, an MS Project exchange file
 * (MPX), an RSS 2.0 feed or a KlipFolio klip.
 * <p>The MPX file, one record a line (CR LF), fields split by commas and quoted as in CSV, line
 * breaks in a field written as the character 0x7F:
 * <pre>
 * MPX,Microsoft Project for Windows,4.0,ANSI       the file's header
 * 12,1,1,480,/,:,am,pm,20,20                        dates day/month/year, 24-hour clock
 * 30,title                                          the project: the task's name
 * 60,Name,Outline Level,Text1,Text2,Duration,% Complete,Start,Finish,ID
 * 61,1,3,4,5,40,44,50,51,90                         the task fields that follow, by number
 * 70,name,1,number,handler,budget ("2.5h"),0% or 100% (closed),submitted,deadline,1..n
 * 71,notes                                          the task's description, tags dropped (br and /p: a line break)
 * </pre>
 * The RSS feed and the klip hold an item a task: its number and name, the link to its page, its
 * description, the time it was last changed. A klip is
 * <code>&lt;klip&gt;&lt;owner/&gt;&lt;identity/&gt;&lt;locations/&gt;&lt;setup/&gt;&lt;items/&gt;&lt;/klip&gt;</code>:
 * the user, the title, the task's page, the refresh time in minutes, the items.</p>
 */
public class HandMadeReportManager {

    /**
     * @param userId the user "CurrentUserID" in the filter stands for
     * @param format "CSV", "XML", "XML Tree", "MS Project" (MPX), "RSS" or "Klip"
     * @param delimiter between the CSV fields; null: ","
     * @param hideTime dates without the time of day
     * @return the tasks the filter lets through below the task, with the filter's columns
     */
    public String generate(SessionContext sc, String userId, String taskId, TaskFValue fval, String format, String delimiter, String encoding,
                           boolean hideTime) throws GranException {
        SecuredTaskBean root = new SecuredTaskBean(taskId, sc);
        if ("MS Project".equals(format))
            return mpx(root, new TaskFilter(root).getTaskList2(fval, true, false, "", userId));
        if ("XML Tree".equals(format))
            return tree(root, new TaskFilter(root).getTaskList2(fval, true, true, "", userId), encoding);
        if ("RSS".equals(format) || "Klip".equals(format))
            return feed(root, new TaskFilter(root).getTaskList2(fval, true, false, "", userId), "Klip".equals(format), encoding);
        if (!"CSV".equals(format) && !"XML".equals(format))
            throw new UserException("Unknown format: " + format);
        return text("Tasks", taskTable(sc, userId, taskId, fval, hideTime), format.toLowerCase(Locale.ENGLISH), delimiter, encoding);
    }

    /**
     * @return the table of the tasks the filter lets through below the task: first the captions of
     * the filter's columns, then a row a task
     */
    public static List<String[]> taskTable(SessionContext sc, String userId, String taskId, TaskFValue fv, boolean hideTime) throws GranException {
        SecuredTaskBean root = new SecuredTaskBean(taskId, sc);
        List<String[]> columns = TaskListView.getColumns(root, fv);
        DateFormatter df = sc.getUser().getDateFormatter();
        List<String[]> table = new ArrayList<String[]>();
        String[] header = new String[columns.size()];
        for (int i = 0; i < header.length; i++)
            header[i] = columns.get(i)[1];
        table.add(header);
        for (SecuredTaskBean t : new TaskFilter(root).getTaskList2(fv, true, false, "", userId)) {
            String[] row = new String[header.length];
            for (int i = 0; i < row.length; i++)
                row[i] = Null.stripNullText(cell(t, columns.get(i)[0], df, hideTime));
            table.add(row);
        }
        return table;
    }

    /**
     * @return the tasks as an MPX file (see the class comment)
     */
    private static String mpx(SecuredTaskBean root, List<SecuredTaskBean> tasks) throws GranException {
        SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        StringBuilder sb = new StringBuilder("MPX,Microsoft Project for Windows,4.0,ANSI\r\n12,1,1,480,/,:,am,pm,20,20\r\n");
        record(sb, "30", root.getName());
        sb.append("60,Name,Outline Level,Text1,Text2,Duration,% Complete,Start,Finish,ID\r\n61,1,3,4,5,40,44,50,51,90\r\n");
        int id = 0;
        for (SecuredTaskBean t : tasks) {
            record(sb, "70", t.getName(), "1", t.getNumber(), DRLists.getField(t, TaskFValue.HANDLER),
                    t.getBudget() == null ? null : new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(t.getBudget()) + "h",
                    t.getClosedate() != null ? "100%" : "0%", t.getSubmitdate() == null ? null : date.format(t.getSubmitdate()),
                    t.getDeadline() == null ? null : date.format(t.getDeadline()), String.valueOf(++id));
            if (Null.isNotNull(t.getDescription()))
                record(sb, "71", t.getDescription().replaceAll("(?i)<br[^>]*>|</p>", "\n").replaceAll("<[^>]*>", "").trim());
        }
        return sb.toString();
    }

    /**
     * @return the task and the tasks below it as XML: a task element (id, number, name) a task,
     * inside its parent's element, or the task's when the parent is not among them
     */
    private static String tree(SecuredTaskBean root, List<SecuredTaskBean> tasks, String encoding) throws GranException {
        Set<String> ids = new HashSet<String>();
        for (SecuredTaskBean t : tasks)
            ids.add(t.getId());
        Map<String, List<SecuredTaskBean>> children = new HashMap<String, List<SecuredTaskBean>>();
        for (SecuredTaskBean t : tasks)
            if (!t.getId().equals(root.getId()))
                children.computeIfAbsent(ids.contains(t.getParentId()) ? t.getParentId() : root.getId(), k -> new ArrayList<SecuredTaskBean>()).add(t);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"").append(encoding).append("\"?>\n");
        node(sb, root, children);
        return sb.toString();
    }

    private static void node(StringBuilder sb, SecuredTaskBean t, Map<String, List<SecuredTaskBean>> children) throws GranException {
        sb.append("<task id=\"").append(xml(t.getId())).append("\" number=\"").append(xml(t.getNumber())).append("\" name=\"").append(xml(t.getName())).append("\">\n");
        for (SecuredTaskBean child : children.getOrDefault(t.getId(), Collections.<SecuredTaskBean>emptyList()))
            node(sb, child, children);
        sb.append("</task>\n");
    }

    private static void record(StringBuilder sb, String type, String... fields) {
        sb.append(type);
        for (String field : fields) {
            String f = Null.stripNullText(field).replace("\r\n", "\n").replace('\n', (char) 0x7F);
            sb.append(',').append(f.contains(",") || f.contains("\"") ? "\"" + f.replace("\"", "\"\"") + "\"" : f);
        }
        sb.append("\r\n");
    }

    /**
     * @param klip a klip; else an RSS 2.0 feed
     * @return the tasks as items of an RSS feed or a klip, with links to their pages
     */
    private static String feed(SecuredTaskBean root, List<SecuredTaskBean> tasks, boolean klip, String encoding) throws GranException {
        String site = Config.getInstance().getSiteURL();
        String title = "VallaLio: " + root.getName();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"").append(encoding).append("\"?>\n");
        if (klip)
            sb.append("<klip>\n<owner><author>").append(xml(root.getSecure().getUser().getName())).append("</author><web>").append(xml(site))
                    .append("</web></owner>\n<identity><title>").append(xml(title)).append("</title><description>").append(xml(root.getName()))
                    .append("</description></identity>\n<locations><defaultlink>").append(xml(link(site, root))).append("</defaultlink></locations>\n")
                    .append("<setup><refresh>60</refresh></setup>\n<items>\n");
        else
            sb.append("<rss version=\"2.0\">\n<channel>\n<title>").append(xml(title)).append("</title>\n<link>").append(xml(link(site, root)))
                    .append("</link>\n<description>").append(xml(root.getName())).append("</description>\n");
        SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        for (SecuredTaskBean t : tasks) {
            sb.append("<item><title>").append(xml("#" + t.getNumber() + " " + t.getName())).append("</title><link>").append(xml(link(site, t)))
                    .append("</link><description>").append(xml(t.getDescription())).append("</description>");
            if (t.getUpdatedate() != null)
                sb.append("<pubDate>").append(rfc822.format(t.getUpdatedate())).append("</pubDate>");
            sb.append(klip ? "" : "<guid>" + xml(link(site, t)) + "</guid>").append("</item>\n");
        }
        return sb.append(klip ? "</items>\n</klip>\n" : "</channel>\n</rss>\n").toString();
    }

    /**
     * @return the address of the task's page
     */
    private static String link(String site, SecuredTaskBean t) {
        return site + "/jsp/task/overview/TaskOverview.jsp?KEY=" + t.getNumber();
    }

    private static String cell(SecuredTaskBean t, String key, DateFormatter df, boolean hideTime) throws GranException {
        switch (key) {
            case TaskFValue.TASKNUMBER: return t.getNumber();
            case TaskFValue.FULLPATH:
                String path = t.getName();
                for (SecuredTaskBean p = t.getParent(); p != null; p = p.getParent())
                    path = p.getName() + " / " + path;
                return path;
            case TaskFValue.NAME: return t.getName();
            case TaskFValue.ALIAS: return t.getShortname();
            case TaskFValue.SUBMITTERSTATUS: return status(t.getSubmitter());
            case TaskFValue.HANDLERSTATUS: return t.getHandler() != null ? status(t.getHandler()) : DRLists.getField(t, TaskFValue.HANDLER);
            case TaskFValue.SUBMITDATE: return date(df, t.getSubmitdate(), hideTime);
            case TaskFValue.UPDATEDATE: return date(df, t.getUpdatedate(), hideTime);
            case TaskFValue.CLOSEDATE: return date(df, t.getClosedate(), hideTime);
            case TaskFValue.DEADLINE: return date(df, t.getDeadline(), hideTime);
            case TaskFValue.BUDGET: return hours(t.getBudget());
            case TaskFValue.ABUDGET: return hours(t.getActualBudget());
            case TaskFValue.CHILDCOUNT: return String.valueOf(t.getChildrenCount());
            case TaskFValue.MESSAGECOUNT: return String.valueOf(DRLists.getValue(t, key).intValue());
            case TaskFValue.DESCRIPTION: return t.getDescription();
            default: return DRLists.getField(t, key);
        }
    }

    private static String status(SecuredUserBean user) throws GranException {
        SecuredPrstatusBean p = user == null ? null : user.getPrstatus();
        return p == null ? null : p.getName();
    }

    private static String date(DateFormatter df, Timestamp t, boolean hideTime) {
        String text = df.parse(t);
        return text != null && hideTime ? text.substring(0, text.lastIndexOf(' ')) : text;
    }

    /**
     * @return hours with two decimals, or null
     */
    public static String hours(Double hours) {
        return hours == null ? null : String.format(Locale.ENGLISH, "%.2f", hours);
    }

    /**
     * @param format html, csv, xml, xls (an Excel sheet) or pdf
     * @return the table (captions first) with its title in the format, as bytes in the encoding
     */
    public static byte[] render(String title, List<String[]> table, String format, String delimiter, String encoding) throws GranException {
        if (!"pdf".equals(format))
            try {
                return text(title, table, format, delimiter, encoding).getBytes(encoding);
            } catch (UnsupportedEncodingException e) {
                throw new GranException(e);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document(PageSize.A4.rotate());
        try {
            PdfWriter.getInstance(doc, out);
            doc.open();
            doc.add(new Paragraph(title));
            PdfPTable pdf = new PdfPTable(table.get(0).length);
            pdf.setWidthPercentage(100);
            pdf.setHeaderRows(1);
            for (String[] row : table)
                for (String cell : row)
                    pdf.addCell(cell);
            doc.add(pdf);
            doc.close();
        } catch (DocumentException e) {
            throw new GranException(e);
        }
        return out.toByteArray();
    }

    private static String text(String title, List<String[]> table, String format, String delimiter, String encoding) throws GranException {
        StringBuilder sb = new StringBuilder();
        if (format.equals("csv")) {
            String d = Null.isNull(delimiter) ? "," : delimiter;
            for (String[] row : table) {
                for (int i = 0; i < row.length; i++) {
                    String cell = row[i];
                    boolean quote = cell.contains(d) || cell.contains("\"") || cell.contains("\n") || cell.contains("\r");
                    sb.append(i > 0 ? d : "").append(quote ? "\"" + cell.replace("\"", "\"\"") + "\"" : cell);
                }
                sb.append("\r\n");
            }
        } else if (format.equals("html")) {
            sb.append("<html>\n<head>\n<meta http-equiv=\"content-type\" content=\"text/html; charset=").append(encoding).append("\">\n<title>")
                    .append(HTMLEncoder.encode(title)).append("</title>\n</head>\n<body>\n<h1>").append(HTMLEncoder.encode(title))
                    .append("</h1>\n<table border=1 cellspacing=0 cellpadding=3>\n");
            for (int r = 0; r < table.size(); r++) {
                sb.append("<tr>");
                for (String cell : table.get(r))
                    sb.append(r == 0 ? "<th>" : "<td>").append(Null.stripNullHtml(HTMLEncoder.encode(cell))).append(r == 0 ? "</th>" : "</td>");
                sb.append("</tr>\n");
            }
            sb.append("</table>\n</body>\n</html>\n");
        } else if (format.equals("xml")) {
            sb.append("<?xml version=\"1.0\" encoding=\"").append(encoding).append("\"?>\n<report title=\"").append(xml(title)).append("\">\n");
            for (int r = 1; r < table.size(); r++) {
                sb.append("  <row>\n");
                for (int i = 0; i < table.get(r).length; i++)
                    sb.append("    <column name=\"").append(xml(table.get(0)[i])).append("\">").append(xml(table.get(r)[i])).append("</column>\n");
                sb.append("  </row>\n");
            }
            sb.append("</report>\n");
        } else if (format.equals("xls")) {
            sb.append("<?xml version=\"1.0\" encoding=\"").append(encoding).append("\"?>\n<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\"")
                    .append(" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n<Worksheet ss:Name=\"Report\">\n<Table>\n");
            for (String[] row : table) {
                sb.append("<Row>");
                for (String cell : row)
                    sb.append("<Cell><Data ss:Type=\"String\">").append(xml(cell)).append("</Data></Cell>");
                sb.append("</Row>\n");
            }
            sb.append("</Table>\n</Worksheet>\n</Workbook>\n");
        } else
            throw new UserException("Unknown format: " + format);
        return sb.toString();
    }

    private static String xml(String s) {
        return Null.stripNullText(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
