/*
 * Modal dialog that adds a message to a task. It fills the message-status, resolution, handler and
 * priority combos from the plugin's remote services, and pre-fills every field from a bulk-tool
 * entry saved for the same task id when one exists. On Save it either creates the message through
 * the message service or stores it as a bulk-tool entry. The combos share state with the bean
 * arrays: mbeans is compacted so a combo index maps straight to a bean, and currentMstatus picks
 * which bean feeds the resolution and handler combos. The widgets made by initDesign must exist
 * before reloadForms fills them.
 */
package gran.plugin.general;

import com.hexidec.ekit.EkitCore;
import com.vallalio.soap.client.MstatusHandlerResolutionBean;
import com.vallalio.soap.client.PriorityBean;
import com.vallalio.soap.client.ResolutionBean;
import com.vallalio.soap.client.TaskBean;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public final class AddNewMessage extends JDialog
{
  /**
   * Task the message is added to. It is set by reloadForms and its id keys the bulk-tool map.
   */
  private TaskBean taskBean;
  /**
   * JComboBox содержащий mstatus'ы
   */
  JComboBox mstatusCombo, resolutionCombo, handlerCombo, priorityCombo;
  /**
   * JTexxField для часов, минут и секунд трудозатрат.
   */
  JTextField hoursTextField, minutesTextField, secondsTextField,
    bHoursTextField, bMinutesTextField, bSecondsTextField, deadlineTextField;
  /**
   * Кнопки
   */
  JButton saveButton, cancelButton, calendarButton;
  JLabel mstatusLabel, resolutionLabel, handlerLabel, priorityLabel, noteLabel,
    hoursLabel, budgetLabel, bHHLabel, bMMLabel, bSSLabel, hhLabel, mmLabel, ssLabel, deadlineLabel;
  /**
   * Bulk-tool entry saved earlier for this task, or null. When present it chooses the preselected
   * items in every combo and the starting field values.
   */
  private MessageBulkToolItem mbtItem = null;
  /**
   * listener для mstatusCombo
   */
  private final MstatusComboListener mstatusListener = new MstatusComboListener();
  /*
   * Редактор
   */
  final EkitCore htmlEditor = new EkitCore(null, null, null, null, null, true, true, true, true,
    null, null, false, false, false, true,
    "NW|OP|SV|SP|CT|CP|PS|SP|UN|RE|SP|FN|SP|UC|UM|SP|SR|*|BL|IT|UD|SP|SK|SU|SB|SP|AL|AC|AR|AJ|SP|UL|OL|SP|LK|*|ST|SP|FO");
  /**
   * MstatusHandlerResolutionBean'ы, содержащие mstatus, handler'ы и resolution
   */
  private MstatusHandlerResolutionBean[] mbeans;
  /**
   * Индекс текущего mstatus'а.
   */
  private int currentMstatus = 0;
  ResolutionBean[] rbeans;
  /**
   * Priority'ы таска
   */
  private PriorityBean[] pbeans;
  /**
   * Если true, то добавление вызвано кнопонкой субтасков группового редактирования
   */
  private boolean isBulkTool = false;
  /**
   * Класс-владелец
   */
  private GeneralPlugin generalPlugin;

  /**
   * Конструктор
   */
  public AddNewMessage(GeneralPlugin generalPlugin, TaskBean taskBean, boolean isBulkTool)
  {
    // Modal, so the call that opens the dialog waits until it is closed.
    super(generalPlugin, "VallaLio", true);
    try
    {
      this.generalPlugin = generalPlugin;
      // Builds the layout with this dialog passed in. The combos and text fields that reloadForms
      // writes to must be created by then.
      getContentPane().add(generalPlugin.designGenerator.addNewMessageDesign(this));
      pack();
      // reloadForms returns false when the task has no usable message status. The dialog is then
      // disposed without ever being shown.
      if (reloadForms(taskBean, isBulkTool))
      {
        ConnectToVallaLio.centre(this);
        setVisible(true);
      } else
        dispose();

    } catch (Exception e)
    {
      // Any failure is printed and reported, and the dialog is disposed.
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, "Can't add message.",
        "VallaLio", JOptionPane.INFORMATION_MESSAGE);
      dispose();
    }
  }

  /**
   * Lists handler groups first and then users, skipping null ids, and looks up each display name
   * remotely. Selection index j counts only added items, and Save decodes the index the same way.
   * Example: groups {g1, null, g2} and users {u1} give combo items [g1, g2, u1]. Index 2 is not
   * below the group count of 2, so Save resolves it to user entry 2-2=0, which is u1.
   */
  private void initHandlerCombo() throws RemoteException
  {
    handlerCombo.removeAllItems();
    // getSelectedIndex yields -1 on an empty status combo, so -1 falls back to the first status
    // bean.
    currentMstatus = (currentMstatus != -1) ? currentMstatus : 0;
    String[] handlerGroupList = mbeans[currentMstatus].getHandlerGroupList();
    for (int i = 0, j = 0; i < handlerGroupList.length; i++)
    {
      if (handlerGroupList[i] != null)
      {
        handlerCombo.addItem(generalPlugin.getDevPack().getFindService().findPrstatusById(generalPlugin.getSession(), handlerGroupList[i]).getName());
        if (mbtItem != null && handlerGroupList[i].equals(mbtItem.getHandlerGroupId()))
        {
          handlerCombo.setSelectedIndex(j);
        }
        j++;
      }
    }
    String[] handlerList = mbeans[currentMstatus].getHandlerList();
    // пользователи идут в списке после групп
    for (int i = 0, j = handlerCombo.getItemCount(); i < handlerList.length; i++)
    {
      if (handlerList[i] != null)
      {
        handlerCombo.addItem(generalPlugin.getDevPack().getFindService().findUserById(generalPlugin.getSession(), handlerList[i]).getName());
        if (mbtItem != null && handlerList[i].equals(mbtItem.getHandlerUserId()))
        {
          handlerCombo.setSelectedIndex(j);
        }
        j++;
      }
    }
    // An empty handler list hides the combo, and Save then sends no handler ids.
    handlerCombo.setVisible(handlerCombo.getItemCount() != 0);
  }

  /**
   * A null resolution list is allowed and leaves the combo empty and hidden. Null entries are
   * skipped, so combo index n is the n-th non-null resolution, which Save relies on.
   */
  private void initResolutionCombo() throws Exception
  {
    resolutionCombo.removeAllItems();
    currentMstatus = (currentMstatus != -1) ? currentMstatus : 0;
    ResolutionBean[] resolutionList = mbeans[currentMstatus].getResolutionList();
    for (int i = 0, j = 0; resolutionList != null && i < resolutionList.length; i++)
    {
      if (resolutionList[i] != null)
      {
        resolutionCombo.addItem(resolutionList[i].getName());
        if (mbtItem != null && resolutionList[i].getId().equals(mbtItem.getResolutionId()))
          resolutionCombo.setSelectedIndex(j);
        j++;
      }
    }
    resolutionCombo.setVisible(resolutionCombo.getItemCount() != 0);
  }

  /**
   * Метод выбора TS статуса. Возвращает true если все ok
   */
  private boolean initMstatusCombo() throws Exception
  {
    mstatusCombo.removeAllItems();
    // Detached while the items are rebuilt, so the add and remove events do not refill resolutions
    // and handlers from a half-built mbeans.
    mstatusCombo.removeActionListener(mstatusListener);
    int mbtStatusIndx = -1;
    /*
     * Список TS статусов, доступных пользователю для добавления сообщения
     */
    mbeans = generalPlugin.getDevPack().getStepService().getAvailableMstatusList(generalPlugin.getSession(), taskBean.getId());
    // A null or empty reply returns false with no message to the user.
    if (mbeans != null && mbeans.length != 0)
    {
      final ArrayList list = new ArrayList();
      for (int i = 0; i < mbeans.length; i++)
      {
        if(mbeans[i] != null && mbeans[i].getMstatus() != null)
        {
          list.add(mbeans[i]);
        }
      }
      // mbeans keeps only entries that have a status, so combo index i equals mbeans index i. Both
      // the listener and Save depend on that.
      mbeans = (MstatusHandlerResolutionBean[]) list.toArray(new MstatusHandlerResolutionBean[0]);
      int j = 0;
      for (int i = 0; i < mbeans.length; i++)
      {
        if(mbeans[i] != null && mbeans[i].getMstatus() != null)
        {
          mstatusCombo.addItem(mbeans[i].getMstatus().getName());
          if (mbtItem != null && mbeans[i].getMstatus().getId().equals(mbtItem.getMstatusId()))
          {
            mstatusCombo.setSelectedIndex(j);
            mbtStatusIndx = j;
          }
          j++;
        }
      }

      // j == 0 means every returned entry lacked a status.
      if (mbtStatusIndx == -1 && j == 0)
      {
        JOptionPane.showMessageDialog(this,
          "Can't add message: no available message status",
          "VallaLio", JOptionPane.INFORMATION_MESSAGE);
        return false;
      } else
      {
        // Reattached only after the combo is complete. Selecting the saved bulk status, or index 0,
        // afterwards lets the listener fill resolutions and handlers for that status.
        mstatusCombo.addActionListener(mstatusListener);
        mstatusCombo.setSelectedIndex(mbtStatusIndx != -1 ? mbtStatusIndx : 0);
        return true;
      }
    }
    return false;
  }

  /**
   * Preselects the bulk entry's priority if there is one, otherwise the task's current priority.
   * Items are added for every bean, so combo index equals pbeans index.
   */
  private void initPriorityCombo() throws Exception
  {
    priorityCombo.removeAllItems();
    pbeans = generalPlugin.getDevPack().getWorkflowService().getPriorityList(
      generalPlugin.getSession(), taskBean.getWorkflowId());
    if (pbeans != null && pbeans.length != 0)
    {
      for (int i = 0; i < pbeans.length; i++)
      {
        priorityCombo.addItem(pbeans[i].getName());
        if (mbtItem != null)
        {
          if (pbeans[i].getId().equals(mbtItem.getPriorityId()))
          priorityCombo.setSelectedIndex(i);
        } else if (pbeans[i].getId().equals(taskBean.getPriorityId()))
        {
          priorityCombo.setSelectedIndex(i);
        }
      }
    }
    priorityCombo.setVisible(priorityCombo.getItemCount() != 0);
  }

  /**
   * Number of non-null entries, matching the items the combos add.
   */
  private static int countNonNull(Object[] list)
  {
    int count = 0;
    for (int i = 0; i < list.length; i++)
      if (list[i] != null)
        count++;
    return count;
  }

  /**
   * The n-th non-null entry, matching combo index n.
   */
  private static Object nthNonNull(Object[] list, int n)
  {
    // The null check comes first, so null entries never decrement n. Example: {a, null, b} with
    // n=1: at a, 1 is not 0 and n becomes 0; null is skipped; at b, 0 == 0 returns b. An n past
    // the last non-null entry returns null.
    for (int i = 0; i < list.length; i++)
      if (list[i] != null && n-- == 0)
        return list[i];
    return null;
  }

  /**
   * Loads all combos and fields for a task. It returns false only when no message status is
   * available.
   */
  private boolean reloadForms(TaskBean taskBean, boolean isBulkTool) throws Exception
  {
    this.isBulkTool = isBulkTool;
    this.taskBean = taskBean;
    // The lookup is by task id, so a saved entry exists only after an earlier Save in bulk mode.
    mbtItem = (MessageBulkToolItem) generalPlugin.subtasks.bulkToolMap.get(taskBean.getId());

    if (!initMstatusCombo())
      return false;
    // Filled directly as well, so the lists match currentMstatus whether or not the listener
    // already ran for the selection made above.
    initResolutionCombo();
    initHandlerCombo();
    initPriorityCombo();

    if (mbtItem != null)
    {
      // The stored hour value is split by HourFormatter into the hours, minutes and seconds
      // fields.
      HourFormatter hourFmt = new HourFormatter(new Double(mbtItem.getHrs()).floatValue());
      hoursTextField.setText(hourFmt.getHours().toString());
      minutesTextField.setText(hourFmt.getMinutes().toString());
      secondsTextField.setText(hourFmt.getSeconds().toString());

      // A budget of zero is not written into the budget fields.
      if (mbtItem.getBudget() != 0.0)
      {
        HourFormatter budget = new HourFormatter(new Double(mbtItem.getBudget()).floatValue());
        bHoursTextField.setText(budget.getHours().toString());
        bMinutesTextField.setText(budget.getMinutes().toString());
        bSecondsTextField.setText(budget.getSeconds().toString());
      }

      // Both editor panes get the text, so it shows in whichever view is open.
      htmlEditor.getSourcePane().setText(mbtItem.getText());
      htmlEditor.getTextPane().setText(mbtItem.getText());

    } else
    {
      hoursTextField.setText("");
      minutesTextField.setText("");
      secondsTextField.setText("");
      bHoursTextField.setText("");
      bMinutesTextField.setText("");
      bSecondsTextField.setText("");
      htmlEditor.getTextPane().setText("");
      htmlEditor.getSourcePane().setText("");
    }
    // -1 means no deadline. A bulk entry's deadline wins over the task's. The same dateFormat
    // parses the text back on Save.
    if ((mbtItem != null) && (mbtItem.getDeadline() != -1))
    {
      deadlineTextField.setText(GeneralPlugin.dateFormat.format(new Timestamp(mbtItem.getDeadline())));
    } else if (taskBean.getDeadline() != -1)
    {
      deadlineTextField.setText(GeneralPlugin.dateFormat.format(new Timestamp(taskBean.getDeadline())));
    } else
    {
      deadlineTextField.setText("");
    }
     return true;
  }

  /**
   * Инициализация дизайна
   *
   * @throws java.lang.Exception
   */
  public void initDesign() throws Exception
  {
    /*
     * Иинициализация кнопок
     */
    saveButton = new JButton("Save");
    cancelButton = new JButton("Cancel");
    calendarButton = new JButton();
    /*
     * Иинициализация лэйблов
     */
    mstatusLabel = new JLabel("Message Type");
    resolutionLabel = new JLabel("Resolution");
    handlerLabel = new JLabel("Handler");
    priorityLabel = new JLabel("Priority");
    noteLabel = new JLabel("Note");
    hoursLabel = new JLabel("Actual Time");
    budgetLabel = new JLabel("Budgeted Time");
    hhLabel = new JLabel(" hh ");
    mmLabel = new JLabel(" mm");
    ssLabel = new JLabel(" ss");
    bHHLabel = new JLabel(" hh ");
    bMMLabel = new JLabel(" mm");
    bSSLabel = new JLabel(" ss");
    deadlineLabel = new JLabel("Deadline");

    /*
     * Иинициализация Combo
     */
    mstatusCombo = new JComboBox();
    resolutionCombo = new JComboBox();
    handlerCombo = new JComboBox();
    priorityCombo = new JComboBox();

    /*
     * Иинициализация JTextField
     */
    hoursTextField = new JTextField();
    minutesTextField = new JTextField();
    secondsTextField = new JTextField();
    bHoursTextField = new JTextField();
    bMinutesTextField = new JTextField();
    bSecondsTextField = new JTextField();
    minutesTextField.setColumns(2);
    deadlineTextField = new JTextField();

    /*
     * Добавим события на кнопки
     */
    calendarButton.addActionListener(new CalendarListener());
    calendarButton.setIcon(new ImageIcon(getClass().getResource("/images/ico.calendar.gif")));
    saveButton.addActionListener(new SaveMessageListener());
    cancelButton.addActionListener(new CancelAddMessageListener());
  }

  /**
   * Слушатель выбора mstatus'а в mstatusCombo
   */
  private final class MstatusComboListener implements ActionListener
  {
    /**
     * Refills resolutions and handlers for the newly chosen status. Failures are only printed, and
     * the two combos may then be left partly filled.
     */
    public void actionPerformed(ActionEvent e)
    {
      try
      {
        currentMstatus = mstatusCombo.getSelectedIndex();
        initResolutionCombo();
        initHandlerCombo();
      } catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Слушатель событий на кнопку calendarButton
   */
  final class CalendarListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      try
      {
        // Opens the calendar in a new modal child dialog and hands it the deadline field.
        generalPlugin.tsCalendar.showCalendar(new JDialog(AddNewMessage.this, "VallaLio", true), deadlineTextField);
      } catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Слушатель событий на кнопку cancelButton
   */
  final class CancelAddMessageListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // Cancel also discards any bulk entry saved for this task, so a later dialog for it starts
      // empty.
      generalPlugin.subtasks.bulkToolMap.remove(taskBean.getId());
      dispose();
    }
  }

  /**
   * Слушатель событий на кнопку saveButton
   */
  final class SaveMessageListener implements ActionListener
  {
    /**
     * Validates the time fields, then builds the message from the selections. Empty fields pass. A
     * minutes or seconds value above 59 throws NumberFormatException on purpose, so it shares the
     * non-numeric error path. Example: "75" minutes is rejected and the dialog stays open. Hours
     * are only checked to parse.
     */
    public void actionPerformed(ActionEvent e)
    {
      try
      {

        try
        {
          if (minutesTextField.getText().length() != 0)
          {
            if (Integer.parseInt(minutesTextField.getText()) > 59)
              throw new NumberFormatException();
          }
          if (secondsTextField.getText().length() != 0)
          {
            if (Integer.parseInt(secondsTextField.getText()) > 59)
              throw new NumberFormatException();
          }
          if (hoursTextField.getText().length() != 0)
          {
            Integer.parseInt(hoursTextField.getText());
          }
        } catch (NumberFormatException ex)
        {
          JOptionPane.showMessageDialog(AddNewMessage.this, "Field actual budget is incorrect.",
            "VallaLio", JOptionPane.INFORMATION_MESSAGE);
          return;
        }

        // Same rules for the budget fields, with their own error text.
        try
        {
          if (bHoursTextField.getText().length() != 0)
          {
            Integer.parseInt(bHoursTextField.getText());
          }
          if (bMinutesTextField.getText().length() != 0)
          {
            if (Integer.parseInt(bMinutesTextField.getText()) > 59)
              throw new NumberFormatException();
          }
          if (bSecondsTextField.getText().length() != 0)
          {
            if (Integer.parseInt(bSecondsTextField.getText()) > 59)
              throw new NumberFormatException();
          }
        } catch (NumberFormatException ex)
        {
          JOptionPane.showMessageDialog(AddNewMessage.this, "Field budget is incorrect.",
            "VallaLio", JOptionPane.INFORMATION_MESSAGE);
          return;
        }
        // Valid only because mbeans was compacted to match the combo items.
        final MstatusHandlerResolutionBean selectedBean = mbeans[mstatusCombo.getSelectedIndex()];
        final String mstatusId = selectedBean.getMstatus().getId();
        String hUserId = null;
        String hgroupId = null;
        final int handlerIndx = handlerCombo.getSelectedIndex();
        // -1 means the handler combo is empty, and both ids stay null.
        if (handlerIndx != -1)
        {
          final int groupCount = countNonNull(selectedBean.getHandlerGroupList());
          if (handlerIndx < groupCount)
          {
            hgroupId = (String) nthNonNull(selectedBean.getHandlerGroupList(), handlerIndx);
          } else
          {
            hUserId = (String) nthNonNull(selectedBean.getHandlerList(), handlerIndx - groupCount);
          }
        }
        String resolId = null;
        final int resolIndx = resolutionCombo.getSelectedIndex();
        // Resolution index maps to the n-th non-null resolution, matching how initResolutionCombo
        // added items.
        if (selectedBean.getResolutionList() != null && selectedBean.getResolutionList().length != 0 && resolIndx != -1)
          resolId = ((ResolutionBean) nthNonNull(selectedBean.getResolutionList(), resolIndx)).getId();
        final String text;
        // Reads whichever editor pane is visible, so edits made in source view are not lost.
        if(htmlEditor.getSourcePane().isShowing())
          text = htmlEditor.getSourcePane().getText();
        else
          text = htmlEditor.getTextPane().getText();
        String priorityId = null;
        if (pbeans != null && priorityCombo.getSelectedIndex() != -1)
        {
          priorityId = pbeans[priorityCombo.getSelectedIndex()].getId();
        }
        // In bulk mode nothing is sent. The values become the saved entry that reloadForms uses to
        // pre-fill the dialog next time.
        if (isBulkTool)
        {//если isBulkTool = true то, добавление сообщения производится в локальную мапу
          generalPlugin.subtasks.bulkToolMap.put(taskBean.getId(), new MessageBulkToolItem(mstatusId, text,
            new HourFormatter(hoursTextField.getText(),
            minutesTextField.getText(),
            secondsTextField.getText()).DoubleValue(), hUserId, hgroupId, resolId, priorityId,
            deadlineTextField.getText().length() == 0 ? -1 : GeneralPlugin.dateFormat.parse(deadlineTextField.getText()).getTime(),
            new HourFormatter(bHoursTextField.getText(),
            bMinutesTextField.getText(),
            bSecondsTextField.getText()).DoubleValue()));
        } else
        {
          generalPlugin.getDevPack().getMessageService().createMessage(generalPlugin.getSession(), taskBean.getId(),
            mstatusId, text,
            new HourFormatter(hoursTextField.getText(),
            minutesTextField.getText(),
            secondsTextField.getText()).DoubleValue(), hUserId, hgroupId, resolId, priorityId,
            deadlineTextField.getText().length() == 0 ? -1 : GeneralPlugin.dateFormat.parse(deadlineTextField.getText()).getTime(),
            new HourFormatter(bHoursTextField.getText(),
            bMinutesTextField.getText(),
            bSecondsTextField.getText()).DoubleValue());
        }
        // Disposed before the confirmation, so the message box still has this dialog as its
        // parent.
        dispose();
        JOptionPane.showMessageDialog(AddNewMessage.this, "Message added",
          "VallaLio", JOptionPane.INFORMATION_MESSAGE);
        if (!isBulkTool)
        {
          // Only direct creation refreshes the task view. Bulk mode changed nothing on the server.
          generalPlugin.changeTask(generalPlugin.getTaskId(), GeneralPlugin.TASK_TAB, 2,
            false, GeneralPlugin.INVALIDATE_EDIT_MESSAGES, false);
        }

      } catch (ParseException ex)
      {
        // A bad deadline shows this message and leaves the dialog open for correction.
        JOptionPane.showMessageDialog(AddNewMessage.this, "Field deadline is incorrect.",
          "VallaLio", JOptionPane.INFORMATION_MESSAGE);
      } catch (Exception ex)
      {
        // Other failures are first passed to showTriggerExceptionMessage. The generic message and
        // stack trace appear only when it returns false.
        if(!generalPlugin.showTriggerExceptionMessage(AddNewMessage.this,ex.getMessage())){
          JOptionPane.showMessageDialog(AddNewMessage.this, "Can't a add message.",
          "VallaLio", JOptionPane.INFORMATION_MESSAGE);
          ex.printStackTrace();
        }
      }
    }
  }
}
