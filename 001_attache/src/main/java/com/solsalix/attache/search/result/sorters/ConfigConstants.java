/*
 * Holds one shared set of configuration parameters for each result sorter, each under its own key
 * with default control properties. The static block fills in each default label and mnemonic. Each
 * sorter's getConfigParameters returns its matching constant, so every instance of a sorter class
 * uses the same object.
 */
package com.solsalix.attache.search.result.sorters;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

/**
 * Configuration constants for the sorters.
 */
public final class ConfigConstants {

    /**
     * NameSorter parameters.
     */
    public static final ConfigParameters<ControlProperties> NAME_SORTER_PARAMETERS =
            new ConfigParameters<>("search.result.sorters.nameSorter", //NON-NLS
                                           new ControlProperties());

    /**
     * TitleSorter parameters.
     */
    public static final ConfigParameters<ControlProperties> TITLE_SORTER_PARAMETERS =
            new ConfigParameters<>("search.result.sorters.titleSorter", //NON-NLS
                                           new ControlProperties());

    /**
     * CreatedSorter parameters.
     */
    public static final ConfigParameters<ControlProperties> CREATED_SORTER_PARAMETERS =
            new ConfigParameters<>("search.result.sorters.createdSorter", //NON-NLS
                                           new ControlProperties());

    /**
     * ModifiedSorter parameters.
     */
    public static final ConfigParameters<ControlProperties> MODIFIED_SORTER_PARAMETERS =
            new ConfigParameters<>("search.result.sorters.modifiedSorter", //NON-NLS
                                           new ControlProperties());

    static {
        // The digit at the start of each default label is also its mnemonic, from 1 for name to 4
        // for last modified. Change the text and the mnemonic together or the shown digit and the
        // key stop matching.
        NAME_SORTER_PARAMETERS.getDefaultValue().setText("1 Name"); //NON-NLS
        NAME_SORTER_PARAMETERS.getDefaultValue().setMnemonic('1');
        TITLE_SORTER_PARAMETERS.getDefaultValue().setText("2 Title"); //NON-NLS
        TITLE_SORTER_PARAMETERS.getDefaultValue().setMnemonic('2');
        CREATED_SORTER_PARAMETERS.getDefaultValue().setText("3 Created"); //NON-NLS
        CREATED_SORTER_PARAMETERS.getDefaultValue().setMnemonic('3');
        MODIFIED_SORTER_PARAMETERS.getDefaultValue().setText("4 Last modified"); //NON-NLS
        MODIFIED_SORTER_PARAMETERS.getDefaultValue().setMnemonic('4');
    }

    /**
     * Only holds constants, so the private constructor keeps the class from being instantiated.
     */
    private ConfigConstants() {
    }

}
