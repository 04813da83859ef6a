/*
 * Stand-in for Ekit's EkitCore, which no registry serves. Written from the plugin's callers only:
 * an HTML editor pane with an HTML source view, switched by toggleSourceWindow, and tool bars built
 * from the caller's tool bar sequence.
 */
package com.hexidec.ekit;

import java.awt.CardLayout;
import java.net.URL;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import javax.swing.undo.UndoManager;

public class EkitCore extends JPanel {
    private static final String TEXT = "text";
    private static final String SOURCE = "source";

    private final JTextPane textPane = new JTextPane();
    private final JTextArea sourcePane = new JTextArea();
    private final JToolBar toolBarMain = new JToolBar();
    private final JToolBar toolBarFormat = new JToolBar();
    private final CardLayout cards = new CardLayout();
    private final UndoManager undo = new UndoManager();
    private boolean sourceShown;

    /**
     * An editor showing the HTML view, with no tool bar buttons.
     */
    public EkitCore() {
        this(null, null, null, null, null, false, false, false, true, null, null, false, false, false, false, "");
    }

    /**
     * The arguments follow the callers; those the plugin always passes as null or false are kept
     * for their place only.
     *
     * @param document initial HTML text, or null
     * @param styleSheet unused
     * @param rawDocument unused
     * @param styledDocument unused
     * @param styleSheetUrl unused
     * @param includeToolBar whether the tool bars get their buttons
     * @param showViewSource whether the source view is shown first; toggleSourceWindow switches
     * @param showMenuIcons unused
     * @param editModeExclusive unused: the HTML and the source view are always shown one at a time
     * @param language unused
     * @param country unused
     * @param base64 unused
     * @param debugMode unused
     * @param useSpellChecker unused
     * @param multiBar unused: the main and the format bar are always separate
     * @param toolBarSequence button codes separated by "|"; "*" starts the format bar
     */
    public EkitCore(String document, String styleSheet, String rawDocument, StyledDocument styledDocument,
                    URL styleSheetUrl, boolean includeToolBar, boolean showViewSource, boolean showMenuIcons,
                    boolean editModeExclusive, String language, String country, boolean base64, boolean debugMode,
                    boolean useSpellChecker, boolean multiBar, String toolBarSequence) {
        setLayout(cards);
        textPane.setContentType("text/html");
        textPane.getDocument().addUndoableEditListener(undo);
        // setText may put in a new document; undo follows it.
        textPane.addPropertyChangeListener("document", e -> {
            undo.discardAllEdits();
            ((Document) e.getNewValue()).addUndoableEditListener(undo);
        });
        if (document != null)
            textPane.setText(document);
        add(new JScrollPane(textPane), TEXT);
        add(new JScrollPane(sourcePane), SOURCE);
        if (includeToolBar) {
            JToolBar bar = toolBarMain;
            for (String code : toolBarSequence.split("\\|")) {
                if (code.equals("*"))
                    bar = toolBarFormat;
                else
                    addButton(bar, code);
            }
        }
        sourceShown = !showViewSource;
        toggleSourceWindow();
    }

    private void addButton(JToolBar bar, String code) {
        Action action = null;
        String text = null;
        switch (code) {
            case "SP": bar.addSeparator(); return;
            case "CT": action = new DefaultEditorKit.CutAction(); text = "Cut"; break;
            case "CP": action = new DefaultEditorKit.CopyAction(); text = "Copy"; break;
            case "PS": action = new DefaultEditorKit.PasteAction(); text = "Paste"; break;
            case "BL": action = new StyledEditorKit.BoldAction(); text = "B"; break;
            case "IT": action = new StyledEditorKit.ItalicAction(); text = "I"; break;
            case "UD": action = new StyledEditorKit.UnderlineAction(); text = "U"; break;
            case "AL": action = new StyledEditorKit.AlignmentAction("Left", StyleConstants.ALIGN_LEFT); text = "Left"; break;
            case "AC": action = new StyledEditorKit.AlignmentAction("Center", StyleConstants.ALIGN_CENTER); text = "Center"; break;
            case "AR": action = new StyledEditorKit.AlignmentAction("Right", StyleConstants.ALIGN_RIGHT); text = "Right"; break;
            case "AJ": action = new StyledEditorKit.AlignmentAction("Justify", StyleConstants.ALIGN_JUSTIFIED); text = "Justify"; break;
            default: break;
        }
        JButton button;
        if (action != null) {
            button = new JButton(action);
        } else if (code.equals("UN")) {
            button = new JButton("Undo");
            button.addActionListener(e -> { if (undo.canUndo()) undo.undo(); });
        } else if (code.equals("RE")) {
            button = new JButton("Redo");
            button.addActionListener(e -> { if (undo.canRedo()) undo.redo(); });
        } else if (code.equals("SR")) {
            button = new JButton("Source");
            button.addActionListener(e -> toggleSourceWindow());
        } else {
            return;
        }
        if (text != null)
            button.setText(text);
        button.setFocusable(false);
        bar.add(button);
    }

    /**
     * @return the HTML view
     */
    public JTextPane getTextPane() {
        return textPane;
    }

    /**
     * @return the HTML source view
     */
    public JTextArea getSourcePane() {
        return sourcePane;
    }

    /**
     * @param show whether the bar is shown
     * @return the main tool bar (edit buttons)
     */
    public JToolBar getToolBarMain(boolean show) {
        toolBarMain.setVisible(show);
        return toolBarMain;
    }

    /**
     * @param show whether the bar is shown
     * @return the format tool bar (font style and alignment buttons)
     */
    public JToolBar getToolBarFormat(boolean show) {
        toolBarFormat.setVisible(show);
        return toolBarFormat;
    }

    /**
     * Switches between the HTML view and the source view, carrying the text over.
     */
    public void toggleSourceWindow() {
        if (sourceShown)
            textPane.setText(sourcePane.getText());
        else
            sourcePane.setText(textPane.getText());
        sourceShown = !sourceShown;
        cards.show(this, sourceShown ? SOURCE : TEXT);
    }
}
