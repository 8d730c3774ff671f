package com.solsalix.attache.nodeeditor;

import javax.swing.JTextField;

public class NodePaneControls
{
	/**
	 * Single name field; the layout, the controller and the editor's focus lookup all use this
	 * instance.
	 */
	private final JTextField name = new JTextField();

	/**
	 * Returns the name
	 * @return the name
	 */
	public JTextField getName()
    {
    	return name;
    }
}
