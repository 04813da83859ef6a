/*
 * Builds an Eclipse preference page where the user edits host, login and password. The values are
 * loaded from the plugin's preference store when the page is created and written back when OK is
 * pressed. OK also copies the three values into static TSPlugin fields and raises
 * TSPlugin.invalidateSession. The Test Connection button authenticates with the typed values
 * through DevPack and keeps the result in the static session field, while each repaint of the
 * parent raises TSPlugin.invalidateAddIssueWindow.
 */
package gran.plugin.eclipse;

import com.vallalio.soap.client.DevPack;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class TSPreferenceLogin extends PreferencePage implements IWorkbenchPreferencePage, ModifyListener {
	/**
	 * Public and static, so its value outlives the page; here it is set only by a successful Test
	 * Connection click.
	 */
	public static String session = null;
	private Text hostField;
	private Text loginField;
	private Text passwordField;
	private Label hostLabel;
	private Label loginLabel;
	private Label passwordLabel;
	private Button connectButton;

	public void modifyText(ModifyEvent e) {
	}

	public void init(IWorkbench workbench) {

	}

	/**
	 * Lays out a two-column grid: fixed 90x20 labels in the first column and horizontally filling
	 * text fields in the second.
	 */
	protected Control createContents(Composite parent) {
		Group infoGroup = new Group(parent, SWT.NONE);
		infoGroup.setText("VallaLio account info:");
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		infoGroup.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		infoGroup.setLayoutData(gd);

		hostLabel = new Label(infoGroup, SWT.NONE);
		hostLabel.setLayoutData(new GridData(90, 20));
		hostLabel.setText("Host:");

		hostField = new Text(infoGroup, SWT.SINGLE | SWT.BORDER);
		hostField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		loginLabel = new Label(infoGroup, SWT.NONE);
		loginLabel.setLayoutData(new GridData(90, 20));
		loginLabel.setText("Login:");

		loginField = new Text(infoGroup, SWT.SINGLE | SWT.BORDER);
		loginField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		passwordLabel = new Label(infoGroup, SWT.NONE);
		passwordLabel.setLayoutData(new GridData(90, 20));
		passwordLabel.setText("Password:");

		passwordField = new Text(infoGroup, SWT.SINGLE | SWT.BORDER | SWT.PASSWORD);
		passwordField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// empty cell so the button lines up with the input column
		final Label dumb = new Label(infoGroup, SWT.NONE);
		dumb.setLayoutData(new GridData(90, 20));

		connectButton = new Button(infoGroup, SWT.NONE);
		connectButton.setLayoutData(new GridData(90, 20));
		connectButton.setText("Test Connection");
		connectButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					// Uses the texts as typed, not the stored preferences, so a test can run
					// before OK. Any exception, such as a bad host, shows the error dialog and
					// leaves session unchanged, because the assignment never completes.
					session = new DevPack(hostField.getText()).getUserService().authenticate(loginField.getText(), passwordField.getText());
					MessageDialog.openInformation(getShell(), "VallaLio Plugin", "Test passed");
				} catch(Exception err) {
					MessageDialog.openError(getShell(), "VallaLio Plugin", "Can't get VallaLio connection");
				}
			}
		});

		// Runs on every repaint of the parent, not just on save, so the flag is raised repeatedly
		// while the page is visible.
		parent.addPaintListener(new PaintListener() {
			public void paintControl(PaintEvent e) {
				TSPlugin.invalidateAddIssueWindow = true;
			}
		});

		// Must come after the three Text fields are created, because it writes into them.
		initializeValues();

		// The returned composite is empty; the group above is already attached to parent.
		return new Composite(parent, SWT.NULL);
	}

	/**
	 * Refills the fields from the store's default values; nothing is persisted until OK.
	 */
	protected void performDefaults() {
		super.performDefaults();
		initializeDefaults();
	}

	public boolean performOk() {
		// Copies the values into TSPlugin's static fields as well as the store, so they take
		// effect without re-reading preferences.
		TSPlugin.invalidateSession = true;
		TSPlugin.host = hostField.getText();
		TSPlugin.login = loginField.getText();
		TSPlugin.password = passwordField.getText();

		storeValues();
		// Persists the store; the method always returns true, so the page never blocks closing.
		TSPlugin.getDefault().savePluginPreferences();
		return true;
	}

	private void storeValues() {
		IPreferenceStore store = TSPlugin.getDefault().getPreferenceStore();
		store.setValue(ITS.PRE_HOST, hostField.getText());
		store.setValue(ITS.PRE_LOGIN, loginField.getText());
		store.setValue(ITS.PRE_PASSWORD, passwordField.getText());
	}

	private void initializeValues() {
		IPreferenceStore store = TSPlugin.getDefault().getPreferenceStore();
		// getString gives an empty string, not null, for a key with no stored or default value.
		hostField.setText(store.getString(ITS.PRE_HOST));
		loginField.setText(store.getString(ITS.PRE_LOGIN));
		passwordField.setText(store.getString(ITS.PRE_PASSWORD));
	}

	private void initializeDefaults() {
		IPreferenceStore store = TSPlugin.getDefault().getPreferenceStore();
		// getDefaultString ignores any saved value and reads only the registered defaults.
		hostField.setText(store.getDefaultString(ITS.PRE_HOST));
		loginField.setText(store.getDefaultString(ITS.PRE_LOGIN));
		passwordField.setText(store.getDefaultString(ITS.PRE_PASSWORD));
	}
}
