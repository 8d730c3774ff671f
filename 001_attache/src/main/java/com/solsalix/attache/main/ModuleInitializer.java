/*
 * Loads and initializes the modules named in a semicolon-separated list of class names, once per
 * run. init schedules the work on the Swing event thread and marks itself done at once. A second
 * call therefore fails even if the first batch has not run yet.
 */
package com.solsalix.attache.main;

import com.solsalix.attache.Module;

import java.util.logging.Logger;

import javax.swing.SwingUtilities;

public final class ModuleInitializer
{
    private static final Logger LOGGER=Logger.getLogger(ModuleInitializer.class.getName());

    /**
     * Set by the first init call, whether or not that call scheduled anything.
     */
    private static boolean done;
    
    /**
     * Constructor ModuleInitializer
     */
    private ModuleInitializer()
    {
        super();
    }

    /**
     * @param moduleClassNames
     */
    public static void init(final String moduleClassNames)
    {
        if(done)
        {
            throw new IllegalStateException("Too late... Module initialization is done!");
        }
        
        if(!moduleClassNames.isEmpty())
        {
            // Module creation runs later on the event dispatch thread, so modules may build Swing
            // components there. init returns before any module exists.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    // Example: "a.B;c.D" gives two names, initialized in that order. An empty
                    // segment, as in "a.B;;c.D", fails in Class.forName and is only logged.
                    String[] names = moduleClassNames.split(";");
                    for(String className: names)
                    {
                        initModule(className);
                    }
                }
            });
        }
        
        done = true;
    }

    /**
     * Each class needs an accessible no-argument constructor and must implement Module. Loading,
     * instantiation and cast failures are logged as warnings, so one bad name does not stop the
     * rest of the list.
     */
    private static void initModule(String className)
    {
        try
        {
            Class<?> moduleClass = Class.forName(className);
            Module module = (Module)moduleClass.newInstance();
            module.init();
        }
        catch(ClassNotFoundException | InstantiationException | IllegalAccessException | ClassCastException ex)
        {
            LOGGER.warning(ex.toString());
        }
    }
}
