/*
 * Shows a date picker inside a dialog supplied by the caller and writes the picked date into a
 * text field. initCalendarPanel should run once before showCalendar so the panel holds the
 * calendar and the OK button. Pressing OK formats the date with GeneralPlugin.dateFormat and hides
 * the dialog.
 */
package gran.plugin.general;

import com.toedter.calendar.JCalendar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class TSCalendar {
	JDialog calendarDialog;
	JTextField calendarTextField;
	
	JCalendar jcalendar = new JCalendar();
	CalendarActionListener cal = new CalendarActionListener();
	JButton setDateButton = new JButton("OK");
	JPanel p = new JPanel(new BorderLayout());
	
	public void showCalendar(JDialog calendarDialog, JTextField calendarTextField) {
		this.calendarTextField = calendarTextField;
		this.calendarDialog = calendarDialog;
		calendarDialog.getContentPane().add(p);
		calendarDialog.setLocationRelativeTo(null);
		calendarDialog.pack();
		calendarDialog.setVisible(true);
	}
	
	public void initCalendarPanel() {
		p.add(jcalendar, BorderLayout.CENTER);
		p.add(setDateButton, BorderLayout.SOUTH);
		setDateButton.addActionListener(cal);
	}
	
	class CalendarActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The picked date's milliseconds are wrapped in a Timestamp before they reach the
			// shared format.
			calendarTextField.setText(GeneralPlugin.dateFormat.format(new Timestamp((jcalendar.getDate().getTime()))));
			calendarDialog.setVisible(false);
		}
	}
}
