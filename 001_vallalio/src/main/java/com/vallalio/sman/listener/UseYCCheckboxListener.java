/*
 * Reacts to the Yandex calendar checkbox. It stores the checkbox state as the security property
 * "vallalio.yandex.calendar.use" and enables or disables the four related SGUI controls to match.
 */
package com.vallalio.sman.listener;

import com.vallalio.sman.SGUI;
import com.vallalio.sman.TSProperties;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class UseYCCheckboxListener implements ActionListener {

    private SGUI sman;

    public UseYCCheckboxListener(SGUI sman) {
        this.sman = sman;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event source must be a JCheckBox, or this cast throws.
        boolean selected = ((JCheckBox) e.getSource()).isSelected();
        TSProperties.getInstance().setSecurityProperty("vallalio.yandex.calendar.use",
                selected ? "true" : "false");

        sman.emailYandexCalendar.setEnabled(selected);
        sman.passwordYandexCalendar.setEnabled(selected);
        sman.defaultNameYandexCalendar.setEnabled(selected);
        sman.testYandexCalendarConnet.setEnabled(selected);
    }
}
