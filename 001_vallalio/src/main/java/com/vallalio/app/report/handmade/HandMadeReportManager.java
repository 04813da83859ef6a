package com.vallalio.app.report.handmade;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Reports written by hand, without a report engine: the tasks a filter lets through below a task
 * as a table of the filter's columns, and any table written as HTML, CSV, XML, an Excel sheet
 * (SpreadsheetML) or PDF.
 */
public class HandMadeReportManager {

    /**
     * @param userId the user "CurrentUserID" in the filter stands for
     * @param format "CSV" or "XML"
     * @param delimiter between the CSV fields; null: ","
     * @param hideTime dates without the time of day
     * @return the tasks the filter lets through below the task, with the filter's columns
     */
    public String generate(SessionContext sc, String userId, String taskId, TaskFValue fval, String format, String delimiter, String encoding,
                           boolean hideTime) throws GranException {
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
