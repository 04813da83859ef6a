/*
 * Handles the Yandex calendar test-connection button. It builds a YandexCalendarUtil from the
 * stored login, password and default calendar name, then calls testConnection. Success or failure
 * is reported in a dialog owned by sman.gui. The constructor also disables the default-name field
 * it is given.
 */
package com.vallalio.sman.listener;

import com.vallalio.app.yandex.calendar.YandexCalendarUtil;
import com.vallalio.sman.I18n;
import com.vallalio.sman.ServerManager;
import com.vallalio.sman.TSProperties;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class YandexCalendarConnetListener implements ActionListener {

  private ServerManager sman;
  private JTextField defaultNameYandexCalendar;

  public YandexCalendarConnetListener(ServerManager sman, JTextField defaultNameYandexCalendar) {
    this.sman = sman;
    defaultNameYandexCalendar.setEnabled(false);
    this.defaultNameYandexCalendar = defaultNameYandexCalendar;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Values come from TSProperties, not from the text fields, so the test uses whatever those
    // properties hold when the button is clicked.
    String authLogin = TSProperties.getInstance().getSecurityProperty("vallalio.yandex.calendar.default.email");
    String password = TSProperties.getInstance().getSecurityProperty("vallalio.yandex.calendar.default.password");
    String defaultCalendar = TSProperties.getInstance().getSecurityProperty("vallalio.yandex.calendar.default.name");
    try {
      YandexCalendarUtil yandexCalendarUtil = new YandexCalendarUtil(authLogin, password, defaultCalendar);
      yandexCalendarUtil.testConnection();
      JOptionPane.showMessageDialog(sman.gui, I18n.getString("TERM_TEST_PASSED"), I18n.getString("MSG_PRODUCT"), JOptionPane.INFORMATION_MESSAGE);
    } catch (Exception ex) {
      // Any exception lands here, whether from construction or from testConnection. The stack
      // trace goes to standard error and the user sees one generic error message.
      ex.printStackTrace();
      JOptionPane.showMessageDialog(sman.gui, I18n.getString("ERROR_CONNECT_YANDEX_CALENDAR"), I18n.getString("MSG_PRODUCT"), JOptionPane.ERROR_MESSAGE);
    }
  }

}
