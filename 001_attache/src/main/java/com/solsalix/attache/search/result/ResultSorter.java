/*
 * Compares search hits for display order and supplies the config parameters that configure its
 * toggle action.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.util.Comparator;

public interface ResultSorter extends Comparator<SiteElement> {

	public ConfigParameters<ControlProperties> getConfigParameters();
}
