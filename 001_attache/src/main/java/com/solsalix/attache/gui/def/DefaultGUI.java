package com.solsalix.attache.gui.def;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.ErrorHandler;
import com.solsalix.attache.gui.GUI;
import com.solsalix.attache.gui.exit.ExitManager;
import com.solsalix.attache.gui.explorer.Explorer;
import com.solsalix.attache.gui.msg.ExceptionPrinter;
import com.solsalix.attache.gui.navigator.Navigator;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.util.SiteUtil;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Default implementation of the {@link GUI} interface. Uses an {@link Explorer}
 * as the main panel of a {@link JFrame}.
 * 
 */
public class DefaultGUI implements GUI, PropertyChangeListener
{
    /**
     * The contained {@link JFrame}, along with its menu bar and tool bar, if any.
     */
    private final FrameMenuBarAndToolBar fmt = new FrameMenuBarAndToolBar();
    
    /**
     * The {@link Explorer} displayed as the main panel in the frame.
     */
    private final Explorer explorer = new Explorer();
    
    /**
     * The error handler for {@link AttacheException}s.
     */
    private final ErrorHandler<AttacheException> attacheExceptionHandler =
        new ExceptionPrinter<AttacheException>(
            explorer.getControls().getMessagePane(),
            explorer.getMessagePrinters().getErrorPrinter());
    
    /**
     * Constructs the {@link DefaultGUI}.
     */
    public DefaultGUI()
    {
        // The close operation set here is replaced by useExitManagerToExit below. The later
        // setting wins, so closing the window always goes through the ExitManager.
        fmt.getFrame().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        
        // Added without a constraint, the explorer takes the centre of the content pane's
        // BorderLayout. That leaves the north free for the tool bar.
        fmt.getFrame().getContentPane().add(explorer);
        
        // Sizing happens before install makes the frame visible, so the window first appears at
        // its full size.
        initFrameSize();
        
        useExitManagerToExit();
        
        // Registered only for the "node" property of this navigator. propertyChange relies on that
        // when it casts the event source to Navigator.
        explorer.getControls().getNavigator().addPropertyChangeListener(
            "node", this);
    }
    
    /**
     * Registers the {@link ExitManager} to manage all exiting of the application.
     */
    private void useExitManagerToExit()
    {
        WindowListener winListener = new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent evt)
            {
                // Exits with status 0. The ExitManager's exit point decides what actually happens.
                ExitManager.getInstance().getExitPoint().exit(0);
            }
        };
        
        // Keeps Swing from hiding the frame on close, while windowClosing is still delivered. The
        // exit point then alone decides whether and how the application ends.
        fmt.getFrame().setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        fmt.getFrame().addWindowListener(winListener);
    }
    
    /**
     * Sizes the {@link JFrame} to the screen and maximizes it if this is supported
     * by the current platform.
     */
    private void initFrameSize()
    {
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        
        //Maximizing the frame.
        fmt.getFrame().setSize(toolkit.getScreenSize());
        
        if (toolkit.isFrameStateSupported(Frame.MAXIMIZED_BOTH))
            fmt.getFrame().setExtendedState(Frame.MAXIMIZED_BOTH);
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * Is currently responsible for other settings that need to be done before the
     * GUI can be used.
     */
    @Override
    public void install()
    {
        // The handler is set only on the thread that calls install. Other threads keep their own
        // handlers.
        fmt.getFrame().setVisible(true);
        
        //Instantiate the uncaught exception handler for the current thread.
        Thread.currentThread().setUncaughtExceptionHandler(
            new EDTExceptionHandler());
    }
    
    @Override
    public Explorer getExplorer()
    {
        return explorer;
    }
    
    @Override
    public ErrorHandler<AttacheException> getAttacheExceptionHandler()
    {
        return attacheExceptionHandler;
    }
    
    /**
     * Gets the menu bar in the contained {@link JFrame}, creating it if necessary.
     */
    @Override
    public JMenuBar getMenuBar()
    {
        return fmt.getMenuBar();
    }
    
    /**
     * Gets the tool bar placed in the upper part of the contained {@link JFrame},
     * creating it if necessary.
     */
    @Override
    public JToolBar getToolBar()
    {
        return fmt.getToolBar();
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * Updates the title of the contained {@link JFrame} to the path of the node
     * currently opened in the {@link Navigator} that fired the event.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {
        // The cast holds only because this listener is registered on a Navigator alone.
        Node node = ((Navigator) evt.getSource()).getNode();

        if (node == null)
        {
            // With no node open, the title is cleared.
            fmt.getFrame().setTitle("");
        }
        else
        {
            SiteElement siteElement = new SiteElement(node);

            try
            {
                fmt.getFrame().setTitle(SiteUtil.getPath(siteElement, "/", false));
            }
            catch (AttacheException ex)
            {
                // A failure to build the path is shown as the title instead of being thrown out of
                // the listener.
                fmt.getFrame().setTitle(ex.toString());
            }
        }
    }
    
    /**
     * Holds the frame together with its menu bar and tool bar. The frame is created eagerly. The
     * menu bar and tool bar are created and attached on the first call to their getters. Read them
     * only through those getters, since the fields stay null until then.
     */
    private static final class FrameMenuBarAndToolBar
    {
        //Use the proper getter methods to access a lazily instantiated field.
        
        private final JFrame frame;
        
        public FrameMenuBarAndToolBar()
        {
            frame = new JFrame();
        }
        
        public JFrame getFrame()
        {
            return frame;
        }
        
        private JMenuBar menuBar;
        
        public JMenuBar getMenuBar()
        {
            if (menuBar == null)
            {
                menuBar = new JMenuBar();
                // The bar is attached when it is created, so the first caller gets a bar that is
                // already installed. Later calls reuse it.
                frame.setJMenuBar(menuBar);
            }
            
            return menuBar;
        }
        
        private JToolBar toolBar;
        
        public JToolBar getToolBar()
        {
            if (toolBar == null)
            {
                toolBar = new JToolBar();
                // The tool bar goes north of the content pane, leaving the explorer in the centre.
                frame.getContentPane().add(toolBar, BorderLayout.NORTH);
            }
            
            return toolBar;
        }
    }
    
    /**
     * The {@link java.lang.Thread.UncaughtExceptionHandler} implementation that
     * prints the uncaught exception as an error message on the Event Dispatch
     * Thread.
     */
    static final class EDTExceptionHandler
        implements Thread.UncaughtExceptionHandler
    {
        public EDTExceptionHandler()
        {
        }
        
        @Override
        public void uncaughtException(final Thread t, final Throwable e)
        {
            // Uncaught exceptions can arrive on any thread. The message is deferred to the Event
            // Dispatch Thread, where Swing components must be touched.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    GUIUtil.printErrorMessage(e.toString());
                }
            });
        }
    }
}
