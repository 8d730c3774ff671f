/*
 * Program entry point: it loads the attache.config.properties classpath resource and passes its
 * modules property to ModuleInitializer. A missing resource only logs a warning and yields empty
 * properties, so startup goes on with no modules.
 */
package com.solsalix.attache.main;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.logging.Logger;

public final class Main
{
    private static final String CONFIG_URL="/attache.config.properties";

    private static final String MODULES_PROPERTY="modules";

    private static final Logger LOGGER=Logger.getLogger(Main.class.getName());

    /**
     * Constructor Main
     */
    private Main()
    {
        super();
    }

    private static Properties getConfig() throws IOException
    {
        Properties config = new Properties();

        // try-with-resources accepts a null resource and simply skips close when
        // getResourceAsStream finds nothing.
        try(InputStream in = Main.class.getResourceAsStream(CONFIG_URL))
        {
            if(in == null)
            {
                LOGGER.warning(MessageFormat.format("Missing config file: {0}", CONFIG_URL));
            }
            else
            {
                config.load(in);
            }
        }

        return config;
    }

    /**
     * @param args
     */
    public static void main(String[] args)
    {
        try
        {
            Properties config = getConfig();
            // A missing property defaults to the empty string, which ModuleInitializer treats as
            // no modules to load.
            String modules = config.getProperty(MODULES_PROPERTY, "");

            ModuleInitializer.init(modules);
        }
        catch(IOException ex)
        {
            // Only a failure while reading the resource lands here. It is logged and main returns
            // without initializing any module.
            LOGGER.severe(ex.toString());
        }
    }
}
