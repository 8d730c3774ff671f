/*
 * Wires keyboard and mouse input on an ItemFilterPane's two filter lists to the pane's operations.
 * install stores the pane and binds Enter on the reversible list to doReverse, Enter on the
 * applicable list to doApply, and Delete on the applicable list to removal from the
 * FilterRegistry. uninstall takes the same bindings off and clears the stored pane. The inner
 * actions reach the pane through the controller's field, so they only work between install and
 * uninstall. An AttacheException from a filter goes to GUIUtil.handle rather than escaping the
 * event handler.
 */
package com.solsalix.attache.entryeditor.item.filter;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.gui.filter.FilterRegistry;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;

/**
 * @see com.solsalix.attache.entryeditor.item.filter.BasicItemFilterPaneUI.Controller
 */
public class BasicItemFilterPaneController implements BasicItemFilterPaneUI.Controller {
    /**
     * Set by install and cleared by uninstall; each of the three actions reads it when it fires.
     */
    private ItemFilterPane itemFilterPane;
    /**
     * Listener returned when the Enter action is copied onto double clicks; it is kept so
     * uninstall can remove exactly this instance.
     */
    private MouseListener reverseMouseListener;
    private MouseListener applyMouseListener;
    
    public BasicItemFilterPaneController() {
        super();
    }
    
    /* (non-Javadoc)
     * @see com.solsalix.attache.entryeditor.item.filter.BasicItemFilterPaneUI.Controller#install(com.solsalix.attache.entryeditor.item.filter.ItemFilterPane)
     */
    @Override
    public void install(ItemFilterPane pane) {
        // Stored before any binding is made, because the bound actions look the pane up through
        // this field.
        itemFilterPane = pane;

        //reverse filter list
        InputUtil.addEnterAction(pane.getControls().getReversible(), new ReverseAction());

        //apply filter list
        InputUtil.addEnterAction(pane.getControls().getApplicable(), new ApplyAction());
        // Delete is bound only on the applicable list; the reversible list has no delete binding.
        InputUtil.addDeleteAction(pane.getControls().getApplicable(), new DeleteAction());
        
        //mouse action (double click)
        reverseMouseListener = InputUtil.copyEnterActionToMouseClick(pane.getControls().getReversible(), 2);
        applyMouseListener = InputUtil.copyEnterActionToMouseClick(pane.getControls().getApplicable(), 2);
    }

    /* (non-Javadoc)
     * @see com.solsalix.attache.entryeditor.item.filter.BasicItemFilterPaneUI.Controller#uninstall(com.solsalix.attache.entryeditor.item.filter.ItemFilterPane)
     */
    @Override
    public void uninstall(ItemFilterPane pane) {
        // Undoes install in reverse order, mouse listeners first and then the Delete and Enter
        // bindings. The listener fields still hold the instances from install, so this must follow
        // the matching install on the same pane.
        pane.getControls().getApplicable().removeMouseListener(applyMouseListener);
        pane.getControls().getReversible().removeMouseListener(reverseMouseListener);
        InputUtil.removeDeleteAction(pane.getControls().getApplicable());
        InputUtil.removeEnterAction(pane.getControls().getApplicable());
        InputUtil.removeEnterAction(pane.getControls().getReversible());

        // Cleared last, once no binding can reach an action any more.
        itemFilterPane = null;
    }
    
    private final class ReverseAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        
        public ReverseAction() {
            super();
        }
        
        public void actionPerformed(ActionEvent evt) {
            try {
                // doReverse does nothing when no entry is selected or the pane has no item.
                itemFilterPane.doReverse();
            }
            catch(AttacheException ex) {
                // Reported through GUIUtil and stopped here, so the pane is not rebuilt and no
                // listener is told.
                GUIUtil.handle(ex);
            }
        }
    }

    private final class ApplyAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        
        public ApplyAction() {
            super();
        }
        
        public void actionPerformed(ActionEvent evt) {
            try {
                itemFilterPane.doApply();
            }
            catch(AttacheException ex) {
                // Same handling as the reverse action: report the failure and go no further.
                GUIUtil.handle(ex);
            }
        }
    }
    
    private final class DeleteAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        
        public DeleteAction() {
            super();
        }
        
        public void actionPerformed(ActionEvent evt) {
            // The pane sets single selection, so this is the one highlighted filter, or null when
            // nothing is selected, in which case the key does nothing.
            Filter filter = itemFilterPane.getControls().getApplicable().getSelectedValue();
            if(filter != null) {
                // Removes the filter from the shared registry for every user of it; this action
                // does not rebuild the pane's lists itself.
                FilterRegistry.getInstance().remove(filter);
            }
        }
    }
}
