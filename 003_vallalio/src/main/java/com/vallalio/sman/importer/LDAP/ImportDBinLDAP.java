package com.vallalio.sman.importer.LDAP;

import com.vallalio.sman.I18n;
import com.vallalio.sman.SGUI;
import com.vallalio.sman.importer.jira.bean.ts.UserBean;
import com.vallalio.sman.tools.KeyValue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Класс импортирует данные из LDAP 
 * в БД пользователей
 * */
public class ImportDBinLDAP {

    /**
     * Переменная ссылка на класс организаци меню и панелей GUI
     */
    private SGUI sman;
    
    /**
     * Коллекция пар ключ - значение содержащая UserId  - userLogin пользователей из БД
     */
    private List<KeyValue> managers = new ArrayList<KeyValue>();
    
    /**
     * Коллекция с данными для  JTable
     */
    private List<Object> data = new ArrayList<Object>();
    
    /**
     * Коллекция данных пользователей для сохранения данных в дб
     */
    private List<UserBean> map = new ArrayList<UserBean>();
    
    /**
     * JLabel для отображения информации пользователю
     */
    private static JLabel label = new JLabel();;
    
    /**
     * JProgressBar для отображения процесса загрузки данных в JTable 
     */
    private static JProgressBar progressBar = new JProgressBar();
    
    /**
     * JButton импорт данных
     */
    private static JButton ok = new JButton("Ok");
    
    /**
     * JButton close
     */
    private static JButton close = new JButton("Cancel");
    
    /**
     * Логин менеджера группы в БД 
     */
    private String manage;
    
    /**
     * Id Профайла для гуппы 
     */
    private String prstatu;
    
    /* Поле аторизации */
    private String loginField;
    
	/**
	 * The loader thread replaces this list as a whole, so read it only after loading has finished.
	 */
	public List<UserBean> getMap() {
		return map;
	}


	/**
	 * Live list that the loader thread appends to; it is complete only once the OK button has been
	 * enabled.
	 */
	public List<Object> getData() {
		return data;
	}

	/**
     * Загрузка пользователей LDAP по полю авторизации
     * @param s
     * @param loginField
     */
    public ImportDBinLDAP(SGUI s, String loginField) {
        sman = s;
        this.loginField = loginField;
        // The loader thread must start first, because initialize() shows a modal dialog and does
        // not return until that dialog closes.
        progressImport();
        initialize();
    }
    

    /**
     * @wbp.parser.constructor
     * Загрузка пользователей LDAP для заданных менеджера и статуса группы
     * @param s
     * @param loginField
     * @param manager
     * @param prstatus
     */
    public ImportDBinLDAP(SGUI s, String loginField, String manager, String prstatus) {
        sman = s;
        this.loginField = loginField;
        this.manage = manager;
        this.prstatu = prstatus;
        // Same order as the other constructor, for the same reason.
        progressImport();
        initialize();
    }
    
    
    /**
     * Метод для отображения результата в progressBar
     * @return {@link JProgressBar}
     */
    public static synchronized JProgressBar getProgressBar() {
        // A bar created here is not stored in the field, so updates made to it are not shown by
        // this class.
        if (progressBar == null)
            return new JProgressBar();
        return progressBar;
    }
    
    public static void setProgressBar(JProgressBar pb) {
    	ImportDBinLDAP.progressBar = pb;
    }
     
    
    
    /**
     * Окно отображения полосы загрузки для оперции импорт данных 
     */
    public void initialize() {
        final JDialog importDialog = new JDialog(sman, I18n.getString("MSG_IMPORT_IS_LDAP_PROGRESS"), true);
        // The window close button goes through the listener below, which hides and disposes the
        // dialog the same way Cancel does.
        importDialog.setDefaultCloseOperation(javax.swing.JDialog.DO_NOTHING_ON_CLOSE);
        importDialog.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent en) {
                importDialog.setCursor(Cursor.getDefaultCursor());
                importDialog.setVisible(false);
                importDialog.dispose();
            }
        });
        Container c = importDialog.getContentPane();

        JPanel viewPanel = new JPanel();
        JPanel controllPanel = new JPanel();

        ok.setText(I18n.getString("TERM_OK"));
        ok.setIcon(SGUI.getIcon("export16x16.gif"));
        for (java.awt.event.ActionListener l : ok.getActionListeners()) ok.removeActionListener(l);
        for (java.awt.event.ActionListener l : close.getActionListeners()) close.removeActionListener(l);
        ok.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
            	// OK does not import anything itself; it only signals sman and closes the dialog.
            	sman.refreshProgressBarImport(true);
                importDialog.setCursor(Cursor.getDefaultCursor());
                importDialog.setVisible(false);
                importDialog.dispose();
            }
        });

        close.addActionListener(new java.awt.event.ActionListener() {
            @Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
                importDialog.setCursor(Cursor.getDefaultCursor());
                importDialog.setVisible(false);
                importDialog.dispose();
            }
        });
        close.setText(I18n.getString("TERM_CLOSE"));
        close.setIcon(SGUI.getIcon("close16x16.gif"));

        progressBar.setPreferredSize(new Dimension(250, 26));


        viewPanel.add(progressBar, BorderLayout.PAGE_END);
        controllPanel.add(ok);
        controllPanel.add(close);

        c.add(viewPanel, BorderLayout.CENTER);
        c.add(controllPanel, BorderLayout.PAGE_END);

        importDialog.setSize(266, 102);
        importDialog.setLocationRelativeTo(sman);
        // The dialog is modal, so this call blocks until OK, Cancel or the window close button
        // disposes it.
        importDialog.setVisible(true);

    }

    /**
     * Процесс вывода информации пользователю
     *
     * @param text текст выводимой информации
     */
    public static void printToLabel(String text) {
        if (label != null) {
            label.setText(text);
            label.repaint();
        }
    }


    /**
     * Процес получения данных из ldap создание коллекции данных загружаемых вJTable
     */
    public void progressImport() {
        // A new bar and a disabled OK before the loader thread starts, so a quick load is not undone
        // by initialize(); OK stays disabled until the thread has built every row and enables it.
        progressBar = new JProgressBar();
        progressBar.setValue(0);
        progressBar.setStringPainted(true);
        progressBar.setString("0%");
        ok.setEnabled(false);
        new Thread() {
            @Override
			public void run() {
                managers = UtilImportLdap.getManagers();
                map = UtilImportLdap.getUserLDAP(loginField, manage, prstatu);
                for (UserBean userBean : map) {
                    // One step per user on the default 0 to 100 range; the model clamps at the
                    // maximum, so with 250 users the bar reads 100% from the 100th user on.
                    progressBar.setValue(progressBar.getValue() + 1);
                    progressBar.setString(progressBar.getValue() + "%");
                    // The leading false is the unticked selection flag; the rest is login, name
                    // and email in that order.
                    Object row[] = {false, userBean.getUser_login(), userBean.getUser_name(),
                            userBean.getUser_email()};
                    data.add(row);
                }
                // Forced to 100 whatever the count, e.g. with 5 users the bar jumps from 5% to
                // 100%.
                progressBar.setValue(100);
                progressBar.setString("100%");
                ok.setEnabled(true);
            }
        }.start();
    }


    /**
     * Процес импорта выделенных данных в таблице JTable  
     *
     * @param map        коллекция данных на импорт
     * @param dataSelect - логины выбранных пользователей
     * @param manager    - менеджер
     * @param prstatic   - id статуса группы
     */
    public static void startProcess(List<UserBean> map, List<String> dataSelect, String manager, String prstatic) {
        printToLabel("Start import");
        UtilImportLdap.importDB(map, dataSelect, manager, prstatic);
        // These messages follow importDB, which runs to completion on the calling thread first.
        printToLabel("Export data, please wait");
        printToLabel("Building results, please wait");
    }

}
